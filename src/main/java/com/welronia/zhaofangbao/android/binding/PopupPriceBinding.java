/*
 * Binds the popupwindow_price layout, whose root is a LinearLayout, to fifteen typed child views.
 * bind finds each child by ID in a fixed order and passes them all to the private constructor.
 * Both inflate overloads end in bind, so each instance holds every child as a non-null view. A
 * child missing from the layout aborts with a NullPointerException naming it, and in this layout
 * each reported name matches its field name.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class PopupPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etHighInput;

  @NonNull
  public final EditText etLowInput;

  @NonNull
  public final TextView popCheckClear;

  @NonNull
  public final TextView popCheckEnter;

  /**
   * Typed as the support-library RecyclerView, so the lookup in bind throws ClassCastException if
   * the view at R.id.recycler is of an unrelated class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTotalPrice;

  @NonNull
  public final RelativeLayout rlUnitPrice;

  @NonNull
  public final TextView tvCustomUnit;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceUnit;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitPriceUnit;

  @NonNull
  public final View vTotalSelected;

  @NonNull
  public final View vUnitSelected;

  /**
   * Bound to R.id.view and typed as plain View, so a view of any class there passes the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Reachable only from bind. Three parameters are plain View and many are TextView, all
   * positional, so reordering arguments would still compile.
   */
  private PopupPriceBinding(@NonNull LinearLayout root, @NonNull EditText etHighInput,
      @NonNull EditText etLowInput, @NonNull TextView popCheckClear,
      @NonNull TextView popCheckEnter, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlTotalPrice, @NonNull RelativeLayout rlUnitPrice,
      @NonNull TextView tvCustomUnit, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceUnit, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvUnitPriceUnit, @NonNull View vTotalSelected, @NonNull View vUnitSelected,
      @NonNull View view) {
    this.root = root;
    this.etHighInput = etHighInput;
    this.etLowInput = etLowInput;
    this.popCheckClear = popCheckClear;
    this.popCheckEnter = popCheckEnter;
    this.recycler = recycler;
    this.rlTotalPrice = rlTotalPrice;
    this.rlUnitPrice = rlUnitPrice;
    this.tvCustomUnit = tvCustomUnit;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceUnit = tvTotalPriceUnit;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPriceUnit = tvUnitPriceUnit;
    this.vTotalSelected = vTotalSelected;
    this.vUnitSelected = vUnitSelected;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams built from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asked. parent only shapes the root's LayoutParams,
    // and the branch below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws NullPointerException at the first lookup, despite the annotation.
   */
  @NonNull
  public static PopupPriceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its field name.
    int id;
    String missingId;
    // The block exits at the first null lookup, skipping the return. For example, with
    // pop_check_clear absent, the two EditText lookups succeed and the throw reports
    // popCheckClear.
    missingId: {
      id = R.id.et_high_input;
      missingId = "etHighInput";
      EditText etHighInput = rootView.findViewById(id);
      if (etHighInput == null) {
        break missingId;
      }

      id = R.id.et_low_input;
      missingId = "etLowInput";
      EditText etLowInput = rootView.findViewById(id);
      if (etLowInput == null) {
        break missingId;
      }

      id = R.id.pop_check_clear;
      missingId = "popCheckClear";
      TextView popCheckClear = rootView.findViewById(id);
      if (popCheckClear == null) {
        break missingId;
      }

      id = R.id.pop_check_enter;
      missingId = "popCheckEnter";
      TextView popCheckEnter = rootView.findViewById(id);
      if (popCheckEnter == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingId = "recycler";
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_total_price;
      missingId = "rlTotalPrice";
      RelativeLayout rlTotalPrice = rootView.findViewById(id);
      if (rlTotalPrice == null) {
        break missingId;
      }

      id = R.id.rl_unit_price;
      missingId = "rlUnitPrice";
      RelativeLayout rlUnitPrice = rootView.findViewById(id);
      if (rlUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_custom_unit;
      missingId = "tvCustomUnit";
      TextView tvCustomUnit = rootView.findViewById(id);
      if (tvCustomUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      missingId = "tvTotalPrice";
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_unit;
      missingId = "tvTotalPriceUnit";
      TextView tvTotalPriceUnit = rootView.findViewById(id);
      if (tvTotalPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      missingId = "tvUnitPrice";
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_unit;
      missingId = "tvUnitPriceUnit";
      TextView tvUnitPriceUnit = rootView.findViewById(id);
      if (tvUnitPriceUnit == null) {
        break missingId;
      }

      id = R.id.v_total_selected;
      missingId = "vTotalSelected";
      View vTotalSelected = rootView.findViewById(id);
      if (vTotalSelected == null) {
        break missingId;
      }

      id = R.id.v_unit_selected;
      missingId = "vUnitSelected";
      View vUnitSelected = rootView.findViewById(id);
      if (vUnitSelected == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a view of any
      // other class.
      return new PopupPriceBinding((LinearLayout) rootView, etHighInput, etLowInput, popCheckClear,
          popCheckEnter, recycler, rlTotalPrice, rlUnitPrice, tvCustomUnit, tvTotalPrice,
          tvTotalPriceUnit, tvUnitPrice, tvUnitPriceUnit, vTotalSelected, vUnitSelected, view);
    }
    // The message is the fixed prefix followed by the name set by the step that broke out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
