/*
 * Wraps the activity_grade_head layout. inflate produces the tree, and bind finds the pinlun
 * TextView and the pinlunlayout RelativeLayout under the LinearLayout root and hands them to the
 * private constructor. bind throws if either child is absent, so any binding it returns holds both
 * views.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActivityGradeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pinlun;

  @NonNull
  public final RelativeLayout pinlunLayout;

  private ActivityGradeHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView pinlun,
      @NonNull RelativeLayout pinlunLayout) {
    this.rootView = rootView;
    this.pinlun = pinlun;
    this.pinlunLayout = pinlunLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The addView call below does the attaching, so root
    // stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_grade_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeHeadBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // A break from this labeled block skips the return and falls to the throw, so each lookup acts
    // as a guard.
    missingId: {
      missingId = "pinlun";
      TextView pinlun = rootView.findViewById(R.id.pinlun);
      if (pinlun == null) {
        break missingId;
      }

      // The name recorded is the ID pinlunlayout, not the field name. A failure here reads
      // "Missing required view with ID: pinlunlayout".
      missingId = "pinlunlayout";
      RelativeLayout pinlunLayout = rootView.findViewById(R.id.pinlunlayout);
      if (pinlunLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ActivityGradeHeadBinding((LinearLayout) rootView, pinlun, pinlunLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
