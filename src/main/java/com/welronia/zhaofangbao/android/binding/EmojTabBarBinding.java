/*
 * Binds emoj_tab_bar, whose root is a HorizontalScrollView, exposing a HorizontalScrollView found
 * by scroll_view and a LinearLayout found by tab_container. inflate passes the inflated root to
 * bind. bind checks both IDs and throws NullPointerException naming the first absent one.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class EmojTabBarBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * findViewById also tests rootView itself, so if the root carries the scroll_view ID, this field
   * and getRoot return the same object.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout tabContainer;

  private EmojTabBarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tabContainer = tabContainer;
  }

  @NonNull
  @Override
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own scroll view rather than the parent;
    // addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.emoj_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojTabBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its name.
    String missingId;
    missingId: {
      missingId = "scrollView";
      HorizontalScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tabContainer";
      LinearLayout tabContainer = rootView.findViewById(R.id.tab_container);
      if (tabContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a HorizontalScrollView, and it runs only
      // after both lookups succeed.
      return new EmojTabBarBinding((HorizontalScrollView) rootView, scrollView, tabContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
