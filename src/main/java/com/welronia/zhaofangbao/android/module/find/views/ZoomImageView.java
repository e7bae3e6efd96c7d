/*
 * PhotoView subclass whose setOnClickListener also registers a view-tap listener, because
 * PhotoView consumes touches and single taps would not reach a plain click listener.
 */
package com.welronia.zhaofangbao.android.module.find.views;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * 可双指缩放、双击放大的图片。PhotoView 自己处理触摸，所以单击改由“点到 view”回调转给 OnClickListener。
 */
public class ZoomImageView extends PhotoView {

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        super.setOnClickListener(l);
        // Passing null clears both listeners; otherwise a tap anywhere on the view calls the click
        // listener with this view.
        setOnViewTapListener(l == null ? null : (view, x, y) -> l.onClick(view));
    }
}
