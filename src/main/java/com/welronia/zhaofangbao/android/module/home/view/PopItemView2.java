/*
 * Wraps a view inflated from pop_item and fills it with a text line, a remote image and an
 * animated loading GIF, both images drawn with rounded corners.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class PopItemView2 extends ViewWrapper {
    public PopItemView2(Context context) {
        // Inflated with no parent, so the caller must add getView() to a container itself.
        view = View.inflate(context, R.layout.pop_item, null);
    }

    @Override
    public View getView() {
        return view;
    }

    public void setText(String text) {
        ((TextView)view.findViewById(R.id.tv_pop_text)).setText(text);
    }

    public void loadImage(String url){
        // Glide is bound to the application context, so the load is not tied to an activity's
        // lifecycle; RoundedCorners takes its radius, 12, in pixels.
        Glide.with(App.getInstance()).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).into((ImageView) view.findViewById(R.id.iv_pop_img));
    }

    public void showLoadingGif(){
        Glide.with(App.getInstance()).asGif().load(R.mipmap.img_jiangjiezhong).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).into((ImageView) view.findViewById(R.id.iv_gif));
    }
}
