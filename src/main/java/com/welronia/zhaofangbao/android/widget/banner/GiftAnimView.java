/*
 * Shows queued gift notices one at a time, each a card built from the gift_view layout with the
 * sender's name, gift name and a Glide-loaded image. addGift appends to pendingGifts and, when
 * idle, starts the head of the queue. playGiftAnimation slides the card in from the left, pulses
 * the gift-number view, then lifts and fades the card. When the whole set ends,
 * GiftAnimEndListener drops the head, clears the views and plays the next gift or marks the view
 * idle.
 */
package com.welronia.zhaofangbao.android.widget.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.GiftInfo;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GiftAnimView extends FrameLayout {

    private final Context context;

    /**
     * The head is the gift on screen; it stays in the list until its animation ends.
     */
    private final List<GiftInfo> pendingGifts = new ArrayList<>();

    private int height = 0;
    private int width = 0;

    private boolean playing = false;

    public GiftAnimView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Includes the gift being played, since it leaves the list only after its animation ends.
     */
    public int getQueueSize() {
        return pendingGifts.size();
    }

    public GiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void playGiftAnimation(GiftInfo giftInfo) {
        View giftView = createGiftView(giftInfo);
        View giftNumView = giftView.findViewById(R.id.iv_gift_num);


        AnimatorSet set = new AnimatorSet();

        Animator slideIn = ObjectAnimator.ofFloat(giftView, "translationX", giftView
                .getTranslationX(), 0f);
        slideIn.setDuration(250L);

        //礼物数量放大
        Animator scaleAnimX = ObjectAnimator.ofFloat(giftNumView, "scaleX", new float[]{1, 2f, 1});
        Animator scaleAnimY = ObjectAnimator.ofFloat(giftNumView, "scaleY", new float[]{1, 2f, 1});
        // The pulse runs from 250ms to 1250ms, starting as the slide-in finishes.
        scaleAnimX.setDuration(1000L);
        scaleAnimY.setDuration(1000L);
        scaleAnimX.setStartDelay(250L);
        scaleAnimY.setStartDelay(250L);

        //礼物上移并淡出
        Animator disappearView = ObjectAnimator.ofFloat(giftView, "translationY", giftView
                .getTranslationY(), -height);
        Animator fadeOut = ObjectAnimator.ofFloat(giftView, "alpha", new float[]{1f, 0f});
        // The exit starts at 2250ms (250ms slide-in plus 2000ms on screen). The fade is done at
        // 2750ms and the rise at 3250ms, which is when the set ends.
        disappearView.setStartDelay(2000L + 250L);
        fadeOut.setStartDelay(2000L + 250L);
        disappearView.setDuration(1000L);
        fadeOut.setDuration(500L);


        // The set's end, not any single animator's, drives the queue; 3 is the stage that acts.
        set.addListener(new GiftAnimEndListener(3));
        set.playTogether(slideIn, scaleAnimX, scaleAnimY, disappearView, fadeOut);
        set.start();
    }

    public GiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // createGiftView uses width for the off-screen start, and playGiftAnimation uses height
        // for the rise distance.
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            height = getHeight();
            width = getWidth();
        });
    }

    @NonNull
    private View createGiftView(GiftInfo giftInfo) {
        View giftView = View.inflate(context, R.layout.gift_view, null);
        TextView nameTv = (TextView) giftView.findViewById(R.id.tv_name);
        TextView nameEnglishTv = (TextView) giftView.findViewById(R.id.gift_name);
        ImageView imageIv = (ImageView) giftView.findViewById(R.id.iv_gift);


        Glide.with(App.getInstance()).load(giftInfo.getUrl()).into(imageIv);


        nameEnglishTv.setText("送一个" + giftInfo.getGiftName());
        nameTv.setText(giftInfo.getName());


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = AppUtils.dpToPx(20);
        layoutParams.bottomMargin = AppUtils.dpToPx(20);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        giftView.setLayoutParams(layoutParams);
        // Puts the card a full width to the left, so the translationX slide-in brings it from
        // off-screen.
        giftView.setX(-width);

        addView(giftView);

        return giftView;
    }

    public void addGift(GiftInfo giftInfo) {
        pendingGifts.add(giftInfo);
        if (playing) {
            return;
        }
        playing = true;
        // When idle the queue was empty, so get(0) is the gift just added.
        playGiftAnimation(pendingGifts.get(0));
    }

    public boolean isPlaying() {
        return playing;
    }

    class GiftAnimEndListener extends AnimatorListenerAdapter {
        private int stage;

        public GiftAnimEndListener(int stage) {
            this.stage = stage;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            // Only stage 3 acts, and playGiftAnimation always passes 3.
            if (stage == 3) {
                pendingGifts.remove(0);
                // Clears the finished card before the next one is added.
                removeAllViews();
                if (pendingGifts.size() > 0) {
                    playGiftAnimation(pendingGifts.get(0));
                } else {
                    playing = false;
                }
            }

        }
    }

}
