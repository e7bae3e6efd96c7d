/*
 * Binds the headview_see_house_group layout to three TextViews for a building number, a people
 * number and one more text, under a RelativeLayout root. The inflate overloads build the tree and
 * pass it to bind. bind resolves the three views in order and either returns a binding holding all
 * of them or throws naming the first one missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class HeadviewSeeHouseGroupBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buildingNum;

  @NonNull
  public final TextView peopleNum;

  /**
   * Found under the ID tv_w and reported as tvW when absent. Its text is set by callers, not here.
   */
  @NonNull
  public final TextView wText;

  /**
   * All three text fields arrive together, so a constructed binding never has a partial set.
   */
  private HeadviewSeeHouseGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buildingNum, @NonNull TextView peopleNum, @NonNull TextView wText) {
    this.rootView = rootView;
    this.buildingNum = buildingNum;
    this.peopleNum = peopleNum;
    this.wText = wText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewSeeHouseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewSeeHouseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.headview_see_house_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewSeeHouseGroupBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // Each field name drops the tv prefix of its ID, but the missing-view message keeps the ID
      // form, for example tvBuildingNum.
      id = R.id.tv_building_num;
      missingName = "tvBuildingNum";
      TextView buildingNum = rootView.findViewById(id);
      if (buildingNum == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      missingName = "tvPeopleNum";
      TextView peopleNum = rootView.findViewById(id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.tv_w;
      missingName = "tvW";
      TextView wText = rootView.findViewById(id);
      if (wText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new HeadviewSeeHouseGroupBinding((RelativeLayout) rootView, buildingNum, peopleNum,
          wText);
    }
    // Example: with tv_building_num and tv_people_num present but tv_w absent, the message ends in
    // tvW.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
