/*
 * Shows a full-width popup pinned to the bottom of an Activity's window and closes it from its
 * cancel image. The context must be an Activity, because show() casts it to reach the window's
 * decor view.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.welronia.zhaofangbao.android.R;

public class BottomPopup {

    public static void show(final Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.build_popup_dialog, null);
        ImageView cancel = (ImageView) rootView.findViewById(R.id.cancel);
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        final PopupWindow popupWindow = new PopupWindow(rootView, -1, -2);
        popupWindow.setFocusable(true);
        // Together with the focusable and outside-touchable settings, a non-null background lets a
        // tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
}
