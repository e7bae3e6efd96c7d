package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MyBottomNavigationBar extends BottomNavigationBar {
    public MyBottomNavigationBar(Context context) {
        super(context);
    }

    public MyBottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyBottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * hide() and show() forward to the parent's hide(false) and show(false), so the bar moves
     * without animation; initialise() passes straight through unchanged.
     */
    @Override
    public void hide() {
        super.hide(false);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void show() {
        super.show(false);
    }
}
