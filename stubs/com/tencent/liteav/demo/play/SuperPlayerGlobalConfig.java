// Stand-in for the Tencent LiteAV SuperPlayer demo module: SuperPlayerGlobalConfig.
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig instance = new SuperPlayerGlobalConfig();

    /** 悬浮窗的位置与大小 */
    public static TXRect floatViewRect = new TXRect();

    /** 是否允许悬浮窗播放 */
    public boolean enableFloatWindow = true;
    /** 渲染模式: 0 铺满, 1 适应 */
    public int renderMode = 1;

    public static SuperPlayerGlobalConfig getInstance() {
        return instance;
    }

    public static final class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
