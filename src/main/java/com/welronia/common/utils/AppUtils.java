/*
 * Static helpers for dp-to-px conversion, phone and password checks, task-based foreground and
 * running checks, MD5 hex digests, SIM state, the user's display name, and opening the dialer or
 * the SMS composer. Each method stands alone except callPhone. callPhone asks for permissions
 * through a permission library and opens the dialer only in the success callback, which checks the
 * same request code it set.
 */
package com.welronia.common.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welronia.zhaofangbao.android.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class AppUtils {



    /**
     * dp转化成px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, plus 0.5, giving 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 校验手机号码
     */
    public static boolean isPhoneNumber(String mobiles) {
        if (StringUtils.isEmpty(mobiles)) {
            return false;
        } else {
            // The length is measured on the trimmed text by StringUtils.length2, but the leading
            // '1' is tested on the untrimmed text. So " 13800000000" fails, and other characters
            // are not inspected.
            if (StringUtils.length2(mobiles.trim()) != 11 || mobiles.charAt(0) != '1') {
                return false;
            } else {
                return true;
            }
        }
    }

    public static boolean isValidPassword(String pwd) {
        if (StringUtils.isBlank(pwd))
            return false;
        else {
            // Accepts 6 to 12 ASCII letters or digits only: "abc123" passes, while "abc12" (five
            // characters) and "abc 123" (contains a space) fail.
            if (pwd.matches("^([A-Z]|[a-z]|[0-9]){6,12}$"))
                return true;
            else
                return false;
        }
    }


    /**
     * 判定应用程序是否在前台显示
     */

    public static boolean isAppInForeground(Context context){
        // getRunningTasks(1) returns at most the top task, and on newer Android it reports only
        // the caller's own tasks. A null or empty list counts as not in the foreground.
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if (runningTaskInfos == null || runningTaskInfos.isEmpty()) {
            return false;
        }
        // The app counts as in the foreground only when the top activity of the top task belongs
        // to this app's package.
        String runningActivity = runningTaskInfos.get(0).topActivity.getPackageName();
        if(TextUtils.isEmpty(runningActivity) || !runningActivity.equals(context.getPackageName())){
            return false;
        }else{
            return true;
        }
    }

    /**
     * MD5加密
     *
     * @param content 待加密的字符串
     * @return 加密后的字符串
     */
    public static String md5(String content) {
        // content must not be null. The UTF-8 bytes are hashed and each byte is written as two
        // lowercase hex digits, giving 32 characters; if the digest or encoding is unavailable,
        // the result is "".
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(content.getBytes("UTF-8"));
            byte[] digest = md.digest();
            StringBuffer md5 = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
                // "ffffffff". A single-digit value such as 0x0A is padded to "0a".
                if (Integer.toHexString(0xFF & digest[i]).length() == 1) {
                    md5.append("0").append(Integer.toHexString(0xFF & digest[i]));
                } else {
                    md5.append(Integer.toHexString(0xFF & digest[i]));
                }
            }
            result = md5.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
        }
        return result;
    }

    /**
     * Returns the class name of the top task's top activity, or null when the task list is null.
     * Any exception, including get(0) on an empty list, is printed and gives "".
     */
    public static String getTopActivityName(Context context){
        String topActivityClassName=null;
        try {
            ActivityManager activityManager =(ActivityManager) (context.getSystemService(android.content.Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
            if(runningTaskInfos != null && runningTaskInfos.get(0) != null){
                ComponentName topActivity;
                topActivity=runningTaskInfos.get(0).topActivity;
                topActivityClassName=topActivity.getClassName();
            }else
                return null;

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return topActivityClassName;
    }

    public static boolean isSimReady(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();

        // Any state other than absent or unknown counts as ready, so a SIM that is locked or
        // waiting for a PIN also returns true.
        return simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /**
     * Shows the user's name, falls back to the mobile number when the name is empty, and returns
     * "NickName" when no user info is stored.
     */
    public static String getDisplayName(){
        if (GlobalSPUtils.getUserInfo() != null) {
            if (GlobalSPUtils.getUserInfo().getName().isEmpty()) {
                return GlobalSPUtils.getUserInfo().getMobile();
            } else {
                return GlobalSPUtils.getUserInfo().getName();
            }
        }else{
            return "NickName";
        }
    }

    public static boolean isAppRunning(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager == null) {
            return false;
        }
        // Scans up to 500 tasks. A task matches when the package of its top or base activity
        // contains this app's package name as a substring.
        for (ActivityManager.RunningTaskInfo appProcess : mActivityManager.getRunningTasks(500)) {
            if ( appProcess.topActivity.getPackageName() .contains(app.util.AppUtils.getPackageName(context))
                    || appProcess.baseActivity.getPackageName().contains(app.util.AppUtils.getPackageName(context))) {
                return true;
            }
        }
        return false;
    }


    public static final void callPhone(final Activity activity, final String phone) {
        try {
            // The same request code is set here and checked in both callbacks, so only this
            // request's results act.
            AndPermission.with(activity)
                    .requestCode(20210608)
                    .permission(Manifest.permission.CALL_PHONE, Manifest.permission.PROCESS_OUTGOING_CALLS)// 要申请的权限。
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(final int requestCode, @NonNull List<String> grantedPermissions) {
                            switch (requestCode) {
                                case 20210608: {
                                    // Only a non-null, non-empty number opens the dialer.
                                    // ACTION_DIAL shows the number without placing the call;
                                    // otherwise a no-number message is shown.
                                    if (phone != null && !phone.equals("") && phone.length() > 0) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                                Uri.parse("tel:" + phone));
                                        activity.startActivity(intent);
                                    } else {
                                        AppMsgUtils.showInfo(activity, activity.getResources().getString(R.string.build_no_phone));
                                    }
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                            switch (requestCode) {
                                case 20210608: {
                                    // On denial, a dialog offers to open the settings page. Its
                                    // cancel button only closes it.
                                    AndPermission.defaultSettingDialog(activity, 400)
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

                    })
                    .start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Opens the SMS composer for the number, with the body in the "sms_body" extra. A null body is
     * sent as an empty string.
     */
    public static final void sendSms(final Activity activity, String phone, String smsBody) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        String content = "";
        if (smsBody != null) {
            content = smsBody;
        }
        intent.putExtra("sms_body", content);
        activity.startActivity(intent);
    }


}
