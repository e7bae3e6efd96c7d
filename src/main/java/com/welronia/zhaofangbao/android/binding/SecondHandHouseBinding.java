/*
 * Holds the views of the activity_second_hand_house2 layout: a RelativeLayout root with four
 * descendants, an ImageView, a nested RelativeLayout, a support-library RecyclerView and a
 * TextView. inflate creates the tree and hands it to bind. bind finds each view once, in
 * declaration order, and builds the binding only when all four exist.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class SecondHandHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Typed as android.support.v7.widget.RecyclerView. A view of a different RecyclerView class
   * under rv_second_hand_house fails with ClassCastException on assignment in bind.
   */
  @NonNull
  public final RecyclerView secondHandHouseList;

  @NonNull
  public final TextView releaseHouseTv;

  private SecondHandHouseBinding(@NonNull RelativeLayout root, @NonNull ImageView errorImg,
      @NonNull RelativeLayout emptyLayout, @NonNull RecyclerView secondHandHouseList,
      @NonNull TextView releaseHouseTv) {
    this.root = root;
    this.errorImg = errorImg;
    this.emptyLayout = emptyLayout;
    this.secondHandHouseList = secondHandHouseList;
    this.releaseHouseTv = releaseHouseTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SecondHandHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; adding happens below, and only when attachToParent is
    // true with a non-null parent.
    View root = inflater.inflate(R.layout.activity_second_hand_house2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandHouseBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "ivError";
      ImageView errorImg = rootView.findViewById(R.id.iv_error);
      if (errorImg == null) {
        break missingId;
      }

      missingId = "rlEmpty";
      // The field emptyLayout and the reported name rlEmpty both refer to id rl_empty; search the
      // layout by that id.
      RelativeLayout emptyLayout = rootView.findViewById(R.id.rl_empty);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "rvSecondHandHouse";
      RecyclerView secondHandHouseList = rootView.findViewById(R.id.rv_second_hand_house);
      if (secondHandHouseList == null) {
        break missingId;
      }

      missingId = "tvReleaseHouse";
      TextView releaseHouseTv = rootView.findViewById(R.id.tv_release_house);
      if (releaseHouseTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException; emptyLayout is a
      // separate RelativeLayout found beneath it.
      return new SecondHandHouseBinding((RelativeLayout) rootView, errorImg, emptyLayout,
          secondHandHouseList, releaseHouseTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
