// Stand-in for the Tencent VOD uploader (TXUGCPublish demo module): TXUGCPublish (no server: every upload fails).
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 没有点播服务器可连: publishVideo 接受请求后, 在主线程以失败结果 (retCode 非 0, 没有地址) 回调监听。
 */
public class TXUGCPublish {
    /** 上传请求失败 */
    private static final int UPLOAD_REQUEST_FAILED = 1003;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        final TXUGCPublishTypeDef.ITXVideoPublishListener l = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (l == null) return;
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                result.retCode = UPLOAD_REQUEST_FAILED;
                result.descMsg = "upload server unreachable";
                l.onPublishComplete(result);
            }
        });
        return 0;
    }
}
