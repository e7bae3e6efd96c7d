/*
 * Binds the activity_live_detail layout, holding its plain child views and, for each included
 * sub-layout, that sub-layout's own binding object. inflate builds the tree and calls bind. bind
 * walks the IDs in a fixed order and, right after finding each included view, calls that
 * sub-layout's bind, so any exception from a sub-layout surfaces before the later top-level
 * lookups run. The private constructor then receives all twenty-three children and the root
 * ConstraintLayout, so every field is non-null once an instance exists.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welronia.common.view.NoScrollViewPager;
import com.welronia.zhaofangbao.android.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityLiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  /**
   * A binding over the coupon_view subtree rather than a view. Its own fields give access to that
   * subtree's children.
   */
  @NonNull
  public final CouponDialogBinding couponView;

  @NonNull
  public final EditText sendEditText;

  @NonNull
  public final FrameLayout goodsView;

  @NonNull
  public final FrameLayout popGroupCopyLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView liveDetailBgImage;

  @NonNull
  public final ImageView liveDetailPosterImage;

  @NonNull
  public final ImageView showLiveInfoImage;

  @NonNull
  public final LiveSpecialBinding liveSpecial;

  @NonNull
  public final LiveTimeLayoutBinding liveTimeView;

  @NonNull
  public final LiveTimerBinding liveTimer;

  @NonNull
  public final LiveTipBinding liveTip;

  @NonNull
  public final MoneyDialogBinding moneyView;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final RelativeLayout winGroupLayout;

  /**
   * Found by the root_view ID inside the tree. Because findViewById also checks the view it is
   * called on, this is the same object as rootLayout when the top ConstraintLayout carries that
   * ID.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final SuperPlayerView liveVideoPlayer;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView winButton;

  @NonNull
  public final NoScrollViewPager liveViewPager;

  @NonNull
  public final WinRuleBinding winRule;

  @NonNull
  public final WinDialogBinding winView;

  /**
   * Private, so the only way to build an instance is through bind, after all twenty-three lookups
   * and all eight nested binds have succeeded.
   */
  private ActivityLiveDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backButton, @NonNull CouponDialogBinding couponView,
      @NonNull EditText sendEditText, @NonNull FrameLayout goodsView,
      @NonNull FrameLayout popGroupCopyLayout, @NonNull ImageView coverImage,
      @NonNull ImageView liveDetailBgImage, @NonNull ImageView liveDetailPosterImage,
      @NonNull ImageView showLiveInfoImage, @NonNull LiveSpecialBinding liveSpecial,
      @NonNull LiveTimeLayoutBinding liveTimeView, @NonNull LiveTimerBinding liveTimer,
      @NonNull LiveTipBinding liveTip, @NonNull MoneyDialogBinding moneyView,
      @NonNull LinearLayout sendLayout, @NonNull RelativeLayout winGroupLayout,
      @NonNull ConstraintLayout contentRoot, @NonNull SuperPlayerView liveVideoPlayer,
      @NonNull TextView sendText, @NonNull TextView winButton,
      @NonNull NoScrollViewPager liveViewPager, @NonNull WinRuleBinding winRule,
      @NonNull WinDialogBinding winView) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.couponView = couponView;
    this.sendEditText = sendEditText;
    this.goodsView = goodsView;
    this.popGroupCopyLayout = popGroupCopyLayout;
    this.coverImage = coverImage;
    this.liveDetailBgImage = liveDetailBgImage;
    this.liveDetailPosterImage = liveDetailPosterImage;
    this.showLiveInfoImage = showLiveInfoImage;
    this.liveSpecial = liveSpecial;
    this.liveTimeView = liveTimeView;
    this.liveTimer = liveTimer;
    this.liveTip = liveTip;
    this.moneyView = moneyView;
    this.sendLayout = sendLayout;
    this.winGroupLayout = winGroupLayout;
    this.contentRoot = contentRoot;
    this.liveVideoPlayer = liveVideoPlayer;
    this.sendText = sendText;
    this.winButton = winButton;
    this.liveViewPager = liveViewPager;
    this.winRule = winRule;
    this.winView = winView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Only the first absent ID is reported. Lookups after it, and nested binds after it, never
    // run.
    missingView: {
      missingId = "back";
      ImageView backButton = rootView.findViewById(R.id.back);
      if (backButton == null) {
        break missingView;
      }

      missingId = "couponView";
      // Included layouts are looked up as plain View, because their typed access comes from the
      // nested binding built right after.
      View couponView = rootView.findViewById(R.id.coupon_view);
      if (couponView == null) {
        break missingView;
      }
      // Called before the next lookup, so the coupon_view subtree is checked as soon as it is
      // found. The nested binding, not the raw view, goes to the constructor.
      CouponDialogBinding couponViewBinding = CouponDialogBinding.bind(couponView);

      missingId = "etSend";
      EditText sendEditText = rootView.findViewById(R.id.et_send);
      if (sendEditText == null) {
        break missingView;
      }

      missingId = "flGoodsView";
      FrameLayout goodsView = rootView.findViewById(R.id.fl_goods_view);
      if (goodsView == null) {
        break missingView;
      }

      missingId = "flPopGroupCopy";
      FrameLayout popGroupCopyLayout = rootView.findViewById(R.id.fl_pop_group_copy);
      if (popGroupCopyLayout == null) {
        break missingView;
      }

      missingId = "ivCover";
      ImageView coverImage = rootView.findViewById(R.id.iv_cover);
      if (coverImage == null) {
        break missingView;
      }

      missingId = "ivLiveDetailBg";
      ImageView liveDetailBgImage = rootView.findViewById(R.id.iv_live_detail_bg);
      if (liveDetailBgImage == null) {
        break missingView;
      }

      missingId = "ivLiveDetailHaibao";
      ImageView liveDetailPosterImage = rootView.findViewById(R.id.iv_live_detail_haibao);
      if (liveDetailPosterImage == null) {
        break missingView;
      }

      missingId = "ivShowLiveInfo";
      ImageView showLiveInfoImage = rootView.findViewById(R.id.iv_show_live_info);
      if (showLiveInfoImage == null) {
        break missingView;
      }

      missingId = "liveSpecial";
      View liveSpecial = rootView.findViewById(R.id.live_special);
      if (liveSpecial == null) {
        break missingView;
      }
      LiveSpecialBinding liveSpecialBinding = LiveSpecialBinding.bind(liveSpecial);

      missingId = "liveTimeView";
      View liveTimeView = rootView.findViewById(R.id.live_time_view);
      if (liveTimeView == null) {
        break missingView;
      }
      LiveTimeLayoutBinding liveTimeViewBinding = LiveTimeLayoutBinding.bind(liveTimeView);

      missingId = "liveTimer";
      View liveTimer = rootView.findViewById(R.id.live_timer);
      if (liveTimer == null) {
        break missingView;
      }
      LiveTimerBinding liveTimerBinding = LiveTimerBinding.bind(liveTimer);

      missingId = "liveTip";
      View liveTip = rootView.findViewById(R.id.live_tip);
      if (liveTip == null) {
        break missingView;
      }
      LiveTipBinding liveTipBinding = LiveTipBinding.bind(liveTip);

      missingId = "moneyView";
      View moneyView = rootView.findViewById(R.id.money_view);
      if (moneyView == null) {
        break missingView;
      }
      MoneyDialogBinding moneyViewBinding = MoneyDialogBinding.bind(moneyView);

      missingId = "rlSendEt";
      LinearLayout sendLayout = rootView.findViewById(R.id.rl_send_et);
      if (sendLayout == null) {
        break missingView;
      }

      missingId = "rlWinGroup";
      RelativeLayout winGroupLayout = rootView.findViewById(R.id.rl_win_group);
      if (winGroupLayout == null) {
        break missingView;
      }

      missingId = "rootView";
      // The stored name rootView comes from the root_view ID. It is not the method parameter of
      // the same name.
      ConstraintLayout contentRoot = rootView.findViewById(R.id.root_view);
      if (contentRoot == null) {
        break missingView;
      }

      missingId = "spvLive";
      SuperPlayerView liveVideoPlayer = rootView.findViewById(R.id.spv_live);
      if (liveVideoPlayer == null) {
        break missingView;
      }

      missingId = "tvSend";
      TextView sendText = rootView.findViewById(R.id.tv_send);
      if (sendText == null) {
        break missingView;
      }

      missingId = "tvWinBtn";
      TextView winButton = rootView.findViewById(R.id.tv_win_btn);
      if (winButton == null) {
        break missingView;
      }

      missingId = "vpLive";
      NoScrollViewPager liveViewPager = rootView.findViewById(R.id.vp_live);
      if (liveViewPager == null) {
        break missingView;
      }

      missingId = "winRule";
      View winRule = rootView.findViewById(R.id.win_rule);
      if (winRule == null) {
        break missingView;
      }
      WinRuleBinding winRuleBinding = WinRuleBinding.bind(winRule);

      missingId = "winView";
      View winView = rootView.findViewById(R.id.win_view);
      if (winView == null) {
        break missingView;
      }
      WinDialogBinding winViewBinding = WinDialogBinding.bind(winView);

      // The cast fails with ClassCastException if the top view is not a ConstraintLayout. The
      // eight nested bindings take the places where the raw included views were found.
      return new ActivityLiveDetailBinding((ConstraintLayout) rootView, backButton,
          couponViewBinding, sendEditText, goodsView, popGroupCopyLayout, coverImage,
          liveDetailBgImage, liveDetailPosterImage, showLiveInfoImage, liveSpecialBinding,
          liveTimeViewBinding, liveTimerBinding, liveTipBinding, moneyViewBinding, sendLayout,
          winGroupLayout, contentRoot, liveVideoPlayer, sendText, winButton, liveViewPager,
          winRuleBinding, winViewBinding);
    }
    // With every view up to rl_win_group present but root_view absent, the message is Missing
    // required view with ID: rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
