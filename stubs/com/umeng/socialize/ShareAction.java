// Stand-in for the Umeng share SDK: ShareAction (no platform app to share to: reports failure).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/** 没有可分享到的平台客户端: share() 回调 onStart 后回调 onError, 不发送任何内容 */
public class ShareAction {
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

    public void share() {
        if (platform == null || callback == null) return;
        callback.onStart(platform);
        callback.onError(platform, new Throwable("没有安装" + platform + "客户端"));
    }
}
