/*
 * Item entrance animation for the quick-adapter library: the view slides up from half its measured
 * height below its final place while fading in from transparent.
 */
package com.welronia.zhaofangbao.android.module.find.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.chad.library.adapter.base.animation.BaseAnimation;

/**
 * 列表条目出现时的动画：从下方半个条目高度处上移到位，同时淡入。
 */
public class ListItemAnimation implements BaseAnimation {

    @Override
    public Animator[] getAnimators(View view) {
        // Uses the measured height, so a 200 px row starts 100 px lower; an unmeasured row (height
        // 0) only fades.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight() / 2f, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        };
    }
}
