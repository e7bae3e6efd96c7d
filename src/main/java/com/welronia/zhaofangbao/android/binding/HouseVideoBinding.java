/*
 * Binds an item_house_video row to three required child views, a data text, an image and a title,
 * under a LinearLayout root. inflate builds the tree without attaching it and attaches it only on
 * request. It then defers to bind, which looks the children up in a fixed order and throws on the
 * first one that is missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class HouseVideoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView videoData;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private HouseVideoBinding(@NonNull LinearLayout root, @NonNull TextView videoData,
      @NonNull ImageView videoImg, @NonNull TextView videoTitle) {
    this.root = root;
    this.videoData = videoData;
    this.videoImg = videoImg;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HouseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here, because attachToRoot is false; with
    // attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.item_house_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseVideoBinding bind(@NonNull View rootView) {
    String name;
    missingId: {
      // name is updated before each lookup so a break carries the ID that failed; for example, a
      // missing item_house_video_img leaves "itemHouseVideoImg" for the message.
      name = "itemHouseVideoData";
      TextView videoData = rootView.findViewById(R.id.item_house_video_data);
      if (videoData == null) {
        break missingId;
      }

      name = "itemHouseVideoImg";
      ImageView videoImg = rootView.findViewById(R.id.item_house_video_img);
      if (videoImg == null) {
        break missingId;
      }

      name = "itemHouseVideoTitle";
      TextView videoTitle = rootView.findViewById(R.id.item_house_video_title);
      if (videoTitle == null) {
        break missingId;
      }

      return new HouseVideoBinding((LinearLayout) rootView, videoData, videoImg, videoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
