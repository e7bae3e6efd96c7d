/*
 * Shows a full-width popup from the success layout at the centre of the activity window and closes
 * it one second later.
 */
package com.welronia.zhaofangbao.android.module.builds;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welronia.zhaofangbao.android.R;

public class SuccessPopupHelper {

    /**
     * context must be an Activity because of the cast below. new Handler() binds to the calling
     * thread's Looper, so this method must be called from a thread that has one, such as the main
     * thread.
     */
    public static void showSuccessPopup(Context context) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.dialog_house_success, null);
        PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // With focus, outside touches and a background set, a tap outside the popup or the back
        // key can close it before the timer does.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        // 延迟1秒后消失
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1000 ms after posting even if a touch already closed the popup; dismiss on
                // a popup that is no longer showing does nothing.
                popupWindow.dismiss();
            }
        }, 1000);
    }
}
