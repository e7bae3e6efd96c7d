/*
 * Binds the frag_main_rec layout: a LinearLayout root containing an ExtWebView, an inner
 * LinearLayout and a plain View with ID status_bar_fix. bind resolves the three by ID, and the
 * binding exposes them as webView, rootInfoLayout and statusBarFix.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.webview.ExtWebView;

import androidx.viewbinding.ViewBinding;

public final class FragMainRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ExtWebView. If the layout declares another class for frag_info_webview, bind throws
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ExtWebView webView;

  @NonNull
  public final LinearLayout rootInfoLayout;

  @NonNull
  public final View statusBarFix;

  private FragMainRecBinding(@NonNull LinearLayout rootView, @NonNull ExtWebView webView,
      @NonNull LinearLayout rootInfoLayout, @NonNull View statusBarFix) {
    this.rootView = rootView;
    this.webView = webView;
    this.rootInfoLayout = rootInfoLayout;
    this.statusBarFix = statusBarFix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMainRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMainRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root only when asked, so bind gets the layout's root
    // and not the parent.
    View root = inflater.inflate(R.layout.frag_main_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMainRecBinding bind(@NonNull View rootView) {
    // Lookup order decides which missing view is reported: first the web view, then
    // frag_root_info_ll, then status_bar_fix.
    ExtWebView frag_info_webview = rootView.findViewById(R.id.frag_info_webview);
    if (frag_info_webview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("fragInfoWebview"));
    }
    LinearLayout frag_root_info_ll = rootView.findViewById(R.id.frag_root_info_ll);
    if (frag_root_info_ll == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("fragRootInfoLl"));
    }
    View status_bar_fix = rootView.findViewById(R.id.status_bar_fix);
    if (status_bar_fix == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("statusBarFix"));
    }

    return new FragMainRecBinding((LinearLayout) rootView, frag_info_webview, frag_root_info_ll,
        status_bar_fix);
  }
}
