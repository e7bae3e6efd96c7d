/*
 * Resizes an activity's content view to fit above the soft keyboard. On every global layout it
 * compares the window's visible frame height with the root view height. assist attaches a helper
 * to the first child of android.R.id.content. The registered listener is the only holder of the
 * helper, so the helper lives as long as that view tree.
 */
package com.welronia.zhaofangbao.android.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardHelper {

    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private int lastVisibleHeight;

    private SoftKeyboardHelper(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                adjustContentHeight();
            }
        });
        // The params are read after the listener is added. This works because onGlobalLayout only
        // runs on a later layout pass. The cast requires FrameLayout layout params on the child.
        this.contentParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }

    private void adjustContentHeight() {
        final int visibleHeight = computeVisibleHeight();
        // lastVisibleHeight starts at 0, so the first layout always adjusts. Later passes with an
        // unchanged height skip the work, so the requestLayout below does not repeat endlessly.
        if (visibleHeight != lastVisibleHeight) {
            final int rootViewHeight = this.contentView.getRootView().getHeight();
            final int heightDifference = rootViewHeight - visibleHeight;

            // keyboard shown: shrink content to the visible area, otherwise match parent
            if (heightDifference > (rootViewHeight / 4)) {
                // This equals visibleHeight. For example, root 1920 and visible 1100 give a
                // difference of 820, which is over 480, so the height becomes 1100.
                contentParams.height = rootViewHeight - heightDifference;
            } else {
                // -1 is MATCH_PARENT.
                contentParams.height = -1;
            }
            this.contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }

    }

    public static void assist(Activity activity) {
        new SoftKeyboardHelper(activity);
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

}
