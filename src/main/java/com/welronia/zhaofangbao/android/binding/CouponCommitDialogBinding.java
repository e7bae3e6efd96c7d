/*
 * Binds the coupon_commit_dialog layout: a LinearLayout root holding four EditTexts, four
 * FrameLayouts, three TextViews and one plain View, each kept as a public final field. The inflate
 * overloads create the tree and hand it to bind, which looks up all twelve children by id in a
 * fixed order. Either every lookup succeeds and the private constructor stores them, or bind
 * throws on the first absent id, so an instance never holds a null child.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class CouponCommitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flCheckCode;

  @NonNull
  public final FrameLayout flIdcard;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final TextView tvCodeBtn;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from the view with id v_cancel. It is typed as a plain View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View cancelView;

  /**
   * Private, so bind is the only caller. Several parameters share a type, so a swapped argument
   * would still compile; keep this order in step with the call in bind.
   */
  private CouponCommitDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etCard,
      @NonNull EditText etCode, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull FrameLayout flCheckCode, @NonNull FrameLayout flIdcard, @NonNull FrameLayout flName,
      @NonNull FrameLayout flPhone, @NonNull TextView tvCodeBtn, @NonNull TextView tvCommit,
      @NonNull TextView tvTitle, @NonNull View cancelView) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flCheckCode = flCheckCode;
    this.flIdcard = flIdcard;
    this.flName = flName;
    this.flPhone = flPhone;
    this.tvCodeBtn = tvCodeBtn;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
    this.cancelView = cancelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCommitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no LayoutParams from a container, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCommitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search and cast the wrong view. The parent is still
    // passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.coupon_commit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCommitDialogBinding bind(@NonNull View rootView) {
    // Each lookup first records its name, so the first missing view is reported by it.
    String missingId;
    missingId: {
      missingId = "etCard";
      EditText etCard = rootView.findViewById(R.id.et_card);
      if (etCard == null) {
        break missingId;
      }

      missingId = "etCode";
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "flCheckCode";
      FrameLayout flCheckCode = rootView.findViewById(R.id.fl_check_code);
      if (flCheckCode == null) {
        break missingId;
      }

      missingId = "flIdcard";
      FrameLayout flIdcard = rootView.findViewById(R.id.fl_idcard);
      if (flIdcard == null) {
        break missingId;
      }

      missingId = "flName";
      FrameLayout flName = rootView.findViewById(R.id.fl_name);
      if (flName == null) {
        break missingId;
      }

      missingId = "flPhone";
      FrameLayout flPhone = rootView.findViewById(R.id.fl_phone);
      if (flPhone == null) {
        break missingId;
      }

      missingId = "tvCodeBtn";
      TextView tvCodeBtn = rootView.findViewById(R.id.tv_code_btn);
      if (tvCodeBtn == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The reported name is "vCancel", not the field name cancelView.
      missingId = "vCancel";
      View vCancel = rootView.findViewById(R.id.v_cancel);
      if (vCancel == null) {
        break missingId;
      }

      return new CouponCommitDialogBinding((LinearLayout) rootView, etCard, etCode, etName, etPhone,
          flCheckCode, flIdcard, flName, flPhone, tvCodeBtn, tvCommit, tvTitle, vCancel);
    }
    // Example: if et_name and tv_title are both absent, the etCard and etCode checks pass,
    // missingId is "etName" at the break, and the message ends in etName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
