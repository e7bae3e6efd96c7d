/*
 * Binds the activity_service_hall layout, rooted at a LinearLayout, to three required views: an
 * ImageView, a FrameLayout and a LinearLayout. from and inflate create the tree and pass it to
 * bind, which checks the ids in order and throws a NullPointerException naming the first absent
 * field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A {@link ViewBinding} for {@link R.layout#activity_service_hall}.
 */
public final class ServiceHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as FrameLayout, not ImageView, so it is a container that can hold child views.
   */
  @NonNull
  public final FrameLayout ivBanner;

  @NonNull
  public final LinearLayout llContent;

  private ServiceHallBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull FrameLayout ivBanner, @NonNull LinearLayout llContent) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ServiceHallBinding from(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches when attachToParent is true and
    // fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_service_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceHallBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // With ivBack and llContent both missing, the message reads Missing required view with ID:
      // ivBack, since lookups stop at the first null.
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }
      FrameLayout ivBanner = rootView.findViewById(R.id.iv_banner);
      if (ivBanner == null) {
        missingId = "ivBanner";
        break missingId;
      }
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        missingId = "llContent";
        break missingId;
      }
      // The cast requires rootView to be a LinearLayout.
      return new ServiceHallBinding((LinearLayout) rootView, ivBack, ivBanner, llContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
