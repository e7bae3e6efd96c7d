/*
 * Holds typed references to the views of the activity_new_house_detail layout: a ConstraintLayout
 * root, twenty-four child views and one nested binding for the included i_detail_haibao view.
 * inflate creates the view tree and calls bind. bind resolves every id in a fixed order, turns the
 * include into its own binding, and builds the object only after every lookup succeeded. Callers
 * then read the public final fields directly, and none of them changes after construction.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.MyScrollView;

/**
 * 楼盘详情页面
 */

public final class NewHouseDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with its ConstraintLayout type, so callers need no cast
   * to reach constraint-specific APIs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPopView;

  @NonNull
  public final HorizontalScrollView hsvMenu;

  /**
   * A child binding rather than a view: bind finds the include's root by R.id.i_detail_haibao and
   * passes it to NewHouseDetailHaibaoBinding.bind, so the included layout's views are reached
   * through this object.
   */
  @NonNull
  public final NewHouseDetailHaibaoBinding detailHaibao;

  @NonNull
  public final ImageView ivNewHouseDetailBack;

  @NonNull
  public final ImageView ivNewHouseDetailPk;

  @NonNull
  public final ImageView ivNewHouseDetailShare;

  @NonNull
  public final LinearLayout llFooterGroup;

  @NonNull
  public final LinearLayout llNewHouseDetailIndexes;

  @NonNull
  public final LinearLayout llPhotoType;

  /**
   * A LinearLayout child found by R.id.ll_root_view, not this binding's root; the root is the
   * ConstraintLayout held in rootView and returned by getRoot.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llTitleGroup;

  @NonNull
  public final RelativeLayout newHouseDetailPosterGroup;

  @NonNull
  public final RelativeLayout rlLoadingView;

  /**
   * Typed as the app's MyScrollView and resolved from R.id.scr_view, so the view at that id must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyScrollView scrollView;

  /**
   * Resolved from R.id.tv_dingyue_title; a missing view is reported as "tvDingyueTitle", the
   * id-based name, not this field's name.
   */
  @NonNull
  public final TextView dingyueTitleView;

  @NonNull
  public final TextView footerMsgView;

  @NonNull
  public final TextView newHouseDetailAnalystView;

  @NonNull
  public final TextView newHouseDetailEvaluateView;

  @NonNull
  public final TextView newHouseDetailPhoneView;

  @NonNull
  public final TextView newHouseDetailTitleView;

  @NonNull
  public final TextView newHouseJoinGroupView;

  @NonNull
  public final TextView photoView;

  @NonNull
  public final TextView photoNumView;

  @NonNull
  public final TextView videoView;

  /**
   * Resolved from R.id.vp_new_house_detail. It is the last lookup, so its absence is reported only
   * when every earlier view was found.
   */
  @NonNull
  public final ViewPager photoViewPager;

  /**
   * Private; its parameters follow the order bind resolves them. Values are stored without null
   * checks because bind reaches this call only when all of them are non-null.
   */
  private NewHouseDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPopView,
      @NonNull HorizontalScrollView hsvMenu, @NonNull NewHouseDetailHaibaoBinding detailHaibao,
      @NonNull ImageView ivNewHouseDetailBack, @NonNull ImageView ivNewHouseDetailPk,
      @NonNull ImageView ivNewHouseDetailShare, @NonNull LinearLayout llFooterGroup,
      @NonNull LinearLayout llNewHouseDetailIndexes, @NonNull LinearLayout llPhotoType,
      @NonNull LinearLayout llRootView, @NonNull LinearLayout llTitleGroup,
      @NonNull RelativeLayout newHouseDetailPosterGroup, @NonNull RelativeLayout rlLoadingView,
      @NonNull MyScrollView scrollView, @NonNull TextView dingyueTitleView,
      @NonNull TextView footerMsgView, @NonNull TextView newHouseDetailAnalystView,
      @NonNull TextView newHouseDetailEvaluateView, @NonNull TextView newHouseDetailPhoneView,
      @NonNull TextView newHouseDetailTitleView, @NonNull TextView newHouseJoinGroupView,
      @NonNull TextView photoView, @NonNull TextView photoNumView, @NonNull TextView videoView,
      @NonNull ViewPager photoViewPager) {
    this.rootView = rootView;
    this.btnPopView = btnPopView;
    this.hsvMenu = hsvMenu;
    this.detailHaibao = detailHaibao;
    this.ivNewHouseDetailBack = ivNewHouseDetailBack;
    this.ivNewHouseDetailPk = ivNewHouseDetailPk;
    this.ivNewHouseDetailShare = ivNewHouseDetailShare;
    this.llFooterGroup = llFooterGroup;
    this.llNewHouseDetailIndexes = llNewHouseDetailIndexes;
    this.llPhotoType = llPhotoType;
    this.llRootView = llRootView;
    this.llTitleGroup = llTitleGroup;
    this.newHouseDetailPosterGroup = newHouseDetailPosterGroup;
    this.rlLoadingView = rlLoadingView;
    this.scrollView = scrollView;
    this.dingyueTitleView = dingyueTitleView;
    this.footerMsgView = footerMsgView;
    this.newHouseDetailAnalystView = newHouseDetailAnalystView;
    this.newHouseDetailEvaluateView = newHouseDetailEvaluateView;
    this.newHouseDetailPhoneView = newHouseDetailPhoneView;
    this.newHouseDetailTitleView = newHouseDetailTitleView;
    this.newHouseJoinGroupView = newHouseJoinGroupView;
    this.photoView = photoView;
    this.photoNumView = photoNumView;
    this.videoView = videoView;
    this.photoViewPager = photoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root keeps default layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent; attaching is done by hand afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_house_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // The labelled block ends in a return, so control reaches the throw below only through one of
    // the breaks; a successful pass never sees the exception.
    missingId: {
      // missingId is overwritten before each lookup, so at a break it holds the name of the view
      // just found null. For example, if both R.id.tv_photo and R.id.tv_video were absent, the
      // message names "tvPhoto", because it is checked first.
      missingId = "btnPopView";
      Button btnPopView = rootView.findViewById(R.id.btn_pop_view);
      if (btnPopView == null) {
        break missingId;
      }

      missingId = "hsvMenu";
      HorizontalScrollView hsvMenu = rootView.findViewById(R.id.hsv_menu);
      if (hsvMenu == null) {
        break missingId;
      }

      missingId = "iDetailHaibao";
      // Only the presence of the include's root is checked here. Whatever
      // NewHouseDetailHaibaoBinding.bind does about its own children is decided in that call, and
      // missingId plays no part in it.
      View iDetailHaibao = rootView.findViewById(R.id.i_detail_haibao);
      if (iDetailHaibao == null) {
        break missingId;
      }
      NewHouseDetailHaibaoBinding detailHaibao = NewHouseDetailHaibaoBinding.bind(iDetailHaibao);

      missingId = "ivNewHouseDetailBack";
      ImageView ivNewHouseDetailBack = rootView.findViewById(R.id.iv_new_house_detail_back);
      if (ivNewHouseDetailBack == null) {
        break missingId;
      }

      missingId = "ivNewHouseDetailPk";
      ImageView ivNewHouseDetailPk = rootView.findViewById(R.id.iv_new_house_detail_pk);
      if (ivNewHouseDetailPk == null) {
        break missingId;
      }

      missingId = "ivNewHouseDetailShare";
      ImageView ivNewHouseDetailShare = rootView.findViewById(R.id.iv_new_house_detail_share);
      if (ivNewHouseDetailShare == null) {
        break missingId;
      }

      missingId = "llFooterGroup";
      LinearLayout llFooterGroup = rootView.findViewById(R.id.ll_footer_group);
      if (llFooterGroup == null) {
        break missingId;
      }

      missingId = "llNewHouseDetailIndexes";
      LinearLayout llNewHouseDetailIndexes = rootView.findViewById(R.id.ll_new_house_detail_indexes);
      if (llNewHouseDetailIndexes == null) {
        break missingId;
      }

      missingId = "llPhotoType";
      LinearLayout llPhotoType = rootView.findViewById(R.id.ll_photo_type);
      if (llPhotoType == null) {
        break missingId;
      }

      missingId = "llRootView";
      LinearLayout llRootView = rootView.findViewById(R.id.ll_root_view);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "llTitleGroup";
      LinearLayout llTitleGroup = rootView.findViewById(R.id.ll_title_group);
      if (llTitleGroup == null) {
        break missingId;
      }

      missingId = "newHouseDetailPosterGroup";
      RelativeLayout newHouseDetailPosterGroup = rootView.findViewById(R.id.new_house_detail_poster_group);
      if (newHouseDetailPosterGroup == null) {
        break missingId;
      }

      missingId = "rlLoadingView";
      RelativeLayout rlLoadingView = rootView.findViewById(R.id.rl_loading_view);
      if (rlLoadingView == null) {
        break missingId;
      }

      // Reported names follow the id rather than the field: the field is scrollView, but a missing
      // view reads "Missing required view with ID: scrView".
      missingId = "scrView";
      MyScrollView scrollView = rootView.findViewById(R.id.scr_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tvDingyueTitle";
      TextView dingyueTitleView = rootView.findViewById(R.id.tv_dingyue_title);
      if (dingyueTitleView == null) {
        break missingId;
      }

      missingId = "tvFooterMsg";
      TextView footerMsgView = rootView.findViewById(R.id.tv_footer_msg);
      if (footerMsgView == null) {
        break missingId;
      }

      missingId = "tvNewHouseDetailAnalyst";
      TextView newHouseDetailAnalystView = rootView.findViewById(R.id.tv_new_house_detail_analyst);
      if (newHouseDetailAnalystView == null) {
        break missingId;
      }

      missingId = "tvNewHouseDetailEvaluate";
      TextView newHouseDetailEvaluateView = rootView.findViewById(R.id.tv_new_house_detail_evaluate);
      if (newHouseDetailEvaluateView == null) {
        break missingId;
      }

      missingId = "tvNewHouseDetailPhone";
      TextView newHouseDetailPhoneView = rootView.findViewById(R.id.tv_new_house_detail_phone);
      if (newHouseDetailPhoneView == null) {
        break missingId;
      }

      missingId = "tvNewHouseDetailTitle";
      TextView newHouseDetailTitleView = rootView.findViewById(R.id.tv_new_house_detail_title);
      if (newHouseDetailTitleView == null) {
        break missingId;
      }

      missingId = "tvNewHouseJoinGroup";
      TextView newHouseJoinGroupView = rootView.findViewById(R.id.tv_new_house_join_group);
      if (newHouseJoinGroupView == null) {
        break missingId;
      }

      missingId = "tvPhoto";
      TextView photoView = rootView.findViewById(R.id.tv_photo);
      if (photoView == null) {
        break missingId;
      }

      missingId = "tvPhotoNum";
      TextView photoNumView = rootView.findViewById(R.id.tv_photo_num);
      if (photoNumView == null) {
        break missingId;
      }

      missingId = "tvVideo";
      TextView videoView = rootView.findViewById(R.id.tv_video);
      if (videoView == null) {
        break missingId;
      }

      missingId = "vpNewHouseDetail";
      ViewPager photoViewPager = rootView.findViewById(R.id.vp_new_house_detail);
      if (photoViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose outer element has another type throws
      // ClassCastException here after all lookups passed.
      return new NewHouseDetailBinding((ConstraintLayout) rootView, btnPopView, hsvMenu, detailHaibao,
          ivNewHouseDetailBack, ivNewHouseDetailPk, ivNewHouseDetailShare, llFooterGroup,
          llNewHouseDetailIndexes, llPhotoType, llRootView, llTitleGroup, newHouseDetailPosterGroup,
          rlLoadingView, scrollView, dingyueTitleView, footerMsgView, newHouseDetailAnalystView,
          newHouseDetailEvaluateView, newHouseDetailPhoneView, newHouseDetailTitleView,
          newHouseJoinGroupView, photoView, photoNumView, videoView, photoViewPager);
    }
    // The message is the fixed prefix joined with the name, e.g. "Missing required view with ID:
    // hsvMenu" when R.id.hsv_menu is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
