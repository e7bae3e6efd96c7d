/*
 * Holds typed references to the twelve child views of the item_new_house layout plus its
 * LinearLayout root, giving direct access to the texts, images and layouts of one entry. inflate
 * builds the view tree and hands it to bind. bind finds every child by ID in a fixed sequence and
 * stops at the first absent one, so only a complete set reaches the private constructor. Field
 * names differ from the IDs they come from: for example, priceText is found under zxkp_price, and
 * error messages report the ID-based name, not the field name.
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
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemNewHouseBinding implements ViewBinding {
  /**
   * rootView is private and reached only through getRoot, which returns it typed as LinearLayout
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView haveVideoImage;

  @NonNull
  public final LinearLayout featuresLayout;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final TextView houseNumText;

  @NonNull
  public final TextView houseTypeText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView readNumText;

  @NonNull
  public final ImageView roomType1Image;

  @NonNull
  public final TextView roomType2Text;

  @NonNull
  public final FrameLayout roomTypeGroup;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView priceText;

  private ItemNewHouseBinding(@NonNull LinearLayout rootView, @NonNull ImageView haveVideoImage,
      @NonNull LinearLayout featuresLayout, @NonNull TextView houseNameText,
      @NonNull TextView houseNumText, @NonNull TextView houseTypeText, @NonNull ImageView image,
      @NonNull TextView readNumText, @NonNull ImageView roomType1Image,
      @NonNull TextView roomType2Text, @NonNull FrameLayout roomTypeGroup,
      @NonNull TextView stateText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.haveVideoImage = haveVideoImage;
    this.featuresLayout = featuresLayout;
    this.houseNameText = houseNameText;
    this.houseNumText = houseNumText;
    this.houseTypeText = houseTypeText;
    this.image = image;
    this.readNumText = readNumText;
    this.roomType1Image = roomType1Image;
    this.roomType2Text = roomType2Text;
    this.roomTypeGroup = roomTypeGroup;
    this.stateText = stateText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not built for any container. Use
    // the three-argument form when the view will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Here parent only supplies layout parameters. Attaching is done separately below, so the
    // binding always wraps the layout root and never parent itself.
    View root = inflater.inflate(R.layout.item_new_house, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Worked example: if new_rl_img is absent, the first five lookups succeed and missingId holds
    // "newRlImg" when the break runs. The message then reads "Missing required view with ID:
    // newRlImg".
    missingId: {
      missingId = "ivHaveVideo";
      ImageView haveVideoImage = rootView.findViewById(R.id.iv_have_video);
      if (haveVideoImage == null) {
        break missingId;
      }

      missingId = "llFeatures";
      LinearLayout featuresLayout = rootView.findViewById(R.id.ll_features);
      if (featuresLayout == null) {
        break missingId;
      }

      missingId = "newRlHouseName";
      TextView houseNameText = rootView.findViewById(R.id.new_rl_house_name);
      if (houseNameText == null) {
        break missingId;
      }

      missingId = "newRlHouseNum";
      TextView houseNumText = rootView.findViewById(R.id.new_rl_house_num);
      if (houseNumText == null) {
        break missingId;
      }

      missingId = "newRlHouseType";
      TextView houseTypeText = rootView.findViewById(R.id.new_rl_house_type);
      if (houseTypeText == null) {
        break missingId;
      }

      missingId = "newRlImg";
      ImageView image = rootView.findViewById(R.id.new_rl_img);
      if (image == null) {
        break missingId;
      }

      missingId = "newRlReadnum";
      TextView readNumText = rootView.findViewById(R.id.new_rl_readnum);
      if (readNumText == null) {
        break missingId;
      }

      missingId = "newRlRoomType1";
      ImageView roomType1Image = rootView.findViewById(R.id.new_rl_room_type1);
      if (roomType1Image == null) {
        break missingId;
      }

      missingId = "newRlRoomType2";
      TextView roomType2Text = rootView.findViewById(R.id.new_rl_room_type2);
      if (roomType2Text == null) {
        break missingId;
      }

      missingId = "newRlRoomTypeGroup";
      FrameLayout roomTypeGroup = rootView.findViewById(R.id.new_rl_room_type_group);
      if (roomTypeGroup == null) {
        break missingId;
      }

      missingId = "newRlState";
      TextView stateText = rootView.findViewById(R.id.new_rl_state);
      if (stateText == null) {
        break missingId;
      }

      missingId = "zxkpPrice";
      TextView priceText = rootView.findViewById(R.id.zxkp_price);
      if (priceText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views. The cast requires the root
      // itself to be a LinearLayout.
      return new ItemNewHouseBinding((LinearLayout) rootView, haveVideoImage, featuresLayout,
          houseNameText, houseNumText, houseTypeText, image, readNumText, roomType1Image,
          roomType2Text, roomTypeGroup, stateText, priceText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
