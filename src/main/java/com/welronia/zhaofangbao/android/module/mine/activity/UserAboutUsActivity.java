/*
 * Shows the about page, with a title bar and the app's version name. Tapping the image adds a
 * small floating view over other apps through the WindowManager. Each tap adds one more view, and
 * none is removed here. If adding the view fails, a toast is shown.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.widget.MyFloatView;


/**
 * 关于我们
 */
public class UserAboutUsActivity extends BaseTitleBarActivity {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the left title-bar item has an action: onClick finishes the page when it is tapped.
        setTitleBarText("", "关于我们", "", getResources().getDrawable(R.drawable.nav_back), null);
        ((TextView) findViewById(R.id.version_text)).setText("找房豹v" + app.util.AppUtils.getVersionName(this));

        findViewById(R.id.iv_about_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap adds one more floating view.
                showFloatView();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_user_about_us;
    }

    /**
     * 显示悬浮窗
     */
    private void showFloatView() {
        // Uses the application context, so the overlay is not bound to this activity's window.
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // API 26 and later need TYPE_APPLICATION_OVERLAY for overlays, and earlier versions use
        // TYPE_SYSTEM_ALERT. Both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0新特性
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Touches outside the view pass to the windows behind it, and the view never takes key
        // focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //设置图片格式，效果为背景透明
        layoutParams.format = PixelFormat.TRANSLUCENT;
        //悬浮窗口停靠在左上角
        layoutParams.gravity = Gravity.START | Gravity.TOP;

        //悬浮窗的开始位置，因为设置的是从左上角开始，所以屏幕左上角是x=0;y=0
        layoutParams.x = AppUtils.dpToPx(40);
        // The view is a 40dp square, placed 40dp in from the top-left corner.
        layoutParams.y = AppUtils.dpToPx(40);
        layoutParams.width = AppUtils.dpToPx(40);
        layoutParams.height = AppUtils.dpToPx(40);
        try {
            // The view is built with the application instance rather than the activity, so it can
            // outlive this page.
            MyFloatView myFloatView = new MyFloatView(App.getInstance());
            if (windowManager != null) {
                windowManager.addView(myFloatView, layoutParams);
            }
        } catch (Exception e) {
            // addView throws if the overlay permission is missing. The failure ends up here, and a
            // short toast is shown.
            Toast.makeText(App.getInstance(), "悬浮失败", Toast.LENGTH_SHORT).show();
        }
    }
}
