package app.screen.util;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.App;

/**
 * 屏幕宽度（像素），首次使用时从应用的显示参数读取。
 */
public class ScreenUtil {
    public static int screenWidth = DisplayUtil.getScreenWidth(App.getInstance());
}
