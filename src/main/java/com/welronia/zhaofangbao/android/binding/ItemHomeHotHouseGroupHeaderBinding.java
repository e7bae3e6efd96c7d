/*
 * Binds the item_home_hot_house_group_header layout, whose root must be a RelativeLayout, to three
 * TextView fields. inflate builds the tree and passes its root to bind, which looks up
 * tvBuildingInfo, tvShowMsgNum and tvTitle in that order and only then calls the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing field.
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

public final class ItemHomeHotHouseGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBuildingInfo;

  @NonNull
  public final TextView tvShowMsgNum;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeHotHouseGroupHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBuildingInfo, @NonNull TextView tvShowMsgNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBuildingInfo = tvBuildingInfo;
    this.tvShowMsgNum = tvShowMsgNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotHouseGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotHouseGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hot_house_group_header, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotHouseGroupHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets a null result jump past the return to the throw, with missingId still
    // naming the view just looked up.
    missingId: {
      missingId = "tvBuildingInfo";
      TextView tvBuildingInfo = (TextView) rootView.findViewById(R.id.tv_building_info);
      if (tvBuildingInfo == null) {
        break missingId;
      }

      missingId = "tvShowMsgNum";
      TextView tvShowMsgNum = (TextView) rootView.findViewById(R.id.tv_show_msg_num);
      if (tvShowMsgNum == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root element is not a RelativeLayout.
      return new ItemHomeHotHouseGroupHeaderBinding((RelativeLayout) rootView, tvBuildingInfo,
          tvShowMsgNum, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
