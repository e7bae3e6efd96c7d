/*
 * An image view showing a debug icon that the user can drag around the screen. It must sit in a
 * window added through the WindowManager, since updatePosition casts its own layout params to
 * WindowManager.LayoutParams. On touch down it records where inside the view the finger landed.
 * Each move or release then places the view's top-left corner at the raw screen point minus that
 * offset, so the view stays under the finger.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

import com.welronia.zhaofangbao.android.ImageLoader;

/**
 * 可移动的View
 */
public class MyFloatView extends AppCompatImageView {

    /**
     * Finger position inside the view at ACTION_DOWN. For example, touching at (20, 30) and
     * dragging to raw (200, 400) places the view at (180, 370).
     */
    private float touchOffsetX;
    private float touchOffsetY;
    private float rawX;
    private float rawY;
    WindowManager windowManager =  (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

    public MyFloatView(Context context) {
        super(context);
        ImageLoader.with(App.getInstance()).load(R.mipmap.debug_icon).into(this);
    }

    private void updatePosition() {
        //通过拿到自身的LayoutParams来动态更新View的位置
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) this.getLayoutParams();
        params.x = ((int) (rawX - touchOffsetX));
        params.y = ((int) (rawY - touchOffsetY));
        windowManager.updateViewLayout(MyFloatView.this, params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.rawX = event.getRawX();
        this.rawY = event.getRawY();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                updatePosition();
                break;

            case MotionEvent.ACTION_UP:
                updatePosition();
                touchOffsetX = touchOffsetY = 0;
                break;

        }
        // Returning true consumes every event, so ACTION_MOVE and ACTION_UP keep arriving after
        // ACTION_DOWN.
        return true;
    }

}
