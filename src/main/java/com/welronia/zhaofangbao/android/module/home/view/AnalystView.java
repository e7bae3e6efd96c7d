/*
 * A compound view that inflates the housing_analyst layout into itself and, on request, shows a
 * living label plus an indicator that pulses by fading out while growing to 1.3 times its size.
 * The animator set is kept in pulseAnimator so that attaching to and detaching from the window can
 * restart or cancel it. No pulse appears until startAnimation is called.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.welronia.zhaofangbao.android.R;

public class AnalystView extends FrameLayout {
    private View animView;
    private AnimatorSet pulseAnimator;

    public AnalystView(Context context) {
        this(context, null);
    }

    /**
     * Makes both the pulse view and the living label visible before animating, since the pulse
     * alone would have no label.
     */
    public void startAnimation() {
        View analystLiving = findViewById(R.id.analyst_anim_view);
        View livingViewLabel = findViewById(R.id.analyst_living_view);
        livingViewLabel.setVisibility(View.VISIBLE);
        analystLiving.setVisibility(View.VISIBLE);
        // A new animator set is built and started on every call, replacing any earlier one.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        pulseAnimator = createPulseAnimator(analystLiving);
        pulseAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts a pulse that detaching cancelled, but only if startAnimation has built one, so
        // an unused view stays still.
        if (pulseAnimator != null && !pulseAnimator.isStarted()) {
            pulseAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before the superclass detaches so that the endless animators stop updating a
        // view that is leaving the window.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public AnalystView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalystView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = FrameLayout.inflate(context, R.layout.housing_analyst, null);
        addView(view);
    }

    private AnimatorSet createPulseAnimator(View showAnimView) {
        AnimatorSet animSet = new AnimatorSet();
        // Each of the three animators repeats without end. They are added with separate play
        // calls, so they run in parallel: every 1000 ms cycle goes from opaque at 1.0 scale to
        // transparent at 1.3 scale, then jumps back.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(showAnimView, "alpha", 1f, 0f);
        animatorAlpha.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(showAnimView, "scaleX", 1f, 1.3f);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(showAnimView, "scaleY", 1f, 1.3f);

        animatorScaleX.setRepeatCount(ValueAnimator.INFINITE);
        animatorScaleY.setRepeatCount(ValueAnimator.INFINITE);

        // The set's duration applies to each child animator, so this sets the length of one pulse
        // cycle.
        animSet.setDuration(1000);
        animSet.play(animatorAlpha);
        animSet.play(animatorScaleX);
        animSet.play(animatorScaleY);
        return animSet;
    }

}
