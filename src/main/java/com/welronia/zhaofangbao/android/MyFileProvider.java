/*
 * Subclasses the support FileProvider without adding any behaviour.
 */
package com.welronia.zhaofangbao.android;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
