/*
 * Detects the soft keyboard opening or closing by measuring the height of the window's visible
 * display frame on every global layout of the activity's decor view. The first layout only records
 * a baseline height. After that, a drop of more than 200 pixels is reported as shown and a rise of
 * more than 200 as hidden, each with the difference. The baseline moves only when one of these is
 * reported. Callers use attachListener, which builds a watcher and sets its listener in one step.
 */
package com.welronia.zhaofangbao.android.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.welronia.zhaofangbao.android.App;

/**
 * 监听当前输入法弹出还是隐藏
 */

public class SoftKeyBoardWatcher {

    private final View decorView;
    /**
     * Visible frame height at the last reported change; 0 means no baseline has been taken yet.
     */
    int lastHeight;
    private Rect visibleFrame = null;
    private SoftKeyBoardChangeListener listener;

    public SoftKeyBoardWatcher(Activity context) {
        decorView = context.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();

            if (visibleFrame == null) {
                visibleFrame = r;
            }

            decorView.getWindowVisibleDisplayFrame(r);

            int height = r.height();
            if (lastHeight == 0) {
                lastHeight = height;
                return;
            }

            if (lastHeight == height) {
                return;
            }

            // Example: baseline 1800, frame now 1000, so 800 > 200 gives onKeyBoardShown(800) and
            // the baseline becomes 1000. Changes of 200 or less leave the baseline as is, so small
            // shifts add up against it.
            if (lastHeight - height > 200) {
                if (listener != null) {
                    listener.onKeyBoardShown(lastHeight - height);
                }
                // Keeps the largest shrink reported so far in App.counter.
                if (App.counter < lastHeight - height) {
                    App.counter = lastHeight - height;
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

    private void setOnSoftKeyBoardChangeListener(SoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public static void attachListener(Activity parent, SoftKeyBoardChangeListener listener) {
        new SoftKeyBoardWatcher(parent).setOnSoftKeyBoardChangeListener(listener);
    }

    public interface SoftKeyBoardChangeListener {

        void onKeyBoardShown(int height);

        void onKeyBoardHidden(int height);

    }

}
