/*
 * Adapts image loading to ImageLoadUtils: the two-argument overloads load a network URL or a local
 * file path into an ImageView, while the remaining methods do nothing or return null.
 */
package com.welronia.zhaofangbao.android.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.dravetra.imagepicker.f.a_2;

import java.io.File;

public class ImagePickerLoader implements a_2 {
  @Override
  public void a(String path) {

  }

  // 加载网络图片
  @Override
  public void b(ImageView imageView, String url) {
    ImageLoadUtils.loadImage(imageView.getContext(), url, imageView);
  }

  // 加载本地文件图片
  @Override
  public void a(ImageView imageView, String path) {
    ImageLoadUtils.loadImage(imageView.getContext(), Uri.fromFile(new File(path)), imageView);
  }

  @Override
  public Class<?> a() {
    return null;
  }
}
