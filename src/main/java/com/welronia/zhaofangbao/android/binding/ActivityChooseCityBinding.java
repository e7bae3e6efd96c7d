/*
 * Binds an activity_choose_city layout, whose root must be a FrameLayout, to four typed child
 * fields: a LetterListView, a RecyclerView and two TextViews. The inflate overloads inflate the
 * layout, optionally attach it, then pass the root to bind. bind resolves the children in
 * declaration order and throws on the first one absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.LetterListView;

public final class ActivityChooseCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be the app's LetterListView or a subclass; any other view under index_layout fails the
   * cast in bind.
   */
  @NonNull
  public final LetterListView indexLayout;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvRepositioning;

  private ActivityChooseCityBinding(@NonNull FrameLayout rootView,
      @NonNull LetterListView indexLayout, @NonNull RecyclerView recyclerViewCity,
      @NonNull TextView tvCityName, @NonNull TextView tvRepositioning) {
    this.rootView = rootView;
    this.indexLayout = indexLayout;
    this.recyclerViewCity = recyclerViewCity;
    this.tvCityName = tvCityName;
    this.tvRepositioning = tvRepositioning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams from parent when one is given, but it is attached only below and
    // only when asked.
    View view = inflater.inflate(R.layout.activity_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityChooseCityBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up when the block is left early.
    String missingId;
    missingId: {
      missingId = "indexLayout";
      LetterListView indexLayout = rootView.findViewById(R.id.index_layout);
      if (indexLayout == null) {
        break missingId;
      }

      missingId = "recyclerViewCity";
      RecyclerView recyclerViewCity = rootView.findViewById(R.id.recycler_view_city);
      if (recyclerViewCity == null) {
        break missingId;
      }

      missingId = "tvCityName";
      TextView tvCityName = rootView.findViewById(R.id.tv_city_name);
      if (tvCityName == null) {
        break missingId;
      }

      missingId = "tvRepositioning";
      TextView tvRepositioning = rootView.findViewById(R.id.tv_repositioning);
      if (tvRepositioning == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all four lookups succeed, so a missing child is
      // reported before a wrong root type is noticed.
      return new ActivityChooseCityBinding((FrameLayout) rootView, indexLayout, recyclerViewCity,
          tvCityName, tvRepositioning);
    }
    // Example: with tv_city_name absent, indexLayout and recyclerViewCity are found, missingId
    // holds "tvCityName", and tvRepositioning is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
