/*
 * Holds the same pop item layout and offers setters for its text, a rounded network image and the
 * bundled animated GIF. Each setter finds its child view anew on every call.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class PopImageView  extends ViewWrapper{
    public PopImageView(Context context) {
        // A null parent means the caller that adds getView() supplies the layout params.
        view = View.inflate(context, R.layout.pop_item,null);

    }

    @Override
    public View getView() {
        return view;
    }

    public void setText(String text) {
        ((TextView) view.findViewById(R.id.tv_pop_text)).setText(text);
    }

    public void loadImage(String url){
        // Uses the application context and a fixed 12px corner radius that does not scale with
        // density.
        Glide.with(App.getInstance()).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).into(((ImageView) view.findViewById(R.id.iv_pop_img)));

    }
    public void loadGif(){
        // The GIF is loaded from a mipmap resource id, boxed as Integer, with corners of 2dp
        // converted to pixels.
        Glide.with(App.getInstance()).asGif()
                .load(Integer.valueOf(R.mipmap.img_jiangjiezhong))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AppUtils.dpToPx(2))))
                .into(((ImageView) view.findViewById(R.id.iv_gif)));
    }
}
