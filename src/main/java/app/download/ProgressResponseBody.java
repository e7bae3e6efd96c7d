/*
 * Wraps a ResponseBody so that every read from its source reports progress to a
 * DownloadProgressListener. Content length and type are passed through unchanged.
 */
package app.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody{
    private ResponseBody responseBody;
    private BufferedSource bufferedSource;
    private DownloadProgressListener progressListener;

    public ProgressResponseBody(ResponseBody responseBody,DownloadProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener =  progressListener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is created once and reused, so the byte counter keeps accumulating
        // across all reads of this body.
        if(bufferedSource == null){
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source){
        return new ForwardingSource(source){
            // Running total for this source, to which end-of-stream reads of -1 add nothing. For a
            // 1000-byte body read as 600 and then 400 bytes, the listener gets (600,1000,false),
            // then (1000,1000,false), and on the final -1 read (1000,1000,true).
            long bytesRead = 0;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long count = super.read(sink, byteCount);
                bytesRead += count != -1 ?count : 0;
                if(progressListener != null){
                    progressListener.onProgress(bytesRead,responseBody.contentLength(),count == -1);
                }
                return count;
            }
        };
    }
}
