/*
 * Binds the activity_message_detail layout, a RelativeLayout root holding 22 looked-up descendant
 * views, to public final fields. Either inflate overload builds the view tree and passes it to
 * bind, and bind can also be called on a tree created elsewhere. bind resolves every ID in
 * declaration order and either returns a complete instance or throws. Because the constructor is
 * private and reached only after every null check, a returned binding never holds a null field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

public final class MessageDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same RelativeLayout that bind cast
   * from rootView.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as plain View, so callers can only use View methods on it, such as changing its
   * visibility.
   */
  @NonNull
  public final View grayDividingLineView;

  /**
   * houseInfoFl is a FrameLayout, so any children callers add to it stack on top of one another.
   */
  @NonNull
  public final FrameLayout houseInfoFl;

  @NonNull
  public final TextView lookAgentTv;

  @NonNull
  public final TextView lookCompanyTv;

  @NonNull
  public final TextView lookTimeTv;

  @NonNull
  public final TextView needAssessReportTv;

  @NonNull
  public final TextView newRlHouseName;

  @NonNull
  public final CustomTextView newRlHouseType;

  @NonNull
  public final ImageView newRlImg;

  @NonNull
  public final TextView newRlRoomPrice1;

  @NonNull
  public final TextView newRlRoomPrice2;

  @NonNull
  public final CustomTextView newRlRoomType1;

  @NonNull
  public final CustomTextView newRlRoomType2;

  @NonNull
  public final CustomTextView newRlRoomType3;

  @NonNull
  public final CustomTextView newRlRoomType4;

  @NonNull
  public final CustomTextView newRlState;

  @NonNull
  public final TextView recRlAttention;

  @NonNull
  public final LinearLayout rightRow1;

  @NonNull
  public final LinearLayout rightRow3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Private, so bind is the only way to get an instance. It stores references without checks
   * because bind has already rejected every null.
   */
  private MessageDetailBinding(@NonNull RelativeLayout root, @NonNull View grayDividingLineView,
      @NonNull FrameLayout houseInfoFl, @NonNull TextView lookAgentTv,
      @NonNull TextView lookCompanyTv, @NonNull TextView lookTimeTv,
      @NonNull TextView needAssessReportTv, @NonNull TextView newRlHouseName,
      @NonNull CustomTextView newRlHouseType, @NonNull ImageView newRlImg,
      @NonNull TextView newRlRoomPrice1, @NonNull TextView newRlRoomPrice2,
      @NonNull CustomTextView newRlRoomType1, @NonNull CustomTextView newRlRoomType2,
      @NonNull CustomTextView newRlRoomType3, @NonNull CustomTextView newRlRoomType4,
      @NonNull CustomTextView newRlState, @NonNull TextView recRlAttention,
      @NonNull LinearLayout rightRow1, @NonNull LinearLayout rightRow3, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.root = root;
    this.grayDividingLineView = grayDividingLineView;
    this.houseInfoFl = houseInfoFl;
    this.lookAgentTv = lookAgentTv;
    this.lookCompanyTv = lookCompanyTv;
    this.lookTimeTv = lookTimeTv;
    this.needAssessReportTv = needAssessReportTv;
    this.newRlHouseName = newRlHouseName;
    this.newRlHouseType = newRlHouseType;
    this.newRlImg = newRlImg;
    this.newRlRoomPrice1 = newRlRoomPrice1;
    this.newRlRoomPrice2 = newRlRoomPrice2;
    this.newRlRoomType1 = newRlRoomType1;
    this.newRlRoomType2 = newRlRoomType2;
    this.newRlRoomType3 = newRlRoomType3;
    this.newRlRoomType4 = newRlRoomType4;
    this.newRlState = newRlState;
    this.recRlAttention = recRlAttention;
    this.rightRow1 = rightRow1;
    this.rightRow3 = rightRow3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding with the narrower RelativeLayout type, so callers can use
    // RelativeLayout methods without a cast.
    return root;
  }

  /**
   * Passes a null parent and false, so no container supplies layout params and nothing is
   * attached; the caller places getRoot itself.
   */
  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it build layout params for root while leaving
    // root detached, and the explicit addView then attaches only when asked. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if the view is missing.
    String missingId;
    // The labeled block gives one exit for all 22 null checks: each break skips the constructor
    // and reaches the throw, carrying whichever name was set last.
    missingId: {
      missingId = "grayDividingLineView";
      // findViewById searches rootView itself and all its descendants. A tree built elsewhere
      // works with bind as long as every one of these IDs is inside it.
      View grayDividingLineView = rootView.findViewById(R.id.gray_dividing_line_view);
      if (grayDividingLineView == null) {
        break missingId;
      }

      missingId = "houseInfoFl";
      FrameLayout houseInfoFl = rootView.findViewById(R.id.house_info_fl);
      if (houseInfoFl == null) {
        break missingId;
      }

      missingId = "lookAgentTv";
      TextView lookAgentTv = rootView.findViewById(R.id.look_agent_tv);
      if (lookAgentTv == null) {
        break missingId;
      }

      missingId = "lookCompanyTv";
      TextView lookCompanyTv = rootView.findViewById(R.id.look_company_tv);
      if (lookCompanyTv == null) {
        break missingId;
      }

      missingId = "lookTimeTv";
      TextView lookTimeTv = rootView.findViewById(R.id.look_time_tv);
      if (lookTimeTv == null) {
        break missingId;
      }

      missingId = "needAssessReportTv";
      TextView needAssessReportTv = rootView.findViewById(R.id.need_assess_report_tv);
      if (needAssessReportTv == null) {
        break missingId;
      }

      missingId = "newRlHouseName";
      TextView newRlHouseName = rootView.findViewById(R.id.new_rl_house_name);
      if (newRlHouseName == null) {
        break missingId;
      }

      missingId = "newRlHouseType";
      // The generic findViewById infers CustomTextView from the variable. A view with this ID of
      // an unrelated class therefore fails here with ClassCastException rather than being reported
      // as missing.
      CustomTextView newRlHouseType = rootView.findViewById(R.id.new_rl_house_type);
      if (newRlHouseType == null) {
        break missingId;
      }

      missingId = "newRlImg";
      ImageView newRlImg = rootView.findViewById(R.id.new_rl_img);
      if (newRlImg == null) {
        break missingId;
      }

      missingId = "newRlRoomPrice1";
      TextView newRlRoomPrice1 = rootView.findViewById(R.id.new_rl_room_price1);
      if (newRlRoomPrice1 == null) {
        break missingId;
      }

      missingId = "newRlRoomPrice2";
      TextView newRlRoomPrice2 = rootView.findViewById(R.id.new_rl_room_price2);
      if (newRlRoomPrice2 == null) {
        break missingId;
      }

      missingId = "newRlRoomType1";
      CustomTextView newRlRoomType1 = rootView.findViewById(R.id.new_rl_room_type1);
      if (newRlRoomType1 == null) {
        break missingId;
      }

      missingId = "newRlRoomType2";
      CustomTextView newRlRoomType2 = rootView.findViewById(R.id.new_rl_room_type2);
      if (newRlRoomType2 == null) {
        break missingId;
      }

      missingId = "newRlRoomType3";
      CustomTextView newRlRoomType3 = rootView.findViewById(R.id.new_rl_room_type3);
      if (newRlRoomType3 == null) {
        break missingId;
      }

      missingId = "newRlRoomType4";
      CustomTextView newRlRoomType4 = rootView.findViewById(R.id.new_rl_room_type4);
      if (newRlRoomType4 == null) {
        break missingId;
      }

      missingId = "newRlState";
      CustomTextView newRlState = rootView.findViewById(R.id.new_rl_state);
      if (newRlState == null) {
        break missingId;
      }

      missingId = "recRlAttention";
      TextView recRlAttention = rootView.findViewById(R.id.rec_rl_attention);
      if (recRlAttention == null) {
        break missingId;
      }

      // The reported name is the field name, not the resource name: a layout lacking right_row_1
      // fails with the message Missing required view with ID: rightRow1.
      missingId = "rightRow1";
      LinearLayout rightRow1 = rootView.findViewById(R.id.right_row_1);
      if (rightRow1 == null) {
        break missingId;
      }

      missingId = "rightRow3";
      LinearLayout rightRow3 = rootView.findViewById(R.id.right_row_3);
      if (rightRow3 == null) {
        break missingId;
      }

      missingId = "text1";
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "text2";
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "text3";
      TextView text3 = rootView.findViewById(R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The cast needs the inflated root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new MessageDetailBinding((RelativeLayout) rootView, grayDividingLineView, houseInfoFl,
          lookAgentTv, lookCompanyTv, lookTimeTv, needAssessReportTv, newRlHouseName, newRlHouseType,
          newRlImg, newRlRoomPrice1, newRlRoomPrice2, newRlRoomType1, newRlRoomType2, newRlRoomType3,
          newRlRoomType4, newRlState, recRlAttention, rightRow1, rightRow3, text1, text2, text3);
    }
    // The NullPointerException carries the first missing field name; views after it are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
