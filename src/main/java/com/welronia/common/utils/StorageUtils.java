/*
 * Download helpers: one cuts a URL down to scheme, host and optional port for use as a base
 * address, the other copies a stream into a file and closes both streams when done or when the
 * file cannot be opened.
 */
package com.welronia.common.utils;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 下载用的存储工具。
 */
public class StorageUtils {

    /**
     * 取url的 scheme://host[:port]/ 作为 Retrofit 的 baseUrl，
     * 如 "https://a.com/app/x.apk" 得到 "https://a.com/"。
     */
    public static String getUrlHost(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getScheme() + "://" + uri.getHost();
        if (uri.getPort() > 0) {
            host += ":" + uri.getPort();
        }
        return host + "/";
    }

    /**
     * 把输入流写入文件（覆盖），写完关闭两个流。
     */
    public static void writeStreamToFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out;
        try {
            out = new FileOutputStream(file);
        } catch (IOException e) {
            // The caller hands over the input stream, so it is closed here too when the file
            // cannot be opened.
            in.close();
            throw e;
        }
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
    }
}
