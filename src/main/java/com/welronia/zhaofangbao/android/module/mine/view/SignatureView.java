/*
 * Freehand drawing surface that records touches into one Path and redraws it with a thick,
 * round-capped black stroke. onTouchEvent extends the path and invalidates, and onDraw paints the
 * whole path. clear empties the path.
 */
package com.welronia.zhaofangbao.android.module.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SignatureView extends View {

	/**
	 * Point of the previous touch event and point of the current one. The previous point becomes
	 * the control point of the next curve segment.
	 */
	private float lastX = 0, lastY = 0, currentX = 0, currentY = 0;
	Paint paint;
	Path path;

	public SignatureView(Context context) {
		super(context);
		initPaint();
	}

	public SignatureView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaint();
	}

	/**
	 * Resets the path and redraws, which wipes every stroke drawn so far.
	 */
	public void clear() {
		path.reset();
		invalidate();
	}

	/**
	 * 初始化画笔
	 */
	public void initPaint() {
		path = new Path();
		paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		// The width is 30 pixels, not dp, so strokes look thinner on denser screens.
		paint.setStrokeWidth(30);
		paint.setDither(true);
		//使画笔绘制出来的线条更加平滑、饱满、圆润
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		//抗锯齿
		paint.setAntiAlias(true);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Read before the switch so that every action, including those passed to super, updates
		// the current point.
		currentX = event.getX();
		currentY = event.getY();

		switch (event.getAction()) {
			// 按下之前将当前 xy 坐标视为起始位置
			case MotionEvent.ACTION_DOWN:
				lastX = currentX;
				lastY = currentY;
				// moveTo starts a new sub-path, so separate strokes are not joined by a straight
				// line.
				path.moveTo(lastX, lastY);
				invalidate();
				break;
			//手指抬起
			case MotionEvent.ACTION_UP:
				break;
			//手指移动
			case MotionEvent.ACTION_MOVE:
				//贝塞尔曲线
				path.quadTo(lastX, lastY, (currentX + lastX) / 2, (currentY + lastY) / 2);
				// The raw touch point becomes the next control point, so each segment bends
				// through a touched point and ends at the midpoint. For example, last (0,0) and
				// current (10,20) give a curve ending at (5,10).
				lastX = currentX;
				lastY = currentY;
				invalidate();
				break;
			default:
				// Actions other than down, move and up are left to the default View handling.
				return super.onTouchEvent(event);
		}

		// Returning true for ACTION_DOWN makes Android keep sending the following move and up
		// events to this view.
		return true;
	}
}
