/*
 * Grants URI access to every activity that can handle an intent, and lists which of a set of
 * permissions the app does not hold yet.
 */
package com.welronia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * The flags go on the intent and are also granted to each package that resolves it, so any
     * handler chosen later can read the Uri, and write it when requested. Only activities that
     * match the intent under MATCH_DEFAULT_ONLY get a grant.
     */
    public static void grantUriPermissions(Context context, Intent intent, Uri uri, boolean isWritePermission) {
        int modeFlag;
        if (isWritePermission) {
            modeFlag = Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION;
        } else {
            modeFlag = Intent.FLAG_GRANT_READ_URI_PERMISSION;
        }
        intent.addFlags(modeFlag);
        PackageManager pckMan = context.getPackageManager();
        List<ResolveInfo> resInfoList = pckMan.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resInfo : resInfoList) {
            String packageName = resInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, modeFlag);
        }
    }

    /**
     * Returns null for a null or empty array. Otherwise it returns the permissions not yet
     * granted, in input order, and an empty list when all are held.
     */
    public static List<String> getDeniedPermissions(Activity context,String[] neededRequestPermissions) {
        if (neededRequestPermissions == null || neededRequestPermissions.length == 0) {
            return null;
        }
        List<String> deniedPermissionList = new ArrayList<>();
        int permissionResult;
        for (int i = 0; i < neededRequestPermissions.length; i++) {
            permissionResult = ContextCompat.checkSelfPermission(
                    context, neededRequestPermissions[i]);
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                deniedPermissionList.add(neededRequestPermissions[i]);
            }
        }
        return deniedPermissionList;
    }
}
