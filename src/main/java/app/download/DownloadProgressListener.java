/*
 * Receives the running byte count, the total length and an end-of-stream flag during a download.
 */
package app.download;

public interface DownloadProgressListener {
    void onProgress(long bytesRead, long contentLength, boolean done);
}
