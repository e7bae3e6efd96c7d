/*
 * Holds typed references to the children of the activity_broadcast layout so callers need no view
 * lookups of their own. Either inflate overload builds the view tree and passes it to bind, which
 * finds the ten child views by id and hands them, with the root cast to LinearLayout, to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Every
 * reference is fixed at construction, so a binding stays tied to the one tree it was built from.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.welronia.zhaofangbao.android.R;

/**
 * Instances come only from bind, so a binding either holds all ten child views, none of them null,
 * or is never created.
 */
public final class ActivityBroadcastBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from the View that
   * ViewBinding declares to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView hRecyclerView;

  @NonNull
  public final ImageView advertPicture;

  @NonNull
  public final RelativeLayout advertPictureLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityBroadcastBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView hRecyclerView, @NonNull ImageView advertPicture,
      @NonNull RelativeLayout advertPictureLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout back, @NonNull BGABanner banner, @NonNull ImageView defaultImg,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout share,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.hRecyclerView = hRecyclerView;
    this.advertPicture = advertPicture;
    this.advertPictureLayout = advertPictureLayout;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.banner = banner;
    this.defaultImg = defaultImg;
    this.recyclerView = recyclerView;
    this.share = share;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the layout's root element has no parent to build layout params from
   * and is left detached.
   */
  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent then only supplies layout params,
    // and inflate returns the layout's own root rather than the parent; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.activity_broadcast, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView itself as well as all of its descendants, so each id may be on
   * the root or anywhere beneath it.
   */
  @NonNull
  public static ActivityBroadcastBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the name of the first one missing goes into the exception.
    int id;
    String missingId;
    missingId: {
      // missingId is set before each lookup, so after a break it names the view just searched. For
      // example, if only banner is absent, the message ends in banner even though the five views
      // before it were found.
      id = R.id.HRecyclerView;
      missingId = "HRecyclerView";
      // findViewById's generic result is cast to the declared local type, so a view of another
      // class under this id throws ClassCastException instead of reaching the break.
      RecyclerView hRecyclerView = rootView.findViewById(id);
      if (hRecyclerView == null) {
        break missingId;
      }

      id = R.id.advertPicture;
      missingId = "advertPicture";
      ImageView advertPicture = rootView.findViewById(id);
      if (advertPicture == null) {
        break missingId;
      }

      id = R.id.advertPictureLayout;
      missingId = "advertPictureLayout";
      RelativeLayout advertPictureLayout = rootView.findViewById(id);
      if (advertPictureLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      // The reported name is appBarLayout, not the resource id app_bar_layout, so search for the
      // field-style name when reading the message.
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      missingId = "back";
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      missingId = "banner";
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.default_img;
      missingId = "defaultImg";
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share;
      missingId = "share";
      RelativeLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityBroadcastBinding((LinearLayout) rootView, hRecyclerView, advertPicture,
          advertPictureLayout, appBarLayout, back, banner, defaultImg, recyclerView, share,
          swipeRefreshLayout);
    }
    // Reached only through a break, so missingId always holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
