/*
 * Exposes the eight child views of the item_update_log layout, one image and seven text views, as
 * final fields over a RelativeLayout root. inflate turns the layout into views and delegates to
 * bind; bind fetches the children one by one in field order and hands them to the private
 * constructor, so a binding exists only when every child was present. The class only holds
 * references and sets no content on any view.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemUpdateLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only non-text child; bind requires the view under iv_pic to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOneMouthPrice;

  @NonNull
  public final TextView tvPayDeposit;

  @NonNull
  public final TextView tvRecordPrice;

  @NonNull
  public final TextView tvUnitPrice;

  private ItemUpdateLogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvContent, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvOneMouthPrice, @NonNull TextView tvPayDeposit,
      @NonNull TextView tvRecordPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvOneMouthPrice = tvOneMouthPrice;
    this.tvPayDeposit = tvPayDeposit;
    this.tvRecordPrice = tvRecordPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because the inflater would otherwise return parent instead of the
    // new root; attaching separately below keeps bind working on the inflated RelativeLayout
    // itself.
    View root = inflater.inflate(R.layout.item_update_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateLogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    // Updated before each lookup, so when a break leaves the block it names the view that was not
    // found.
    String missingId;
    missingId: {
      id = R.id.iv_pic;
      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one_mouth_price;
      missingId = "tvOneMouthPrice";
      TextView tvOneMouthPrice = rootView.findViewById(id);
      if (tvOneMouthPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_deposit;
      missingId = "tvPayDeposit";
      TextView tvPayDeposit = rootView.findViewById(id);
      if (tvPayDeposit == null) {
        break missingId;
      }

      id = R.id.tv_record_price;
      missingId = "tvRecordPrice";
      TextView tvRecordPrice = rootView.findViewById(id);
      if (tvRecordPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      missingId = "tvUnitPrice";
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; all children but ivPic are
      // TextViews, so swapping two of them here would still compile and bind them to the wrong
      // fields.
      return new ItemUpdateLogBinding((RelativeLayout) rootView, ivPic, tvContent, tvDetail, tvName,
          tvOneMouthPrice, tvPayDeposit, tvRecordPrice, tvUnitPrice);
    }
    // Example: a layout missing only tv_record_price passes the first six lookups, fails on the
    // seventh and throws "Missing required view with ID: tvRecordPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
