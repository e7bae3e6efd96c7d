// Stand-in for the AMap 3D map SDK: MapView (draws a plain placeholder instead of map tiles).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** 没有地图引擎: 视图是一块纯色占位, 只显示标记的信息窗 */
public class MapView extends FrameLayout {
    private static final int PLACEHOLDER_COLOR = Color.rgb(0xE0, 0xE6, 0xD8);

    private final AMap map = new AMap(this);
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(PLACEHOLDER_COLOR);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * onCreate, onResume, onPause and onSaveInstanceState do nothing in this stub. In the AMap
     * SDK, onCreate must be called before the map works, and the other three drive its rendering
     * lifecycle.
     */
    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        map.clear();
    }

    public final void onSaveInstanceState(Bundle outState) {
    }

    void showInfoWindow(View window) {
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = window;
        if (window == null) return;
        if (window.getParent() instanceof ViewGroup) ((ViewGroup) window.getParent()).removeView(window);
        addView(window, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
