// Stand-in for the Umeng share SDK: UMShareAPI (third-party sign-in cannot be done: reports failure).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** 没有第三方客户端可授权: getPlatformInfo 回调 onStart 后回调 onError */
public class UMShareAPI {
    /** UMAuthListener 的 action: 获取用户资料 */
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private UMShareConfig shareConfig;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE, new Throwable("没有安装" + platform + "客户端"));
    }

    /** 授权页面不会被打开, 没有结果要处理 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
