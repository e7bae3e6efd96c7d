/*
 * Wraps an inflated password-change layout rooted in a LinearLayout. It exposes a CountDownButton,
 * three EditTexts (code, new password, confirmation) and a submit Button. bind finds the five
 * children by ID and passes them to the private constructor, throwing a NullPointerException that
 * names the first one missing. No listeners or text are set here, so callers wire behaviour onto
 * the fields.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public final class UserModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's own CountDownButton, found under user_modify_pwd_code_tv. The layout must declare
   * that class there, or the cast in bind fails.
   */
  @NonNull
  public final CountDownButton codeButton;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText confirmPwdEditText;

  @NonNull
  public final EditText newPwdEditText;

  @NonNull
  public final Button submitButton;

  /**
   * Three parameters share the EditText type, so swapping them in the call from bind would still
   * compile; argument order must match the field each value is stored in.
   */
  private UserModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownButton codeButton, @NonNull EditText codeEditText,
      @NonNull EditText confirmPwdEditText, @NonNull EditText newPwdEditText,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.codeButton = codeButton;
    this.codeEditText = codeEditText;
    this.confirmPwdEditText = confirmPwdEditText;
    this.newPwdEditText = newPwdEditText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserModifyPwdBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, reported if that view is absent.
    String missingId;
    missingId: {
      // Lookups start with the submit button, so a layout missing both it and an EditText reports
      // "userModifyPwdBtn".
      missingId = "userModifyPwdBtn";
      Button submitButton = (Button) rootView.findViewById(R.id.user_modify_pwd_btn);
      if (submitButton == null) {
        break missingId;
      }

      missingId = "userModifyPwdCodeEt";
      EditText codeEditText = (EditText) rootView.findViewById(R.id.user_modify_pwd_code_et);
      if (codeEditText == null) {
        break missingId;
      }

      missingId = "userModifyPwdCodeTv";
      CountDownButton codeButton = (CountDownButton) rootView.findViewById(R.id.user_modify_pwd_code_tv);
      if (codeButton == null) {
        break missingId;
      }

      missingId = "userModifyPwdEt2";
      // user_modify_pwd_et2 feeds newPwdEditText and user_modify_pwd_et3 feeds confirmPwdEditText;
      // only this pairing ties the numbered IDs to their roles.
      EditText newPwdEditText = (EditText) rootView.findViewById(R.id.user_modify_pwd_et2);
      if (newPwdEditText == null) {
        break missingId;
      }

      missingId = "userModifyPwdEt3";
      EditText confirmPwdEditText = (EditText) rootView.findViewById(R.id.user_modify_pwd_et3);
      if (confirmPwdEditText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must still be a LinearLayout for the
      // cast.
      return new UserModifyPwdBinding((LinearLayout) rootView, codeButton, codeEditText,
          confirmPwdEditText, newPwdEditText, submitButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
