/*
 * Wraps an inflated pop item layout and fills it with a text, a network image with rounded corners
 * and an animated GIF from a bundled resource. Each setter looks up its child view in that layout
 * again on every call.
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

public class PopGifView extends ViewWrapper {


    public PopGifView(Context context) {
        // Inflated without a parent, so the layout params come from whatever container getView()
        // is added to.
        view = View.inflate(context, R.layout.pop_item, null);

    }

    @Override
    public View getView() {

        return view;
    }

    public void setText(String text) {
        ((TextView) view.findViewById(R.id.tv_pop_text)).setText(text);
    }

    public void loadImage(String url) {
        // The application context ties the request to the app's lifetime rather than an
        // activity's. The corner radius 12 is in pixels, unlike the GIF's 2dp.
        Glide.with(App.getInstance()).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                .into(((ImageView) view.findViewById(R.id.iv_pop_img)));

    }

    public void loadGif() {
        Glide.with(App.getInstance()).asGif()
                .load(Integer.valueOf(R.mipmap.img_jiangjiezhong))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AppUtils.dpToPx(2))))
                .into(((ImageView) view.findViewById(R.id.iv_gif)));

    }
}
