/*
 * Gives typed access to a FrameLayout and a TabLayout inside the activity_my_property3 layout,
 * whose root is a LinearLayout. inflate produces the view tree and passes its root to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one it cannot
 * find.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class MyProperty3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.framLayout; a missing view is reported under that spelling, framLayout, rather
   * than this field's name.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TabLayout tabLayout;

  private MyProperty3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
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
  public static MyProperty3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProperty3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; when attachToParent is true, it must be non-null.
    View root = inflater.inflate(R.layout.activity_my_property3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProperty3Binding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // The FrameLayout is checked before the TabLayout, so if both are absent the message names
    // framLayout.
    missingId: {
      missingId = "framLayout";
      FrameLayout frameLayout = rootView.findViewById(R.id.framLayout);
      if (frameLayout == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast fails if the layout's root is not a
      // LinearLayout.
      return new MyProperty3Binding((LinearLayout) rootView, frameLayout, tabLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
