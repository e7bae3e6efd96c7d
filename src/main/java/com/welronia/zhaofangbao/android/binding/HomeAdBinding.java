/*
 * Binds the fragment_home_ad layout: a RelativeLayout root holding a banner container, a BGABanner
 * and a content LinearLayout. Either inflate overload produces the view and passes it to bind.
 * bind resolves the three ids and throws NullPointerException naming the first one that is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.welronia.zhaofangbao.android.R;

public final class HomeAdBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Looked up by the id cv_banner and typed as RelativeLayout, so the view with that id must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final LinearLayout content;

  private HomeAdBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout bannerContainer,
      @NonNull BGABanner banner, @NonNull LinearLayout content) {
    this.root = root;

    this.bannerContainer = bannerContainer;

    this.banner = banner;

    this.content = content;

  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // Inflated without attaching. When attachToRoot is true the explicit addView attaches it, so
    // parent must not be null in that case.
    View view = inflater.inflate(R.layout.fragment_home_ad, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HomeAdBinding bind(@NonNull View view) {
    String missingId;
    missingId: {
      RelativeLayout bannerContainer = view.findViewById(R.id.cv_banner);
      if (bannerContainer == null) {
        missingId = "cvBanner";
        break missingId;
      }
      // The banner's id is huodong_viewpager, so a missing banner is reported as
      // "huodongViewpager" rather than "banner".
      BGABanner banner = view.findViewById(R.id.huodong_viewpager);
      if (banner == null) {
        missingId = "huodongViewpager";
        break missingId;
      }
      LinearLayout content = view.findViewById(R.id.ll_content);
      if (content == null) {
        missingId = "llContent";
        break missingId;
      }
      return new HomeAdBinding((RelativeLayout) view, bannerContainer, banner, content);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
