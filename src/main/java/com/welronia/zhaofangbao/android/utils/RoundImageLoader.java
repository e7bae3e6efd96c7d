/*
 * A banner image loader that builds RoundImageView instances with the radius given at construction
 * and loads each path into them through Glide with a center-crop transform. The rounded corners
 * come from the view itself, not from the Glide request.
 */
package com.welronia.zhaofangbao.android.utils;

import android.content.Context;
import android.widget.ImageView;

import com.welronia.zhaofangbao.android.module.home.view.RoundImageView;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class RoundImageLoader extends ImageLoader {

  private float radius;

  public RoundImageLoader(float radius){
    this.radius = radius;
  }
  @Override
  public void displayImage(Context context, Object path, ImageView imageView) {

    Glide.with(context)
        .load(path)
        .apply(RequestOptions.bitmapTransform(new CenterCrop()))
        .into(imageView);
  }

  @Override
  public ImageView createImageView(Context context) {
    RoundImageView imageView = new RoundImageView(context);
    imageView.setRadiusDp(context, radius);
    return imageView;
  }
}
