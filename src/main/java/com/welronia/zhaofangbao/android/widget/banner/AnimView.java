/*
 * Plays a batch of short texts one after another in a white-on-dark chip. The first slides in from
 * the left, and each later one rises from the bottom while the one before it rises out of the top.
 * addText queues a text and, when no run is going, starts a run on a copy of the queue.
 * startAnimation sets up the first step, and an end listener's advance method chains every
 * following step through currentView and nextView. A run ends when the last text has left, which
 * resets currentIndex and animating.
 */
package com.welronia.zhaofangbao.android.widget.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * aminated textView
 */
public class AnimView extends FrameLayout {

    private Context context;

    //左右进入
    private int currentIndex = 0;
    /**
     * Slot values passed to createTextView; any value other than leftSlotType starts the view
     * below the box.
     */
    private int leftSlotType = 0;
    //上下进入
    private int bottomSlotType = 1;

    /**
     * Texts added during a run wait here and are played, together with the next text, only when
     * addText is called after the run ends.
     */
    private ArrayList<SpannableString> pendingTexts = new ArrayList<>();

    private int width = 0;
    private int height = 0;

    /**
     * True from startAnimation until advance finds no text left to show.
     */
    private boolean animating = false;

    public AnimView(@NonNull Context context) {
        this(context, null);
    }

    public AnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Width and height are refreshed on each layout. createTextView and the slide distances
        // read them, so before the first layout they are 0.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                width = getWidth();
                height = getHeight();
            }
        });
    }

    private void startAnimation(List<SpannableString> texts) {
        animating = true;
        ArrayList<Animator> animator = new ArrayList<>();
        AnimatorSet set = new AnimatorSet();

        // The first text starts a full width left of the box and slides to translationX 0 in
        // 250ms.
        currentView = createTextView(texts.get(currentIndex), leftSlotType);

        ObjectAnimator slideIn = ObjectAnimator.ofFloat(currentView, "translationX", currentView
                .getTranslationX(), 0);
        slideIn.setDuration(250);
        animator.add(slideIn);

        // Holds 2000ms, then rises one box height out of view. Its end runs advance, which removes
        // it and moves on.
        ObjectAnimator slideOutBottom = ObjectAnimator.ofFloat(currentView, "translationY",
                currentView.getTranslationY(), -height);
        slideOutBottom.setDuration(250);
        slideOutBottom.setStartDelay(2000);
        slideOutBottom.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                advance();
            }

            private void advance() {
                removeView(currentView);
                currentView = nextView;
                ArrayList<Animator> animators = new ArrayList<>();
                AnimatorSet set = new AnimatorSet();

                // More texts left, so the next one is built below the box. Example with three
                // texts: the first advance sees currentIndex 1, raises it to 2 and builds the
                // third view.
                if (texts.size() - 1 > currentIndex) {
                    currentIndex++;
                    nextView = createTextView(texts.get(currentIndex), bottomSlotType);

                    ObjectAnimator slideInBottom = ObjectAnimator.ofFloat(nextView, "translationY",
                            nextView
                                    .getTranslationY(), 0);
                    slideInBottom.setDuration(250);
                    // Both the entry and the exit wait 1750ms. With the 250ms entry, each text
                    // sits in place about 2000ms before the pair moves together.
                    slideInBottom.setStartDelay(1750);

                    animators.add(slideInBottom);
                } else {
                    nextView = null;
                }

                // currentView is null only once the last text has left, which ends the run.
                if (currentView != null) {
                    ObjectAnimator slideOutTop = ObjectAnimator.ofFloat(currentView, "translationY",
                            currentView
                                    .getTranslationY(), -height);
                    slideOutTop.setDuration(250);
                    slideOutTop.setStartDelay(1750);
                    slideOutTop.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            advance();
                        }
                    });
                    animators.add(slideOutTop);
                    set.playTogether(animators);
                    set.start();
                } else {
                    animating = false;
                    // Reset so the next run starts at index 0 of its own list.
                    currentIndex = 0;
                }
            }
        });
        animator.add(slideOutBottom);


        // A second text rises from below at the same moment the first leaves, so the two move as
        // one; currentIndex becomes 1 here.
        if (texts.size() > 1) {
            nextView = createTextView(texts.get(++currentIndex), bottomSlotType);
            ObjectAnimator slideInBottom = ObjectAnimator.ofFloat(nextView, "translationY",
                    nextView
                            .getTranslationY(), 0);
            slideInBottom.setDuration(250);
            slideInBottom.setStartDelay(2000);
            animator.add(slideInBottom);
        }

        set.playTogether(animator);
        set.start();
    }

    public void addText(SpannableString text) {
        pendingTexts.add(text);
        if (!animating) {
            // A copy is passed because the run keeps reading its list while pendingTexts is
            // cleared and refilled.
            startAnimation(new ArrayList<>(pendingTexts));
            pendingTexts.clear();
        }
    }

    @NonNull
    private TextView createTextView(SpannableString text, int slot) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12f);
        textView.setPadding(AppUtils.dpToPx(15), 0, AppUtils.dpToPx(15), 0);
        textView.setBackground(getResources().getDrawable(R.drawable.bg_cornor_black99));
        // The chip is as tall as the box and as wide as its text.
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                height));
        if (slot == leftSlotType) {
            textView.setX(-width);
        } else {
            textView.setY(height);
        }
        addView(textView);
        return textView;
    }
    /**
     * The chip on screen and the one entering below it; each advance shifts next into current.
     */
    private TextView currentView;
    private TextView nextView;

}
