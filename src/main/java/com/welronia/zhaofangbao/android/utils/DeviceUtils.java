/*
 * Static Android helpers. Screen width and height are read from the default display's metrics. dp
 * and px are converted with the display density. A check scans installed packages for one package
 * name. A phone call runs through an AndPermission runtime request: granting opens the dialer, and
 * denial shows a dialog that offers the settings page. None of these helpers keeps any state
 * between calls.
 */
package com.welronia.zhaofangbao.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class DeviceUtils {
	public static int getScreenHeight(Context activity) {
		DisplayMetrics dm = new DisplayMetrics();
		// Uses the application context, so any Context works here, including one whose activity is
		// finishing. The result is the default display's height in pixels as DisplayMetrics
		// reports it.
		WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		display.getMetrics(dm);
		int screenHeight = dm.heightPixels;
		return screenHeight;

	}

	public static int getScreenWidth(Context activity) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		display.getMetrics(dm);
		int screenWidth = dm.widthPixels;
		return screenWidth;

	}

	public static boolean isQqInstalled(Context context) {
		// Walks the full installed-package list and returns true on the first exact package-name
		// match. A null list or no match gives false.
		List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
		if (packageInfos != null) {
			for (int i = 0; i < packageInfos.size(); i++) {
				String packName = packageInfos.get(i).packageName;
				if (packName.equals("com.tencent.mobileqq")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */

	public static int dpToPx(Context context,float dpValue) {
		final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel for positive input. For
		// example, at density 2.0, 10.3 dp gives 20.6 + 0.5 = 21.1, which becomes 21 px.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int pxToDp( Context context,float pxValue) {
		final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
		// Divides by density with the same half-up rounding. At density 3.0, 50 px gives 16.67 +
		// 0.5, which becomes 17 dp.
		return (int) (pxValue / scale + 0.5f);
	}

	public static void callPhone(Activity context,String phone){
		try {
			// The request code given here is checked again in both callbacks, so each callback
			// acts only on this request. Any exception thrown while building or starting the
			// request is caught and dropped.
			AndPermission.with(context)
					.requestCode(20210608)
					.permission(Manifest.permission.CALL_PHONE,Manifest.permission.PROCESS_OUTGOING_CALLS)
					.callback(new PermissionListener() {
							  @Override
							  public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
								  if (requestCode == 20210608) {
									  // A null or empty number shows a toast instead of starting
									  // any activity.
									  if (phone == null || phone.equals("") || phone.length()<=0) {
										  ToastUtils.showLayoutToast("暂无电话");
									  }else {
										  // ACTION_DIAL only opens the dialer with the number
										  // filled in. The user still has to place the call.
										  Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
										  context.startActivity(intent);
									  }
								  }
							  }
							  @Override
							  public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
								  if (requestCode == 20210608) {
									  // The dialog's positive button leads to the app's settings
									  // page, and its negative button has an empty handler, so it
									  // only closes the dialog.
									  AndPermission.defaultSettingDialog(context, 400)
											  .setTitle("权限申请失败")
											  .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
											  .setPositiveButton("好，去设置")
											  .setNegativeButton("取消", new DialogInterface.OnClickListener() {
												  @Override
												  public void onClick(DialogInterface dialog, int which) {

												  }
											  })
											  .show();

								  }
							  }
						  }
					).start();
		} catch (Exception e) {
		}
	}
}
