/*
 * The class is abstract and leaves onAnimationEnd from Animation.AnimationListener unimplemented.
 * Every subclass, anonymous or named, must therefore supply that one method.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

import android.view.animation.Animation;

/**
 * 只关心动画结束的 AnimationListener：开始和重复是空实现，只重写 onAnimationEnd。
 */
public abstract class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
