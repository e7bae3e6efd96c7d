/*
 * Binds the activity_project_see_pic layout: a RelativeLayout root holding one ScaleImgViewPager
 * from the app's widget package. Both inflate methods go through bind, which finds that pager by
 * ID and then either returns the wrapped root or throws.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.ScaleImgViewPager;

public final class ProjectSeePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view whose ID is activity_project_see_pic_viepager; bind fails unless that view is a
   * ScaleImgViewPager.
   */
  @NonNull
  public final ScaleImgViewPager activityProjectSeePicViepager;

  private ProjectSeePicBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleImgViewPager activityProjectSeePicViepager) {
    this.rootView = rootView;
    this.activityProjectSeePicViepager = activityProjectSeePicViepager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectSeePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectSeePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, not parent, because attachToRoot is false. A true
    // attachToParent needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_project_see_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectSeePicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its name set for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_project_see_pic_viepager;
      missingId = "activityProjectSeePicViepager";
      // The generic findViewById casts to ScaleImgViewPager here, so a view of another class with
      // this ID throws ClassCastException rather than reaching the null check.
      ScaleImgViewPager activityProjectSeePicViepager = rootView.findViewById(id);
      if (activityProjectSeePicViepager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ProjectSeePicBinding((RelativeLayout) rootView, activityProjectSeePicViepager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
