/*
 * Watches a view's global layouts to detect the soft keyboard opening and closing. After each
 * layout it compares the visible window frame with the root view height and calls the listener
 * only when the state changes.
 */
package com.welronia.zhaofangbao.android.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘显示/隐藏监听：根布局可见区域比整体少出 15% 以上视为键盘弹出。
 * 回调参数为 (可见高度, 键盘高度)。
 */
public class KeyboardVisibilityHelper {

    public interface KeyboardListener {
        void onKeyboardShown(int visibleHeight, int keyboardHeight);

        void onKeyboardHidden(int visibleHeight, int keyboardHeight);
    }

    public static void observe(Activity activity, final View view, final KeyboardListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so the first layout with the keyboard hidden triggers no callback.
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);
                int rootHeight = view.getRootView().getHeight();
                // The keyboard height is the part of the root below the visible frame. For
                // example, root 2000 and bottom 1200 give 800, which is more than 300 (15%), so
                // the keyboard counts as shown.
                int keyboardHeight = rootHeight - r.bottom;
                boolean visible = keyboardHeight > rootHeight * 0.15;
                // Repeated layouts in the same state are ignored, so each show or hide is reported
                // once.
                if (visible == shown) return;
                shown = visible;
                if (visible) {
                    listener.onKeyboardShown(r.height(), keyboardHeight);
                } else {
                    // A hidden keyboard always reports height 0, not the measured leftover.
                    listener.onKeyboardHidden(r.height(), 0);
                }
            }
        });
    }

    /**
     * Same behaviour as observe.
     */
    public static void register(Activity activity, View view, KeyboardListener listener) {
        observe(activity, view, listener);
    }
}
