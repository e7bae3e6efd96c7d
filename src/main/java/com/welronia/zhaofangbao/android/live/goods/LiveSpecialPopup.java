/*
 * Manages the special-offer overlay on the live detail screen and the SpecialListDialog it opens.
 * showSpecial raises and shows the overlay and wires its button to hide the overlay and open a new
 * dialog, while tapping the overlay itself plays a shrink animation and then hides it. The
 * activity's playMode field is shared as a tap gate: the hide animation sets it to 0 and a delayed
 * post sets it back to 1 after 500 ms, matching the animation length. The three pass/notify
 * methods forward push data to the latest dialog only while it is showing.
 */
package com.welronia.zhaofangbao.android.live.goods;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.PushInfo;
import com.welronia.zhaofangbao.android.module.home.listener.AnimationEndListener;
import com.welronia.zhaofangbao.android.module.home.view.SpecialListDialog;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;

public class LiveSpecialPopup {
    LiveDetailActivity activity;
    private final View specialContainer;
    private final View popView;
    private SpecialListDialog specialView;

    public LiveSpecialPopup(LiveDetailActivity activity) {
        this.activity = activity;
        this.specialContainer = activity.findViewById(R.id.live_special);
        this.popView = activity.findViewById(R.id.ll_pop_view);
        bindClicks();
    }


    /**
     * The pivot x reduces to icon x + 16dp − popView x, which is the icon's position in popView's
     * coordinates, so the panel shrinks toward the icon. For example, icon x 300, 16dp = 48 px and
     * popView x 40 give a pivot of 308. The pivot y sits 50dp above the container's bottom.
     */
    private void playHideAnimation() {
        // Taps are ignored until the hide animation has finished
        activity.playMode = 0;
        App.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.playMode = 1;
            }
        }, 500);
        View mIvIcon = activity.findViewById(R.id.iv_tejia_icon);
        float deltaX = specialContainer.getWidth() - mIvIcon.getX() - AppUtils.dpToPx(16);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.ABSOLUTE, specialContainer.getWidth() - popView.getX() - deltaX, Animation.ABSOLUTE, specialContainer.getHeight() - popView.getY() - AppUtils.dpToPx(50));
        scaleAnimation.setDuration(500);
        scaleAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                activity.findViewById(R.id.live_special).setVisibility(View.GONE);
            }
        });

        popView.startAnimation(scaleAnimation);
    }

    private void bindClicks() {

        // An empty listener still makes the view clickable, so taps on it are consumed there.
        activity.findViewById(R.id.rl_miaosha).setOnClickListener(v -> {

        });
        // Taps are ignored while playMode is 0, so a second tap during the 500 ms animation cannot
        // restart it.
        specialContainer.setOnClickListener(view -> {
            if (activity.playMode == 1) {
                playHideAnimation();
            }
        });
    }

    public void showSpecial() {
        // The raised elevation draws the overlay above its siblings.
        specialContainer.setZ(1001);
        specialContainer.setVisibility(View.VISIBLE);
        // The listener is replaced on each call, so repeated showSpecial calls leave exactly one
        // handler.
        activity.findViewById(R.id.iv_qiang).setOnClickListener(v -> {
            if (activity.playMode == 0) {
                return;
            }
            activity.findViewById(R.id.live_special).setVisibility(View.GONE);
            showDialog();
        });

    }

    public void showDialog() {
        // A fresh dialog is built on every call, and specialView keeps only the latest one for the
        // forwarding methods below.
        specialView = new SpecialListDialog(activity, activity.liveId);
        specialView.show();
        activity.dialogs.add(specialView);
    }

    public void passDialogData(PushInfo jsonContent) {
        if (specialView != null && specialView.isShowing()) {
            specialView.markSpeaking(jsonContent);
        }
    }

    public void notifyDialogClosed() {
        if (specialView != null && specialView.isShowing()) {
            specialView.resetSpeaking();
        }
    }

    public void passDialogExtra(PushInfo info) {
        if (specialView != null && specialView.isShowing()) {
            specialView.markSpeakingAndRefresh(info);
        }
    }
}
