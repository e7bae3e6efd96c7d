/*
 * Callbacks for drag offsets in pixels and for pinch scale around a focus point.
 */
package com.welronia.zhaofangbao.android.pictureviewer;

/**
 * GestureView 识别出的手势：拖动的位移，双指缩放的比例和中心点。
 */
public interface GestureListener {

    void onDrag(float dx, float dy);

    void onScale(float scaleFactor, float focusX, float focusY);
}
