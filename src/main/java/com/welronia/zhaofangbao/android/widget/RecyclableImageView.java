/*
 * Image view used for pages in the building picture pager; it adds nothing to AppCompatImageView
 * and only passes both constructors through.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 楼栋图片翻页里的图片控件，与普通 ImageView 相同。
 */
public class RecyclableImageView extends AppCompatImageView {

    public RecyclableImageView(Context context) {
        super(context);
    }

    public RecyclableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
