/*
 * Binds the item_fgm_house_type_evaluate layout: a RelativeLayout root with two ImageViews, five
 * TextViews and one untyped View. Both inflate overloads delegate to bind. bind fetches each ID in
 * declaration order and aborts with a NullPointerException naming the first absent view. On
 * success the private constructor stores every reference in a final field, so none of them is null
 * afterwards.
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

public final class ItemFgmHouseTypeEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGz;

  @NonNull
  public final TextView tvDeFen;

  @NonNull
  public final TextView tvDeFen2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * The five TextView parameters sit next to each other. Swapping two arguments at the call in
   * bind compiles silently but assigns the wrong views.
   */
  private ItemFgmHouseTypeEvaluateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGz, @NonNull TextView tvDeFen, @NonNull TextView tvDeFen2,
      @NonNull TextView tvDesc, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGz = ivGz;
    this.tvDeFen = tvDeFen;
    this.tvDeFen2 = tvDeFen2;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFgmHouseTypeEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFgmHouseTypeEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent when one is given. The view is attached only by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_fgm_house_type_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFgmHouseTypeEvaluateBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so the first missing one can be reported.
    String missingId;
    // Example: with iv_bg, iv_gz and tv_de_fen found but tv_de_fen2 missing, missingId holds
    // "tvDeFen2" when the break jumps to the throw, and the remaining four IDs are never searched.
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivGz";
      ImageView ivGz = rootView.findViewById(R.id.iv_gz);
      if (ivGz == null) {
        break missingId;
      }

      missingId = "tvDeFen";
      TextView tvDeFen = rootView.findViewById(R.id.tv_de_fen);
      if (tvDeFen == null) {
        break missingId;
      }

      missingId = "tvDeFen2";
      TextView tvDeFen2 = rootView.findViewById(R.id.tv_de_fen2);
      if (tvDeFen2 == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vBg";
      // vBg is declared as a plain View, so any view class under v_bg is accepted; only its
      // absence fails the check.
      View vBg = rootView.findViewById(R.id.v_bg);
      if (vBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemFgmHouseTypeEvaluateBinding((RelativeLayout) rootView, ivBg, ivGz, tvDeFen,
          tvDeFen2, tvDesc, tvStatus, tvTitle, vBg);
    }
    // Only a break reaches this line, because the success path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
