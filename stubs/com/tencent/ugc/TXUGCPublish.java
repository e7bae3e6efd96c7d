// Stand-in for the Tencent VOD uploader (TXUGCPublish demo module): TXUGCPublish (no server: a file stays on this machine).
package com.tencent.ugc;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * 没有点播服务器可连: publishVideo 接受请求后, 在主线程回调监听。有签名且文件在时报完进度, 以成功结果回调,
 * 地址是文件在本机的 file:// 地址; 否则以失败结果 (retCode 非 0, 没有地址) 回调。
 */
public class TXUGCPublish {
    /** 上传请求失败 */
    private static final int UPLOAD_REQUEST_FAILED = 1003;
    private static int lastVideoId;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * This stub always returns 0 and reports every problem through onPublishComplete, whereas the
     * real TXUGCPublish can reject bad parameters at once with a non-zero return.
     */
    public int publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        final TXUGCPublishTypeDef.ITXVideoPublishListener l = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (l == null) return;
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                File video = param.videoPath == null ? null : new File(param.videoPath);
                if (param.signature == null || param.signature.isEmpty() || video == null || !video.isFile()) {
                    result.retCode = UPLOAD_REQUEST_FAILED;
                    result.descMsg = "no signature or no such file";
                } else {
                    l.onPublishProgress(video.length(), video.length());
                    // These ids are a counter local to this process, not ids issued by a server.
                    result.videoId = String.valueOf(++lastVideoId);
                    result.videoURL = Uri.fromFile(video).toString();
                    result.coverURL = param.coverPath == null ? null : Uri.fromFile(new File(param.coverPath)).toString();
                }
                l.onPublishComplete(result);
            }
        });
        return 0;
    }
}
