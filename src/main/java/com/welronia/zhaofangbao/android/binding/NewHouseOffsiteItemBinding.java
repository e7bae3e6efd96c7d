/*
 * Binds the item_new_house_offsite_house layout, whose LinearLayout root holds three ImageViews, a
 * LinearLayout and nine TextViews. inflate creates the tree without attaching it, optionally adds
 * it to a parent and passes it to bind; bind looks up the thirteen views in a fixed order and
 * builds the binding only when all are present. Several fields carry names unlike their IDs, so
 * the mapping lives in the order of the constructor call at the end of bind.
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

/**
 * 异地新房列表项ViewBinding的实现类
 */
public final class NewHouseOffsiteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView haveVideoIcon;

  @NonNull
  public final ImageView saleStatusIcon;

  @NonNull
  public final TextView commentText;

  /**
   * Holds the LinearLayout found under ll_tag, the only child typed as a ViewGroup rather than a
   * text or image view.
   */
  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final TextView houseTypeText;

  @NonNull
  public final ImageView houseImage;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView managerTypeText;

  @NonNull
  public final TextView readNumText;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final TextView openingPriceText;

  /**
   * Nine parameters are TextViews, so the compiler cannot catch a swap; the order must match bind,
   * where for example tv_m goes to areaText, tv_yj to commissionText and zxkp_price to
   * openingPriceText.
   */
  private NewHouseOffsiteItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView haveVideoIcon, @NonNull ImageView saleStatusIcon,
      @NonNull TextView commentText, @NonNull LinearLayout tagLayout,
      @NonNull TextView houseNameText, @NonNull TextView houseTypeText,
      @NonNull ImageView houseImage, @NonNull TextView stateText,
      @NonNull TextView areaText, @NonNull TextView managerTypeText,
      @NonNull TextView readNumText, @NonNull TextView commissionText,
      @NonNull TextView openingPriceText) {
    this.rootView = rootView;
    this.haveVideoIcon = haveVideoIcon;
    this.saleStatusIcon = saleStatusIcon;
    this.commentText = commentText;
    this.tagLayout = tagLayout;
    this.houseNameText = houseNameText;
    this.houseTypeText = houseTypeText;
    this.houseImage = houseImage;
    this.stateText = stateText;
    this.areaText = areaText;
    this.managerTypeText = managerTypeText;
    this.readNumText = readNumText;
    this.commissionText = commissionText;
    this.openingPriceText = openingPriceText;
  }

  @NonNull
  public static NewHouseOffsiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseOffsiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout root that bind casts; a null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_new_house_offsite_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseOffsiteItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block stops at the first null lookup and keeps that view's name in missingId. If
    // new_rl_img is absent, the message ends with newRlImg, and the IDs after it, such as
    // new_rl_state, are never searched.
    missingId: {
      id = R.id.iv_have_video;
      missingId = "ivHaveVideo";
      ImageView ivHaveVideo = rootView.findViewById(id);
      if (ivHaveVideo == null) {
        break missingId;
      }

      id = R.id.iv_sale_status;
      missingId = "ivSaleStatus";
      ImageView ivSaleStatus = rootView.findViewById(id);
      if (ivSaleStatus == null) {
        break missingId;
      }

      // Error names use the ID-derived form such as jjysPinglun, not the field name commentText,
      // so search by ID when one is reported.
      id = R.id.jjys_pinglun;
      missingId = "jjysPinglun";
      TextView jjysPinglun = rootView.findViewById(id);
      if (jjysPinglun == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      missingId = "llTag";
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.new_rl_house_name;
      missingId = "newRlHouseName";
      TextView newRlHouseName = rootView.findViewById(id);
      if (newRlHouseName == null) {
        break missingId;
      }

      id = R.id.new_rl_house_type;
      missingId = "newRlHouseType";
      TextView newRlHouseType = rootView.findViewById(id);
      if (newRlHouseType == null) {
        break missingId;
      }

      id = R.id.new_rl_img;
      missingId = "newRlImg";
      ImageView newRlImg = rootView.findViewById(id);
      if (newRlImg == null) {
        break missingId;
      }

      id = R.id.new_rl_state;
      missingId = "newRlState";
      TextView newRlState = rootView.findViewById(id);
      if (newRlState == null) {
        break missingId;
      }

      id = R.id.tv_m;
      missingId = "tvM";
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_managerType;
      missingId = "tvManagerType";
      TextView tvManagerType = rootView.findViewById(id);
      if (tvManagerType == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      missingId = "tvReadNum";
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      missingId = "tvYj";
      TextView tvYj = rootView.findViewById(id);
      if (tvYj == null) {
        break missingId;
      }

      id = R.id.zxkp_price;
      missingId = "zxkpPrice";
      TextView zxkpPrice = rootView.findViewById(id);
      if (zxkpPrice == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor's parameter order; the
      // root must be a LinearLayout or the cast throws ClassCastException.
      return new NewHouseOffsiteItemBinding((LinearLayout) rootView, ivHaveVideo, ivSaleStatus,
          jjysPinglun, llTag, newRlHouseName, newRlHouseType, newRlImg, newRlState, tvM,
          tvManagerType, tvReadNum, tvYj, zxkpPrice);
    }
    // Reached only by a break, so missingId is the name set by the failing step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
