/*
 * Binds the full-screen image pager layout: a FrameLayout root holding an indicator TextView, a
 * ScaleImgViewPager and an ImageView exposed as backButton. Both inflate overloads inflate the
 * layout and pass its root to bind. bind checks the three IDs in order and builds the binding only
 * when all are present, otherwise throwing with the name of the first gap.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.ScaleImgViewPager;
import androidx.viewbinding.ViewBinding;

public final class ActivityImageDetailPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ScaleImgViewPager pager;

  @NonNull
  public final ImageView backButton;

  private ActivityImageDetailPagerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView indicator, @NonNull ScaleImgViewPager pager, @NonNull ImageView vBack) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
    this.backButton = vBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the explicit addView below does so, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailPagerBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    String missingName;
    missingId: {
      missingName = "indicator";
      TextView indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingName = "pager";
      // The view under R.id.pager must be a ScaleImgViewPager. Another class there fails with
      // ClassCastException at this assignment, before the null check.
      ScaleImgViewPager pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      // The reported name is "vBack", matching the ID, even though the field is called backButton.
      missingName = "vBack";
      ImageView vBack = rootView.findViewById(R.id.v_back);
      if (vBack == null) {
        break missingId;
      }

      // The root element must be a FrameLayout; any other type fails with a ClassCastException at
      // this cast.
      return new ActivityImageDetailPagerBinding((FrameLayout) rootView, indicator, pager, vBack);
    }
    // Only the first failure is reported. If both indicator and pager are missing, the message
    // names only "indicator", because the first break skips the remaining lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
