/*
 * Binds the back button, a MgrViewPagerIndicator and a CustomViewPage from the activity_service
 * layout to typed final fields under a RelativeLayout root. inflate builds the tree, optionally
 * attaches it to a parent, and passes the root to bind. bind resolves the three children in order
 * and either returns the binding or throws, naming the first missing id. Callers that already hold
 * an inflated root can call bind directly.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CustomViewPage;
import com.welronia.zhaofangbao.android.widget.MgrViewPagerIndicator;

public final class ServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * findViewById returns a generic type, so if the view at this id is of another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MgrViewPagerIndicator tabIndicator;

  @NonNull
  public final CustomViewPage viewPager;

  private ServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
      @NonNull MgrViewPagerIndicator tabIndicator, @NonNull CustomViewPage viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view, not the parent, reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Order is back button, indicator, then pager, so the first one missing decides the message.
    missingId: {
      missingId = "actServiceTitleBack";
      ImageButton backButton = rootView.findViewById(R.id.act_service_title_back);
      if (backButton == null) {
        break missingId;
      }

      missingId = "actServiceTitleTab";
      MgrViewPagerIndicator tabIndicator = rootView.findViewById(R.id.act_service_title_tab);
      if (tabIndicator == null) {
        break missingId;
      }

      missingId = "actServiceViewpager";
      CustomViewPage viewPager = rootView.findViewById(R.id.act_service_viewpager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ServiceBinding((RelativeLayout) rootView, backButton, tabIndicator, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
