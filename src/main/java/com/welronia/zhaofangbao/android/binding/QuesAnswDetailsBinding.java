/*
 * Binds the thirteen child views of item_quesansw_details to public final fields under a
 * LinearLayout root. The children are six ImageViews, six TextViews and one XCRoundRectImageView.
 * inflate builds the tree and delegates to bind, which resolves every id once in declaration order
 * and either returns a binding with every field set or throws at the first absent id. Adding,
 * removing or retyping a view in the layout requires matching changes to the fields, the
 * constructor and bind.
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

public final class QuesAnswDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView caiyicaiIv;

  @NonNull
  public final ImageView itemAdviser;

  @NonNull
  public final TextView itemCai;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemFabulousImg;

  /**
   * Declared with the custom type from the consultant module, so the layout view with id item_head
   * must be that class or a subclass of it.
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
  public final ImageView itemReport;

  @NonNull
  public final TextView itemZan;

  @NonNull
  public final ImageView ivMsg;

  private QuesAnswDetailsBinding(@NonNull LinearLayout root, @NonNull ImageView caiyicaiIv,
      @NonNull ImageView itemAdviser, @NonNull TextView itemCai, @NonNull TextView itemContent,
      @NonNull TextView itemDate, @NonNull ImageView itemFabulousImg,
      @NonNull XCRoundRectImageView itemHead, @NonNull TextView itemName,
      @NonNull ImageView itemQuality, @NonNull TextView itemReply, @NonNull ImageView itemReport,
      @NonNull TextView itemZan, @NonNull ImageView ivMsg) {
    this.root = root;
    this.caiyicaiIv = caiyicaiIv;
    this.itemAdviser = itemAdviser;
    this.itemCai = itemCai;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemFabulousImg = itemFabulousImg;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.itemQuality = itemQuality;
    this.itemReply = itemReply;
    this.itemReport = itemReport;
    this.itemZan = itemZan;
    this.ivMsg = ivMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuesAnswDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuesAnswDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only and the view is attached below by hand;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_quesansw_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuesAnswDetailsBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first null, so at most one name is reported. For
    // example, if item_date and iv_msg are both absent, the message names itemDate.
    missingId: {
      ImageView caiyicaiIv = rootView.findViewById(R.id.caiyicai_iv);
      if (caiyicaiIv == null) {
        missingId = "caiyicaiIv";
        break missingId;
      }

      ImageView itemAdviser = rootView.findViewById(R.id.item_adviser);
      if (itemAdviser == null) {
        missingId = "itemAdviser";
        break missingId;
      }

      TextView itemCai = rootView.findViewById(R.id.item_cai);
      if (itemCai == null) {
        missingId = "itemCai";
        break missingId;
      }

      TextView itemContent = rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        missingId = "itemContent";
        break missingId;
      }

      TextView itemDate = rootView.findViewById(R.id.item_date);
      if (itemDate == null) {
        missingId = "itemDate";
        break missingId;
      }

      ImageView itemFabulousImg = rootView.findViewById(R.id.item_fabulous_img);
      if (itemFabulousImg == null) {
        missingId = "itemFabulousImg";
        break missingId;
      }

      // findViewById infers the custom type here, so a view with id item_head of another class
      // fails with ClassCastException instead of the missing-id message.
      XCRoundRectImageView itemHead = rootView.findViewById(R.id.item_head);
      if (itemHead == null) {
        missingId = "itemHead";
        break missingId;
      }

      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        missingId = "itemName";
        break missingId;
      }

      ImageView itemQuality = rootView.findViewById(R.id.item_quality);
      if (itemQuality == null) {
        missingId = "itemQuality";
        break missingId;
      }

      TextView itemReply = rootView.findViewById(R.id.item_reply);
      if (itemReply == null) {
        missingId = "itemReply";
        break missingId;
      }

      ImageView itemReport = rootView.findViewById(R.id.item_report);
      if (itemReport == null) {
        missingId = "itemReport";
        break missingId;
      }

      TextView itemZan = rootView.findViewById(R.id.item_zan);
      if (itemZan == null) {
        missingId = "itemZan";
        break missingId;
      }

      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        missingId = "ivMsg";
        break missingId;
      }

      // The constructor receives the views in the same order as the fields, so a reordered
      // argument of matching type would bind the wrong view without any error.
      return new QuesAnswDetailsBinding((LinearLayout) rootView, caiyicaiIv, itemAdviser, itemCai,
          itemContent, itemDate, itemFabulousImg, itemHead, itemName, itemQuality, itemReply,
          itemReport, itemZan, ivMsg);
    }
    // Reached only through a break, e.g. "Missing required view with ID: itemReport" when
    // item_report is not in the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
