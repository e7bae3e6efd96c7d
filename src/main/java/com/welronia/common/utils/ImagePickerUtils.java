/*
 * Asks for camera and storage permissions through AndPermission. Once they are granted, it starts
 * the multi-image selector for a result. If they are refused, it shows a dialog that sends the
 * user to the system settings. The calling activity gets the chosen images in onActivityResult
 * under REQUEST_PICK. getImageDir gives a folder for taken photos, using app-specific external
 * storage when it exists and internal storage otherwise.
 */
package com.welronia.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.module.message.MultiImageSelectorActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.List;

/**
 * 申请相机和存储权限后打开多图选择页，结果以请求码 REQUEST_PICK 回到 activity，
 * 路径列表在 "select_result" 中。
 */
public class ImagePickerUtils {
    /**
     * The caller checks this code in onActivityResult to tell picker results apart from other
     * results.
     */
    public static final int REQUEST_PICK = 1001;
    /**
     * Both callbacks compare against this code and do nothing for any other code.
     */
    private static final int PERMISSION_CODE = 130;

    public static void requestCameraPermissionAndPick(final Activity activity, final int maxCount) {
        AndPermission.with(activity)
                .requestCode(PERMISSION_CODE)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        if (requestCode == PERMISSION_CODE) {
                            Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                            intent.putExtra("show_camera", true);
                            // maxCount is passed on as the selector's limit on how many images can
                            // be picked.
                            intent.putExtra("max_select_count", maxCount);
                            intent.putExtra("select_count_mode", 1);
                            activity.startActivityForResult(intent, REQUEST_PICK);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        if (requestCode == PERMISSION_CODE) {
                            AndPermission.defaultSettingDialog(activity, 400)
                                    .setTitle("权限申请失败")
                                    .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                    .setPositiveButton("好，去设置")
                                    .show();
                        }
                    }
                })
                .start();
    }

    /**
     * 拍照图片的保存目录，以 "/" 结尾。
     */
    public static String getImageDir() {
        // getExternalFilesDir returns null when shared storage is not available, so a "pictures"
        // folder under internal files is used instead.
        File dir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(App.getInstance().getFilesDir(), "pictures");
        }
        // The folder is created on demand so callers can write a file into the returned path
        // straight away.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly, e.g. dir + "1.jpg".
        return dir.getAbsolutePath() + File.separator;
    }
}
