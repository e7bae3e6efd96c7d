package app.screen.util;

import com.welronia.zhaofangbao.android.App;

/**
 * 屏幕宽度（像素），首次使用时从应用的显示参数读取。
 */
public class ScreenUtil {
    // DisplayUtil.getScreenWidth 要 Activity，这里只有 Application，直接读它的显示参数
    public static int screenWidth = App.getInstance().getResources().getDisplayMetrics().widthPixels;
}
