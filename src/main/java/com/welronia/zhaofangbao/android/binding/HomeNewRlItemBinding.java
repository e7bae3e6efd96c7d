/*
 * Gives typed access to eighteen views of the home_new_rl_item layout under a RelativeLayout root:
 * five ImageView fields, nine TextView fields, a CardView, two LinearLayout rows and a nested
 * RelativeLayout. inflate builds the tree and passes it to bind. bind resolves all eighteen IDs in
 * order and constructs the holder only when every one is present; otherwise it throws naming the
 * first missing field. The holder keeps no other state, and its final fields tie each instance to
 * the single tree it was bound to.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class HomeNewRlItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHaveVideo;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView needAssessReportTv;

  @NonNull
  public final CardView newCvImg;

  @NonNull
  public final TextView newRlDanwei;

  @NonNull
  public final TextView newRlHouseName;

  @NonNull
  public final TextView newRlHouseNum;

  @NonNull
  public final TextView newRlHouseType;

  @NonNull
  public final ImageView newRlImg;

  @NonNull
  public final TextView newRlReadnum;

  @NonNull
  public final TextView newRlRoomPrice1;

  @NonNull
  public final TextView newRlRoomPrice2;

  @NonNull
  public final ImageView newRlState;

  @NonNull
  public final TextView recRlAttention;

  @NonNull
  public final LinearLayout rightRow1;

  @NonNull
  public final LinearLayout rightRow3;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final ImageView verifyStatus;

  /**
   * Private; bind is the sole caller, so all nineteen arguments have been found under the same
   * root before construction.
   */
  private HomeNewRlItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHaveVideo,
      @NonNull ImageView ivRecommend, @NonNull TextView needAssessReportTv,
      @NonNull CardView newCvImg, @NonNull TextView newRlDanwei,
      @NonNull TextView newRlHouseName, @NonNull TextView newRlHouseNum,
      @NonNull TextView newRlHouseType, @NonNull ImageView newRlImg,
      @NonNull TextView newRlReadnum, @NonNull TextView newRlRoomPrice1,
      @NonNull TextView newRlRoomPrice2, @NonNull ImageView newRlState,
      @NonNull TextView recRlAttention, @NonNull LinearLayout rightRow1,
      @NonNull LinearLayout rightRow3, @NonNull RelativeLayout rlLayout,
      @NonNull ImageView verifyStatus) {
    this.rootView = rootView;
    this.ivHaveVideo = ivHaveVideo;
    this.ivRecommend = ivRecommend;
    this.needAssessReportTv = needAssessReportTv;
    this.newCvImg = newCvImg;
    this.newRlDanwei = newRlDanwei;
    this.newRlHouseName = newRlHouseName;
    this.newRlHouseNum = newRlHouseNum;
    this.newRlHouseType = newRlHouseType;
    this.newRlImg = newRlImg;
    this.newRlReadnum = newRlReadnum;
    this.newRlRoomPrice1 = newRlRoomPrice1;
    this.newRlRoomPrice2 = newRlRoomPrice2;
    this.newRlState = newRlState;
    this.recRlAttention = recRlAttention;
    this.rightRow1 = rightRow1;
    this.rightRow3 = rightRow3;
    this.rlLayout = rlLayout;
    this.verifyStatus = verifyStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewRlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's XML layout params are not applied against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewRlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only on request, so the root is added
    // at most once. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_new_rl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewRlItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // The eighteen lookups run in field order, and the first absent view in this sequence is the
      // one reported.
      id = R.id.iv_have_video;
      ImageView ivHaveVideo = rootView.findViewById(id);
      if (ivHaveVideo == null) {
        missingId = "ivHaveVideo";
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        missingId = "ivRecommend";
        break missingId;
      }

      id = R.id.need_assess_report_tv;
      TextView needAssessReportTv = rootView.findViewById(id);
      if (needAssessReportTv == null) {
        missingId = "needAssessReportTv";
        break missingId;
      }

      // newCvImg is typed CardView, so a view with ID new_cv_img of another type fails the
      // assignment with ClassCastException rather than being reported as missing.
      id = R.id.new_cv_img;
      CardView newCvImg = rootView.findViewById(id);
      if (newCvImg == null) {
        missingId = "newCvImg";
        break missingId;
      }

      id = R.id.new_rl_danwei;
      TextView newRlDanwei = rootView.findViewById(id);
      if (newRlDanwei == null) {
        missingId = "newRlDanwei";
        break missingId;
      }

      id = R.id.new_rl_house_name;
      TextView newRlHouseName = rootView.findViewById(id);
      if (newRlHouseName == null) {
        missingId = "newRlHouseName";
        break missingId;
      }

      id = R.id.new_rl_house_num;
      TextView newRlHouseNum = rootView.findViewById(id);
      if (newRlHouseNum == null) {
        missingId = "newRlHouseNum";
        break missingId;
      }

      id = R.id.new_rl_house_type;
      TextView newRlHouseType = rootView.findViewById(id);
      if (newRlHouseType == null) {
        missingId = "newRlHouseType";
        break missingId;
      }

      // newRlImg and newCvImg are looked up separately; nothing checks that the image sits inside
      // the card.
      id = R.id.new_rl_img;
      ImageView newRlImg = rootView.findViewById(id);
      if (newRlImg == null) {
        missingId = "newRlImg";
        break missingId;
      }

      id = R.id.new_rl_readnum;
      TextView newRlReadnum = rootView.findViewById(id);
      if (newRlReadnum == null) {
        missingId = "newRlReadnum";
        break missingId;
      }

      id = R.id.new_rl_room_price1;
      TextView newRlRoomPrice1 = rootView.findViewById(id);
      if (newRlRoomPrice1 == null) {
        missingId = "newRlRoomPrice1";
        break missingId;
      }

      id = R.id.new_rl_room_price2;
      TextView newRlRoomPrice2 = rootView.findViewById(id);
      if (newRlRoomPrice2 == null) {
        missingId = "newRlRoomPrice2";
        break missingId;
      }

      id = R.id.new_rl_state;
      ImageView newRlState = rootView.findViewById(id);
      if (newRlState == null) {
        missingId = "newRlState";
        break missingId;
      }

      id = R.id.rec_rl_attention;
      TextView recRlAttention = rootView.findViewById(id);
      if (recRlAttention == null) {
        missingId = "recRlAttention";
        break missingId;
      }

      // Field names follow their IDs with underscores dropped and the next letter capitalized, so
      // right_row_1 becomes rightRow1 and rl_layout becomes rlLayout.
      id = R.id.right_row_1;
      LinearLayout rightRow1 = rootView.findViewById(id);
      if (rightRow1 == null) {
        missingId = "rightRow1";
        break missingId;
      }

      id = R.id.right_row_3;
      LinearLayout rightRow3 = rootView.findViewById(id);
      if (rightRow3 == null) {
        missingId = "rightRow3";
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        missingId = "rlLayout";
        break missingId;
      }

      // This ID is already camel case, so the field name matches it unchanged, unlike the
      // underscored IDs above.
      id = R.id.verifyStatus;
      ImageView verifyStatus = rootView.findViewById(id);
      if (verifyStatus == null) {
        missingId = "verifyStatus";
        break missingId;
      }

      // Nineteen arguments in constructor order; the root cast requires a RelativeLayout and
      // throws ClassCastException otherwise, even after every lookup has passed.
      return new HomeNewRlItemBinding((RelativeLayout) rootView, ivHaveVideo, ivRecommend,
          needAssessReportTv, newCvImg, newRlDanwei, newRlHouseName, newRlHouseNum, newRlHouseType,
          newRlImg, newRlReadnum, newRlRoomPrice1, newRlRoomPrice2, newRlState, recRlAttention,
          rightRow1, rightRow3, rlLayout, verifyStatus);
    }
    // Example: if new_rl_readnum and verifyStatus were both absent, the message would be "Missing
    // required view with ID: newRlReadnum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
