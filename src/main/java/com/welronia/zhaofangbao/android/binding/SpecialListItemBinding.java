/*
 * Binds the special_list_item layout, whose RelativeLayout root holds one ImageView, two
 * LinearLayouts, one RelativeLayout, five TextViews and two plain Views. Callers can inflate it,
 * optionally under a parent, or bind a view they already have. bind looks up the eleven children
 * in a fixed order, throws naming the first missing one, and otherwise builds an instance with
 * every field set.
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

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class SpecialListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivSpeaking;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Typed only as View, so any widget class under the title_select ID passes bind.
   */
  @NonNull
  public final View titleSelect;

  @NonNull
  public final TextView tvBeforeTime;

  @NonNull
  public final TextView tvCountNum;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Also a plain View. bind checks only that v_line exists, not its class.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private SpecialListItemBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivSpeaking,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlTime,
      @NonNull View titleSelect, @NonNull TextView tvBeforeTime, @NonNull TextView tvCountNum,
      @NonNull TextView tvSaleNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootLayout = rootLayout;
    this.ivSpeaking = ivSpeaking;
    this.llItem = llItem;
    this.llTitle = llTitle;
    this.rlTime = rlTime;
    this.titleSelect = titleSelect;
    this.tvBeforeTime = tvBeforeTime;
    this.tvCountNum = tvCountNum;
    this.tvSaleNum = tvSaleNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SpecialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params suited to that parent.
    // Because attachToRoot is false, the returned view is the item root itself, and attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.special_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // The lookup order decides the reported name. If both tv_time and tv_title are missing, the
    // message names tvTime, because it is checked first.
    missingView: {
      missingId = "ivSpeaking";
      ImageView ivSpeaking = rootView.findViewById(R.id.iv_speaking);
      if (ivSpeaking == null) {
        break missingView;
      }

      missingId = "llItem";
      LinearLayout llItem = rootView.findViewById(R.id.ll_item);
      if (llItem == null) {
        break missingView;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingView;
      }

      missingId = "rlTime";
      RelativeLayout rlTime = rootView.findViewById(R.id.rl_time);
      if (rlTime == null) {
        break missingView;
      }

      missingId = "titleSelect";
      View titleSelect = rootView.findViewById(R.id.title_select);
      if (titleSelect == null) {
        break missingView;
      }

      missingId = "tvBeforeTime";
      TextView tvBeforeTime = rootView.findViewById(R.id.tv_before_time);
      if (tvBeforeTime == null) {
        break missingView;
      }

      missingId = "tvCountNum";
      TextView tvCountNum = rootView.findViewById(R.id.tv_count_num);
      if (tvCountNum == null) {
        break missingView;
      }

      missingId = "tvSaleNum";
      TextView tvSaleNum = rootView.findViewById(R.id.tv_sale_num);
      if (tvSaleNum == null) {
        break missingView;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingView;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout. This check happens
      // only after all eleven lookups have succeeded.
      return new SpecialListItemBinding((RelativeLayout) rootView, ivSpeaking, llItem, llTitle,
          rlTime, titleSelect, tvBeforeTime, tvCountNum, tvSaleNum, tvTime, tvTitle, vLine);
    }
    // For example, a tree lacking v_line but holding the other ten children ends here with Missing
    // required view with ID: vLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
