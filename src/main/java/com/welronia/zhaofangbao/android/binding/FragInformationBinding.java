/*
 * Binds the frag_information layout, whose root is a FrameLayout, to fourteen child views of
 * several widget types. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind looks up each id in order. It returns a fully populated
 * binding, or throws on the first absent view, so no field is ever null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class FragInformationBinding implements ViewBinding {
  /**
   * The inflated layout root, distinct from the rootLayout field, which is whatever view carries
   * the root_view id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under R.id.root_view and reported as rootView when missing. If the inflated root itself
   * carries that id, findViewById returns the root, and this field and getRoot() refer to the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView retryOutside;

  @NonNull
  public final View shade;

  /**
   * Private, so the only way to get an instance is through bind with every view already resolved.
   */
  private FragInformationBinding(@NonNull FrameLayout rootView, @NonNull ImageView clear,
      @NonNull ImageView search, @NonNull LinearLayout emptyLayout, @NonNull LinearLayout errorLayout,
      @NonNull ViewPager viewPager, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rootLayout, @NonNull EditText searchEditText, @NonNull ImageView sort,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView cancel, @NonNull TextView retryOutside, @NonNull View shade) {
    this.rootView = rootView;
    this.clear = clear;
    this.search = search;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.viewPager = viewPager;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.searchEditText = searchEditText;
    this.sort = sort;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.cancel = cancel;
    this.retryOutside = retryOutside;
    this.shade = shade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root instead of the parent, which bind
    // needs. Attaching happens separately below only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.frag_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragInformationBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view so a missing one can be reported.
    int id;
    // Names in these messages are camel-case forms, so R.id.view_shade is reported as viewShade
    // and R.id.root_view as rootView.
    String missingId;
    missingId: {
      id = R.id.iv_clear;
      missingId = "ivClear";
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      missingId = "ivSearch";
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      missingId = "llEmpty";
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_error;
      missingId = "llError";
      LinearLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      missingId = "mViewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Assigning the view under root_view to a FrameLayout casts implicitly; a different class
      // there throws ClassCastException rather than being reported as missing.
      id = R.id.root_view;
      missingId = "rootView";
      FrameLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.search_editText;
      missingId = "searchEditText";
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.sort;
      missingId = "sort";
      ImageView sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_retry_outside;
      missingId = "tvRetryOutside";
      TextView retryOutside = rootView.findViewById(id);
      if (retryOutside == null) {
        break missingId;
      }

      id = R.id.view_shade;
      missingId = "viewShade";
      View shade = rootView.findViewById(id);
      if (shade == null) {
        break missingId;
      }

      // Every lookup above succeeded, so each of the fifteen constructor arguments is non-null;
      // the cast still requires rootView to be a FrameLayout.
      return new FragInformationBinding((FrameLayout) rootView, clear, search, emptyLayout,
          errorLayout, viewPager, recyclerView, rootLayout, searchEditText, sort, refreshLayout,
          tabLayout, cancel, retryOutside, shade);
    }
    // Because lookups stop at the first miss, a layout lacking both ll_empty and ll_error reports
    // only llEmpty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
