/*
 * Marks an empty AppGlideModule with @GlideModule so Glide's annotation processor picks it up.
 */
package com.welronia.zhaofangbao.android;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class AppGlide extends AppGlideModule {

}
