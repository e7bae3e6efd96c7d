/*
 * Shows a short system Toast centered on screen, with zero x and y offsets, for the given
 * activity.
 */
package app.notice;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

/***
 *<p>Toast 吐丝消息提示</p>
 */
public class ToastUtils {

    public static void showToast(Activity act,String msg){
        Toast toast = Toast.makeText(act, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
