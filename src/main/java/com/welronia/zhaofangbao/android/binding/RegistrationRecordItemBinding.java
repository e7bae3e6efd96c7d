/*
 * Binds the registration record item, a RelativeLayout root with eight required TextViews. inflate
 * creates the tree from item_registration_record and hands the root to bind. bind looks up the
 * eight ids in field order, throws on the first absent one, and otherwise passes all eight to the
 * private constructor, leaving every public field non-null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class RegistrationRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView activityNameText;

  @NonNull
  public final TextView enrollmentNumText;

  @NonNull
  public final TextView livingRoomText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  /**
   * All eight view parameters are TextViews, so only the matching order between this signature and
   * the call in bind keeps each field tied to its id.
   */
  private RegistrationRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView activityNameText, @NonNull TextView enrollmentNumText,
      @NonNull TextView livingRoomText, @NonNull TextView stateText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.activityNameText = activityNameText;
    this.enrollmentNumText = enrollmentNumText;
    this.livingRoomText = livingRoomText;
    this.stateText = stateText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only as a source of layout parameters. Attachment, if requested, is
    // the separate addView below, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_registration_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationRecordItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its binding name for the error message.
    String missingId;
    missingId: {
      // tv_1, tv_2 and tv_3 bind to firstText, secondText and thirdText; their error names are
      // tv1, tv2 and tv3.
      TextView firstText = rootView.findViewById(R.id.tv_1);
      if (firstText == null) {
        missingId = "tv1";
        break missingId;
      }

      TextView secondText = rootView.findViewById(R.id.tv_2);
      if (secondText == null) {
        missingId = "tv2";
        break missingId;
      }

      TextView thirdText = rootView.findViewById(R.id.tv_3);
      if (thirdText == null) {
        missingId = "tv3";
        break missingId;
      }

      TextView activityNameText = rootView.findViewById(R.id.tv_activity_name);
      if (activityNameText == null) {
        missingId = "tvActivityName";
        break missingId;
      }

      // Every earlier lookup has to succeed before this one runs. With tv_enrollment_num and
      // tv_time both absent, the message is Missing required view with ID: tvEnrollmentNum.
      TextView enrollmentNumText = rootView.findViewById(R.id.tv_enrollment_num);
      if (enrollmentNumText == null) {
        missingId = "tvEnrollmentNum";
        break missingId;
      }

      TextView livingRoomText = rootView.findViewById(R.id.tv_living_room);
      if (livingRoomText == null) {
        missingId = "tvLivingRoom";
        break missingId;
      }

      TextView stateText = rootView.findViewById(R.id.tv_state);
      if (stateText == null) {
        missingId = "tvState";
        break missingId;
      }

      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        missingId = "tvTime";
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so passing bind the root of a layout whose top
      // element is another type throws ClassCastException even if all eight ids are present.
      return new RegistrationRecordItemBinding((RelativeLayout) rootView, firstText, secondText,
          thirdText, activityNameText, enrollmentNumText, livingRoomText, stateText, timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
