package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

import d.c.a.c_2;
import d.c.a.p.r.c.w;
import d.c.a.s.g_2;

/**
 * Wraps one pop_item view. It is inflated without a parent, so the container that adds it supplies
 * the layout params.
 */
public class PopItemView extends ViewWrapper {

    public PopItemView(Context context) {
        view = View.inflate(context, R.layout.pop_item, null);
    }

    public void setImage(String imgUrl) {
        c_2.f(App.getInstance())
                .b(imgUrl)
                .a(g_2.c(new w(12)))
                .a((ImageView) view.findViewById(R.id.iv_pop_img));
    }

    public void setText(String text) {
        TextView tvPopText = (TextView) view.findViewById(R.id.tv_pop_text);

        // The color is reapplied on every call. FF is the alpha byte, so the color is fully
        // opaque.
        tvPopText.setTextColor(Color.parseColor("#FFE7624B"));
        tvPopText.setText(text);
    }

    /**
     * Loads the same local resource as the dialog's speaking badge.
     */
    public void showGif() {
        c_2.f(App.getInstance())
                .f()
                .a(Integer.valueOf(R.mipmap.img_jiangjiezhong))
                .a(g_2.c(new w(12)))
                .a((ImageView) view.findViewById(R.id.iv_gif));
    }

}
