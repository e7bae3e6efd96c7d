/*
 * Binds the activity_signup layout, which holds the name, phone and code entry fields, a
 * CountDownButton, and several text views. inflate builds the tree and bind resolves all eight
 * children into final fields. Construction succeeds only when every lookup finds its view and the
 * root is a LinearLayout. getRoot hands that root back to the caller.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final EditText getCodeEdit;

  @NonNull
  public final CountDownButton getCodeButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView signUpNumText;

  private ActivitySignupBinding(@NonNull LinearLayout rootView, @NonNull TextView commitText,
      @NonNull TextView contentText, @NonNull EditText getCodeEdit,
      @NonNull CountDownButton getCodeButton, @NonNull EditText nameEdit,
      @NonNull EditText phoneEdit, @NonNull TextView titleText,
      @NonNull TextView signUpNumText) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.contentText = contentText;
    this.getCodeEdit = getCodeEdit;
    this.getCodeButton = getCodeButton;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.titleText = titleText;
    this.signUpNumText = signUpNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the parent only supplies LayoutParams; adding to it
    // is handled just below.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // This requires a non-null parent; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run from commit down to tvSignUpNum, and the first null ends the block. A
   * missing title with a present phone reports "title".
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "commit";
      TextView commitText = rootView.findViewById(R.id.commit);
      if (commitText == null) {
        break missingId;
      }

      missingId = "content";
      TextView contentText = rootView.findViewById(R.id.content);
      if (contentText == null) {
        break missingId;
      }

      // The entry field (getCode) and the countdown button (getcode_tv) use separate ids. If the
      // getcode_tv element is not a CountDownButton, the assignment below throws
      // ClassCastException.
      missingId = "getCode";
      EditText getCodeEdit = rootView.findViewById(R.id.getCode);
      if (getCodeEdit == null) {
        break missingId;
      }

      missingId = "getcodeTv";
      CountDownButton getCodeButton = rootView.findViewById(R.id.getcode_tv);
      if (getCodeButton == null) {
        break missingId;
      }

      missingId = "name";
      EditText nameEdit = rootView.findViewById(R.id.name);
      if (nameEdit == null) {
        break missingId;
      }

      missingId = "phone";
      EditText phoneEdit = rootView.findViewById(R.id.phone);
      if (phoneEdit == null) {
        break missingId;
      }

      missingId = "title";
      TextView titleText = rootView.findViewById(R.id.title);
      if (titleText == null) {
        break missingId;
      }

      // The message uses the camel-case label, so a missing R.id.tv_sign_up_num is reported as
      // "tvSignUpNum", not as the resource name.
      missingId = "tvSignUpNum";
      TextView signUpNumText = rootView.findViewById(R.id.tv_sign_up_num);
      if (signUpNumText == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the root must be a LinearLayout or the cast fails.
      return new ActivitySignupBinding((LinearLayout) rootView, commitText, contentText, getCodeEdit,
          getCodeButton, nameEdit, phoneEdit, titleText, signUpNumText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
