/*
 * Holds typed references to the back button, the two text fields, the countdown button and the
 * submit button of the activity_bind_mobiel layout, so callers look each view up only once. Both
 * inflate overloads pass the inflated root to bind. bind looks up each child by id in a fixed
 * order and either builds the binding or throws, naming the first view it could not find. All
 * fields are final and are set once in the private constructor.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final CountDownButton getCodeButton;

  @NonNull
  public final Button submitButton;

  private ActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull EditText codeEdit, @NonNull EditText mobileEdit,
      @NonNull CountDownButton getCodeButton, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeEdit = codeEdit;
    this.mobileEdit = mobileEdit;
    this.getCodeButton = getCodeButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because with true the inflater returns
    // the parent instead of the layout's root. The parent only supplies layout params, and the
    // root is added separately below.
    View root = inflater.inflate(R.layout.activity_bind_mobiel, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Each step stores the name before its lookup. A null result breaks out of the block, so the
    // throw below reports that name and the later views are never searched.
    missingId: {
      missingId = "userBindMobileBack";
      ImageButton backButton = rootView.findViewById(R.id.user_bind_mobile_back);
      if (backButton == null) {
        break missingId;
      }

      missingId = "userBindMobileCodeEt";
      EditText codeEdit = rootView.findViewById(R.id.user_bind_mobile_code_et);
      if (codeEdit == null) {
        break missingId;
      }

      missingId = "userBindMobileEt";
      EditText mobileEdit = rootView.findViewById(R.id.user_bind_mobile_et);
      if (mobileEdit == null) {
        break missingId;
      }

      missingId = "userBindMobileGetCodeTv";
      CountDownButton getCodeButton = rootView.findViewById(R.id.user_bind_mobile_get_code_tv);
      if (getCodeButton == null) {
        break missingId;
      }

      missingId = "userBindMobileSubmitBtn";
      Button submitButton = rootView.findViewById(R.id.user_bind_mobile_submit_btn);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityBindMobileBinding((LinearLayout) rootView, backButton, codeEdit,
          mobileEdit, getCodeButton, submitButton);
    }
    // Reached only through a break; for example, an absent mobile field gives "Missing required
    // view with ID: userBindMobileEt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
