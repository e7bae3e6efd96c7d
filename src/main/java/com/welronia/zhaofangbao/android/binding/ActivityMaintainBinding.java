/*
 * Binds the activity_maintain layout and its single TextView, whose id is time. inflate inflates
 * the layout and calls bind, which throws when that view is absent and otherwise wraps it with the
 * LinearLayout root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Source: activity_maintain.xml
 */
public final class ActivityMaintainBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView time;

  private ActivityMaintainBinding(@NonNull LinearLayout root, @NonNull TextView time) {
    this.root = root;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    // With only one lookup, a thrown message always ends with time.
    missingId: {
      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMaintainBinding((LinearLayout) rootView, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
