/*
 * Toggle drawn entirely in onDraw from one boolean: a click flips checked, redraws and reports the
 * new value to the callback, while setDefOff sets the value without a callback.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点一下切换开/关并回调当前是否打开。打开时轨道为主题色、圆钮在右，关闭时轨道灰色、圆钮在左。
 */
public class SwitchView extends View {

    public interface CheckBoxCall {
        void onCheck(boolean isCheck);
    }

    private boolean checked;
    private CheckBoxCall checkBoxCall;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            checked = !checked;
            invalidate();
            if (checkBoxCall != null) {
                checkBoxCall.onCheck(checked);
            }
        });
    }

    /**
     * 设置初始状态，不回调：true 为关，false 为开
     */
    public void setDefOff(boolean off) {
        // The argument is inverted, so setDefOff(true) shows the switch off and setDefOff(false)
        // shows it on.
        checked = !off;
        invalidate();
    }

    public void setCheckBoxCall(CheckBoxCall checkBoxCall) {
        this.checkBoxCall = checkBoxCall;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50 x 30 dp, but resolveSize lets an exact size from the layout win.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        float radius = height / 2f;
        track.set(0, 0, getWidth(), height);
        paint.setColor(checked ? 0xffe89b00 : 0xffcccccc);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(0xffffffff);
        float thumbX = checked ? getWidth() - radius : radius;
        // The track's corner radius is half the height, so its ends are fully round; the thumb's
        // center sits one radius in from the chosen end and it is shrunk by a tenth of the height,
        // so a height of 30 gives radius 15 and a 12 px thumb with a 3 px margin.
        canvas.drawCircle(thumbX, radius, radius - height / 10f, paint);
    }
}
