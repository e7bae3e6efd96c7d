/*
 * Binds the second_house_detail_footer_normal layout, exposing its RelativeLayout root and six
 * child views: a CardView, an ImageView and four TextViews. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, then hand it to bind. bind looks up the six
 * IDs in a fixed order and builds the binding through the private constructor only if every one is
 * found; otherwise it throws NullPointerException.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding for
 * {@code R.layout.second_house_detail_footer_normal} layout resources.
 */
public final class SecondHouseDetailFooterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView headCard;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userTypeText;

  /**
   * Reachable only from bind, which has already made sure that none of the six views is null.
   */
  private SecondHouseDetailFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView headCard, @NonNull ImageView headImage, @NonNull TextView callText,
      @NonNull TextView chatText, @NonNull TextView userNameText,
      @NonNull TextView userTypeText) {
    this.rootView = rootView;
    this.headCard = headCard;
    this.headImage = headImage;
    this.callText = callText;
    this.chatText = chatText;
    this.userNameText = userNameText;
    this.userTypeText = userTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHouseDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHouseDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own top view; attaching, if
    // requested, happens next through addView.
    View root = inflater.inflate(R.layout.second_house_detail_footer_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHouseDetailFooterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "cvHead";
      CardView headCard = rootView.findViewById(R.id.cv_head);
      if (headCard == null) {
        break missingId;
      }

      missingId = "ivHead";
      ImageView headImage = rootView.findViewById(R.id.iv_head);
      if (headImage == null) {
        break missingId;
      }

      // Example: a layout containing cv_head and iv_head but no tv_call breaks here with missingId
      // "tvCall", so tv_chat, tv_user_name and tv_user_type are never looked up.
      missingId = "tvCall";
      TextView callText = rootView.findViewById(R.id.tv_call);
      if (callText == null) {
        break missingId;
      }

      missingId = "tvChat";
      TextView chatText = rootView.findViewById(R.id.tv_chat);
      if (chatText == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView userNameText = rootView.findViewById(R.id.tv_user_name);
      if (userNameText == null) {
        break missingId;
      }

      missingId = "tvUserType";
      TextView userTypeText = rootView.findViewById(R.id.tv_user_type);
      if (userTypeText == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast fails with
      // ClassCastException.
      return new SecondHouseDetailFooterBinding((RelativeLayout) rootView, headCard, headImage,
          callText, chatText, userNameText, userTypeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
