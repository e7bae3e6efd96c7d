package com.welronia.zhaofangbao.android.pictureviewer;

/**
 * 看大图页面的全局设置，打开看图页前由调用方写入。
 */
public class PictureViewerSettings {

    /** 本次看图是否允许下载图片 */
    public static boolean downloadEnabled;
}
