/*
 * Wraps an inflated act_user_login layout, whose root must be a LinearLayout, and exposes twelve
 * of its child views as final typed fields so callers avoid repeated lookups. Both inflate
 * overloads end in bind, which resolves every child once in a fixed order. It then either builds
 * the instance or throws naming the first view it could not find. After construction nothing
 * changes: the only state is the root and the references taken from it.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public final class ActUserLoginBinding implements ViewBinding {
  /**
   * The view bind received. bind casts it to LinearLayout, so a layout with another root type
   * fails with a ClassCastException, but only after all twelve child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton isSelectedRb;

  @NonNull
  public final TextView tvToAgreement;

  @NonNull
  public final TextView userLoginAgreementTv;

  @NonNull
  public final TextView userLoginForgetPasswordTv;

  /**
   * Declared as the app's CountDownButton, so the view under user_login_getcode_tv must be that
   * class or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final CountDownButton userLoginGetcodeTv;

  @NonNull
  public final EditText userLoginPasswordEt;

  @NonNull
  public final EditText userLoginPhoneEt;

  @NonNull
  public final TextView userLoginQqTx;

  @NonNull
  public final Button userLoginSubmit;

  @NonNull
  public final ImageView userLoginSwitch;

  @NonNull
  public final TextView userLoginWeixinTx;

  @NonNull
  public final TextView userSwitchText;

  /**
   * Private, so each instance comes through bind, which has already checked every child view for
   * null.
   */
  private ActUserLoginBinding(@NonNull LinearLayout rootView, @NonNull RadioButton isSelectedRb,
      @NonNull TextView tvToAgreement, @NonNull TextView userLoginAgreementTv,
      @NonNull TextView userLoginForgetPasswordTv, @NonNull CountDownButton userLoginGetcodeTv,
      @NonNull EditText userLoginPasswordEt, @NonNull EditText userLoginPhoneEt,
      @NonNull TextView userLoginQqTx, @NonNull Button userLoginSubmit,
      @NonNull ImageView userLoginSwitch, @NonNull TextView userLoginWeixinTx,
      @NonNull TextView userSwitchText) {
    this.rootView = rootView;
    this.isSelectedRb = isSelectedRb;
    this.tvToAgreement = tvToAgreement;
    this.userLoginAgreementTv = userLoginAgreementTv;
    this.userLoginForgetPasswordTv = userLoginForgetPasswordTv;
    this.userLoginGetcodeTv = userLoginGetcodeTv;
    this.userLoginPasswordEt = userLoginPasswordEt;
    this.userLoginPhoneEt = userLoginPhoneEt;
    this.userLoginQqTx = userLoginQqTx;
    this.userLoginSubmit = userLoginSubmit;
    this.userLoginSwitch = userLoginSwitch;
    this.userLoginWeixinTx = userLoginWeixinTx;
    this.userSwitchText = userSwitchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root from,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attachToRoot lets the root pick up LayoutParams
    // from parent. The returned view is still the layout root, and attachment is left to the step
    // below.
    View view = inflater.inflate(R.layout.act_user_login, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActUserLoginBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up when the block is left early.
    String missingId;
    // Every failed lookup breaks out of this labeled block to the throw below. The block can only
    // end that way, since its last statement returns.
    missingId: {
      missingId = "isSelectedRb";
      // findViewById searches this view and its descendants. The result is cast to RadioButton on
      // assignment, so a view of another class under this ID throws ClassCastException rather than
      // yielding null.
      RadioButton isSelectedRb = rootView.findViewById(R.id.is_selected_rb);
      if (isSelectedRb == null) {
        break missingId;
      }

      missingId = "tvToAgreement";
      TextView tvToAgreement = rootView.findViewById(R.id.tv_to_agreement);
      if (tvToAgreement == null) {
        break missingId;
      }

      missingId = "userLoginAgreementTv";
      TextView userLoginAgreementTv = rootView.findViewById(R.id.user_login_agreement_tv);
      if (userLoginAgreementTv == null) {
        break missingId;
      }

      missingId = "userLoginForgetPasswordTv";
      TextView userLoginForgetPasswordTv = rootView.findViewById(R.id.user_login_forget_password_tv);
      if (userLoginForgetPasswordTv == null) {
        break missingId;
      }

      missingId = "userLoginGetcodeTv";
      CountDownButton userLoginGetcodeTv = rootView.findViewById(R.id.user_login_getcode_tv);
      if (userLoginGetcodeTv == null) {
        break missingId;
      }

      missingId = "userLoginPasswordEt";
      EditText userLoginPasswordEt = rootView.findViewById(R.id.user_login_password_et);
      if (userLoginPasswordEt == null) {
        break missingId;
      }

      missingId = "userLoginPhoneEt";
      EditText userLoginPhoneEt = rootView.findViewById(R.id.user_login_phone_et);
      if (userLoginPhoneEt == null) {
        break missingId;
      }

      missingId = "userLoginQqTx";
      TextView userLoginQqTx = rootView.findViewById(R.id.user_login_qq_tx);
      if (userLoginQqTx == null) {
        break missingId;
      }

      missingId = "userLoginSubmit";
      Button userLoginSubmit = rootView.findViewById(R.id.user_login_submit);
      if (userLoginSubmit == null) {
        break missingId;
      }

      missingId = "userLoginSwitch";
      ImageView userLoginSwitch = rootView.findViewById(R.id.user_login_switch);
      if (userLoginSwitch == null) {
        break missingId;
      }

      missingId = "userLoginWeixinTx";
      TextView userLoginWeixinTx = rootView.findViewById(R.id.user_login_weixin_tx);
      if (userLoginWeixinTx == null) {
        break missingId;
      }

      missingId = "userSwitchText";
      TextView userSwitchText = rootView.findViewById(R.id.user_switch_text);
      if (userSwitchText == null) {
        break missingId;
      }

      return new ActUserLoginBinding((LinearLayout) rootView, isSelectedRb, tvToAgreement,
          userLoginAgreementTv, userLoginForgetPasswordTv, userLoginGetcodeTv, userLoginPasswordEt,
          userLoginPhoneEt, userLoginQqTx, userLoginSubmit, userLoginSwitch, userLoginWeixinTx,
          userSwitchText);
    }
    // Example: if user_login_phone_et is absent, six lookups succeed and the seventh sets
    // missingId to "userLoginPhoneEt" and breaks. The message is "Missing required view with ID:
    // userLoginPhoneEt", and the five views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
