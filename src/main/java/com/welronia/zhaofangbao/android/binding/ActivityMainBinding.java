/*
 * Binds an activity_main layout with a RelativeLayout root to four child fields: an ImageView, a
 * NavigationBarView, a nested RelativeLayout and a NoScrollViewPager. The NavigationBarView and
 * NoScrollViewPager classes come from com.welronia.common.view. inflate builds the hierarchy,
 * optionally attaches it, and hands it to bind. bind resolves all four children or throws naming
 * the first absent one.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.common.view.NavigationBarView;
import com.welronia.common.view.NoScrollViewPager;
import com.welronia.zhaofangbao.android.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingGifView;

  @NonNull
  public final NavigationBarView navTab;

  @NonNull
  public final RelativeLayout rlLoadingView;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadingGifView,
      @NonNull NavigationBarView navTab, @NonNull RelativeLayout rlLoadingView,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.loadingGifView = loadingGifView;
    this.navTab = navTab;
    this.rlLoadingView = rlLoadingView;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here. Attachment waits for the flag check, so
    // the returned view stays the layout root.
    View view = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up when the block is left early.
    String missingId;
    missingId: {
      missingId = "loadingGifView";
      ImageView loadingGifView = rootView.findViewById(R.id.loading_gif_view);
      if (loadingGifView == null) {
        break missingId;
      }

      missingId = "navTab";
      // Assigned as NavigationBarView, so the view under nav_tab must be that class or a subclass,
      // or the cast throws.
      NavigationBarView navTab = rootView.findViewById(R.id.nav_tab);
      if (navTab == null) {
        break missingId;
      }

      missingId = "rlLoadingView";
      RelativeLayout rlLoadingView = rootView.findViewById(R.id.rl_loading_view);
      if (rlLoadingView == null) {
        break missingId;
      }

      missingId = "vpContent";
      NoScrollViewPager vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // Only reached when every lookup found a view; rootView is cast to RelativeLayout here.
      return new ActivityMainBinding((RelativeLayout) rootView, loadingGifView, navTab,
          rlLoadingView, vpContent);
    }
    // Example: a layout without vp_content passes the first three lookups and throws "Missing
    // required view with ID: vpContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
