/*
 * An image view the user can drag around the screen. onMeasure records the view's size and the
 * drag bounds: the screen width, and the screen height minus the status bar and a fixed 110 dp.
 * onTouchEvent moves the view with layout() once the finger passes a 10 px threshold, clamping it
 * to those bounds. On release it stores the position as RelativeLayout margins so later layout
 * passes keep it. isDragged lets a click handler tell a drag from a tap.
 */
package com.welronia.zhaofangbao.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welronia.common.utils.DisplayUtil;

@SuppressLint("AppCompatCustomView")
public class DragView extends ImageView {
    /**
     * 图标宽度
     **/
    private int width;

    /**
     * 图标高度
     **/
    private int height;

    /**
     * 父布局宽度
     **/
    private int parentWidth;

    /**
     * 父布局高度
     **/
    private int parentHeight;

    /**
     * 结束位置的X坐标
     **/
    private int dragX;

    /**
     * 结束位置的Y坐标
     **/
    private int dragY;

    /**
     * 是否正在拖动
     **/
    private boolean dragged = false;

    /**
     * The touch point relative to the view at ACTION_DOWN. Because the view follows the finger,
     * later event coordinates are relative to its new position, so each offset is the movement
     * since the last relayout.
     */
    private float downX;
    private float downY;

    private final Context context;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public boolean isDragged() {
        return dragged;
    }

    public int getDragX() {
        return this.dragX;
    }

    public int getDragY() {
        return this.dragY;
    }

    public int getStatusBarHeight() {
        // Looks up the platform's status bar height resource by name.
        int resourceId = getResources().getIdentifier("status_bar_height","dimen","android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 计算拖动的边界
     **/
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();
        // The bounds come from the screen size, not from the parent's measured size.
        this.parentWidth = DisplayUtil.getScreenWidth(context);
        int statusBarHeight = getStatusBarHeight();
        int navigationBarHeight = DisplayUtil.dpToPx(context, 110);
        // For example, a 1920 px screen with a 60 px status bar at density 3 (110 dp = 330 px)
        // gives 1530.
        this.parentHeight = DisplayUtil.getScreenHeight(context) - statusBarHeight - navigationBarHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base handling runs first so pressed state and click detection still work. Its return
        // value is ignored.
        super.onTouchEvent(event);
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.dragged = false;
                    this.downX = event.getX();
                    this.downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float xOffset = event.getX() - downX;
                    float yOffset = event.getY() - downY;
                    // The threshold applies to each axis separately. Once either offset exceeds 10
                    // px the gesture counts as a drag until the next ACTION_DOWN.
                    if (Math.abs(xOffset) > 10 || Math.abs(yOffset) > 10) {
                        dragged = true;
                        int left = (int) (getLeft() + xOffset);
                        int right = left + width;
                        int up = (int) (getTop() + yOffset);
                        int down = up + height;
                        // Clamping keeps the full width on screen. For example, with width 150 and
                        // parentWidth 1080, left 1000 gives right 1150, which is clamped to right
                        // 1080 and left 930.
                        if (left < 0) {
                            left = 0;
                            right = left + width;
                        } else if (right > parentWidth) {
                            right = parentWidth;
                            left = right - width;
                        }
                        // The vertical axis is clamped the same way against parentHeight.
                        if (up < 0) {
                            up = 0;
                            down = up + height;
                        } else if (down > parentHeight) {
                            down = parentHeight;
                            up = down - height;
                        }
                        this.dragX = left;
                        this.dragY = up;
                        layout(left, up, right, down);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // New params replace any earlier ones, so prior rules and margins are dropped.
                    // Only the left and top margins carry the dragged position.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(getLeft(), getTop(), 0, 0);
                    setLayoutParams(layoutParams);
                    setPressed(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    break;
            }
            // Returning true while enabled keeps the rest of the gesture coming here. When
            // disabled the event is not consumed.
            return true;
        }
        return false;
    }
}
