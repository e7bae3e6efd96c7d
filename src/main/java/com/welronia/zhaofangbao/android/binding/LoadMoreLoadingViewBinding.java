/*
 * Binds the base_quick_adapter_load_more_loading_view layout. The class name does not follow the
 * layout file name. The RelativeLayout root holds a LinearLayout for the loading state and a
 * TextView for the no-more state, which bind resolves and the binding exposes as loadingLayout and
 * noMoreText.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class LoadMoreLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from ll_loading.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Bound from tv_no_more.
   */
  @NonNull
  public final TextView noMoreText;

  private LoadMoreLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull TextView noMoreText) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.noMoreText = noMoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named for a quick-adapter load-more view. parent gives layout params
    // only, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.base_quick_adapter_load_more_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreLoadingViewBinding bind(@NonNull View rootView) {
    // The first missing ID, llLoading or tvNoMore, ends binding with a NullPointerException.
    LinearLayout ll_loading = rootView.findViewById(R.id.ll_loading);
    if (ll_loading == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llLoading"));
    }
    TextView tv_no_more = rootView.findViewById(R.id.tv_no_more);
    if (tv_no_more == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvNoMore"));
    }

    // Requires a RelativeLayout root, or the cast throws ClassCastException.
    return new LoadMoreLoadingViewBinding((RelativeLayout) rootView, ll_loading, tv_no_more);
  }
}
