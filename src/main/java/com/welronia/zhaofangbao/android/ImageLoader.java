/*
 * Thin wrapper over Glide: each with overload passes its argument to the matching Glide.with and
 * wraps the RequestManager in Requests, which picks the decoded type and returns an ImageRequest.
 * ImageRequest holds one RequestBuilder and replaces it on every chained call, so options
 * accumulate until into starts the load into an ImageView.
 */
package com.welronia.zhaofangbao.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载入口（Glide 外观）：ImageLoader.with(ctx).asBitmap().placeholder(id).load(url).into(view)。
 */
public final class ImageLoader {

    /** applyDefaultOptions 使用的默认选项：居中裁剪 */
    private static final RequestOptions DEFAULT_OPTIONS = new RequestOptions().centerCrop();

    /**
     * Private constructor: the class is used only through its static with methods.
     */
    private ImageLoader() {
    }

    public static Requests with(Context context) {
        return new Requests(Glide.with(context));
    }

    public static Requests with(Activity activity) {
        return new Requests(Glide.with(activity));
    }

    public static Requests with(FragmentActivity activity) {
        return new Requests(Glide.with(activity));
    }

    public static Requests with(Fragment fragment) {
        return new Requests(Glide.with(fragment));
    }

    public static Requests with(View view) {
        return new Requests(Glide.with(view));
    }

    public static final class Requests {
        /**
         * RequestManager from Glide.with, tied to the given context, activity, fragment or view.
         */
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public ImageRequest<Bitmap> asBitmap() {
            return new ImageRequest<>(manager.asBitmap());
        }

        public ImageRequest<Drawable> asDrawable() {
            return new ImageRequest<>(manager.asDrawable());
        }

        public ImageRequest<GifDrawable> asGif() {
            return new ImageRequest<>(manager.asGif());
        }

        /**
         * newRequest, request, centerCrop and load on Requests all start from a Drawable request.
         */
        public ImageRequest<Drawable> newRequest() {
            return asDrawable();
        }

        public ImageRequest<Drawable> request() {
            return asDrawable();
        }

        public ImageRequest<Drawable> centerCrop() {
            return asDrawable().centerCrop();
        }

        public ImageRequest<Drawable> load(Object model) {
            return asDrawable().load(model);
        }
    }

    public static final class ImageRequest<T> {
        /**
         * Reassigned by each builder call, because Glide's RequestBuilder methods return the
         * builder to keep using.
         */
        private RequestBuilder<T> builder;

        ImageRequest(RequestBuilder<T> builder) {
            this.builder = builder;
        }

        public ImageRequest<T> load(Object model) {
            // An Integer goes to load(Integer) so Glide treats it as a resource id; for example
            // load(R.drawable.x) takes that overload, while a String URL takes load(Object).
            builder = model instanceof Integer ? builder.load((Integer) model) : builder.load(model);
            return this;
        }

        public ImageRequest<T> placeholder(int resId) {
            builder = builder.placeholder(resId);
            return this;
        }

        public ImageRequest<T> error(int resId) {
            builder = builder.error(resId);
            return this;
        }

        public ImageRequest<T> centerCrop() {
            builder = builder.centerCrop();
            return this;
        }

        public ImageRequest<T> apply(BaseRequestOptions<?> options) {
            builder = builder.apply(options);
            return this;
        }

        /**
         * Applies the shared static options, which add only center crop.
         */
        public ImageRequest<T> applyDefaultOptions() {
            return apply(DEFAULT_OPTIONS);
        }

        public void into(ImageView view) {
            // Ends the chain; nothing is loaded until this call.
            builder.into(view);
        }
    }
}
