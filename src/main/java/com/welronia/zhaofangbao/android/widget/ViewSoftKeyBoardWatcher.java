/*
 * Reports the soft keyboard showing or hiding from changes in the visible display frame height of
 * the given view's window, checked on each global layout of that view's tree. The first layout
 * sets the baseline. Later drops or rises of more than 200 pixels call the listener set through
 * attachListener with the difference and move the baseline; smaller changes are ignored.
 */
package com.welronia.zhaofangbao.android.widget;

import android.graphics.Rect;
import android.view.View;

/**
 * 监听当前输入法弹出还是隐藏
 */

public class ViewSoftKeyBoardWatcher {
    /**
     * Frame height at the last reported change; 0 until the first layout stores a baseline.
     */
    int lastHeight;
    private ViewSoftKeyBoardChangeListener listener;

    public ViewSoftKeyBoardWatcher(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();


            view.getWindowVisibleDisplayFrame(r);

            int height = r.height();
            if (lastHeight == 0) {
                lastHeight = height;
                return;
            }

            if (lastHeight == height) {
                return;
            }

            if (lastHeight - height > 200) {
                if (listener != null) {
                    listener.onKeyBoardShown(lastHeight - height);
                }
                lastHeight = height;

            } else if (height - lastHeight > 200) {
                if (listener != null) {
                    listener.onKeyBoardHidden(height - lastHeight);
                }
                lastHeight = height;
            }

        });
    }

    private void setOnSoftKeyBoardChangeListener(ViewSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public static void attachListener(View view, ViewSoftKeyBoardChangeListener listener) {
        new ViewSoftKeyBoardWatcher(view).setOnSoftKeyBoardChangeListener(listener);
    }

    public interface ViewSoftKeyBoardChangeListener {

        void onKeyBoardShown(int height);

        void onKeyBoardHidden(int height);

    }

}
