/*
 * Binds the activity_splash layout, exposing its icon, content container, text container, skip
 * label and the zhulou view through final fields. Both inflate overloads inflate that layout and
 * hand its root to bind. bind finds five views by ID in order and throws a NullPointerException
 * naming the first one it cannot find. The root must be a RelativeLayout because bind casts it.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView zfbIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout splashTextLayout;

  @NonNull
  public final TextView skipText;

  /**
   * Typed only as View, so bind accepts any widget under the zhulou ID, and callers need a cast to
   * use subclass methods.
   */
  @NonNull
  public final View buildingView;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView zfbIcon,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout splashTextLayout,
      @NonNull TextView skipText, @NonNull View buildingView) {
    this.rootView = rootView;
    this.zfbIcon = zfbIcon;
    this.contentLayout = contentLayout;
    this.splashTextLayout = splashTextLayout;
    this.skipText = skipText;
    this.buildingView = buildingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the root is added
    // to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView zfbIcon = rootView.findViewById(R.id.iv_zfb);
      if (zfbIcon == null) {
        missingId = "ivZfb";
        break missingId;
      }

      // The ID is relativeLayout but the field is contentLayout; a missing view is reported under
      // the ID's name.
      RelativeLayout contentLayout = rootView.findViewById(R.id.relativeLayout);
      if (contentLayout == null) {
        missingId = "relativeLayout";
        break missingId;
      }

      LinearLayout splashTextLayout = rootView.findViewById(R.id.splash_text);
      if (splashTextLayout == null) {
        missingId = "splashText";
        break missingId;
      }

      TextView skipText = rootView.findViewById(R.id.tv_skip);
      if (skipText == null) {
        missingId = "tvSkip";
        break missingId;
      }

      View buildingView = rootView.findViewById(R.id.zhulou);
      if (buildingView == null) {
        missingId = "zhulou";
        break missingId;
      }

      return new SplashBinding((RelativeLayout) rootView, zfbIcon, contentLayout,
          splashTextLayout, skipText, buildingView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
