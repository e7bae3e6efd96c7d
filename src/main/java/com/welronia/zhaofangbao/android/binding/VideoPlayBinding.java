/*
 * Binds the activity_video_play layout, a RelativeLayout root with an ImageView, a SuperPlayerView
 * and a platform VideoView, to final fields. inflate creates the tree and delegates to bind. bind
 * finds the three views by ID and builds the binding only when each is present.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.welronia.zhaofangbao.android.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class VideoPlayBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found under R.id.back, so a missing view is reported as back, not backImage.
   */
  @NonNull
  public final ImageView backImage;

  /**
   * Found under R.id.superVodPlayerView; the field name drops Vod, so search by the ID when the
   * exception names it.
   */
  @NonNull
  public final SuperPlayerView superPlayerView;

  @NonNull
  public final VideoView videoView;

  private VideoPlayBinding(@NonNull RelativeLayout root, @NonNull ImageView backImage,
      @NonNull SuperPlayerView superPlayerView, @NonNull VideoView videoView) {
    this.root = root;
    this.backImage = backImage;
    this.superPlayerView = superPlayerView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.superVodPlayerView;
      missingId = "superVodPlayerView";
      SuperPlayerView superPlayerView = rootView.findViewById(id);
      if (superPlayerView == null) {
        break missingId;
      }

      id = R.id.videoView;
      missingId = "videoView";
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new VideoPlayBinding((RelativeLayout) rootView, backImage, superPlayerView, videoView);
    }
    // Names the first of back, superVodPlayerView and videoView that findViewById did not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
