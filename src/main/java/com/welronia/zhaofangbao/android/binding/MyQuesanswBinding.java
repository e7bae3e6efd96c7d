/*
 * Binds the activity_my_quesansw layout to typed references. Bind finds a FrameLayout and a
 * TabLayout under a LinearLayout root by ID and wraps all three in an immutable holder. The
 * inflate overloads only build the tree and delegate to bind. The constructor runs only after both
 * lookups succeed.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

/**
 * 我的问答
 */
public final class MyQuesanswBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Set from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TabLayout tabLayout;

  private MyQuesanswBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyQuesanswBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent layout params or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyQuesanswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_my_quesansw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyQuesanswBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    missingId: {
      // The ID framLayout is bound to the field frameLayout, and the error message uses the ID
      // spelling framLayout.
      FrameLayout frameLayout = rootView.findViewById(R.id.framLayout);
      if (frameLayout == null) {
        missingId = "framLayout";
        break missingId;
      }

      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new MyQuesanswBinding((LinearLayout) rootView, frameLayout, tabLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
