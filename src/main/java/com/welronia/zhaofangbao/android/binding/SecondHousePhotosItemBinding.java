/*
 * Binds the item_second_house_photos layout. Its RelativeLayout root holds a report ImageView, a
 * photo-type LinearLayout, photo, photo-count and video TextViews, a View at tv_release_source and
 * a ViewPager banner. inflate creates the layout and passes it to bind. bind resolves all seven
 * children in a fixed order and throws on the first absent one, so a constructed binding never
 * holds a null field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class SecondHousePhotosItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final LinearLayout photoTypeLayout;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView photoNumText;

  /**
   * Held as plain View, so callers get only View methods unless they cast after checking the type.
   */
  @NonNull
  public final View releaseSourceView;

  @NonNull
  public final TextView videoText;

  /**
   * A support-library ViewPager. The binding only stores it and sets no adapter.
   */
  @NonNull
  public final ViewPager bannerPager;

  private SecondHousePhotosItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView reportImage, @NonNull LinearLayout photoTypeLayout,
      @NonNull TextView photoText, @NonNull TextView photoNumText,
      @NonNull View releaseSourceView, @NonNull TextView videoText,
      @NonNull ViewPager bannerPager) {
    this.rootView = rootView;
    this.reportImage = reportImage;
    this.photoTypeLayout = photoTypeLayout;
    this.photoText = photoText;
    this.photoNumText = photoNumText;
    this.releaseSourceView = releaseSourceView;
    this.videoText = videoText;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHousePhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHousePhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_second_house_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHousePhotosItemBinding bind(@NonNull View rootView) {
    String missingId;
    // If vp_banner alone is absent, all six earlier lookups succeed and the exception reports
    // "vpBanner".
    missingId: {
      missingId = "ivReport";
      ImageView reportImage = rootView.findViewById(R.id.iv_report);
      if (reportImage == null) {
        break missingId;
      }

      missingId = "llPhotoType";
      LinearLayout photoTypeLayout = rootView.findViewById(R.id.ll_photo_type);
      if (photoTypeLayout == null) {
        break missingId;
      }

      missingId = "tvPhoto";
      TextView photoText = rootView.findViewById(R.id.tv_photo);
      if (photoText == null) {
        break missingId;
      }

      missingId = "tvPhotoNum";
      TextView photoNumText = rootView.findViewById(R.id.tv_photo_num);
      if (photoNumText == null) {
        break missingId;
      }

      missingId = "tvReleaseSource";
      View releaseSourceView = rootView.findViewById(R.id.tv_release_source);
      if (releaseSourceView == null) {
        break missingId;
      }

      missingId = "tvVideo";
      TextView videoText = rootView.findViewById(R.id.tv_video);
      if (videoText == null) {
        break missingId;
      }

      missingId = "vpBanner";
      ViewPager bannerPager = rootView.findViewById(R.id.vp_banner);
      if (bannerPager == null) {
        break missingId;
      }

      // The unchecked cast requires a RelativeLayout root; any other type throws
      // ClassCastException.
      return new SecondHousePhotosItemBinding((RelativeLayout) rootView, reportImage,
          photoTypeLayout, photoText, photoNumText, releaseSourceView, videoText, bannerPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
