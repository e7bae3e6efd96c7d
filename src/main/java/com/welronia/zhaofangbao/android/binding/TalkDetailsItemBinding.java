/*
 * Binds the item_talk_details layout, whose root is a LinearLayout, to thirteen typed child
 * fields. These include an XCRoundRectImageView from the consultant module, a nested LinearLayout
 * and a plain View. The inflate overloads create the tree and pass its root to bind. bind looks up
 * every child in a fixed order and constructs the instance only if all are found. Otherwise it
 * throws a NullPointerException naming the first absent view.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.consultant.XCRoundRectImageView;

public final class TalkDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAdviser;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemFabulousImg;

  /**
   * The only field typed with a class from this app's own module. The view with id item_head must
   * be an XCRoundRectImageView or the lookup's cast fails.
   */
  @NonNull
  public final XCRoundRectImageView itemHead;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemQuality;

  @NonNull
  public final TextView itemReply;

  @NonNull
  public final ImageView itemReplyImg;

  @NonNull
  public final ImageView itemReport;

  @NonNull
  public final TextView itemZan;

  /**
   * A LinearLayout found by id R.id.layout and kept apart from rootView. It equals the root only
   * if the root itself carries that id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View line;

  /**
   * Five ImageView and five TextView parameters are interleaved. Swapping two of the same type
   * compiles but binds the wrong views, so this order must stay in step with the call in bind.
   */
  private TalkDetailsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemAdviser,
      @NonNull TextView itemContent, @NonNull TextView itemDate,
      @NonNull ImageView itemFabulousImg, @NonNull XCRoundRectImageView itemHead,
      @NonNull TextView itemName, @NonNull ImageView itemQuality, @NonNull TextView itemReply,
      @NonNull ImageView itemReplyImg, @NonNull ImageView itemReport, @NonNull TextView itemZan,
      @NonNull LinearLayout layout, @NonNull View line) {
    this.rootView = rootView;
    this.itemAdviser = itemAdviser;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemFabulousImg = itemFabulousImg;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.itemQuality = itemQuality;
    this.itemReply = itemReply;
    this.itemReplyImg = itemReplyImg;
    this.itemReport = itemReport;
    this.itemZan = itemZan;
    this.layout = layout;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the returned view is the layout root, not parent.
    // It is then added by hand when asked.
    View root = inflater.inflate(R.layout.item_talk_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkDetailsItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "itemAdviser";
      // Each lookup searches rootView and its descendants. A null result breaks out of the block
      // and skips all later lookups.
      ImageView itemAdviser = rootView.findViewById(R.id.item_adviser);
      if (itemAdviser == null) {
        break missingId;
      }

      missingId = "itemContent";
      TextView itemContent = rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      missingId = "itemDate";
      TextView itemDate = rootView.findViewById(R.id.item_date);
      if (itemDate == null) {
        break missingId;
      }

      missingId = "itemFabulousImg";
      ImageView itemFabulousImg = rootView.findViewById(R.id.item_fabulous_img);
      if (itemFabulousImg == null) {
        break missingId;
      }

      missingId = "itemHead";
      // If the view with id item_head is of another class, the generic cast throws a
      // ClassCastException here instead of reaching the null check.
      XCRoundRectImageView itemHead = rootView.findViewById(R.id.item_head);
      if (itemHead == null) {
        break missingId;
      }

      missingId = "itemName";
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      missingId = "itemQuality";
      ImageView itemQuality = rootView.findViewById(R.id.item_quality);
      if (itemQuality == null) {
        break missingId;
      }

      missingId = "itemReply";
      TextView itemReply = rootView.findViewById(R.id.item_reply);
      if (itemReply == null) {
        break missingId;
      }

      missingId = "itemReplyImg";
      ImageView itemReplyImg = rootView.findViewById(R.id.item_reply_img);
      if (itemReplyImg == null) {
        break missingId;
      }

      missingId = "itemReport";
      ImageView itemReport = rootView.findViewById(R.id.item_report);
      if (itemReport == null) {
        break missingId;
      }

      missingId = "itemZan";
      TextView itemZan = rootView.findViewById(R.id.item_zan);
      if (itemZan == null) {
        break missingId;
      }

      missingId = "layout";
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "line";
      // Typed as View, so any widget with id line passes; only a missing id fails this step.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The root must be a LinearLayout for the
      // cast, and the arguments follow the constructor's order.
      return new TalkDetailsItemBinding((LinearLayout) rootView, itemAdviser, itemContent, itemDate,
          itemFabulousImg, itemHead, itemName, itemQuality, itemReply, itemReplyImg, itemReport,
          itemZan, layout, line);
    }
    // Reached only via a break. For example, if the first ten views exist but item_zan does not,
    // the message ends in "itemZan".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
