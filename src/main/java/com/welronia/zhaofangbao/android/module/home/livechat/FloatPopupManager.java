/*
 * Shows promotional popups over a live stream screen, one kind at a time, and slides a floating
 * root view's right margin open or closed as the popup container fills and empties. showPopup
 * builds a view through createPopupView from the runtime class of the feed item. It wires a click
 * that checks overlay permission before opening a detail screen, adds the view with addPopupView
 * and then removes popups of the other kinds. Each of the four popup fields holds the popup
 * currently shown for its kind, or null, and removePopupView, dismissPopup and clearPopups keep
 * those fields and the container in step. Adding and removing both go through animatePopup, whose
 * mode picks a scale in or out and whether the margin slides.
 */
package com.welronia.zhaofangbao.android.module.home.livechat;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.BanWebViewZhiBo;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.SecondHandHouseActivity2;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.feed.ActivityBanner;
import com.welronia.zhaofangbao.android.module.home.feed.ActivityBase;
import com.welronia.zhaofangbao.android.module.home.feed.BuildingBanner;
import com.welronia.zhaofangbao.android.module.home.feed.BuildingEntry;
import com.welronia.zhaofangbao.android.module.home.feed.SpecialItem;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.view.OverlayPermissionExecutor;
import com.welronia.zhaofangbao.android.module.home.view.PopGifView;
import com.welronia.zhaofangbao.android.module.home.view.PopImageView;
import com.welronia.zhaofangbao.android.module.home.view.PopItemView;
import com.welronia.zhaofangbao.android.module.home.view.PopItemView2;
import com.welronia.zhaofangbao.android.module.home.view.ViewWrapper;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.target.AppActivityTarget;

import app.prefs.GlobalSPUtils;

public class FloatPopupManager {
    /**
     * One slot per popup kind: gif banner, image entry, activity banner and special item. A
     * non-null slot means that kind's view was placed in the container and has not been cleared
     * through showPopup, removePopupView callers, dismissPopup or clearPopups.
     */
    private PopItemView popItemView;
    private PopGifView popGifView;
    private PopImageView popImageView;
    private PopItemView2 popItemView2;
    /**
     * Parent of all popup views; its child count decides whether the margin of floatRoot slides
     * open on add or closed on remove.
     */
    private FrameLayout container;
    private LiveDetailActivity activity;
    /**
     * View whose RelativeLayout right margin is animated between 0 and 45dp to make room for the
     * popups.
     */
    private View floatRoot;

    public FloatPopupManager(LiveDetailActivity activity, FrameLayout container, View floatRoot) {
        this.container = container;
        this.activity = activity;
        this.floatRoot = floatRoot;
    }

    /**
     * Picks the wrapper class from the runtime type of the item, fills it with that item's image
     * and text, and starts its loading animation. Any other subtype yields null.
     */
    public ViewWrapper createPopupView(ActivityBase activityBase) {
        ViewWrapper viewWrapper = null;
        // Mutates the caller's item: when estateName is set it replaces name, so later reads of
        // name see the estate name.
        if (activityBase.estateName !=null) activityBase.name = activityBase.estateName;
        if (activityBase  instanceof BuildingBanner){
            PopGifView popGifView = new PopGifView(activity);
            BuildingBanner base = (BuildingBanner)activityBase;
            popGifView.loadImage(base.getLogo_pic());
            popGifView.setText(base.getName());

            popGifView.loadGif();
            return popGifView;
        }
        if (activityBase  instanceof BuildingEntry){
            PopImageView popImageView = new PopImageView(activity);
            BuildingEntry base = (BuildingEntry)activityBase;
            popImageView.loadImage(base.houseImageUrl);
            popImageView.setText(base.name);
            // The view carries the second-hand house id as its tag, so code holding only the View
            // can recover which house it shows.
            popImageView.getView().setTag(activityBase.secondHandHouseId);

            popImageView.loadGif();
            return popImageView;
        }

        if (activityBase  instanceof ActivityBanner){
            PopItemView popItemView = new PopItemView(activity);
            ActivityBanner base = (ActivityBanner)activityBase;
            popItemView.setImage(base.getImgUrl());
            popItemView.setText(base.getMoney());
            popItemView.showGif();
            return popItemView;
        }
        if (activityBase instanceof SpecialItem){
            PopItemView2 popItemView2 = new PopItemView2(activity);
            SpecialItem base = (SpecialItem) activityBase;
            popItemView2.loadImage(base.getImgUrl());
            popItemView2.setText(base.getName());
            popItemView2.showLoadingGif();
            return popItemView2;
        }
        return viewWrapper;
    }

