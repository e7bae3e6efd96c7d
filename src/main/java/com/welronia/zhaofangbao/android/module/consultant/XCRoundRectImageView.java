/*
 * Draws its image clipped to a circle at the centre of the view, with a radius of half the
 * measured height. In a 200×100 view the circle is centred at (100, 50) with radius 50, so the
 * left and right parts of the image are cut off. In a square view the circle touches all four
 * edges.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class XCRoundRectImageView extends AppCompatImageView {

    public XCRoundRectImageView(Context context) {
        this(context, null);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Builds the clip path again on every draw from the current measured size, so size changes are
     * picked up. The integer division rounds down; a height of 101 gives a radius of 50.
     */
    protected void onDraw(Canvas canvas) {
        //实例化路径
        Path path = new Path();
        int w = this.getMeasuredWidth();
        int h = this.getMeasuredHeight();
        //向路径中添加圆
        path.addCircle(w / 2, h / 2, h / 2, Path.Direction.CW);
        //裁剪画布
        canvas.clipPath(path);
        //调用ImageView的方法
        super.onDraw(canvas);


    }
}
