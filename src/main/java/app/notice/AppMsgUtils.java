/*
 * Shows a one-line in-app message in the alert, confirm or info style, and clears the activity's
 * earlier messages first. The four short alias methods route to showInfo or showAlert.
 */
package app.notice;

import android.app.Activity;

import com.welronia.common.utils.StringUtils;

/**
 * 应用通知
 * 
 */
public class AppMsgUtils {
	
	/***
	 * 显示提示信息
	 * @param act
	 * @param msg
	 */
	public static void showAlert(Activity act, String msg) {
		// Returning early matters because the three-argument AppMsg.makeText returns null for a
		// null activity or an empty text, and show() is called straight on its result.
		if (act == null || StringUtils.isEmpty(msg)) {
			return;
		}
		// Clearing comes before makeText, so the new message is queued after the activity's
		// earlier ones are removed.
		AppMsg.clearAll(act);
		AppMsg.makeText(act, msg, AppMsg.ALERT_STYLE).show();
	}

	/***
	 * 显示确认信息
	 * @param act
	 * @param msg
	 */
	public static void showConfirm(Activity act, String msg) {
		if (act == null || StringUtils.isEmpty(msg)) {
			return;
		}
		AppMsg.clearAll(act);
		AppMsg.makeText(act, msg, AppMsg.CONFIRM_STYLE).show();
	}
	
	/***
	 * 显示消息
	 * @param act
	 * @param msg
	 */
	public static void showInfo(Activity act, String msg) {
		if (act == null || StringUtils.isEmpty(msg)) {
			return;
		}
		AppMsg.clearAll(act);
		AppMsg.makeText(act, msg, AppMsg.INFO_STYLE).show();;
	}

	// 其它页面使用的名字：提示信息同 showInfo，错误同 showAlert
	public static void show(Activity act, String msg) {
		// The aliases show, showMessage and showToast all use the info style, and showError uses
		// the alert style.
		showInfo(act, msg);
	}

	public static void showMessage(Activity act, String msg) {
		showInfo(act, msg);
	}

	public static void showToast(Activity act, String msg) {
		showInfo(act, msg);
	}

	public static void showError(Activity act, String msg) {
		showAlert(act, msg);
	}
}
