/*
 * Gives typed access to the fourteen child views of the item_zuixinkaipan layout, whose root is a
 * LinearLayout. inflate builds the tree without attaching it, adds it to parent by hand when
 * asked, and passes the root to bind. bind looks the views up one by one in a fixed order; the
 * first null result ends the search and throws a NullPointerException naming that view, so a
 * returned object always has all fourteen fields set. Several field names differ from their layout
 * IDs, and error messages use the ID form.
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

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

public final class ItemZuixinkaipanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView visit;

  @NonNull
  public final ImageView haveVideo;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final ImageView houseImage;

  /**
   * roomType1 to roomType4 map one to one by number onto new_rl_room_type1 to new_rl_room_type4,
   * so code that fills them by index must keep that numbering.
   */
  @NonNull
  public final CustomTextView roomType1;

  @NonNull
  public final CustomTextView roomType2;

  @NonNull
  public final CustomTextView roomType3;

  @NonNull
  public final CustomTextView roomType4;

  @NonNull
  public final TextView state;

  /**
   * row3 is a LinearLayout container found by right_row_3, not a text view.
   */
  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final ImageView jiaobiao;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView price;

  private ItemZuixinkaipanBinding(@NonNull LinearLayout rootView, @NonNull TextView visit,
      @NonNull ImageView haveVideo, @NonNull TextView houseName, @NonNull TextView houseType,
      @NonNull ImageView houseImage, @NonNull CustomTextView roomType1,
      @NonNull CustomTextView roomType2, @NonNull CustomTextView roomType3,
      @NonNull CustomTextView roomType4, @NonNull TextView state, @NonNull LinearLayout row3,
      @NonNull ImageView jiaobiao, @NonNull TextView comment, @NonNull TextView price) {
    this.rootView = rootView;
    this.visit = visit;
    this.haveVideo = haveVideo;
    this.houseName = houseName;
    this.houseType = houseType;
    this.houseImage = houseImage;
    this.roomType1 = roomType1;
    this.roomType2 = roomType2;
    this.roomType3 = roomType3;
    this.roomType4 = roomType4;
    this.state = state;
    this.row3 = row3;
    this.jiaobiao = jiaobiao;
    this.comment = comment;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZuixinkaipanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZuixinkaipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the item root that bind casts; attachToParent true
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_zuixinkaipan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZuixinkaipanBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_zuixinkaipan_fangwen;
      missingId = "itemZuixinkaipanFangwen";
      // The field visit is found by item_zuixinkaipan_fangwen, so a failure here is reported as
      // itemZuixinkaipanFangwen.
      TextView visit = rootView.findViewById(id);
      if (visit == null) {
        break missingId;
      }

      id = R.id.iv_have_video;
      missingId = "ivHaveVideo";
      ImageView haveVideo = rootView.findViewById(id);
      if (haveVideo == null) {
        break missingId;
      }

      id = R.id.new_rl_house_name;
      missingId = "newRlHouseName";
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.new_rl_house_type;
      missingId = "newRlHouseType";
      TextView houseType = rootView.findViewById(id);
      if (houseType == null) {
        break missingId;
      }

      id = R.id.new_rl_img;
      missingId = "newRlImg";
      ImageView houseImage = rootView.findViewById(id);
      if (houseImage == null) {
        break missingId;
      }

      id = R.id.new_rl_room_type1;
      missingId = "newRlRoomType1";
      // findViewById is generic, so the result is cast to CustomTextView on assignment; a view of
      // an unrelated type under this ID throws ClassCastException here rather than yielding null.
      CustomTextView roomType1 = rootView.findViewById(id);
      if (roomType1 == null) {
        break missingId;
      }

      id = R.id.new_rl_room_type2;
      missingId = "newRlRoomType2";
      CustomTextView roomType2 = rootView.findViewById(id);
      if (roomType2 == null) {
        break missingId;
      }

      id = R.id.new_rl_room_type3;
      missingId = "newRlRoomType3";
      CustomTextView roomType3 = rootView.findViewById(id);
      if (roomType3 == null) {
        break missingId;
      }

      id = R.id.new_rl_room_type4;
      missingId = "newRlRoomType4";
      CustomTextView roomType4 = rootView.findViewById(id);
      if (roomType4 == null) {
        break missingId;
      }

      id = R.id.new_rl_state;
      missingId = "newRlState";
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.right_row_3;
      missingId = "rightRow3";
      LinearLayout row3 = rootView.findViewById(id);
      if (row3 == null) {
        break missingId;
      }

      // Bound as an ImageView; a missing one is reported as tvBuildListJiaobiao.
      id = R.id.tv_build_list_jiaobiao;
      missingId = "tvBuildListJiaobiao";
      ImageView jiaobiao = rootView.findViewById(id);
      if (jiaobiao == null) {
        break missingId;
      }

      id = R.id.zxkp_pinglun;
      missingId = "zxkpPinglun";
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.zxkp_price;
      missingId = "zxkpPrice";
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast then requires a LinearLayout
      // root or throws ClassCastException.
      return new ItemZuixinkaipanBinding((LinearLayout) rootView, visit, haveVideo, houseName,
          houseType, houseImage, roomType1, roomType2, roomType3, roomType4, state, row3, jiaobiao,
          comment, price);
    }
    // For example, if new_rl_state and zxkp_price are both absent, the search stops at
    // new_rl_state and the message ends in newRlState.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
