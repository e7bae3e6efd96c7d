/*
 * Static helpers that ask the package manager and the activity manager about this app. They report
 * whether a package is installed, the current process name, the version code and name, the app
 * label and package name, and whether one of the app's activities heads the first running task.
 * Several methods turn a lookup failure into false, 0 or an empty string.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class AppUtils {

  /**
   * 判断该包名的应用是否安装
   *
   * @param packagename
   * @return true是已安装 false是未安装
   */
  public static boolean isPackageInstalled(Context context, String packagename) {
    // Null or empty names return false without querying the package manager.
    if (packagename == null || "".equals(packagename))
      return false;
    try {
      // GET_UNINSTALLED_PACKAGES also finds apps removed while keeping their data;
      // NameNotFoundException means the package is unknown, so the result is false.
      context.getPackageManager().getApplicationInfo(packagename, PackageManager.GET_UNINSTALLED_PACKAGES);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * Function: 获取当前进程名
   */
  public static String getCurrentProcessName(Context context){
    // Finds the entry in the running-process list whose pid matches this process and returns its
    // name; with no match the result is null.
    int pid = android.os.Process.myPid();
    ActivityManager mActivityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processInfos = mActivityManager.getRunningAppProcesses();
    context.getPackageManager();

    for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
      try {
        if (appProcess.pid == pid) {
          return appProcess.processName;
        }
      } catch (Exception e) {
      }
    }
    return null;
  }

  /**
   * Function: 获取版本代码
   */
  public static int getVersionCode(Context context) {
    PackageManager pm = context.getPackageManager();
    PackageInfo packageInfo;
    try {
      packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
      return packageInfo.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      // 0 signals that this app's own package info could not be read.
      return 0;
    }
  }
  /**
   * Function: 获取versionCode string
   */
  public static String getVersionCodeString(Context context) {
    PackageManager pm = context.getPackageManager();
    try {
      PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
      // Appending an empty string turns the int into text, e.g. 57 becomes "57".
      return packageInfo.versionCode + "";
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * Function: 获取版本名称
   */
  public static String getVersionName(Context context) {
    PackageManager pm = context.getPackageManager();
    try {
      PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
      // The same concatenation turns a null versionName into the text "null".
      return packageInfo.versionName + "";
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * 获取应用程序 AppName
   */
  public static String getAppName(Context context){
    PackageManager pm = null;
    ApplicationInfo info = null;
    try {
      pm = context.getPackageManager();
      info = pm.getApplicationInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
    }
    return (String) pm.getApplicationLabel(info);
  }

  /**
   * 获取应用程序包名
   */
  public static String getPackageName(Context context) {
    return context.getPackageName();
  }

  public static boolean isAppInForeground(Context context) {
    ActivityManager activityManager = (ActivityManager) context
        .getSystemService(Context.ACTIVITY_SERVICE);
    if (activityManager == null) return false;
    // Get the Task stack from the list of running tasks
    List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(500);
    // Only the first task in the list is examined; a null or empty list means not in the
    // foreground.
    if (taskList != null && !taskList.isEmpty()) {
      // The package test uses contains, so any package name that includes this app's name as a
      // substring also counts as foreground.
      ActivityManager.RunningTaskInfo task = taskList.get(0);
      // Check whether the top or root Activity of the Task belongs to the current package
      if (task.topActivity.getPackageName().contains(AppUtils.getPackageName(context)) || task.baseActivity.getPackageName().contains(getPackageName(context))) {
        return true;
      }
    }
    return false;
  }

}
