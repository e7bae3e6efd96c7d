// Stand-in for the Umeng share SDK: ShareAction (no platform app to share to: reports failure unless a test says otherwise).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * 没有可分享到的平台客户端: share() 回调 onStart 后回调 onError, 不发送任何内容。
 * 只有测试自己调用 setSharedForTest(true) 才能让它回调 onResult (分享成功)。
 */
public class ShareAction {
    private static volatile boolean shared;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** 仅供测试: 设置之后 share() 是否回调分享成功; 传 false 恢复为失败 */
    public static void setSharedForTest(boolean ok) {
        shared = ok;
    }

    public void share() {
        if (platform == null || callback == null) return;
        callback.onStart(platform);
        if (shared) callback.onResult(platform);
        else callback.onError(platform, new Throwable("没有安装" + platform + "客户端"));
    }
}
