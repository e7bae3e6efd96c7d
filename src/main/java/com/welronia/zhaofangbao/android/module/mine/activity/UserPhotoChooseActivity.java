/*
 * Lets the user take a camera photo or pick one from the gallery, and returns it as a file path.
 * Both paths end in the same imageFile, created in initView. The camera writes to it directly
 * through a content URI, while a picked image is copied into it in onActivityResult. The camera
 * path first asks for the CAMERA permission and starts capture only once it is granted. A result
 * goes back to the caller only when the file ends up non-empty.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.welronia.common.utils.ImagePickerUtils;
import com.welronia.ui.menu.FileUriHelper;
import com.welronia.zhaofangbao.android.binding.UserChoosePhotoBinding;
import com.welronia.zhaofangbao.base.BaseActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.notice.AppMsgUtils;

/**
 * 选择照片：拍照或从相册选择，图片存入应用图片目录。
 * 成功时以 RESULT_OK 返回 "IMGPATH"（图片文件路径）和 "TMP_IMAGE_FILE_NAME"（文件名）；取消时不带数据返回。
 */
public class UserPhotoChooseActivity extends BaseActivity<Object, UserChoosePhotoBinding> {
    /**
     * Request codes 1 and 2 tell onActivityResult which path produced the result; 131 only tags
     * the permission request.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_PICK_PHOTO = 2;
    private static final int PERMISSION_CODE = 131;

    /**
     * Shared target of both paths. Its name includes the creation time in milliseconds, so each
     * opening of the screen writes a new file.
     */
    private File imageFile;

    @Override
    protected void initView() {
        setBinding(UserChoosePhotoBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        // Created once per initView, so a capture and a pick in the same session write to the same
        // file.
        imageFile = new File(ImagePickerUtils.getImageDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        // Finishing without setResult gives the caller RESULT_CANCELED and no data.
        getBinding().cancel.setOnClickListener(v -> finish());
        getBinding().pickPhoto.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_PHOTO);
        });
        getBinding().takePhoto.setOnClickListener(v -> AndPermission.with(this).requestCode(PERMISSION_CODE)
                .permission(Manifest.permission.CAMERA).callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera app writes the full image to this URI; the write grant flag
                        // lets it open the URI.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUriHelper.getUriForFile(UserPhotoChooseActivity.this, imageFile));
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        AppMsgUtils.showInfo(UserPhotoChooseActivity.this, "请到设置中允许使用相机");
                    }
                }).start());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick returns here and leaves the screen open for another choice.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PICK_PHOTO && data != null && data.getData() != null) {
            // 相册图片复制到 imageFile，调用方只拿文件路径
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(imageFile)) {
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } catch (Exception e) {
                // A failed copy is only logged; the length check below then reports it if nothing
                // was written.
                e.printStackTrace();
            }
        }
        // length() is 0 when the file is missing or empty, so a camera that saved nothing or a
        // failed copy falls to the error message.
        if ((requestCode == REQUEST_PICK_PHOTO || requestCode == REQUEST_TAKE_PHOTO) && imageFile.length() > 0) {
            Intent result = new Intent();
            result.putExtra("IMGPATH", imageFile.getAbsolutePath());
            result.putExtra("TMP_IMAGE_FILE_NAME", imageFile.getName());
            setResult(RESULT_OK, result);
            finish();
        } else {
            AppMsgUtils.showInfo(this, "图片读取失败，请重新选择");
        }
    }
}
