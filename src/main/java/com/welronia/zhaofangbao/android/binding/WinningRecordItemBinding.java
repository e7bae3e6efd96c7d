/*
 * Binds the item_winning_record layout to final fields. Its RelativeLayout root holds a cash-state
 * ImageView, a background RelativeLayout and ten TextViews. The inflate overloads build the layout
 * and pass it to bind. bind looks up all twelve children by ID in field order and throws a
 * NullPointerException naming the first one missing. Callers with an existing row view can call
 * bind directly to skip inflation.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class WinningRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cashStateImage;

  /**
   * A second RelativeLayout below the root. It is a different object from rootView unless the root
   * itself carries R.id.rl_bg, since findViewById also matches the view it is called on.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  /**
   * text1 to text4 come from R.id.tv_1 through tv_4, and their error names are "tv1" to "tv4".
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView activityNameText;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final TextView livingRoomText;

  @NonNull
  public final TextView prizeNameText;

  @NonNull
  public final TextView prizeNumText;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so instances come only from bind, after all twelve lookups returned non-null views.
   */
  private WinningRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cashStateImage, @NonNull RelativeLayout bgLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView activityNameText, @NonNull TextView cashText,
      @NonNull TextView livingRoomText, @NonNull TextView prizeNameText,
      @NonNull TextView prizeNumText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.cashStateImage = cashStateImage;
    this.bgLayout = bgLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.activityNameText = activityNameText;
    this.cashText = cashText;
    this.livingRoomText = livingRoomText;
    this.prizeNameText = prizeNameText;
    this.prizeNumText = prizeNumText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinningRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinningRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent used for layout params. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_winning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinningRecordItemBinding bind(@NonNull View rootView) {
    String missingId;
    // With twelve checks in sequence, a missing tv_cash is reported as "tvCash" only after the
    // first seven lookups succeed.
    missingId: {
      missingId = "ivCashState";
      ImageView cashStateImage = rootView.findViewById(R.id.iv_cash_state);
      if (cashStateImage == null) {
        break missingId;
      }

      missingId = "rlBg";
      RelativeLayout bgLayout = rootView.findViewById(R.id.rl_bg);
      if (bgLayout == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView text1 = rootView.findViewById(R.id.tv_1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView text2 = rootView.findViewById(R.id.tv_2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView text3 = rootView.findViewById(R.id.tv_3);
      if (text3 == null) {
        break missingId;
      }

      missingId = "tv4";
      TextView text4 = rootView.findViewById(R.id.tv_4);
      if (text4 == null) {
        break missingId;
      }

      missingId = "tvActivityName";
      TextView activityNameText = rootView.findViewById(R.id.tv_activity_name);
      if (activityNameText == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView cashText = rootView.findViewById(R.id.tv_cash);
      if (cashText == null) {
        break missingId;
      }

      missingId = "tvLivingRoom";
      TextView livingRoomText = rootView.findViewById(R.id.tv_living_room);
      if (livingRoomText == null) {
        break missingId;
      }

      missingId = "tvPrizeName";
      TextView prizeNameText = rootView.findViewById(R.id.tv_prize_name);
      if (prizeNameText == null) {
        break missingId;
      }

      missingId = "tvPrizeNum";
      TextView prizeNumText = rootView.findViewById(R.id.tv_prize_num);
      if (prizeNumText == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new WinningRecordItemBinding((RelativeLayout) rootView, cashStateImage, bgLayout,
          text1, text2, text3, text4, activityNameText, cashText, livingRoomText, prizeNameText,
          prizeNumText, timeText);
    }
    // concat joins the fixed prefix with the recorded name. missingId is always assigned on this
    // path, because the block is left only by a break that follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
