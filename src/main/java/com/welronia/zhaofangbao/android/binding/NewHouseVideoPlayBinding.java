/*
 * Binds the activity_new_house_video_play layout, holding its RelativeLayout root, a back
 * ImageView and a SuperPlayerView under typed fields. The inflate overloads inflate the layout and
 * delegate to bind, which finds both child views by ID and throws naming the first one missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class NewHouseVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SuperPlayerView superVodPlayerView;

  private NewHouseVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull SuperPlayerView superVodPlayerView) {
    this.rootView = rootView;
    this.back = back;
    this.superVodPlayerView = superVodPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned root is the inflated layout; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_new_house_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseVideoPlayBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run back first, then superVodPlayerView, and the first null one decides the name in
    // the exception message.
    missingId: {
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        missingId = "back";
        break missingId;
      }

      SuperPlayerView superVodPlayerView = rootView.findViewById(R.id.superVodPlayerView);
      if (superVodPlayerView == null) {
        missingId = "superVodPlayerView";
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new NewHouseVideoPlayBinding((RelativeLayout) rootView, back, superVodPlayerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
