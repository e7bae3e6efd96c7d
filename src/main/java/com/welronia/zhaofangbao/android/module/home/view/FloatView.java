/*
 * Spawns bubble images that rise from the bottom centre of this frame and fade out. start()
 * requires a positive width and height from setLayoutParams. It then posts a task that adds one
 * bubble every delay milliseconds and reposts itself, and it places a plain View with no
 * background as a tap target whose clicks add extra bubbles. Each bubble is a new child view sized
 * and placed like the tap target. An AnimatorSet drives it and removes the view when it ends.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welronia.zhaofangbao.android.R;

import java.util.Random;

/**
 * @Description: 漂浮泡泡
 */
public class FloatView extends FrameLayout {
    private Context context;
    /**
     * Pixel size copied from the last setLayoutParams call. Both stay 0 until then, and
     * MATCH_PARENT or WRAP_CONTENT arrive as negative constants, so start() rejects them.
     */
    private int width;
    private int height;
    /**
     * Drawables picked at random for each bubble. setImages replaces this array, and it must not
     * be empty because addBubble passes its length to nextInt.
     */
    private int[] bubbleImages = new int[]{
        R.drawable.icon_bubble_01,
        R.drawable.icon_bubble_02,
        R.drawable.icon_bubble_03,
        R.drawable.icon_bubble_04,
        R.drawable.icon_bubble_05,
        R.drawable.icon_bubble_06,
        R.drawable.icon_bubble_07,
        R.drawable.icon_bubble_08,
        R.drawable.icon_bubble_09,
        R.drawable.icon_bubble_10,
    };
    /**
     * Milliseconds between timed bubbles, and also the wait before the first one.
     */
    private int delay = 1000;

    public FloatView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 设置自定义气泡图片资源
     */
    public void setImages(@IdRes int... images) {
        this.bubbleImages = images;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The requested size is captured here because start() and all bubble geometry read width
        // and height rather than the measured size.
        width = params.width;
        height = params.height;
        super.setLayoutParams(params);
    }

    public FloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * 添加一个可以点击的View，并且设置监听，每次点击随机生成一个气泡
     */
    private void addTapView() {
        View view = new View(context);
        // A square of width/2 at the bottom with left margin width/4 leaves width/4 free on each
        // side, so it is centred. For example, width 400 gives a 200px square from x=100 to x=300,
        // the same spot where bubbles start.
        LayoutParams params = new LayoutParams(width / 2, width / 2);
        params.gravity = Gravity.BOTTOM;
        params.leftMargin = width / 4;
        view.setLayoutParams(params);
        addView(view);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addBubble();
            }
        });
    }

    /**
     * Adds a bubble and then reposts itself, so bubbles keep coming after start(). The delay field
     * is read on each repost, so setDelay takes effect at the next tick.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            addBubble();
            postDelayed(this, delay);
        }
    };

    /**
     * Returns this so the call can be chained before start().
     */
    public FloatView setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public void start() {
        // Fails early unless positive pixel sizes were supplied. The bubble drift also needs a
        // width of at least 4, because width / 4 is passed to nextInt.
        if (width <= 0 || height <= 0) throw new IllegalArgumentException("执行动画控件未指定LayoutParams的宽高");
        // The first timed bubble appears after one delay, not immediately.
        postDelayed(refreshTask, delay);
        addTapView();
    }

    /**
     * 添加一个气泡，创建会达到的动画，并执行动画
     */
    private void addBubble() {
        final View bubbleView = new View(context);
        Random random = new Random();
        // A new Random on each call picks one drawable index in 0..length-1.
        bubbleView.setBackgroundResource(bubbleImages[random.nextInt(bubbleImages.length)]);
        LayoutParams params = new LayoutParams(width / 2, width / 2);
        params.gravity = Gravity.BOTTOM;
        params.leftMargin = width / 4;
        bubbleView.setLayoutParams(params);
        // Added after the tap view, so it is drawn above it. The animation's end listener detaches
        // it again.
        addView(bubbleView);
        AnimatorSet animatorSet = createBubbleAnimation(bubbleView);
        animatorSet.start();
    }

    /**
     * Builds a 2500 ms set. Alpha runs 0 to 1 and scale 0.5 to 1 over the first 500 ms, then rise,
     * sideways drift and fade run for 2000 ms from 500 ms. With the default 1000 ms delay, about
     * three timed bubbles are alive at once.
     */
    private AnimatorSet createBubbleAnimation(final View bubbleview) {
        //在中心附近，随机向左或向右偏移
        float[] xvalues = new float[4];
        Random random = new Random();
        for (int i = 0; i < xvalues.length; i++) {
            // Even slots get a rightward offset and odd slots a leftward one, each in [0,
            // width/4), so the path alternates sides. For example, width 400 gives offsets up to
            // 99px.
            xvalues[i] = i % 2 == 0 ? random.nextInt(width / 4) : -random.nextInt(width / 4);
        }
        xvalues[0] = 0;//起始位置不偏移

        //上移到控件顶部
        float translationDis = width / 2 - height;

        AnimatorSet animatorSetsuan = new AnimatorSet();
        ObjectAnimator scalex = ObjectAnimator.ofFloat(bubbleview, "alpha", 0, 1).setDuration(500);
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(bubbleview, "scaleX", 0.5f, 1).setDuration(500);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(bubbleview, "scaleY", 0.5f, 1).setDuration(500);
        // translationDis is negative. With width 400 and height 1000 it is 200 - 1000 = -800,
        // which lifts the 200px bubble from the bottom edge until its top meets the frame top. The
        // integer subtraction happens before the float conversion.
        ObjectAnimator transY = ObjectAnimator.ofFloat(bubbleview, "translationY", 0, translationDis);
        ObjectAnimator transX = ObjectAnimator.ofFloat(bubbleview, "translationX", xvalues);
        // This is a second alpha animator on the same view. It starts at 500 ms, just as the first
        // one finishes, so the two never overlap.
        ObjectAnimator fadeout = ObjectAnimator.ofFloat(bubbleview, "alpha", 1, 0.9f, 0.8f, 0.7f, 0.6f, 0.3f, 0);
        fadeout.setStartDelay(500);
        transX.setStartDelay(500);
        transY.setStartDelay(500);
        fadeout.setDuration(2000);
        transX.setDuration(2000);
        transY.setDuration(2000);
        animatorSetsuan.play(alpha2);
        animatorSetsuan.play(alpha1);
        animatorSetsuan.play(scalex);
        animatorSetsuan.play(fadeout);
        animatorSetsuan.play(transY);
        animatorSetsuan.play(transX);
        animatorSetsuan.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after all six animators end and detaches the bubble so finished bubbles do
                // not pile up as children.
                removeView(bubbleview);
            }
        });
        return animatorSetsuan;
    }
}
