/*
 * Wraps the banner_dialog_fgm layout, holding direct references to its Banner and close TextView
 * under a RelativeLayout root so callers skip repeated lookups. Either inflate overload creates
 * the view tree and hands it to bind, which finds both children, fails on the first one absent,
 * and builds the instance. bind can also be called on a tree inflated elsewhere. The fields are
 * set once in the private constructor and never change afterwards.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.youth.banner.Banner;

public final class BannerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView closeText;

  private BannerDialogBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView closeText) {
    this.rootView = rootView;
    this.banner = banner;
    this.closeText = closeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while attachToRoot stays
    // false so the single addView below decides attachment; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.banner_dialog_fgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name, reported if the view is missing.
    String missingId;
    missingId: {
      missingId = "banner2";
      Banner banner = rootView.findViewById(R.id.banner2);
      if (banner == null) {
        break missingId;
      }

      missingId = "tvBannerClose";
      TextView closeText = rootView.findViewById(R.id.tv_banner_close);
      if (closeText == null) {
        break missingId;
      }

      return new BannerDialogBinding((RelativeLayout) rootView, banner, closeText);
    }
    // The reported name is the camel-cased form of the id, so a layout lacking tv_banner_close
    // yields "Missing required view with ID: tvBannerClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
