package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import d.c.a.c_2;
import d.c.a.p.r.c.w;
import d.c.a.s.g_2;

/**
 * Uses the same pop_item layout and loaders as PopImageView. Only the name of the text setter
 * differs.
 */
public class PopGifView extends ViewWrapper {


    public PopGifView(Context context) {
        view = View.inflate(context, R.layout.pop_item, null);

    }

    @Override
    public View getView() {

        return view;
    }

    public void setText4(String text4) {
        ((TextView) view.findViewById(R.id.tv_pop_text)).setText(text4);
    }

    public void loadImage(String url) {
        c_2.f(App.getInstance()).b(url)
                .a(g_2.c(new w(12)))
                .a(((ImageView) view.findViewById(R.id.iv_pop_img)));

    }

    /**
     * Always loads the same bundled mipmap into iv_gif, not a URL. The transform gets 2dp in
     * pixels, unlike the raw 12 in loadImage.
     */
    public void loadGif() {
        c_2.f(App.getInstance()).f()
                .a(Integer.valueOf(R.mipmap.img_jiangjiezhong))
                .a(g_2.c(new w(AppUtils.dpToPx(2))))
                .a(((ImageView) view.findViewById(R.id.iv_gif)));

    }
}
