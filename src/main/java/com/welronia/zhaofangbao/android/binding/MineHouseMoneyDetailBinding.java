/*
 * Gives typed access to the views of the activity_mine_house_money_detail layout, rooted at a
 * RelativeLayout. Besides ImageViews, RelativeLayouts and TextViews, it exposes two custom views
 * from the home module, ComputeMonthSupply and TaxEditView. inflate builds the tree and delegates
 * to bind. bind resolves all twenty-five descendants in one pass, in constructor-parameter order.
 * It either returns a binding with every field set or throws, naming the first absent id.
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

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.view.ComputeMonthSupply;
import com.welronia.zhaofangbao.android.module.home.view.TaxEditView;
import androidx.viewbinding.ViewBinding;

public final class MineHouseMoneyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found under cms_view; the field name differs from the id, so search the layout for cms_view,
   * not computeMonthSupply.
   */
  @NonNull
  public final ComputeMonthSupply computeMonthSupply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHaibao;

  /**
   * rlView1 to rlView3 map to rl_view_1, rl_view_2 and rl_view_3; the field names drop the
   * underscore before each digit.
   */
  @NonNull
  public final RelativeLayout rlView1;

  @NonNull
  public final RelativeLayout rlView2;

  @NonNull
  public final RelativeLayout rlView3;

  /**
   * Found under tev_view, and reported as tevView if absent, not as taxEditView.
   */
  @NonNull
  public final TaxEditView taxEditView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDeedTax;

  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFund;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvLoanTerm;

  @NonNull
  public final TextView tvMonthPayment;

  @NonNull
  public final TextView tvRegisterPrice;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTotalDownPayment;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Maps to tv_total_money_2, a separate view from tvTotalMoney; the two fields are never the same
   * object.
   */
  @NonNull
  public final TextView tvTotalMoney2;

  @NonNull
  public final TextView tvTotalTax;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUpdateUser;

  @NonNull
  public final TextView tvYuegongjisuan;

  /**
   * Called only from bind, with arguments in the same order as the lookups there. Every argument
   * has passed its null check, so no field is null.
   */
  private MineHouseMoneyDetailBinding(@NonNull RelativeLayout root,
      @NonNull ComputeMonthSupply computeMonthSupply, @NonNull ImageView ivBack,
      @NonNull ImageView ivHaibao, @NonNull RelativeLayout rlView1, @NonNull RelativeLayout rlView2,
      @NonNull RelativeLayout rlView3, @NonNull TaxEditView taxEditView, @NonNull TextView tvArea,
      @NonNull TextView tvCost, @NonNull TextView tvDeedTax, @NonNull TextView tvDownPayment,
      @NonNull TextView tvEdit, @NonNull TextView tvFund, @NonNull TextView tvLoanAmount,
      @NonNull TextView tvLoanTerm, @NonNull TextView tvMonthPayment,
      @NonNull TextView tvRegisterPrice, @NonNull TextView tvTitleName,
      @NonNull TextView tvTotalDownPayment, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalMoney2, @NonNull TextView tvTotalTax, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvUpdateUser, @NonNull TextView tvYuegongjisuan) {
    this.root = root;
    this.computeMonthSupply = computeMonthSupply;
    this.ivBack = ivBack;
    this.ivHaibao = ivHaibao;
    this.rlView1 = rlView1;
    this.rlView2 = rlView2;
    this.rlView3 = rlView3;
    this.taxEditView = taxEditView;
    this.tvArea = tvArea;
    this.tvCost = tvCost;
    this.tvDeedTax = tvDeedTax;
    this.tvDownPayment = tvDownPayment;
    this.tvEdit = tvEdit;
    this.tvFund = tvFund;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanTerm = tvLoanTerm;
    this.tvMonthPayment = tvMonthPayment;
    this.tvRegisterPrice = tvRegisterPrice;
    this.tvTitleName = tvTitleName;
    this.tvTotalDownPayment = tvTotalDownPayment;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoney2 = tvTotalMoney2;
    this.tvTotalTax = tvTotalTax;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUpdateUser = tvUpdateUser;
    this.tvYuegongjisuan = tvYuegongjisuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineHouseMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHouseMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that addView below does it once, and only on
    // request; parent still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.activity_mine_house_money_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHouseMoneyDetailBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last, reported if it is absent.
    String missingId;
    // The block runs twenty-five find-and-check steps. The first null result jumps to the throw
    // and leaves the later views unlooked. For example, if every view up to tv_cost exists but
    // tv_deed_tax does not, nine lookups succeed. missingId is then "tvDeedTax", and the thrown
    // message ends with tvDeedTax.
    missingId: {
      missingId = "cmsView";
      // findViewById is generic, so assigning its result to ComputeMonthSupply inserts a cast. A
      // view under cms_view of another class throws ClassCastException instead of reaching the
      // missing-view message.
      ComputeMonthSupply computeMonthSupply = rootView.findViewById(R.id.cms_view);
      if (computeMonthSupply == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivHaibao";
      ImageView ivHaibao = rootView.findViewById(R.id.iv_haibao);
      if (ivHaibao == null) {
        break missingId;
      }

      missingId = "rlView1";
      RelativeLayout rlView1 = rootView.findViewById(R.id.rl_view_1);
      if (rlView1 == null) {
        break missingId;
      }

      missingId = "rlView2";
      RelativeLayout rlView2 = rootView.findViewById(R.id.rl_view_2);
      if (rlView2 == null) {
        break missingId;
      }

      missingId = "rlView3";
      RelativeLayout rlView3 = rootView.findViewById(R.id.rl_view_3);
      if (rlView3 == null) {
        break missingId;
      }

      missingId = "tevView";
      // As with cms_view, a view under tev_view that is not a TaxEditView fails with
      // ClassCastException, not with the missing-view message.
      TaxEditView taxEditView = rootView.findViewById(R.id.tev_view);
      if (taxEditView == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvCost";
      TextView tvCost = rootView.findViewById(R.id.tv_cost);
      if (tvCost == null) {
        break missingId;
      }

      missingId = "tvDeedTax";
      TextView tvDeedTax = rootView.findViewById(R.id.tv_deed_tax);
      if (tvDeedTax == null) {
        break missingId;
      }

      missingId = "tvDownPayment";
      TextView tvDownPayment = rootView.findViewById(R.id.tv_down_payment);
      if (tvDownPayment == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "tvFund";
      TextView tvFund = rootView.findViewById(R.id.tv_fund);
      if (tvFund == null) {
        break missingId;
      }

      missingId = "tvLoanAmount";
      TextView tvLoanAmount = rootView.findViewById(R.id.tv_loan_amount);
      if (tvLoanAmount == null) {
        break missingId;
      }

      missingId = "tvLoanTerm";
      TextView tvLoanTerm = rootView.findViewById(R.id.tv_loan_term);
      if (tvLoanTerm == null) {
        break missingId;
      }

      missingId = "tvMonthPayment";
      TextView tvMonthPayment = rootView.findViewById(R.id.tv_month_payment);
      if (tvMonthPayment == null) {
        break missingId;
      }

      missingId = "tvRegisterPrice";
      TextView tvRegisterPrice = rootView.findViewById(R.id.tv_register_price);
      if (tvRegisterPrice == null) {
        break missingId;
      }

      missingId = "tvTitleName";
      TextView tvTitleName = rootView.findViewById(R.id.tv_title_name);
      if (tvTitleName == null) {
        break missingId;
      }

      missingId = "tvTotalDownPayment";
      TextView tvTotalDownPayment = rootView.findViewById(R.id.tv_total_down_payment);
      if (tvTotalDownPayment == null) {
        break missingId;
      }

      missingId = "tvTotalMoney";
      TextView tvTotalMoney = rootView.findViewById(R.id.tv_total_money);
      if (tvTotalMoney == null) {
        break missingId;
      }

      missingId = "tvTotalMoney2";
      // The id keeps the underscore before 2 while missingId and the field do not, so search the
      // layout for tv_total_money_2.
      TextView tvTotalMoney2 = rootView.findViewById(R.id.tv_total_money_2);
      if (tvTotalMoney2 == null) {
        break missingId;
      }

      missingId = "tvTotalTax";
      TextView tvTotalTax = rootView.findViewById(R.id.tv_total_tax);
      if (tvTotalTax == null) {
        break missingId;
      }

      missingId = "tvUnitPrice";
      TextView tvUnitPrice = rootView.findViewById(R.id.tv_unit_price);
      if (tvUnitPrice == null) {
        break missingId;
      }

      missingId = "tvUpdateUser";
      TextView tvUpdateUser = rootView.findViewById(R.id.tv_update_user);
      if (tvUpdateUser == null) {
        break missingId;
      }

      missingId = "tvYuegongjisuan";
      // The last lookup; passing it means every required view was found and control falls through
      // to the constructor call.
      TextView tvYuegongjisuan = rootView.findViewById(R.id.tv_yuegongjisuan);
      if (tvYuegongjisuan == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view; the root cast additionally
      // requires the layout's root element to be a RelativeLayout.
      return new MineHouseMoneyDetailBinding((RelativeLayout) rootView, computeMonthSupply, ivBack,
          ivHaibao, rlView1, rlView2, rlView3, taxEditView, tvArea, tvCost, tvDeedTax,
          tvDownPayment, tvEdit, tvFund, tvLoanAmount, tvLoanTerm, tvMonthPayment,
          tvRegisterPrice, tvTitleName, tvTotalDownPayment, tvTotalMoney, tvTotalMoney2, tvTotalTax,
          tvUnitPrice, tvUpdateUser, tvYuegongjisuan);
    }
    // missingId here is the id of the lookup that broke out, since no other path leaves the block
    // without returning.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
