/*
 * Binds the layout_new_house_detail_info4 layout to fourteen typed child views under a
 * LinearLayout root: three ConstraintLayouts, one FrameLayout, two ImageViews, two LinearLayouts
 * and six TextViews. inflate creates the tree without attaching it, adds it to the parent only on
 * request, and passes the root to bind. bind looks up the children one at a time in declaration
 * order and builds the binding only when every lookup succeeds. The first missing child ends the
 * search, and its field name becomes part of the NullPointerException message.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class LayoutNewHouseDetailInfo4Binding implements ViewBinding {
  /**
   * This holds the object given to bind, cast to LinearLayout, and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once. The constructor is private and called only from
   * bind after all checks, so none of these fields is null.
   */
  @NonNull
  public final ConstraintLayout clGhxxgsGroup;

  @NonNull
  public final ConstraintLayout clShapantuGroup;

  @NonNull
  public final ConstraintLayout clZhiyeguwenGroup;

  @NonNull
  public final FrameLayout flHouseDetailShapantu;

  @NonNull
  public final ImageView ivHouseDetailGsImg;

  @NonNull
  public final ImageView ivHouseDetailShapantu;

  @NonNull
  public final LinearLayout llShapantuGroup;

  /**
   * This field is declared and cast as a LinearLayout; a view of another type under
   * rl_house_detail_info_root4 makes bind throw ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final LinearLayout rlHouseDetailInfoRoot4;

  @NonNull
  public final TextView tvGhxxgsTitle;

  @NonNull
  public final TextView tvHouseDetailConsultantAll;

  @NonNull
  public final TextView tvHouseDetailGsAll;

  @NonNull
  public final TextView tvHouseDetailShanpantuAll;

  @NonNull
  public final TextView tvShapantuTitle;

  @NonNull
  public final TextView tvYxzygwTitle;

  /**
   * The parameters follow the same order as the fields and as the lookups in bind.
   */
  private LayoutNewHouseDetailInfo4Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGhxxgsGroup, @NonNull ConstraintLayout clShapantuGroup,
      @NonNull ConstraintLayout clZhiyeguwenGroup, @NonNull FrameLayout flHouseDetailShapantu,
      @NonNull ImageView ivHouseDetailGsImg, @NonNull ImageView ivHouseDetailShapantu,
      @NonNull LinearLayout llShapantuGroup, @NonNull LinearLayout rlHouseDetailInfoRoot4,
      @NonNull TextView tvGhxxgsTitle, @NonNull TextView tvHouseDetailConsultantAll,
      @NonNull TextView tvHouseDetailGsAll, @NonNull TextView tvHouseDetailShanpantuAll,
      @NonNull TextView tvShapantuTitle, @NonNull TextView tvYxzygwTitle) {
    this.rootView = rootView;
    this.clGhxxgsGroup = clGhxxgsGroup;
    this.clShapantuGroup = clShapantuGroup;
    this.clZhiyeguwenGroup = clZhiyeguwenGroup;
    this.flHouseDetailShapantu = flHouseDetailShapantu;
    this.ivHouseDetailGsImg = ivHouseDetailGsImg;
    this.ivHouseDetailShapantu = ivHouseDetailShapantu;
    this.llShapantuGroup = llShapantuGroup;
    this.rlHouseDetailInfoRoot4 = rlHouseDetailInfoRoot4;
    this.tvGhxxgsTitle = tvGhxxgsTitle;
    this.tvHouseDetailConsultantAll = tvHouseDetailConsultantAll;
    this.tvHouseDetailGsAll = tvHouseDetailGsAll;
    this.tvHouseDetailShanpantuAll = tvHouseDetailShanpantuAll;
    this.tvShapantuTitle = tvShapantuTitle;
    this.tvYxzygwTitle = tvYxzygwTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseDetailInfo4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHouseDetailInfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself; with true it would return
    // parent, which is not what bind expects.
    View root = inflater.inflate(R.layout.layout_new_house_detail_info4, parent, false);
    // A true flag needs a non-null parent, or addView is invoked on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHouseDetailInfo4Binding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block is the only exit for failures: a null lookup breaks out with missingId
    // holding that field's name, while success returns from inside the block.
    missingId: {
      missingId = "clGhxxgsGroup";
      // findViewById searches rootView and everything below it, and returns null when no view has
      // the ID.
      ConstraintLayout clGhxxgsGroup = (ConstraintLayout) rootView.findViewById(R.id.cl_ghxxgs_group);
      if (clGhxxgsGroup == null) {
        break missingId;
      }

      missingId = "clShapantuGroup";
      ConstraintLayout clShapantuGroup = (ConstraintLayout) rootView.findViewById(R.id.cl_shapantu_group);
      if (clShapantuGroup == null) {
        break missingId;
      }

      missingId = "clZhiyeguwenGroup";
      ConstraintLayout clZhiyeguwenGroup = (ConstraintLayout) rootView.findViewById(R.id.cl_zhiyeguwen_group);
      if (clZhiyeguwenGroup == null) {
        break missingId;
      }

      missingId = "flHouseDetailShapantu";
      FrameLayout flHouseDetailShapantu = (FrameLayout) rootView.findViewById(R.id.fl_house_detail_shapantu);
      if (flHouseDetailShapantu == null) {
        break missingId;
      }

      missingId = "ivHouseDetailGsImg";
      ImageView ivHouseDetailGsImg = (ImageView) rootView.findViewById(R.id.iv_house_detail_gs_img);
      if (ivHouseDetailGsImg == null) {
        break missingId;
      }

      missingId = "ivHouseDetailShapantu";
      ImageView ivHouseDetailShapantu = (ImageView) rootView.findViewById(R.id.iv_house_detail_shapantu);
      if (ivHouseDetailShapantu == null) {
        break missingId;
      }

      missingId = "llShapantuGroup";
      LinearLayout llShapantuGroup = (LinearLayout) rootView.findViewById(R.id.ll_shapantu_group);
      if (llShapantuGroup == null) {
        break missingId;
      }

      missingId = "rlHouseDetailInfoRoot4";
      LinearLayout rlHouseDetailInfoRoot4 = (LinearLayout) rootView.findViewById(R.id.rl_house_detail_info_root4);
      if (rlHouseDetailInfoRoot4 == null) {
        break missingId;
      }

      missingId = "tvGhxxgsTitle";
      TextView tvGhxxgsTitle = (TextView) rootView.findViewById(R.id.tv_ghxxgs_title);
      if (tvGhxxgsTitle == null) {
        break missingId;
      }

      missingId = "tvHouseDetailConsultantAll";
      TextView tvHouseDetailConsultantAll = (TextView) rootView.findViewById(R.id.tv_house_detail_consultant_all);
      if (tvHouseDetailConsultantAll == null) {
        break missingId;
      }

      missingId = "tvHouseDetailGsAll";
      TextView tvHouseDetailGsAll = (TextView) rootView.findViewById(R.id.tv_house_detail_gs_all);
      if (tvHouseDetailGsAll == null) {
        break missingId;
      }

      missingId = "tvHouseDetailShanpantuAll";
      TextView tvHouseDetailShanpantuAll = (TextView) rootView.findViewById(R.id.tv_house_detail_shanpantu_all);
      if (tvHouseDetailShanpantuAll == null) {
        break missingId;
      }

      missingId = "tvShapantuTitle";
      TextView tvShapantuTitle = (TextView) rootView.findViewById(R.id.tv_shapantu_title);
      if (tvShapantuTitle == null) {
        break missingId;
      }

      missingId = "tvYxzygwTitle";
      TextView tvYxzygwTitle = (TextView) rootView.findViewById(R.id.tv_yxzygw_title);
      if (tvYxzygwTitle == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups, and the root cast needs the layout's top
      // element to be a LinearLayout.
      return new LayoutNewHouseDetailInfo4Binding((LinearLayout) rootView, clGhxxgsGroup,
          clShapantuGroup, clZhiyeguwenGroup, flHouseDetailShapantu, ivHouseDetailGsImg,
          ivHouseDetailShapantu, llShapantuGroup, rlHouseDetailInfoRoot4, tvGhxxgsTitle,
          tvHouseDetailConsultantAll, tvHouseDetailGsAll, tvHouseDetailShanpantuAll,
          tvShapantuTitle, tvYxzygwTitle);
    }
    // If tvGhxxgsTitle and tvYxzygwTitle are both absent, the message names tvGhxxgsTitle, which
    // is searched earlier; the later one stays unreported until the first is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
