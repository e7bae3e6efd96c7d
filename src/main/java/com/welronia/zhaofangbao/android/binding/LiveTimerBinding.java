/*
 * Inflates the live_timer layout, or takes a view the caller already has, and wraps it together
 * with its one required text view. Both inflate overloads end in bind, which does the lookup and
 * then either builds the instance or throws, so no instance ever holds a null field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class LiveTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTimer;

  private LiveTimerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params but still returns the
    // layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.live_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTimerBinding bind(@NonNull View rootView) {
    // Holds the name of the required view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvTimer";
      TextView tvTimer = rootView.findViewById(R.id.tv_timer);
      if (tvTimer == null) {
        break missingId;
      }

      return new LiveTimerBinding((RelativeLayout) rootView, tvTimer);
    }
    // A layout without tv_timer ends here with the message "Missing required view with ID:
    // tvTimer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
