// Stand-in for the Tencent LiteAV SuperPlayer demo module: SuperPlayerModel.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    /** 播放地址 */
    public String url = "";
}
