// Stand-in for the Tencent VOD uploader (TXUGCPublish demo module): TXUGCPublishTypeDef.
package com.tencent.ugc;

public class TXUGCPublishTypeDef {

    public static final int PUBLISH_RESULT_OK = 0;

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }

    public static final class TXPublishParam {
        /** 上传签名 */
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    public static final class TXPublishResult {
        /** 0 为成功 */
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }
}
