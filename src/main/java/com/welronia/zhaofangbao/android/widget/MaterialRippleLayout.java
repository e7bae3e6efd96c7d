/*
 * Wraps one view in a FrameLayout that paints a growing circle from the touch point and an
 * optional pressed tint, under or over the child. RippleBuilder collects options, then create()
 * copies them into a new layout and puts it into the child's old slot in its parent.
 * dispatchTouchEvent sees every event first, recording the touch point and pressed state and
 * starting a ValueAnimator. The animator updates radius and invalidates each frame. With
 * delayClick on, all touches are intercepted from the child, and onTouchEvent performs the child's
 * click itself.
 */
package com.welronia.zhaofangbao.android.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 点击水波纹：on(view)...create() 把 view 包进本布局，放回 view 原来的位置。
 * 按下处起一个扩散的圆（rippleColor、rippleAlpha），hover 时按住期间整块加一层浅色；
 * overlay 时画在子 view 之上；delayClick 时等波纹放完再触发子 view 的点击。
 */
public class MaterialRippleLayout extends FrameLayout {

    /**
     * Ripple growth time in milliseconds.
     */
    private static final int DURATION = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rippleColor = Color.BLACK;
    private float rippleAlpha = 0.2f;
    private boolean overlay;
    private boolean hover = true;
    private boolean delayClick = true;

    private float touchX, touchY;
    private float radius;
    private boolean pressed;
    private ValueAnimator animator;

    public MaterialRippleLayout(Context context) {
        super(context);
        // Clears the will-not-draw flag that ViewGroups set by default, so this layout goes
        // through the full draw pass.
        setWillNotDraw(false);
    }

    public static RippleBuilder on(View view) {
        return new RippleBuilder(view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting from the first event means the child receives no touches while delayClick
        // is set; it is clicked only through performClick in onTouchEvent.
        return delayClick;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded before super dispatches, so the ripple centre and press tint are set
                // even when the child consumes the event.
                touchX = ev.getX();
                touchY = ev.getY();
                pressed = true;
                startRipple();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                invalidate();
                break;
            default:
                break;
        }
        // Always forwards, so the child or onTouchEvent still gets the event as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 只有 delayClick 时才会走到这里：松手在范围内，则波纹放完后点子 view
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 0
                && event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight()) {
            // Only the first child is clicked.
            final View child = getChildAt(0);
            // A running ripple defers the click through a one-shot end listener. For example,
            // releasing 100ms into the 300ms growth clicks about 200ms later. Cancelling an
            // animator also calls onAnimationEnd, so a new touch that cancels it fires the click
            // at once.
            if (animator != null && animator.isRunning()) {
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        child.performClick();
                    }
                });
            } else {
                child.performClick();
            }
        }
        // Consumes every event so that the UP arrives here after the DOWN.
        return true;
    }

    private void startRipple() {
        // A new touch replaces any ripple in progress; cancelling it runs its end listener, which
        // resets the radius.
        if (animator != null) {
            animator.cancel();
        }
        // The final radius is the distance to the farthest corner, so the circle covers the whole
        // view. For example, a touch at (20,10) in a 100x50 view gives maxX 80 and maxY 40, so the
        // radius is about 89.4.
        float maxX = Math.max(touchX, getWidth() - touchX);
        float maxY = Math.max(touchY, getHeight() - touchY);
        animator = ValueAnimator.ofFloat(0, (float) Math.sqrt(maxX * maxX + maxY * maxY));
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            radius = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the circle once it reaches full size, so the ripple disappears instead of
                // staying drawn.
                radius = 0;
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Without overlay, the ripple is painted first and the child covers it where the child is
        // opaque; with overlay, it is painted on top.
        if (!overlay) {
            drawRipple(canvas);
            super.dispatchDraw(canvas);
        } else {
            super.dispatchDraw(canvas);
            drawRipple(canvas);
        }
    }

    private void drawRipple(Canvas canvas) {
        if (hover && pressed) {
            paint.setColor(rippleColor);
            // The pressed tint uses half the ripple alpha; with the default 0.2 that is 25 of 255,
            // against 51 for the circle.
            paint.setAlpha((int) (255 * rippleAlpha / 2));
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
        if (radius > 0) {
            paint.setColor(rippleColor);
            paint.setAlpha((int) (255 * rippleAlpha));
            canvas.drawCircle(touchX, touchY, radius, paint);
        }
    }

    /**
     * Holds options with the same defaults as the layout's fields until create() copies them.
     */
    public static class RippleBuilder {
        private final View child;
        private int rippleColor = Color.BLACK;
        private float rippleAlpha = 0.2f;
        private boolean overlay;
        private boolean hover = true;
        private boolean delayClick = true;

        RippleBuilder(View child) {
            this.child = child;
        }

        public RippleBuilder rippleOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public RippleBuilder rippleColor(int color) {
            this.rippleColor = color;
            return this;
        }

        public RippleBuilder rippleDelayClick(boolean delayClick) {
            this.delayClick = delayClick;
            return this;
        }

        public RippleBuilder rippleAlpha(float alpha) {
            this.rippleAlpha = alpha;
            return this;
        }

        public RippleBuilder rippleHover(boolean hover) {
            this.hover = hover;
            return this;
        }

        public MaterialRippleLayout create() {
            MaterialRippleLayout layout = new MaterialRippleLayout(child.getContext());
            layout.rippleColor = rippleColor;
            layout.rippleAlpha = rippleAlpha;
            layout.overlay = overlay;
            layout.hover = hover;
            layout.delayClick = delayClick;
            // Saves the child's index and layout params before detaching it, because addView below
            // requires a child without a parent.
            ViewGroup parent = (ViewGroup) child.getParent();
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int index = 0;
            if (parent != null) {
                index = parent.indexOfChild(child);
                parent.removeView(child);
            }
            // The child fills the wrapper, and the wrapper takes the child's old params and index,
            // so the surrounding layout keeps its shape.
            layout.addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (parent != null) {
                parent.addView(layout, index, params);
            }
            // If the child had no parent, the wrapper is returned unattached for the caller to
            // add.
            return layout;
        }
    }
}
