/*
 * Wraps the views of the card_row_sent layout in one object, so callers reach each child through a
 * final field instead of looking it up again. Either inflate overload creates the layout and hands
 * its root to bind. bind finds all nineteen child views by ID and passes them, with the root, to
 * the private constructor. bind can also be called on a view inflated elsewhere, as long as every
 * listed ID exists under it. Every field is assigned once, so a binding stays tied to the view
 * tree it was built from. A layout lacking any listed ID makes bind throw instead of returning a
 * partly filled binding.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.widget.CustomTextView;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;
import com.welronia.zhaofangbao.android.R;

/**
 * Implementing ViewBinding lets code that handles any binding reach the top view through getRoot.
 * The class is final and its constructor private, so instances come only from inflate or bind.
 */
public final class CardRowSentBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it is given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final ImageView imageView;

  /**
   * The four CustomTextView fields come from item_hot_type1 through item_hot_type4 and are
   * reported as itemHotType1 through itemHotType4 when absent.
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
   * Typed as XCRoundRectImageView rather than ImageView, so bind accepts only that class (or a
   * subclass) at iv_userhead.
   */
  @NonNull
  public final XCRoundRectImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rightRow1;

  @NonNull
  public final LinearLayout rightRow3;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvMsgName;

  private CardRowSentBinding(@NonNull LinearLayout root, @NonNull TextView address,
      @NonNull RelativeLayout bubble, @NonNull TextView buildingName, @NonNull ImageView imageView,
      @NonNull CustomTextView itemHotType1, @NonNull CustomTextView itemHotType2,
      @NonNull CustomTextView itemHotType3, @NonNull CustomTextView itemHotType4,
      @NonNull XCRoundRectImageView ivUserhead, @NonNull ImageView msgStatus, @NonNull TextView price,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rightRow1,
      @NonNull LinearLayout rightRow3, @NonNull RelativeLayout rlLayout,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvMsgName) {
    this.root = root;
    this.address = address;
    this.bubble = bubble;
    this.buildingName = buildingName;
    this.imageView = imageView;
    this.itemHotType1 = itemHotType1;
    this.itemHotType2 = itemHotType2;
    this.itemHotType3 = itemHotType3;
    this.itemHotType4 = itemHotType4;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.price = price;
    this.progressBar = progressBar;
    this.rightRow1 = rightRow1;
    this.rightRow3 = rightRow3;
    this.rlLayout = rlLayout;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvMsgName = tvMsgName;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout parameters from, so the root's
   * layout attributes from the XML are not turned into parameters. Use the three-argument form
   * when a parent is known.
   */
  @NonNull
  public static CardRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters suited to
    // that parent, while leaving the attaching to the addView call below.
    View root = inflater.inflate(R.layout.card_row_sent, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root itself, never on parent, and runs after any attachment.
    return bind(root);
  }

  @NonNull
  public static CardRowSentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first one missing is reported by its name.
    String missingId;
    // Each break leaves the labeled block at once, skipping the remaining lookups and the
    // constructor and landing on the throw below. missingId then still holds the name set just
    // before the failed lookup.
    missingId: {
      // Because the name is set before each lookup, a layout lacking both address and bubble is
      // reported as address, since the block is left at the first failure.
      missingId = "address";
      // findViewById is generic, so a view of the wrong class under an ID fails with
      // ClassCastException at this assignment rather than yielding null. Only an absent ID reaches
      // the break.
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
      XCRoundRectImageView ivUserhead = rootView.findViewById(R.id.iv_userhead);
      if (ivUserhead == null) {
        break missingId;
      }

      missingId = "msgStatus";
      ImageView msgStatus = rootView.findViewById(R.id.msg_status);
      if (msgStatus == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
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

      missingId = "tvAck";
      TextView tvAck = rootView.findViewById(R.id.tv_ack);
      if (tvAck == null) {
        break missingId;
      }

      missingId = "tvDelivered";
      TextView tvDelivered = rootView.findViewById(R.id.tv_delivered);
      if (tvDelivered == null) {
        break missingId;
      }

      missingId = "tvMsgName";
      TextView tvMsgName = rootView.findViewById(R.id.tv_msg_name);
      if (tvMsgName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. The nineteen children are
      // passed in the constructor's parameter order.
      return new CardRowSentBinding((LinearLayout) rootView, address, bubble, buildingName,
          imageView, itemHotType1, itemHotType2, itemHotType3, itemHotType4, ivUserhead, msgStatus,
          price, progressBar, rightRow1, rightRow3, rlLayout, timestamp, tvAck, tvDelivered,
          tvMsgName);
    }
    // Reached only through a break. For example, if address is found but no view has R.id.bubble,
    // missingId was last set to "bubble" and the message reads Missing required view with ID:
    // bubble.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
