package com.welronia.zhaofangbao.android.utils;

import android.content.Context;
import android.widget.ImageView;

import com.welronia.zhaofangbao.android.module.home.view.RoundImageView;
import com.youth.banner.h.a_2;

import d.c.a.c_2;
import d.c.a.p.r.c.j_2;
import d.c.a.s.g_2;

/**
 * Banner image loader whose views are RoundImageView with a fixed corner radius.
 */
public class RoundImageLoader extends a_2 {

  private float radius;

  public RoundImageLoader(float radius){
    this.radius = radius;
  }
  @Override
  public void displayImage(Context context, Object path, ImageView imageView) {

    c_2.f(context)
        .b(path)
        .a(g_2.c(new j_2()))
        .a(imageView);
  }

  @Override
  public ImageView createImageView(Context context) {
    RoundImageView imageView = new RoundImageView(context);
    // Rounding comes from the view itself, with the radius given in dp.
    imageView.setRadiusDp(context, radius);
    return imageView;
  }
}
