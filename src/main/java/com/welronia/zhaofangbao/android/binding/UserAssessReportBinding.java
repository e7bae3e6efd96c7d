/*
 * Binds the activity_user_assess_report layout, a LinearLayout root holding a TabLayout and a
 * ViewPager. inflate builds the tree and calls bind, which resolves both ids in order and returns
 * a binding only when both are found. Otherwise it throws a NullPointerException naming the first
 * missing one, e.g. "userAssessReportTab" if R.id.user_assess_report_tab is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * 用户评估报告界面
 */
public final class UserAssessReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind supplies both children only after checking they are non-null.
   */
  private UserAssessReportBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAssessReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAssessReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind; a
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_assess_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAssessReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "userAssessReportTab";
      TabLayout tabLayout = rootView.findViewById(R.id.user_assess_report_tab);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "userAssessReportViewPager";
      ViewPager viewPager = rootView.findViewById(R.id.user_assess_report_view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout, or it throws
      // ClassCastException.
      return new UserAssessReportBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
