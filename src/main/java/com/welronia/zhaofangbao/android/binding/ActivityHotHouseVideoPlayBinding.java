/*
 * Binds an activity_hot_house_video_play layout with a RelativeLayout root to eight child fields:
 * two ImageViews, three LinearLayouts, a SuperPlayerView from the imported player library and two
 * TextViews. Both inflate overloads end in bind, which looks each child up once by ID in field
 * order. The first miss aborts with a NullPointerException naming that field; otherwise the
 * private constructor stores all references.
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
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityHotHouseVideoPlayBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts it to RelativeLayout after the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout llNewHouse;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llThumbsUp;

  /**
   * Its ID, superVodPlayerView, is written in camel case unlike the other IDs here, so bind finds
   * it only while the layout keeps that exact spelling.
   */
  @NonNull
  public final SuperPlayerView superVodPlayerView;

  @NonNull
  public final TextView tvNewHouse;

  @NonNull
  public final TextView tvThumbsUpNum;

  private ActivityHotHouseVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView ivThumbsUp, @NonNull LinearLayout llNewHouse,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llThumbsUp,
      @NonNull SuperPlayerView superVodPlayerView, @NonNull TextView tvNewHouse,
      @NonNull TextView tvThumbsUpNum) {
    this.rootView = rootView;
    this.back = back;
    this.ivThumbsUp = ivThumbsUp;
    this.llNewHouse = llNewHouse;
    this.llShare = llShare;
    this.llThumbsUp = llThumbsUp;
    this.superVodPlayerView = superVodPlayerView;
    this.tvNewHouse = tvNewHouse;
    this.tvThumbsUpNum = tvThumbsUpNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotHouseVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotHouseVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching is done separately below.
    View view = inflater.inflate(R.layout.activity_hot_house_video_play, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityHotHouseVideoPlayBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up when the block is left early.
    String missingId;
    missingId: {
      missingId = "back";
      // The ID is simply back. A view under it that is not an ImageView or a subclass fails the
      // implicit cast.
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "ivThumbsUp";
      ImageView ivThumbsUp = rootView.findViewById(R.id.iv_thumbs_up);
      if (ivThumbsUp == null) {
        break missingId;
      }

      missingId = "llNewHouse";
      LinearLayout llNewHouse = rootView.findViewById(R.id.ll_new_house);
      if (llNewHouse == null) {
        break missingId;
      }

      missingId = "llShare";
      LinearLayout llShare = rootView.findViewById(R.id.ll_share);
      if (llShare == null) {
        break missingId;
      }

      missingId = "llThumbsUp";
      LinearLayout llThumbsUp = rootView.findViewById(R.id.ll_thumbs_up);
      if (llThumbsUp == null) {
        break missingId;
      }

      missingId = "superVodPlayerView";
      SuperPlayerView superVodPlayerView = rootView.findViewById(R.id.superVodPlayerView);
      if (superVodPlayerView == null) {
        break missingId;
      }

      missingId = "tvNewHouse";
      TextView tvNewHouse = rootView.findViewById(R.id.tv_new_house);
      if (tvNewHouse == null) {
        break missingId;
      }

      missingId = "tvThumbsUpNum";
      TextView tvThumbsUpNum = rootView.findViewById(R.id.tv_thumbs_up_num);
      if (tvThumbsUpNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null views.
      return new ActivityHotHouseVideoPlayBinding((RelativeLayout) rootView, back, ivThumbsUp,
          llNewHouse, llShare, llThumbsUp, superVodPlayerView, tvNewHouse, tvThumbsUpNum);
    }
    // Example: if ll_share is missing, back, ivThumbsUp and llNewHouse are found, and missingId is
    // "llShare" when the block breaks. The four later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
