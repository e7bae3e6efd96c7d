/*
 * Binds the fragment_home_banner layout, whose root is a CardView, to a BGABanner and a CardView
 * found by ID. Both inflate variants hand the new view to bind. bind resolves bga_banner, then
 * cv_banner, and throws NullPointerException naming the first one missing. The private constructor
 * is reached only after both lookups succeed.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.welronia.zhaofangbao.android.R;

public final class FragmentHomeBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CardView cvBanner;

  private FragmentHomeBannerBinding(@NonNull CardView rootView, @NonNull BGABanner banner,
      @NonNull CardView cvBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.cvBanner = cvBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, layout params come from it. The view is attached only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so the first missing one can be reported.
    String missingId;
    missingId: {
      missingId = "bgaBanner";
      BGABanner banner = rootView.findViewById(R.id.bga_banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "cvBanner";
      // findViewById also tests the view it is called on, so cv_banner matches the CardView root
      // itself if the root carries that ID.
      CardView cvBanner = rootView.findViewById(R.id.cv_banner);
      if (cvBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new FragmentHomeBannerBinding((CardView) rootView, banner, cvBanner);
    }
    // Reached only through a break, carrying whichever name was assigned just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
