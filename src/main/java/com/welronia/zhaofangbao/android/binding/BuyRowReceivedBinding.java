/*
 * Wraps the views of the buy_row_received layout so callers reach them through typed final fields
 * instead of repeated findViewById calls. Either inflate overload inflates that layout and hands
 * its root to bind. bind looks up eleven child views by ID in a fixed order and stops at the first
 * one it cannot find. The binding keeps only those references, set once in the private
 * constructor, so one instance stays tied to one inflated view tree.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

public final class BuyRowReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final XCRoundRectImageView userHeadImage;

  @NonNull
  public final LinearLayout rightRowLayout;

  /**
   * Bound from the rl_layout ID even though the view is a CardView; callers use the field name,
   * while error messages use the ID's name.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView buildNameText;

  @NonNull
  public final TextView buyDescText;

  @NonNull
  public final TextView buyTitleText;

  @NonNull
  public final TextView msgNameText;

  @NonNull
  public final TextView userIdText;

  private BuyRowReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubbleLayout, @NonNull ImageView image,
      @NonNull XCRoundRectImageView userHeadImage, @NonNull LinearLayout rightRowLayout,
      @NonNull CardView cardLayout, @NonNull TextView timestampText,
      @NonNull TextView buildNameText, @NonNull TextView buyDescText,
      @NonNull TextView buyTitleText, @NonNull TextView msgNameText, @NonNull TextView userIdText) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.image = image;
    this.userHeadImage = userHeadImage;
    this.rightRowLayout = rightRowLayout;
    this.cardLayout = cardLayout;
    this.timestampText = timestampText;
    this.buildNameText = buildNameText;
    this.buyDescText = buyDescText;
    this.buyTitleText = buyTitleText;
    this.msgNameText = msgNameText;
    this.userIdText = userIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to take layout parameters from and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and the view is added by hand below, so the returned
    // root is the layout's own top view rather than the parent. Passing a parent still lets the
    // inflater build fitting layout parameters.
    View root = inflater.inflate(R.layout.buy_row_received, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyRowReceivedBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup record its name and jump straight to the throw at
    // the end; only when all eleven views are found does the return inside the block run.
    missingId: {
      RelativeLayout bubbleLayout = rootView.findViewById(R.id.bubble);
      if (bubbleLayout == null) {
        missingId = "bubble";
        break missingId;
      }

      ImageView image = rootView.findViewById(R.id.imageView);
      if (image == null) {
        missingId = "imageView";
        break missingId;
      }

      XCRoundRectImageView userHeadImage = rootView.findViewById(R.id.iv_userhead);
      if (userHeadImage == null) {
        // The reported name is the camel-case form of the ID, so a missing R.id.iv_userhead is
        // reported as ivUserhead.
        missingId = "ivUserhead";
        break missingId;
      }

      LinearLayout rightRowLayout = rootView.findViewById(R.id.right_row_1);
      if (rightRowLayout == null) {
        missingId = "rightRow1";
        break missingId;
      }

      CardView cardLayout = rootView.findViewById(R.id.rl_layout);
      if (cardLayout == null) {
        missingId = "rlLayout";
        break missingId;
      }

      TextView timestampText = rootView.findViewById(R.id.timestamp);
      if (timestampText == null) {
        missingId = "timestamp";
        break missingId;
      }

      TextView buildNameText = rootView.findViewById(R.id.tv_build_name);
      if (buildNameText == null) {
        missingId = "tvBuildName";
        break missingId;
      }

      TextView buyDescText = rootView.findViewById(R.id.tv_buy_desc);
      if (buyDescText == null) {
        missingId = "tvBuyDesc";
        break missingId;
      }

      TextView buyTitleText = rootView.findViewById(R.id.tv_buy_title);
      if (buyTitleText == null) {
        missingId = "tvBuyTitle";
        break missingId;
      }

      TextView msgNameText = rootView.findViewById(R.id.tv_msg_name);
      if (msgNameText == null) {
        missingId = "tvMsgName";
        break missingId;
      }

      TextView userIdText = rootView.findViewById(R.id.tv_userid);
      if (userIdText == null) {
        missingId = "tvUserid";
        break missingId;
      }

      return new BuyRowReceivedBinding((LinearLayout) rootView, bubbleLayout, image, userHeadImage,
          rightRowLayout, cardLayout, timestampText, buildNameText, buyDescText, buyTitleText,
          msgNameText, userIdText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