    /**
     * The parameter shadows the activity field, so the field is reached as this.activity or
     * FloatPopupManager.this.activity, and the bare name means the feed item.
     */
    public void showPopup(ActivityBase activity) {
        if (this.activity != null) {
            // Replays never show popups, so nothing is created or removed.
            if ("REPLAY".equals(this.activity.liveType)) {
                return;
            }
        }

        ViewWrapper viewWrapper = null;
        if (activity instanceof BuildingBanner) {
            // A showTime of -1 is a withdraw signal: the current popup of this kind is animated
            // out and its slot cleared, and no new view is built.
            if (((BuildingBanner) activity).getShowTime() == -1) {
                if (popGifView != null) {
                    removePopupView(popGifView.getView());
                    popGifView = null;
                }
                return;
            }
            viewWrapper = createPopupView(activity);
            // The previous popup of the same kind is dropped from the container at once, without
            // the scale-out, before the new one takes its slot.
            if (popGifView != null) {
                container.removeView(popGifView.getView());
            }
            popGifView = (PopGifView) viewWrapper;
            viewWrapper.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Overlay permission only exists as a runtime setting from API 23, so older
                    // devices go straight to navigation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean canDrawOverlays = Settings.canDrawOverlays(FloatPopupManager.this.activity);
                        if (!canDrawOverlays) {
                            // The dialog asks the user to enable the floating window permission in
                            // settings; request code 400 goes to OverlayPermissionExecutor for the
                            // positive choice.
                            AndPermission.rationaleDialog(FloatPopupManager.this.activity, new OverlayPermissionExecutor(new AppActivityTarget(FloatPopupManager.this.activity), 400))
                                    .setTitle("直播悬浮窗权限未开启")
                                    .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                                    .setPositiveButton("好，去设置")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Declining still opens the new house detail screen
                                            // and removes the popup, so the user reaches the
                                            // target either way and only loses the floating
                                            // player.
                                            NewHouseDetailActivity.startAsOpener(FloatPopupManager.this.activity, ((BuildingBanner) activity).getBuildingId(), ((BuildingBanner) activity).getHmfPosterPic(), "live", GlobalSPUtils.getString("liveId"));
                                            removePopupView(v);
                                        }
                                    }).show();
                            return;
                        }
                    }
                    // With overlay permission available, a video-mode player is first switched
                    // through requestPlayMode(3) before this screen is left.
                    if(FloatPopupManager.this.activity.isVideoMode){
                        FloatPopupManager.this.activity.playerView.requestPlayMode(3);
                    }
                    NewHouseDetailActivity.startAsOpener(FloatPopupManager.this.activity, ((BuildingBanner) activity).getBuildingId(), ((BuildingBanner) activity).getHmfPosterPic(), "live", GlobalSPUtils.getString("liveId"));
                    removePopupView(v);
                }
            });
        }

        // Unlike the other kinds there is no showTime check here, so an entry always replaces the
        // current image popup.
        if (activity instanceof BuildingEntry) {
            if (popImageView != null) {
                removePopupView(popImageView.getView());
                popImageView = null;
            }
            viewWrapper = createPopupView(activity);
            if (popImageView != null) {
                container.removeView(popImageView.getView());
            }
            popImageView = (PopImageView) viewWrapper;
            viewWrapper.getView().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean canDrawOverlays = Settings.canDrawOverlays(FloatPopupManager.this.activity);
                        if (!canDrawOverlays) {
                            AndPermission.rationaleDialog(FloatPopupManager.this.activity, new OverlayPermissionExecutor(new AppActivityTarget(FloatPopupManager.this.activity), 400))
                                    .setTitle("直播悬浮窗权限未开启")
                                    .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                                    .setPositiveButton("好，去设置")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The item type chooses the target:
                                            // liveSecondHandHouse opens one house by id, anything
                                            // else opens the house list keyed by the LIVEID extra
                                            // of the activity intent and the push id.
                                            if ("liveSecondHandHouse".equals(activity.getType())) {
                                                SecondHouseDetailActivity.start(FloatPopupManager.this.activity, activity.secondHandHouseId);
                                            } else {

                                                SecondHandHouseActivity2.startAsOpener(FloatPopupManager.this.activity, FloatPopupManager.this.activity.getIntent().getStringExtra("LIVEID"), activity.pushId);
                                            }
                                            removePopupView(v);
                                        }
                                    }).show();
                            return;
                        }
                    }
                    if(FloatPopupManager.this.activity.isVideoMode){
                        FloatPopupManager.this.activity.playerView.requestPlayMode(3);
                    }
                    if ("liveSecondHandHouse".equals(activity.getType())) {
                        SecondHouseDetailActivity.start(FloatPopupManager.this.activity, activity.secondHandHouseId);
                    } else {

                        SecondHandHouseActivity2.startAsOpener(FloatPopupManager.this.activity, FloatPopupManager.this.activity.getIntent().getStringExtra("LIVEID"), activity.pushId);
                    }
                    removePopupView(v);

                }
            });
        }

        // Same withdraw and replace rules as the banner branch, applied to the special item slot.
        if (activity instanceof SpecialItem) {
            if (activity.showTime == -1) {
                if (popItemView2 != null) {
                    removePopupView(popItemView2.getView());
                    popItemView2 = null;
                }
                return;
            }
            viewWrapper = createPopupView(activity);
            if (popItemView2 != null) {
                container.removeView(popItemView2.getView());
            }
            popItemView2 = (PopItemView2) viewWrapper;
            viewWrapper.getView().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean canDrawOverlays = Settings.canDrawOverlays(FloatPopupManager.this.activity);
                        if (!canDrawOverlays) {
                            AndPermission.rationaleDialog(FloatPopupManager.this.activity, new OverlayPermissionExecutor(new AppActivityTarget(FloatPopupManager.this.activity), 400))
                                    .setTitle("直播悬浮窗权限未开启")
                                    .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                                    .setPositiveButton("好，去设置")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Builds a relative web path from the item's mid and
                                            // specialId, with haveBottomBar=1 and isInLive=1 as
                                            // query flags; for example mid 12 and specialId 7 give
                                            // /news/evaluateHouseType/12?haveBottomBar=1&isInLive=1&specialId=7.
                                            CommonWebViewActivity.openAdviser(FloatPopupManager.this.activity, "/news/evaluateHouseType/" + ((SpecialItem) activity).getMid() + "?haveBottomBar=1&isInLive=1&specialId=" + ((SpecialItem) activity).getSpecialId());
                                            removePopupView(v);
                                        }
                                    }).show();
                            return;
                        }
                    }
                    if(FloatPopupManager.this.activity.isVideoMode){
                        FloatPopupManager.this.activity.playerView.requestPlayMode(3);
                    }
                    CommonWebViewActivity.openAdviser(FloatPopupManager.this.activity, "/news/evaluateHouseType/" + ((SpecialItem) activity).getMid() + "?haveBottomBar=1&isInLive=1&specialId=" + ((SpecialItem) activity).getSpecialId());
                    removePopupView(v);

                }
            });
        }

        if (activity instanceof ActivityBanner) {
            if (activity.showTime == -1) {
                if (popItemView != null) {
                    removePopupView(popItemView.getView());
                    popItemView = null;
                }
                return;
            }
            viewWrapper = createPopupView(activity);
            if (popItemView != null) {
                container.removeView(popItemView.getView());
            }
            popItemView = (PopItemView) viewWrapper;
            // Same permission, player and navigation flow as the other kinds, written as lambdas;
            // the target is the banner's app URL opened in the live web view.
            viewWrapper.getView().setOnClickListener(view -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean canDrawOverlays = Settings.canDrawOverlays(this.activity);
                    if (!canDrawOverlays) {
                        AndPermission.rationaleDialog(this.activity, new OverlayPermissionExecutor(new AppActivityTarget(this.activity), 400))
                                .setTitle("直播悬浮窗权限未开启")
                                .setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?")
                                .setPositiveButton("好，去设置")
                                .setNegativeButton("取消", (dialog, which) -> {
                                    BanWebViewZhiBo.startFromOpener(this.activity, ((ActivityBanner) activity).getAppUrl());
                                    removePopupView(view);
                                }).show();
                        return;
                    }
                }
                if(this.activity.isVideoMode){
                    this.activity.playerView.requestPlayMode(3);
                }
                BanWebViewZhiBo.startFromOpener(this.activity, ((ActivityBanner) activity).getAppUrl());
                removePopupView(view);

            });
        }
        // The new view is added before the other kinds are removed, so addPopupView counts them.
        // With a gif popup showing, a new activity banner sees 1 child and only scales in (mode
        // 0). Removing the gif then leaves 1 remaining child, so it scales out with mode 1 and the
        // margin stays open.
        addPopupView(viewWrapper.getView());
        // Only one popup of each kind stays: showing one removes the others
        if (viewWrapper instanceof PopItemView) {
            if (popGifView != null) {
                removePopupView(popGifView.getView());
                popGifView = null;
            }
            if (popItemView2 != null) {
                removePopupView(popItemView2.getView());
                popItemView2 = null;
            }

            if (popImageView != null) {
                removePopupView(popImageView.getView());
                popImageView = null;
            }
        }

        if (viewWrapper instanceof PopItemView2) {
            if (popItemView != null) {
                removePopupView(popItemView.getView());
                popItemView = null;
            }
            if (popGifView != null) {
                removePopupView(popGifView.getView());
                popGifView = null;
            }

            if (popImageView != null) {
                removePopupView(popImageView.getView());
                popImageView = null;
            }


        }

        if (viewWrapper instanceof PopGifView) {
            if (popItemView != null) {
                removePopupView(popItemView.getView());
                popItemView = null;
            }
            if (popItemView2 != null) {
                removePopupView(popItemView2.getView());
                popItemView2 = null;

            }
            if (popImageView != null) {
                removePopupView(popImageView.getView());
                popImageView = null;
            }
        }

        if (viewWrapper instanceof PopImageView) {
            if (popItemView != null) {
                removePopupView(popItemView.getView());
                popItemView = null;
            }
            if (popItemView2 != null) {
                removePopupView(popItemView2.getView());
                popItemView2 = null;

            }
            if (popGifView != null) {
                removePopupView(popGifView.getView());
                popGifView = null;
            }
        }
        // Every popup kind's layout must contain iv_pop_close, since it is looked up and shown
        // unconditionally.
        viewWrapper.getView().findViewById(R.id.iv_pop_close).setVisibility(View.VISIBLE);

        // The anonymous listener below can only capture an effectively final local, and
        // viewWrapper is reassigned above.
        ViewWrapper finalViewWrapper = viewWrapper;
        viewWrapper.getView().findViewById(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If this popup is the only child, closing it also slides the margin shut (mode
                // 3); otherwise it only scales out (mode 1). The slot field still points at the
                // view after this close.
                if (container.getChildCount() == 1) {
                    animatePopup(finalViewWrapper.getView(), 3);
                } else {
                    animatePopup(finalViewWrapper.getView(), 1);
                }
            }
        });
    }

    /**
     * The count leaves out the view itself, so it reflects only the popups that remain. Zero
     * remaining closes the margin. The view is detached once its scale-out has started.
     */
    public void removePopupView(View view) {
        // A view still in the container is excluded from the count. For example, with two popups
        // present, removing one gives 2 - 1 = 1 remaining and mode 1. A view that was already
        // detached leaves the full count, so a remaining 0 means the container is empty.
        int remaining = container.getChildCount() - (container.indexOfChild(view) >= 0 ? 1 : 0);
        if (remaining == 0) {
            animatePopup(view, 3);
        } else {
            animatePopup(view, 1);
        }
        container.removeView(view);
    }

    /**
     * Schedules the dismissal on the main thread after delaySeconds * 1000 ms, for example 5
     * seconds gives 5000 ms. The view leaves the container when its scale-out ends.
     */
    public void dismissPopup(ViewWrapper viewWrapper, int delaySeconds) {

        App.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The child count is read when the task runs, not when it is scheduled, so popups
                // added or removed during the delay decide whether the margin closes.
                if (container.getChildCount() == 1) {
                    animatePopup(viewWrapper.getView(), 3);
                } else {
                    animatePopup(viewWrapper.getView(), 1);
                }
                // Slots are compared by identity, so a slot is cleared only if it still holds this
                // same wrapper; a newer popup of the same kind placed during the delay keeps its
                // slot.
                if (viewWrapper == popGifView) {
                    popGifView = null;
                }
                if (viewWrapper == popItemView) {
                    popItemView = null;
                }
                if (viewWrapper == popItemView2) {
                    popItemView2 = null;

                }
                if (viewWrapper == popImageView) {
                    popImageView = null;
                }

            }
        }, delaySeconds * 1000);
    }

    /**
     * Removes each present popup in a fixed order. Because removePopupView detaches at once, the
     * margin closes only on the last one. With a gif and an item shown, the gif sees 1 remaining
     * and uses mode 1, then the item sees 0 remaining and uses mode 3.
     */
    public void clearPopups() {

        if (popGifView != null) {
            removePopupView(popGifView.getView());
            popGifView = null;
        }

        if (popItemView != null) {
            removePopupView(popItemView.getView());
            popItemView = null;

        }

        if (popItemView2 != null) {
            removePopupView(popItemView2.getView());
            popItemView2 = null;
        }

        if (popImageView != null) {
            removePopupView(popImageView.getView());
            popImageView = null;
        }
    }

    /**
     * The count is taken before adding, so only the first popup into an empty container opens the
     * margin (mode 2); later ones just scale in.
     */
    public void addPopupView(View popupView) {
        int childCount = container.getChildCount();
        container.addView(popupView);
        if (childCount == 0) {
            animatePopup(popupView, 2);
        } else {
            animatePopup(popupView, 0);
        }
    }

    /**
     * mode 0: scale in, 1: scale out and remove, 2: scale in and slide the float root's margin open,
     * 3: scale out, remove and slide the margin closed.
     */
    public void animatePopup(View popupView, int mode) {
        // Mode values other than 0 to 3 fall through the switch and do nothing.
        ScaleAnimation scaleAnimation;
        ValueAnimator valueAnimator;
        switch (mode) {
            case 0:
                // Grows horizontally from zero width and vertically from 30% height, pivoting on
                // the view's right edge at half its height, over 300 ms.
                scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.3f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(300);
                popupView.startAnimation(scaleAnimation);
                break;
            case 1:
            case 3:
                scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.3f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f);
                // The end listener detaches the view after the 300 ms shrink; removePopupView has
                // usually detached it already.
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        container.removeView(popupView);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
                scaleAnimation.setDuration(300);
                popupView.startAnimation(scaleAnimation);
                if (mode == 3) {
                    // Ten keyframes step the margin down from 45dp to 0 in 5dp steps over 280 ms,
                    // so it closes just before the 300 ms shrink ends.
                    valueAnimator = ValueAnimator.ofInt(AppUtils.dpToPx(45), AppUtils.dpToPx(40), AppUtils.dpToPx(35), AppUtils.dpToPx(30), AppUtils.dpToPx(25), AppUtils.dpToPx(20), AppUtils.dpToPx(15), AppUtils.dpToPx(10), AppUtils.dpToPx(5), 0)
                            .setDuration(280);
                    // floatRoot must sit in a RelativeLayout, since its layout params are cast to
                    // RelativeLayout.LayoutParams on each frame.
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            ((RelativeLayout.LayoutParams) floatRoot.getLayoutParams()).rightMargin = (int) animation.getAnimatedValue();
                            // Changing a margin field alone does not re-measure, so each frame
                            // requests a layout pass to move the view.
                            floatRoot.requestLayout();
                        }
                    });
                    valueAnimator.start();
                }

                break;
            case 2:
                scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.3f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(300);
                popupView.startAnimation(scaleAnimation);
                // The reverse of the closing keyframes: 0 up to 45dp in 5dp steps over 280 ms,
                // alongside the scale-in.
                valueAnimator = ValueAnimator.ofInt(0, AppUtils.dpToPx(5), AppUtils.dpToPx(10), AppUtils.dpToPx(15), AppUtils.dpToPx(20), AppUtils.dpToPx(25), AppUtils.dpToPx(30), AppUtils.dpToPx(35), AppUtils.dpToPx(40), AppUtils.dpToPx(45))
                        .setDuration(280);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ((RelativeLayout.LayoutParams) floatRoot.getLayoutParams()).rightMargin = (int) animation.getAnimatedValue();
                        floatRoot.requestLayout();
                    }
                });
                valueAnimator.start();
                break;
        }
    }
}
