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
 * Wraps a pop_item view inflated with no parent, so the caller must add getView() to a container
 * itself.
 */
public class PopImageView  extends ViewWrapper{
    public PopImageView(Context context) {
        view = View.inflate(context, R.layout.pop_item,null);

    }

    @Override
    public View getView() {
        return view;
    }

    public void setText3(String text3) {
        ((TextView) view.findViewById(R.id.tv_pop_text)).setText(text3);
    }

    /**
     * The transform gets a raw 12 here, but loadGif passes 2dp converted to pixels, so only
     * loadGif scales with screen density.
     */
    public void loadImage(String url){
        c_2.f(App.getInstance()).b(url).a(g_2.c(new w(12))).a(((ImageView) view.findViewById(R.id.iv_pop_img)));

    }
    public void loadGif(){
        c_2.f(App.getInstance()).f()
                .a(Integer.valueOf(R.mipmap.img_jiangjiezhong))
                .a(g_2.c(new w(AppUtils.dpToPx(2))))
                .a(((ImageView) view.findViewById(R.id.iv_gif)));
    }
}
