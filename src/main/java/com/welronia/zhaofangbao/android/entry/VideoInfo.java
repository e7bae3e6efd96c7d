/*
 * Holds a video reference with its width and hight as doubles, plus a boolean flag read through
 * isFlag and written through setFlag.
 */
package com.welronia.zhaofangbao.android.entry;

public class VideoInfo {

    /**
     * Because both sizes are doubles, dividing width 1920.0 by hight 1080.0 gives about 1.78, and
     * a hight of 0 yields Infinity rather than an exception.
     */
    private double hight;
    private String video;
    private double width;
    private boolean isFlag;

    public double getHight() {
        return hight;
    }

    public String getVideo() {
        return video;
    }

    public double getWidth() {
        return width;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    public void setHight(double hight) {
        this.hight = hight;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWidth(double width) {
        this.width = width;
    }
}
