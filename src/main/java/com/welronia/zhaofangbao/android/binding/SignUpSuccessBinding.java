/*
 * Binds the activity_sign_up_success layout: a back image and two text views under a
 * ConstraintLayout root. Inflate builds the tree and bind fetches the three children by ID. Bind
 * then creates an immutable holder only when all of them are present.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * 报名成功
 */
public final class SignUpSuccessBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Set once from the view given to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView enterText;

  @NonNull
  public final TextView timeText;

  private SignUpSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView enterText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.enterText = enterText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_sign_up_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpSuccessBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    // The first missing ID ends the search: if iv_back exists but tv_enter does not, the message
    // names tvEnter and tv_time is never looked up.
    missingId: {
      ImageView backButton = rootView.findViewById(R.id.iv_back);
      if (backButton == null) {
        missingId = "ivBack";
        break missingId;
      }

      // A view with ID tv_enter that is not a TextView fails with ClassCastException at this
      // assignment rather than with the missing-view message.
      TextView enterText = rootView.findViewById(R.id.tv_enter);
      if (enterText == null) {
        missingId = "tvEnter";
        break missingId;
      }

      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        missingId = "tvTime";
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SignUpSuccessBinding((ConstraintLayout) rootView, backButton, enterText, timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
