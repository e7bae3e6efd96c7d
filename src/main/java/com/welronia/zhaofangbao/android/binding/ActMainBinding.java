/*
 * Inflates or wraps the act_main layout and resolves its eight required child views into final
 * fields, with a RelativeLayout as the root. Both inflate overloads lead into bind, which searches
 * the tree once for each view ID. It then either builds the holder through the private constructor
 * or throws, naming the first view that is absent. Because bind checks every lookup for null
 * before construction, any instance handed out holds all nine views, so callers read the public
 * fields instead of calling findViewById again.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.MyBottomNavigationBar;

public final class ActMainBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, whose override narrows the interface's View return type to
   * RelativeLayout, so callers get the concrete root type without casting.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final MyBottomNavigationBar bottomNavigationBar;

  @NonNull
  public final FrameLayout actMainFrag;

  @NonNull
  public final ImageView homeLiveBtn2;

  @NonNull
  public final View homeLiveBtnBg;

  @NonNull
  public final ImageView loadingGifView;

  @NonNull
  public final RelativeLayout rlLoadingView;

  @NonNull
  public final View vShieldView;

  @NonNull
  public final View vShieldView2;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null.
   */
  private ActMainBinding(@NonNull RelativeLayout root,
      @NonNull MyBottomNavigationBar bottomNavigationBar, @NonNull FrameLayout actMainFrag,
      @NonNull ImageView homeLiveBtn2, @NonNull View homeLiveBtnBg,
      @NonNull ImageView loadingGifView, @NonNull RelativeLayout rlLoadingView,
      @NonNull View vShieldView, @NonNull View vShieldView2) {
    this.root = root;
    this.bottomNavigationBar = bottomNavigationBar;
    this.actMainFrag = actMainFrag;
    this.homeLiveBtn2 = homeLiveBtn2;
    this.homeLiveBtnBg = homeLiveBtnBg;
    this.loadingGifView = loadingGifView;
    this.rlLoadingView = rlLoadingView;
    this.vShieldView = vShieldView;
    this.vShieldView2 = vShieldView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next lines so that bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // Each failed lookup breaks out of this labeled block straight to the throw below; falling
    // through to the return means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; for example, missing both home_live_btn2 and v_shield_view reports
      // "homeLiveBtn2".
      MyBottomNavigationBar bottomNavigationBar =
          rootView.findViewById(R.id.act_main_BottomNavigationBar);
      if (bottomNavigationBar == null) {
        // The reported name is a camel-case form of the resource name
        // act_main_BottomNavigationBar, which differs from the field name bottomNavigationBar.
        missingId = "actMainBottomNavigationBar";
        break missingId;
      }

      FrameLayout actMainFrag = rootView.findViewById(R.id.act_main_frag);
      if (actMainFrag == null) {
        missingId = "actMainFrag";
        break missingId;
      }

      ImageView homeLiveBtn2 = rootView.findViewById(R.id.home_live_btn2);
      if (homeLiveBtn2 == null) {
        missingId = "homeLiveBtn2";
        break missingId;
      }

      View homeLiveBtnBg = rootView.findViewById(R.id.home_live_btn_bg);
      if (homeLiveBtnBg == null) {
        missingId = "homeLiveBtnBg";
        break missingId;
      }

      ImageView loadingGifView = rootView.findViewById(R.id.loading_gif_view);
      if (loadingGifView == null) {
        missingId = "loadingGifView";
        break missingId;
      }

      RelativeLayout rlLoadingView = rootView.findViewById(R.id.rl_loading_view);
      if (rlLoadingView == null) {
        missingId = "rlLoadingView";
        break missingId;
      }

      View vShieldView = rootView.findViewById(R.id.v_shield_view);
      if (vShieldView == null) {
        missingId = "vShieldView";
        break missingId;
      }

      View vShieldView2 = rootView.findViewById(R.id.v_shield_view2);
      if (vShieldView2 == null) {
        missingId = "vShieldView2";
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here even when every child was found.
      return new ActMainBinding((RelativeLayout) rootView, bottomNavigationBar, actMainFrag,
          homeLiveBtn2, homeLiveBtnBg, loadingGifView, rlLoadingView, vShieldView, vShieldView2);
    }
    // Reached only through a break, by which point missingId has been assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
