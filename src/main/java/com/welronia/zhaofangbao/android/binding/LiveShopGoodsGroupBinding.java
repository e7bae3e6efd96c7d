/*
 * Gives typed access to the seventeen child views of the live_shop_goods_group layout, whose root
 * is a RelativeLayout, among them a RecyclerView, a Button and several plain View fields. Both
 * inflate methods inflate the layout and hand its root to bind. bind resolves every child by id in
 * a fixed order and builds the instance only if none is missing. getRoot then returns the same
 * root object that bind received.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class LiveShopGoodsGroupBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; this is what getRoot hands
   * out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelectEnter;

  @NonNull
  public final LinearLayout llSelectBtnInfo;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final RelativeLayout rlProductGroup;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBeianjia;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSelectDesc;

  @NonNull
  public final TextView tvSelectHouseTypeView;

  @NonNull
  public final TextView tvSelectPriceView;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * vBgCenter through vBtnRight are declared as plain View, so callers get only View methods on
   * them, and bind accepts any view class carrying those ids.
   */
  @NonNull
  public final View vBgCenter;

  @NonNull
  public final View vBgLeft;

  @NonNull
  public final View vBgRight;

  @NonNull
  public final View vBorder;

  @NonNull
  public final View vBtnLeft;

  @NonNull
  public final View vBtnRight;

  private LiveShopGoodsGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSelectEnter, @NonNull LinearLayout llSelectBtnInfo,
      @NonNull RecyclerView rcvView, @NonNull RelativeLayout rlProductGroup,
      @NonNull TextView textView2, @NonNull TextView tvBeianjia, @NonNull TextView tvSales,
      @NonNull TextView tvSelectDesc, @NonNull TextView tvSelectHouseTypeView,
      @NonNull TextView tvSelectPriceView, @NonNull TextView tvSelectTitle,
      @NonNull View vBgCenter, @NonNull View vBgLeft, @NonNull View vBgRight,
      @NonNull View vBorder, @NonNull View vBtnLeft, @NonNull View vBtnRight) {
    this.rootView = rootView;
    this.btnSelectEnter = btnSelectEnter;
    this.llSelectBtnInfo = llSelectBtnInfo;
    this.rcvView = rcvView;
    this.rlProductGroup = rlProductGroup;
    this.textView2 = textView2;
    this.tvBeianjia = tvBeianjia;
    this.tvSales = tvSales;
    this.tvSelectDesc = tvSelectDesc;
    this.tvSelectHouseTypeView = tvSelectHouseTypeView;
    this.tvSelectPriceView = tvSelectPriceView;
    this.tvSelectTitle = tvSelectTitle;
    this.vBgCenter = vBgCenter;
    this.vBgLeft = vBgLeft;
    this.vBgRight = vBgRight;
    this.vBorder = vBorder;
    this.vBtnLeft = vBtnLeft;
    this.vBtnRight = vBtnRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShopGoodsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself if the view is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShopGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attach lets the inflater build layout parameters from
    // it, but leaves adding the view to the check below.
    View root = inflater.inflate(R.layout.live_shop_goods_group, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    // Binding happens after attachment, so a failure in bind leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LiveShopGoodsGroupBinding bind(@NonNull View rootView) {
    // The first missing child view ends the block with its field name.
    int id;
    String missingId;
    // Lookups run in field declaration order, from btnSelectEnter to vBtnRight. If both rcvView
    // and tvSales are missing, the break comes at rcvView and tvSales is never looked up.
    missingId: {
      id = R.id.btn_select_enter;
      Button btnSelectEnter = rootView.findViewById(id);
      if (btnSelectEnter == null) {
        missingId = "btnSelectEnter";
        break missingId;
      }

      id = R.id.ll_select_btn_info;
      LinearLayout llSelectBtnInfo = rootView.findViewById(id);
      if (llSelectBtnInfo == null) {
        missingId = "llSelectBtnInfo";
        break missingId;
      }

      id = R.id.rcv_view;
      // findViewById is generic, so the cast to RecyclerView happens at this assignment. A view of
      // another class with this id throws ClassCastException here rather than returning null.
      RecyclerView rcvView = rootView.findViewById(id);
      if (rcvView == null) {
        missingId = "rcvView";
        break missingId;
      }

      id = R.id.rl_product_group;
      RelativeLayout rlProductGroup = rootView.findViewById(id);
      if (rlProductGroup == null) {
        missingId = "rlProductGroup";
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        missingId = "textView2";
        break missingId;
      }

      id = R.id.tv_beianjia;
      TextView tvBeianjia = rootView.findViewById(id);
      if (tvBeianjia == null) {
        missingId = "tvBeianjia";
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        missingId = "tvSales";
        break missingId;
      }

      id = R.id.tv_select_desc;
      TextView tvSelectDesc = rootView.findViewById(id);
      if (tvSelectDesc == null) {
        missingId = "tvSelectDesc";
        break missingId;
      }

      id = R.id.tv_select_house_type_view;
      TextView tvSelectHouseTypeView = rootView.findViewById(id);
      if (tvSelectHouseTypeView == null) {
        missingId = "tvSelectHouseTypeView";
        break missingId;
      }

      id = R.id.tv_select_price_view;
      TextView tvSelectPriceView = rootView.findViewById(id);
      if (tvSelectPriceView == null) {
        missingId = "tvSelectPriceView";
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        missingId = "tvSelectTitle";
        break missingId;
      }

      id = R.id.v_bg_center;
      View vBgCenter = rootView.findViewById(id);
      if (vBgCenter == null) {
        missingId = "vBgCenter";
        break missingId;
      }

      id = R.id.v_bg_left;
      View vBgLeft = rootView.findViewById(id);
      if (vBgLeft == null) {
        missingId = "vBgLeft";
        break missingId;
      }

      id = R.id.v_bg_right;
      View vBgRight = rootView.findViewById(id);
      if (vBgRight == null) {
        missingId = "vBgRight";
        break missingId;
      }

      id = R.id.v_border;
      View vBorder = rootView.findViewById(id);
      if (vBorder == null) {
        missingId = "vBorder";
        break missingId;
      }

      id = R.id.v_btn_left;
      View vBtnLeft = rootView.findViewById(id);
      if (vBtnLeft == null) {
        missingId = "vBtnLeft";
        break missingId;
      }

      id = R.id.v_btn_right;
      View vBtnRight = rootView.findViewById(id);
      if (vBtnRight == null) {
        missingId = "vBtnRight";
        break missingId;
      }

      // Reached only after all seventeen views were found; the cast requires the root to be a
      // RelativeLayout and otherwise throws ClassCastException.
      return new LiveShopGoodsGroupBinding((RelativeLayout) rootView, btnSelectEnter,
          llSelectBtnInfo, rcvView, rlProductGroup, textView2, tvBeianjia, tvSales, tvSelectDesc,
          tvSelectHouseTypeView, tvSelectPriceView, tvSelectTitle, vBgCenter, vBgLeft, vBgRight,
          vBorder, vBtnLeft, vBtnRight);
    }
    // The text is the field name rather than the resource id: with tv_sales absent the message
    // reads "Missing required view with ID: tvSales".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
