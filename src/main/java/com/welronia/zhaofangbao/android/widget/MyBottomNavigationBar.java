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
     * b() forwards to the parent's a(false) and d() to the parent's b(false), so these two calls
     * cross names; c() passes straight through unchanged.
     */
    @Override
    public void b() {
        super.a(false);
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void d() {
        super.b(false);
    }
}
