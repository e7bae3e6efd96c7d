/*
 * Wraps the live_cheap_house_group layout: its RelativeLayout root plus eighteen children, held in
 * final public fields. Both inflate overloads funnel into bind. bind resolves every child id under
 * the root in a fixed order and builds the object through the private constructor. An instance
 * therefore exists only when each child was found, and callers read the fields directly and place
 * getRoot into the screen. No other state is kept, and nothing is looked up again after bind.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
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

public final class LiveCheapHouseGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelectEnter;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSelectBtnInfo;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final RelativeLayout rlProductGroup;

  @NonNull
  public final TextView tvBeianjia;

  @NonNull
  public final TextView tvDiscountMoney;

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

  private LiveCheapHouseGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSelectEnter, @NonNull View line, @NonNull LinearLayout llSelectBtnInfo,
      @NonNull RecyclerView rcvView, @NonNull RelativeLayout rlProductGroup,
      @NonNull TextView tvBeianjia, @NonNull TextView tvDiscountMoney, @NonNull TextView tvSales,
      @NonNull TextView tvSelectDesc, @NonNull TextView tvSelectHouseTypeView,
      @NonNull TextView tvSelectPriceView, @NonNull TextView tvSelectTitle,
      @NonNull View vBgCenter, @NonNull View vBgLeft, @NonNull View vBgRight,
      @NonNull View vBorder, @NonNull View vBtnLeft, @NonNull View vBtnRight) {
    this.rootView = rootView;
    this.btnSelectEnter = btnSelectEnter;
    this.line = line;
    this.llSelectBtnInfo = llSelectBtnInfo;
    this.rcvView = rcvView;
    this.rlProductGroup = rlProductGroup;
    this.tvBeianjia = tvBeianjia;
    this.tvDiscountMoney = tvDiscountMoney;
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
    // Returns the same view that bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static LiveCheapHouseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout params and the view stays
    // detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCheapHouseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it. The add happens below only when asked, and then parent must not be null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.live_cheap_house_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCheapHouseGroupBinding bind(@NonNull View rootView) {
    // Name of the first required child view that is not found
    String missingId;
    // missingId is set before each lookup, so a break reports the first view that is absent. For
    // example, if btn_select_enter and line exist but ll_select_btn_info does not, the exception
    // text ends in "llSelectBtnInfo" and no later id is checked.
    missingId: {
      missingId = "btnSelectEnter";
      // findViewById searches rootView and all its descendants. If the view with this id is not a
      // Button, the cast throws ClassCastException rather than the missing-view exception below.
      Button btnSelectEnter = (Button) rootView.findViewById(R.id.btn_select_enter);
      if (btnSelectEnter == null) {
        break missingId;
      }

      missingId = "line";
      // Views declared as plain View, like this one and the v_ views further down, need no cast,
      // so only their presence is checked.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "llSelectBtnInfo";
      LinearLayout llSelectBtnInfo = (LinearLayout) rootView.findViewById(R.id.ll_select_btn_info);
      if (llSelectBtnInfo == null) {
        break missingId;
      }

      missingId = "rcvView";
      // The RecyclerView is bound as found; no adapter or layout manager is set here, so that is
      // left to the caller.
      RecyclerView rcvView = (RecyclerView) rootView.findViewById(R.id.rcv_view);
      if (rcvView == null) {
        break missingId;
      }

      missingId = "rlProductGroup";
      RelativeLayout rlProductGroup = (RelativeLayout) rootView.findViewById(R.id.rl_product_group);
      if (rlProductGroup == null) {
        break missingId;
      }

      missingId = "tvBeianjia";
      TextView tvBeianjia = (TextView) rootView.findViewById(R.id.tv_beianjia);
      if (tvBeianjia == null) {
        break missingId;
      }

      missingId = "tvDiscountMoney";
      TextView tvDiscountMoney = (TextView) rootView.findViewById(R.id.tv_discount_money);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      missingId = "tvSales";
      TextView tvSales = (TextView) rootView.findViewById(R.id.tv_sales);
      if (tvSales == null) {
        break missingId;
      }

      missingId = "tvSelectDesc";
      TextView tvSelectDesc = (TextView) rootView.findViewById(R.id.tv_select_desc);
      if (tvSelectDesc == null) {
        break missingId;
      }

      missingId = "tvSelectHouseTypeView";
      TextView tvSelectHouseTypeView =
          (TextView) rootView.findViewById(R.id.tv_select_house_type_view);
      if (tvSelectHouseTypeView == null) {
        break missingId;
      }

      missingId = "tvSelectPriceView";
      TextView tvSelectPriceView = (TextView) rootView.findViewById(R.id.tv_select_price_view);
      if (tvSelectPriceView == null) {
        break missingId;
      }

      missingId = "tvSelectTitle";
      TextView tvSelectTitle = (TextView) rootView.findViewById(R.id.tv_select_title);
      if (tvSelectTitle == null) {
        break missingId;
      }

      missingId = "vBgCenter";
      View vBgCenter = rootView.findViewById(R.id.v_bg_center);
      if (vBgCenter == null) {
        break missingId;
      }

      missingId = "vBgLeft";
      View vBgLeft = rootView.findViewById(R.id.v_bg_left);
      if (vBgLeft == null) {
        break missingId;
      }

      missingId = "vBgRight";
      View vBgRight = rootView.findViewById(R.id.v_bg_right);
      if (vBgRight == null) {
        break missingId;
      }

      missingId = "vBorder";
      View vBorder = rootView.findViewById(R.id.v_border);
      if (vBorder == null) {
        break missingId;
      }

      missingId = "vBtnLeft";
      View vBtnLeft = rootView.findViewById(R.id.v_btn_left);
      if (vBtnLeft == null) {
        break missingId;
      }

      missingId = "vBtnRight";
      View vBtnRight = rootView.findViewById(R.id.v_btn_right);
      if (vBtnRight == null) {
        break missingId;
      }

      // The tree's top view must be a RelativeLayout. Any other root type fails with
      // ClassCastException here, even after all eighteen children were found.
      return new LiveCheapHouseGroupBinding((RelativeLayout) rootView, btnSelectEnter, line,
          llSelectBtnInfo, rcvView, rlProductGroup, tvBeianjia, tvDiscountMoney, tvSales,
          tvSelectDesc, tvSelectHouseTypeView, tvSelectPriceView, tvSelectTitle, vBgCenter, vBgLeft,
          vBgRight, vBorder, vBtnLeft, vBtnRight);
    }
    // Control reaches this line only through a break, because the block's last statement returns.
    // missingId therefore always holds the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
