/*
 * Binds the activity_my_effect layout: a LinearLayout root holding a RelativeLayout, an ImageView,
 * a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and hands it to bind. bind
 * checks the four ids in order and returns a fully populated instance or throws, naming the first
 * absent id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding class for the layout {@code activity_my_effect.xml}.
 */
public final class MyEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView backButton;

  /**
   * Field names do not match the ids: effectList comes from rv_my_effect and refreshLayout from
   * srl_my_effect. The exception message uses the id form, such as rvMyEffect.
   */
  @NonNull
  public final RecyclerView effectList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private MyEffectBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionBar,
      @NonNull ImageView backButton, @NonNull RecyclerView effectList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backButton = backButton;
    this.effectList = effectList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEffectBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      // This id mixes cases (home_page_actionBar), and the name reported for it is
      // homePageActionBar.
      missingId = "homePageActionBar";
      RelativeLayout actionBar = rootView.findViewById(R.id.home_page_actionBar);
      if (actionBar == null) {
        break missingId;
      }

      missingId = "newHomeBack";
      ImageView backButton = rootView.findViewById(R.id.new_home_back);
      if (backButton == null) {
        break missingId;
      }

      missingId = "rvMyEffect";
      RecyclerView effectList = rootView.findViewById(R.id.rv_my_effect);
      if (effectList == null) {
        break missingId;
      }

      missingId = "srlMyEffect";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.srl_my_effect);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast runs only here, after all four lookups. A root that is not a LinearLayout
      // but has every id present therefore throws ClassCastException rather than
      // NullPointerException.
      return new MyEffectBinding((LinearLayout) rootView, actionBar, backButton, effectList,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
