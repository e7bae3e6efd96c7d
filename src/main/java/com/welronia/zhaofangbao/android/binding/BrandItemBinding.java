/*
 * Wraps one inflated item_pinpai row so callers reach its fifteen child views through typed final
 * fields instead of repeated findViewById calls. The static inflate overloads create the view tree
 * and hand it to bind. bind looks up every required child in a fixed order, then either builds the
 * binding or throws naming the first child it could not find. The binding holds no state beyond
 * these view references, so it can stay with its row for as long as that row's view tree is kept.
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
import com.welronia.zhaofangbao.android.widget.CustomTextView;

public final class BrandItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the inflated tree, private and reached only through getRoot; bind casts the passed
   * view to LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView show;

  @NonNull
  public final TextView visitCount;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final ImageView houseImg;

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

  @NonNull
  public final LinearLayout rightRow;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView price;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null; the constructor itself only stores references.
   */
  private BrandItemBinding(@NonNull LinearLayout root, @NonNull ImageView show,
      @NonNull TextView visitCount, @NonNull ImageView videoIcon, @NonNull LinearLayout more,
      @NonNull TextView houseName, @NonNull TextView houseType, @NonNull ImageView houseImg,
      @NonNull CustomTextView roomType1, @NonNull CustomTextView roomType2,
      @NonNull CustomTextView roomType3, @NonNull CustomTextView roomType4,
      @NonNull TextView state, @NonNull LinearLayout rightRow, @NonNull TextView comment,
      @NonNull TextView price) {
    this.root = root;
    this.show = show;
    this.visitCount = visitCount;
    this.videoIcon = videoIcon;
    this.more = more;
    this.houseName = houseName;
    this.houseType = houseType;
    this.houseImg = houseImg;
    this.roomType1 = roomType1;
    this.roomType2 = roomType2;
    this.roomType3 = roomType3;
    this.roomType4 = roomType4;
    this.state = state;
    this.rightRow = rightRow;
    this.comment = comment;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and nothing is attached; the
   * caller must add getRoot to a parent itself.
   */
  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the new row is returned rather than the parent; a given
    // parent is still used by LayoutInflater to build the row's layout params.
    View root = inflater.inflate(R.layout.item_pinpai, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemBinding bind(@NonNull View rootView) {
    // Holds the camel-cased ID of the lookup in progress; when a lookup returns null the block is
    // left early and this value goes into the exception message.
    String name;
    // Leaving this labeled block by break skips the constructor and reaches the throw below; only
    // a full pass through every lookup returns a binding.
    missingId: {
      name = "itemShow";
      ImageView show = rootView.findViewById(R.id.item_show);
      if (show == null) {
        break missingId;
      }

      name = "itemZuixinkaipanFangwen";
      TextView visitCount = rootView.findViewById(R.id.item_zuixinkaipan_fangwen);
      if (visitCount == null) {
        break missingId;
      }

      name = "ivHaveVideo";
      ImageView videoIcon = rootView.findViewById(R.id.iv_have_video);
      if (videoIcon == null) {
        break missingId;
      }

      name = "more";
      LinearLayout more = rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      name = "newRlHouseName";
      TextView houseName = rootView.findViewById(R.id.new_rl_house_name);
      if (houseName == null) {
        break missingId;
      }

      name = "newRlHouseType";
      TextView houseType = rootView.findViewById(R.id.new_rl_house_type);
      if (houseType == null) {
        break missingId;
      }

      name = "newRlImg";
      ImageView houseImg = rootView.findViewById(R.id.new_rl_img);
      if (houseImg == null) {
        break missingId;
      }

      name = "newRlRoomType1";
      CustomTextView roomType1 = rootView.findViewById(R.id.new_rl_room_type1);
      if (roomType1 == null) {
        break missingId;
      }

      name = "newRlRoomType2";
      CustomTextView roomType2 = rootView.findViewById(R.id.new_rl_room_type2);
      if (roomType2 == null) {
        break missingId;
      }

      name = "newRlRoomType3";
      CustomTextView roomType3 = rootView.findViewById(R.id.new_rl_room_type3);
      if (roomType3 == null) {
        break missingId;
      }

      name = "newRlRoomType4";
      CustomTextView roomType4 = rootView.findViewById(R.id.new_rl_room_type4);
      if (roomType4 == null) {
        break missingId;
      }

      name = "newRlState";
      TextView state = rootView.findViewById(R.id.new_rl_state);
      if (state == null) {
        break missingId;
      }

      // Example: if R.id.right_row_3 is absent, the twelve earlier lookups succeed, name becomes
      // "rightRow3", and the message reads "Missing required view with ID: rightRow3", naming the
      // ID rather than the field rightRow.
      name = "rightRow3";
      LinearLayout rightRow = rootView.findViewById(R.id.right_row_3);
      if (rightRow == null) {
        break missingId;
      }

      name = "zxkpPinglun";
      TextView comment = rootView.findViewById(R.id.zxkp_pinglun);
      if (comment == null) {
        break missingId;
      }

      name = "zxkpPrice";
      TextView price = rootView.findViewById(R.id.zxkp_price);
      if (price == null) {
        break missingId;
      }

      return new BrandItemBinding((LinearLayout) rootView, show, visitCount, videoIcon, more,
          houseName, houseType, houseImg, roomType1, roomType2, roomType3, roomType4, state,
          rightRow, comment, price);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
