/*
 * Gives typed access to the activity_contacts_end layout, a LinearLayout root holding a
 * SmartTabLayout and a ViewPager. inflate builds the tree and passes it to bind, which finds both
 * children by id and calls the private constructor, or throws naming the first one missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityContactsEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityContactsEndBinding(@NonNull LinearLayout root, @NonNull SmartTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityContactsEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root; the parent
    // only shapes its layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_contacts_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsEndBinding bind(@NonNull View rootView) {
    // Each step records the name of the view being looked up, so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.tabLayout;
      missingId = "tabLayout";
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // tabLayout is looked up before viewPager, so if both are absent the message names
      // tabLayout; the cast requires rootView to be a LinearLayout.
      return new ActivityContactsEndBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
