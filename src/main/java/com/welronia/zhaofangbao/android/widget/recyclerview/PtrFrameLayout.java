/*
 * Moves the content child and a header view together by one offset to build pull-to-refresh.
 * onInterceptTouchEvent claims a downward drag only when the content cannot scroll further up and
 * no refresh is running; onTouchEvent then feeds finger movement into setOffset and picks a state
 * from the offset. On release the offset animates either to the header height, starting a refresh
 * through the handler, or back to 0, and refreshComplete returns it to 0. Subclasses supply the
 * header with setHeaderView and hear state changes through onStateChanged.
 */
package com.welronia.zhaofangbao.android.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 下拉刷新容器：内容已在顶部时向下拖动，内容随手指下移（阻力一半），
 * 超过头部高度松手即进入刷新并回调 PtrRefreshHandler，否则弹回。refreshComplete() 后收起。
 * 头部 view 由子类通过 setHeaderView 提供，onStateChanged 通知子类更新头部。
 */
public class PtrFrameLayout extends FrameLayout {

    protected static final int STATE_IDLE = 0;
    protected static final int STATE_PULL = 1;
    protected static final int STATE_RELEASE_TO_REFRESH = 2;
    protected static final int STATE_REFRESHING = 3;

    private PtrRefreshHandler ptrHandler;
    private View headerView;
    private int headerHeight;
    private final int touchSlop;
    private float downY, lastY;
    private boolean dragging;
    private float offset;
    private int state = STATE_IDLE;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrRefreshHandler ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    protected void setHeaderView(View header, int height) {
        headerView = header;
        headerHeight = height;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        // Starting one full height above its slot keeps the header hidden until the content is
        // pulled down.
        header.setTranslationY(-height);
    }

    protected void onStateChanged(int state) {
    }

    /**
     * 刷新结束，头部收回
     */
    public void refreshComplete() {
        setState(STATE_IDLE);
        animateOffset(0);
    }

    /**
     * The content is the first child that is not the header, so the header may sit at any index.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void setState(int newState) {
        // Subclasses are notified only on a real change, not on every move event.
        if (state != newState) {
            state = newState;
            onStateChanged(newState);
        }
    }

    private void setOffset(float value) {
        offset = Math.max(0, value);
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (headerView != null) {
            // The header's bottom edge follows the content's top: at offset 0 it is fully hidden,
            // at offset headerHeight fully shown.
            headerView.setTranslationY(offset - headerHeight);
        }
    }

    private void animateOffset(float target) {
        View content = getContentView();
        if (content != null) {
            content.animate().translationY(target).setDuration(200).start();
        }
        if (headerView != null) {
            headerView.animate().translationY(target - headerHeight).setDuration(200).start();
        }
        // offset takes the target at once although the views need 200 ms to arrive, so a following
        // drag starts from the target.
        offset = target;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getContentView();
                boolean atTop = content == null || !content.canScrollVertically(-1);
                // canScrollVertically(-1) returning false means the content is at its top; only
                // then does a downward move past touchSlop take the gesture.
                if (state != STATE_REFRESHING && atTop && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half of each finger movement is applied, so with a 150 px header the finger must
                // travel 300 px before a release starts a refresh; upward moves lower the offset
                // but never below 0.
                setOffset(offset + (ev.getY() - lastY) / 2);
                lastY = ev.getY();
                setState(offset >= headerHeight ? STATE_RELEASE_TO_REFRESH : STATE_PULL);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == STATE_RELEASE_TO_REFRESH && headerHeight > 0) {
                    setState(STATE_REFRESHING);
                    animateOffset(headerHeight);
                    if (ptrHandler != null) {
                        ptrHandler.onRefreshBegin(this);
                    }
                } else if (state != STATE_REFRESHING) {
                    setState(STATE_IDLE);
                    animateOffset(0);
                }
                return true;
            default:
                // Returning true for every other action, ACTION_DOWN included, keeps this view
                // receiving the rest of any gesture that reaches it.
                return true;
        }
    }
}
