/*
 * Gives typed references to three views of the activity_location layout: a FrameLayout, an
 * HvScrollView and an ImageView, under a LinearLayout root. The inflate overloads load the layout
 * and pass its root to bind. bind finds each view by id in turn and throws on the first one
 * missing, so every instance holds three non-null views. getRoot returns that same root.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.HvScrollView;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HvScrollView scrollView;

  @NonNull
  public final ImageView picture;

  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull HvScrollView scrollView,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.scrollView = scrollView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Attaching is done by
    // hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // The name of each view is set before its lookup, so a missing one can be reported.
    String missingId;
    missingId: {
      // Reported names follow the ids. The field fragmentContainer is looked up under
      // R.id.fragment, so a failure here reads "Missing required view with ID: fragment".
      missingId = "fragment";
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragment);
      if (fragmentContainer == null) {
        break missingId;
      }

      missingId = "hvScrollView";
      HvScrollView scrollView = rootView.findViewById(R.id.hvScrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "picture";
      ImageView picture = rootView.findViewById(R.id.picture);
      if (picture == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException rather than the missing-view error.
      return new ActivityLocationBinding((LinearLayout) rootView, fragmentContainer, scrollView,
          picture);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
