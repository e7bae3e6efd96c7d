/*
 * Binds the mine_header_consultant layout, exposing ten child views as typed fields: text views,
 * image views, a CardView and two LinearLayouts. Both inflate overloads inflate the layout and
 * pass the root to bind, and bind can also be called on a root the caller already holds. bind
 * looks up the ten views in a fixed order and throws at the first one that is missing. Otherwise
 * it builds a holder whose root is cast to LinearLayout.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Source: mine_header_consultant.xml
 */
public final class MineHeaderConsultantBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView consultantCoin;

  @NonNull
  public final ImageView consultantGrade;

  @NonNull
  public final TextView consultantIntegral;

  /**
   * Looked up independently of ivPhoto. bind does not check how the two are nested in the layout.
   */
  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llConsultantCoin;

  @NonNull
  public final LinearLayout llConsultantIntegral;

  @NonNull
  public final TextView tvMineCoin;

  @NonNull
  public final TextView tvUserLogin;

  /**
   * Private, so instances exist only after bind has found all ten views.
   */
  private MineHeaderConsultantBinding(@NonNull LinearLayout root,
      @NonNull TextView consultantCoin, @NonNull ImageView consultantGrade,
      @NonNull TextView consultantIntegral, @NonNull CardView cvPhoto, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llConsultantCoin,
      @NonNull LinearLayout llConsultantIntegral, @NonNull TextView tvMineCoin,
      @NonNull TextView tvUserLogin) {
    this.root = root;
    this.consultantCoin = consultantCoin;
    this.consultantGrade = consultantGrade;
    this.consultantIntegral = consultantIntegral;
    this.cvPhoto = cvPhoto;
    this.ivPhoto = ivPhoto;
    this.ivSetting = ivSetting;
    this.llConsultantCoin = llConsultantCoin;
    this.llConsultantIntegral = llConsultantIntegral;
    this.tvMineCoin = tvMineCoin;
    this.tvUserLogin = tvUserLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineHeaderConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_header_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderConsultantBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    // The ids here mix camelCase resource names, such as consultantCoin, with snake_case ones,
    // such as cv_photo. Each field keeps the camelCase form, so a missing cv_photo is reported as
    // cvPhoto.
    missingId: {
      missingId = "consultantCoin";
      TextView consultantCoin = rootView.findViewById(R.id.consultantCoin);
      if (consultantCoin == null) {
        break missingId;
      }

      missingId = "consultantGrade";
      ImageView consultantGrade = rootView.findViewById(R.id.consultantGrade);
      if (consultantGrade == null) {
        break missingId;
      }

      missingId = "consultantIntegral";
      TextView consultantIntegral = rootView.findViewById(R.id.consultantIntegral);
      if (consultantIntegral == null) {
        break missingId;
      }

      missingId = "cvPhoto";
      CardView cvPhoto = rootView.findViewById(R.id.cv_photo);
      if (cvPhoto == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "llConsultantCoin";
      LinearLayout llConsultantCoin = rootView.findViewById(R.id.ll_consultant_coin);
      if (llConsultantCoin == null) {
        break missingId;
      }

      missingId = "llConsultantIntegral";
      LinearLayout llConsultantIntegral = rootView.findViewById(R.id.ll_consultant_integral);
      if (llConsultantIntegral == null) {
        break missingId;
      }

      missingId = "tvMineCoin";
      TextView tvMineCoin = rootView.findViewById(R.id.tv_mine_coin);
      if (tvMineCoin == null) {
        break missingId;
      }

      missingId = "tvUserLogin";
      TextView tvUserLogin = rootView.findViewById(R.id.tv_user_login);
      if (tvUserLogin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new MineHeaderConsultantBinding((LinearLayout) rootView, consultantCoin,
          consultantGrade, consultantIntegral, cvPhoto, ivPhoto, ivSetting, llConsultantCoin,
          llConsultantIntegral, tvMineCoin, tvUserLogin);
    }
    // missingId holds the last name assigned before the break. For example, if only tv_user_login
    // is absent, the message ends with tvUserLogin.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
