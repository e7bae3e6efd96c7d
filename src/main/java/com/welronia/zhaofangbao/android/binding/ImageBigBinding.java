/*
 * Binds the activity_imagebig layout, whose RelativeLayout root holds a ViewPager and a
 * CirclePageIndicator. inflate creates the views, and bind checks both ids before building the
 * instance.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CirclePageIndicator;

/**
 * A view binding class for the layout {@code activity_imagebig.xml}.
 */
public final class ImageBigBinding implements ViewBinding {
  /**
   * bind casts the received root to RelativeLayout, so the layout's top view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private ImageBigBinding(@NonNull RelativeLayout rootView, @NonNull CirclePageIndicator indicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies the root's layout params here. Attaching happens next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_imagebig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBigBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view; a missing view breaks out to the error below.
    String missingId;
    // indicator is looked up before viewPager, so when both ids are absent the message names
    // indicator.
    missingId: {
      missingId = "indicator";
      CirclePageIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. An indicator or pager of the wrong class would
      // already have failed at its assignment with ClassCastException.
      return new ImageBigBinding((RelativeLayout) rootView, indicator, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
