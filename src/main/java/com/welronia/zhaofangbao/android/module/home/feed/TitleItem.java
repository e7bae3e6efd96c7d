package com.welronia.zhaofangbao.android.module.home.feed;

import com.chad.library.adapter.base.b.a_2;
import com.chad.library.adapter.base.b.c_2;

/**
 * Header row typed to hold ImageListItem children; it reports row type 0, and its package-private
 * text is set by the constructor.
 */
public class TitleItem extends a_2<ImageListItem> implements c_2 {
    public TitleItem(String text) {
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    String text;
}
