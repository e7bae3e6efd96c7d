/*
 * Wraps one inflated pop_item view. setImage loads a URL with 12px rounded corners, setText writes
 * text in a fixed colour, and showGif plays the img_jiangjiezhong resource as a rounded GIF in
 * iv_gif. Each call looks up its child view again on every use.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class PopItemView extends ViewWrapper {

    public PopItemView(Context context) {
        view = View.inflate(context, R.layout.pop_item, null);
    }

    public void setImage(String imgUrl) {
        Glide.with(App.getInstance())
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                .into((ImageView) view.findViewById(R.id.iv_pop_img));
    }

    public void setText(String text) {
        TextView tvPopText = (TextView) view.findViewById(R.id.tv_pop_text);

        // The colour is parsed as #AARRGGBB, so the leading FF makes it fully opaque.
        tvPopText.setTextColor(Color.parseColor("#FFE7624B"));
        tvPopText.setText(text);
    }

    /**
     * asGif is requested before load, so the resource is decoded as an animated GIF rather than a
     * still bitmap.
     */
    public void showGif() {
        Glide.with(App.getInstance())
                .asGif()
                .load(Integer.valueOf(R.mipmap.img_jiangjiezhong))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                .into((ImageView) view.findViewById(R.id.iv_gif));
    }

}
