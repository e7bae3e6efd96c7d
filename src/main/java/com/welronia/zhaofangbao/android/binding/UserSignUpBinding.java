/*
 * Binds act_user_sign_up, a LinearLayout form with phone, code and password inputs, a code button
 * of the app's CountDownButton type, an agreement radio button, two text views and a submit
 * button. inflate builds the view tree and passes it to bind. bind checks the eight children in
 * order and only then builds the binding, so a constructed instance never has a null field. The
 * binding reads no input and wires no listeners; it only exposes the widgets to the screen that
 * uses them.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;
import androidx.viewbinding.ViewBinding;

public final class UserSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RadioButton isSelectedRb;

  @NonNull
  public final TextView tvToAgreement;

  @NonNull
  public final EditText userSignupCodeEt;

  @NonNull
  public final TextView userSignupDelegateTv;

  /**
   * Declared as CountDownButton, so the layout must use that class for user_signup_getcode_tv. A
   * different widget with this ID throws ClassCastException in bind rather than the missing-view
   * message.
   */
  @NonNull
  public final CountDownButton userSignupGetcodeTv;

  @NonNull
  public final EditText userSignupPasswordEt;

  @NonNull
  public final EditText userSignupPhoneEt;

  @NonNull
  public final Button userSignupSubmitBtn;

  private UserSignUpBinding(@NonNull LinearLayout rootView, @NonNull RadioButton isSelectedRb,
      @NonNull TextView tvToAgreement, @NonNull EditText userSignupCodeEt,
      @NonNull TextView userSignupDelegateTv, @NonNull CountDownButton userSignupGetcodeTv,
      @NonNull EditText userSignupPasswordEt, @NonNull EditText userSignupPhoneEt,
      @NonNull Button userSignupSubmitBtn) {
    this.root = rootView;
    this.isSelectedRb = isSelectedRb;
    this.tvToAgreement = tvToAgreement;
    this.userSignupCodeEt = userSignupCodeEt;
    this.userSignupDelegateTv = userSignupDelegateTv;
    this.userSignupGetcodeTv = userSignupGetcodeTv;
    this.userSignupPasswordEt = userSignupPasswordEt;
    this.userSignupPhoneEt = userSignupPhoneEt;
    this.userSignupSubmitBtn = userSignupSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the LinearLayout root itself, which bind casts. Adding it to
    // the parent is left to the addView call, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_user_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSignUpBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      // The checks start with this RadioButton, so a layout missing every child reports
      // isSelectedRb.
      id = R.id.is_selected_rb;
      missingId = "isSelectedRb";
      RadioButton isSelectedRb = rootView.findViewById(id);
      if (isSelectedRb == null) {
        break missingId;
      }

      id = R.id.tv_to_agreement;
      missingId = "tvToAgreement";
      TextView tvToAgreement = rootView.findViewById(id);
      if (tvToAgreement == null) {
        break missingId;
      }

      id = R.id.user_signup_code_et;
      missingId = "userSignupCodeEt";
      EditText userSignupCodeEt = rootView.findViewById(id);
      if (userSignupCodeEt == null) {
        break missingId;
      }

      id = R.id.user_signup_delegate_tv;
      missingId = "userSignupDelegateTv";
      TextView userSignupDelegateTv = rootView.findViewById(id);
      if (userSignupDelegateTv == null) {
        break missingId;
      }

      id = R.id.user_signup_getcode_tv;
      missingId = "userSignupGetcodeTv";
      CountDownButton userSignupGetcodeTv = rootView.findViewById(id);
      if (userSignupGetcodeTv == null) {
        break missingId;
      }

      id = R.id.user_signup_password_et;
      missingId = "userSignupPasswordEt";
      EditText userSignupPasswordEt = rootView.findViewById(id);
      if (userSignupPasswordEt == null) {
        break missingId;
      }

      id = R.id.user_signup_phone_et;
      missingId = "userSignupPhoneEt";
      EditText userSignupPhoneEt = rootView.findViewById(id);
      if (userSignupPhoneEt == null) {
        break missingId;
      }

      id = R.id.user_signup_submit_btn;
      missingId = "userSignupSubmitBtn";
      Button userSignupSubmitBtn = rootView.findViewById(id);
      if (userSignupSubmitBtn == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout, after all eight
      // lookups have passed.
      return new UserSignUpBinding((LinearLayout) rootView, isSelectedRb, tvToAgreement,
          userSignupCodeEt, userSignupDelegateTv, userSignupGetcodeTv, userSignupPasswordEt,
          userSignupPhoneEt, userSignupSubmitBtn);
    }
    // Example: if only user_signup_submit_btn is absent, seven lookups pass and the message ends
    // with userSignupSubmitBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
