// Stand-in for the Hyphenate (Easemob) IM SDK: PathUtil (folders under the app's files dir).
package com.hyphenate.util;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil instance = new PathUtil();

    public static PathUtil getInstance() {
        return instance;
    }

    public File getVoicePath() {
        return dir("voice");
    }

    public File getImagePath() {
        return dir("image");
    }

    private File dir(String name) {
        File dir = new File(new File(EMClient.getInstance().getContext().getFilesDir(), "hyphenate"), name);
        dir.mkdirs();
        return dir;
    }
}
