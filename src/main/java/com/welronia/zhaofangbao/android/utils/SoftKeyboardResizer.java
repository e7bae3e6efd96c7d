/*
 * Does the same keyboard-driven resize as SoftKeyboardHelper. It watches global layouts and
 * compares the visible frame with the root view height. The differences are in the two states:
 * when the keyboard hides, content returns to the height recorded on the first layout rather than
 * to match-parent, and on API 19 and later extraOffset is added to the shrunk height.
 */
package com.welronia.zhaofangbao.android.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Auto adjust present activity content height when soft keyboard
 * pop or quit, solve the problem soft keyboard hide part of content
 */
public class SoftKeyboardResizer {

    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private int lastVisibleHeight;
    private int originalHeight;

    private int extraOffset;

    private boolean firstLayout = true;

    private SoftKeyboardResizer(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (firstLayout) {
                    // Captured once, on the first layout pass, before this class resizes anything.
                    // If the keyboard is already open at that point, the smaller height is what
                    // later gets restored.
                    originalHeight = contentView.getHeight();
                    firstLayout = false;
                }
                adjustContentHeight();
            }
        });
        this.contentParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }

    private void adjustContentHeight() {
        int visibleHeight = computeVisibleHeight();
        // lastVisibleHeight starting at 0 makes the first pass run. An equal height skips the
        // work, so the requestLayout below does not repeat endlessly.
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDiff = rootViewHeight - visibleHeight;
            // The keyboard counts as shown when more than a quarter of the root is hidden. For
            // example, a root of 1920 needs a difference above 480.
            if (heightDiff > (rootViewHeight / 4)) {
                // 键盘弹出
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // rootViewHeight - heightDiff is just the visible height, for example 1000 for
                    // root 1920 and difference 920, with extraOffset added on top.
                    contentParams.height = rootViewHeight - heightDiff + extraOffset;
                } else {
                    // keyboard probably just became visible
                    contentParams.height = rootViewHeight - heightDiff;
                }
            } else {
                // 键盘隐藏
                contentParams.height = originalHeight;
            }
            // Only the params object was changed. requestLayout applies the new height on the next
            // pass, which fires the listener again with an unchanged visible height.
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    public static void assist(Activity activity) {
        new SoftKeyboardResizer(activity);
    }

    /**
     * Returns the visible frame height in pixels, which shrinks when the keyboard covers part of
     * the window.
     */
    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

}
