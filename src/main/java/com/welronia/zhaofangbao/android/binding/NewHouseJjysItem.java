/*
 * Binds R.layout.item_new_house_jjys, a LinearLayout-rooted item whose three ImageViews, seven
 * TextViews and one inner LinearLayout are exposed as final fields. Both inflate overloads produce
 * the tree and hand it to bind. bind resolves the eleven IDs in a fixed order and constructs the
 * binding only after every one is found. A missing ID ends the lookups at once with a
 * NullPointerException that names it. Because the views are looked up once here, an adapter that
 * keeps this object can refill the fields for each row without searching the tree again.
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

public final class NewHouseJjysItem implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView jjysComment;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final ImageView houseImage;

  @NonNull
  public final TextView houseState;

  @NonNull
  public final ImageView jiaobiaoIcon;

  @NonNull
  public final TextView areaUnit;

  @NonNull
  public final TextView yjText;

  @NonNull
  public final TextView zxkpPrice;

  /**
   * Reached only from bind, after all eleven views have been null-checked, so every field is
   * non-null once the object exists.
   */
  private NewHouseJjysItem(@NonNull LinearLayout rootView,
      @NonNull ImageView videoIcon, @NonNull TextView jjysComment,
      @NonNull LinearLayout tagLayout, @NonNull TextView houseName,
      @NonNull TextView houseType, @NonNull ImageView houseImage,
      @NonNull TextView houseState, @NonNull ImageView jiaobiaoIcon,
      @NonNull TextView areaUnit, @NonNull TextView yjText,
      @NonNull TextView zxkpPrice) {
    this.root = rootView;
    this.videoIcon = videoIcon;
    this.jjysComment = jjysComment;
    this.tagLayout = tagLayout;
    this.houseName = houseName;
    this.houseType = houseType;
    this.houseImage = houseImage;
    this.houseState = houseState;
    this.jiaobiaoIcon = jiaobiaoIcon;
    this.areaUnit = areaUnit;
    this.yjText = yjText;
    this.zxkpPrice = zxkpPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewHouseJjysItem inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is returned detached, and its root layout attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseJjysItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root rather than parent, while parent still
    // supplies layout parameter resolution.
    View root = inflater.inflate(R.layout.item_new_house_jjys, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseJjysItem bind(@NonNull View rootView) {
    // Reports the binding name of the first required view that is missing.
    String missingId;
    // Each break carries missingId out with the name of the lookup that failed. For example, if
    // R.id.tv_m is absent, eight lookups succeed, missingId is tvM, and the exception reads
    // Missing required view with ID: tvM.
    missingId: {
      missingId = "ivHaveVideo";
      // findViewById searches rootView and its children only, so views outside this item are never
      // matched.
      ImageView videoIcon = rootView.findViewById(R.id.iv_have_video);
      if (videoIcon == null) {
        break missingId;
      }

      missingId = "jjysPinglun";
      TextView jjysComment = rootView.findViewById(R.id.jjys_pinglun);
      if (jjysComment == null) {
        break missingId;
      }

      missingId = "llTag";
      LinearLayout tagLayout = rootView.findViewById(R.id.ll_tag);
      if (tagLayout == null) {
        break missingId;
      }

      missingId = "newRlHouseName";
      TextView houseName = rootView.findViewById(R.id.new_rl_house_name);
      if (houseName == null) {
        break missingId;
      }

      missingId = "newRlHouseType";
      TextView houseType = rootView.findViewById(R.id.new_rl_house_type);
      if (houseType == null) {
        break missingId;
      }

      missingId = "newRlImg";
      ImageView houseImage = rootView.findViewById(R.id.new_rl_img);
      if (houseImage == null) {
        break missingId;
      }

      missingId = "newRlState";
      TextView houseState = rootView.findViewById(R.id.new_rl_state);
      if (houseState == null) {
        break missingId;
      }

      missingId = "tvBuildListJiaobiao";
      ImageView jiaobiaoIcon = rootView.findViewById(R.id.tv_build_list_jiaobiao);
      if (jiaobiaoIcon == null) {
        break missingId;
      }

      missingId = "tvM";
      TextView areaUnit = rootView.findViewById(R.id.tv_m);
      if (areaUnit == null) {
        break missingId;
      }

      missingId = "tvYj";
      TextView yjText = rootView.findViewById(R.id.tv_yj);
      if (yjText == null) {
        break missingId;
      }

      missingId = "zxkpPrice";
      TextView zxkpPrice = rootView.findViewById(R.id.zxkp_price);
      if (zxkpPrice == null) {
        break missingId;
      }

      // Seven arguments are TextViews and three are ImageViews, so a reordering would compile but
      // wire the wrong views. rootView must also be a LinearLayout for the cast to succeed.
      return new NewHouseJjysItem((LinearLayout) rootView, videoIcon, jjysComment, tagLayout,
          houseName, houseType, houseImage, houseState, jiaobiaoIcon, areaUnit, yjText, zxkpPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
