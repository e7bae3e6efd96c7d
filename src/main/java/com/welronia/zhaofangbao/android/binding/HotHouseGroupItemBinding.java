/*
 * Binds the item_home_hot_house_group layout, rooted in a RelativeLayout, to typed fields: a
 * CardView, an ImageView and three TextViews. Both inflate overloads funnel into bind, which
 * resolves the five ids in order. It constructs the binding only when all five are present;
 * otherwise it throws with the name of the first absent id.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class HotHouseGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView group;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView buildingInfo;

  @NonNull
  public final TextView showMsgNum;

  @NonNull
  public final TextView title;

  private HotHouseGroupItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView group,
      @NonNull ImageView picture, @NonNull TextView buildingInfo, @NonNull TextView showMsgNum,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.group = group;
    this.picture = picture;
    this.buildingInfo = buildingInfo;
    this.showMsgNum = showMsgNum;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotHouseGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so there are no parent-derived layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotHouseGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false lets the parent shape the root's layout
    // params, while the explicit addView below decides attachment. In either case bind then runs
    // on the layout's root.
    View root = inflater.inflate(R.layout.item_home_hot_house_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotHouseGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id name; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "cvGroup";
      CardView group = rootView.findViewById(R.id.cv_group);
      if (group == null) {
        break missingId;
      }
      missingId = "ivPic";
      ImageView picture = rootView.findViewById(R.id.iv_pic);
      if (picture == null) {
        break missingId;
      }
      missingId = "tvBuildingInfo";
      TextView buildingInfo = rootView.findViewById(R.id.tv_building_info);
      if (buildingInfo == null) {
        break missingId;
      }
      missingId = "tvShowMsgNum";
      TextView showMsgNum = rootView.findViewById(R.id.tv_show_msg_num);
      if (showMsgNum == null) {
        break missingId;
      }
      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }
      // The cast requires the inflated root to be a RelativeLayout; a binding built here always
      // holds five non-null children.
      return new HotHouseGroupItemBinding((RelativeLayout) rootView, group, picture, buildingInfo,
          showMsgNum, title);
    }
    // For example, a layout lacking iv_pic stops right after cvGroup succeeds and throws a
    // NullPointerException whose message ends in ivPic.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
