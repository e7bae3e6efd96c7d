/*
 * Gives typed access to the sixteen child views of the card_row_received layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by resource ID in a fixed order and passes them all to the private constructor. If a child
 * is absent, bind stops at that child and throws a NullPointerException that names it, so any
 * instance that is returned holds every field non-null. Callers use getRoot to place the tree and
 * read the public final fields to fill in the card.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.widget.CustomTextView;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

public final class CardRowReceivedBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot. getRoot narrows the
   * interface's return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final ImageView imageView;

  /**
   * The four hot-type views are separate fields bound to item_hot_type1 through item_hot_type4.
   * bind fails unless all four exist in the layout.
   */
  @NonNull
  public final CustomTextView itemHotType1;

  @NonNull
  public final CustomTextView itemHotType2;

  @NonNull
  public final CustomTextView itemHotType3;

  @NonNull
  public final CustomTextView itemHotType4;

  /**
   * Bound to R.id.iv_userhead, so a missing view is reported as "ivUserhead" rather than by this
   * field's name.
   */
  @NonNull
  public final XCRoundRectImageView userHeadImage;

  @NonNull
  public final TextView price;

  /**
   * rightRow1 and rightRow3 are bound to right_row_1 and right_row_3. No field exists for any
   * other row ID.
   */
  @NonNull
  public final LinearLayout rightRow1;

  @NonNull
  public final LinearLayout rightRow3;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView timestamp;

  /**
   * Bound to tv_msg_name and reported as "tvMsgName" when absent.
   */
  @NonNull
  public final TextView msgNameText;

  /**
   * Bound to tv_userid and reported as "tvUserid" when absent.
   */
  @NonNull
  public final TextView userIdText;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private CardRowReceivedBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull RelativeLayout bubble, @NonNull TextView buildingName,
      @NonNull ImageView imageView, @NonNull CustomTextView itemHotType1,
      @NonNull CustomTextView itemHotType2, @NonNull CustomTextView itemHotType3,
      @NonNull CustomTextView itemHotType4, @NonNull XCRoundRectImageView userHeadImage,
      @NonNull TextView price, @NonNull LinearLayout rightRow1, @NonNull LinearLayout rightRow3,
      @NonNull RelativeLayout rlLayout, @NonNull TextView timestamp,
      @NonNull TextView msgNameText, @NonNull TextView userIdText) {
    this.rootView = rootView;
    this.address = address;
    this.bubble = bubble;
    this.buildingName = buildingName;
    this.imageView = imageView;
    this.itemHotType1 = itemHotType1;
    this.itemHotType2 = itemHotType2;
    this.itemHotType3 = itemHotType3;
    this.itemHotType4 = itemHotType4;
    this.userHeadImage = userHeadImage;
    this.price = price;
    this.rightRow1 = rightRow1;
    this.rightRow3 = rightRow3;
    this.rlLayout = rlLayout;
    this.timestamp = timestamp;
    this.msgNameText = msgNameText;
    this.userIdText = userIdText;
  }

  /**
   * Returns the same view object that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static CardRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams that
    // fit parent, without adding the view. Attaching is left to the explicit check below.
    View root = inflater.inflate(R.layout.card_row_received, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and that contains all sixteen IDs, whether
   * or not it came from inflate.
   */
  @NonNull
  public static CardRowReceivedBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String missingId;
    // Any failed lookup breaks straight to the throw after this block and skips construction.
    // missingId then holds the name assigned just before that lookup. Example: if the layout lacks
    // both price and timestamp, the lookups reach price first, so the message ends with "price".
    missingId: {
      missingId = "address";
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingId = "bubble";
      RelativeLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      missingId = "buildingName";
      TextView buildingName = rootView.findViewById(R.id.buildingName);
      if (buildingName == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "itemHotType1";
      CustomTextView itemHotType1 = rootView.findViewById(R.id.item_hot_type1);
      if (itemHotType1 == null) {
        break missingId;
      }

      missingId = "itemHotType2";
      CustomTextView itemHotType2 = rootView.findViewById(R.id.item_hot_type2);
      if (itemHotType2 == null) {
        break missingId;
      }

      missingId = "itemHotType3";
      CustomTextView itemHotType3 = rootView.findViewById(R.id.item_hot_type3);
      if (itemHotType3 == null) {
        break missingId;
      }

      missingId = "itemHotType4";
      CustomTextView itemHotType4 = rootView.findViewById(R.id.item_hot_type4);
      if (itemHotType4 == null) {
        break missingId;
      }

      missingId = "ivUserhead";
      XCRoundRectImageView userHeadImage = rootView.findViewById(R.id.iv_userhead);
      if (userHeadImage == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "rightRow1";
      LinearLayout rightRow1 = rootView.findViewById(R.id.right_row_1);
      if (rightRow1 == null) {
        break missingId;
      }

      missingId = "rightRow3";
      LinearLayout rightRow3 = rootView.findViewById(R.id.right_row_3);
      if (rightRow3 == null) {
        break missingId;
      }

      missingId = "rlLayout";
      RelativeLayout rlLayout = rootView.findViewById(R.id.rl_layout);
      if (rlLayout == null) {
        break missingId;
      }

      missingId = "timestamp";
      TextView timestamp = rootView.findViewById(R.id.timestamp);
      if (timestamp == null) {
        break missingId;
      }

      missingId = "tvMsgName";
      TextView msgNameText = rootView.findViewById(R.id.tv_msg_name);
      if (msgNameText == null) {
        break missingId;
      }

      missingId = "tvUserid";
      TextView userIdText = rootView.findViewById(R.id.tv_userid);
      if (userIdText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CardRowReceivedBinding((LinearLayout) rootView, address, bubble, buildingName,
          imageView, itemHotType1, itemHotType2, itemHotType3, itemHotType4, userHeadImage, price,
          rightRow1, rightRow3, rlLayout, timestamp, msgNameText, userIdText);
    }
    // Reached only through a break. For example, a missing bubble gives "Missing required view
    // with ID: bubble".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
