/*
 * Captures a handwritten signature in landscape, saves it as a PNG image and uploads it. The
 * launching activity receives the uploaded path in the "src" extra. On confirm, the drawing is
 * rendered to a bitmap and compressed in memory. Storage permission is then requested. Only after
 * it is granted is the file written to external storage and uploaded. A successful upload sets the
 * result and finishes the screen. A failed upload only logs the error.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.LabelSource;
import com.welronia.zhaofangbao.android.module.mine.view.SignatureView;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.base.BaseActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import api.ApiClient;
import app.error.ErrorHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description: 签名
 */

public class SignatureActivity extends BaseActivity {
    /**
     * The drawing surface. Confirm reads its pixels, and clear resets it.
     */
    private SignatureView signatureView;

    /**
     * Launches for a result with request code 9974. On success, the result code is also 9974.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SignatureActivity.class), 9974);
    }

    @Override
    protected void initView() {
        // The title feature and the fullscreen flag are set before setContentView, because Android
        // rejects requestWindowFeature after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_signature);

        // Landscape, following the sensor, gives a wider drawing area. Either landscape direction
        // is allowed.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        signatureView = findViewById(R.id.signature_view);

        // Back finishes without setting a result.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_signature_clear).setOnClickListener(this);
        findViewById(R.id.tv_signature_enter).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_signature_clear:
                signatureView.clear();
                break;
            case R.id.tv_signature_enter:
                // The bitmap is the size of the view, so the saved image matches what is on
                // screen, pixel for pixel.
                Bitmap b = Bitmap.createBitmap(signatureView.getWidth(), signatureView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                // Draws the view, including its current strokes, onto the bitmap.
                signatureView.draw(c);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect. The bytes stay in
                // memory until permission is granted.
                b.compress(Bitmap.CompressFormat.PNG, 100, baos);
                // Request code 130 ties these callbacks to this request. Both callbacks act only
                // when that code comes back.
                AndPermission.with(SignatureActivity.this)
                        .requestCode(130)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, List<String> grantPermissions) {
                                // 当权限申请成功时调用，第一个参数是requestCode，第二个参数是申请成功的权限列表。
                                if (requestCode == 130) {
                                    // Any failure while writing the file shows a toast, and the
                                    // upload is skipped.
                                    try {
                                        // The file name is the current time in milliseconds, so
                                        // each confirm writes a new file.
                                        File signatureFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/", System.currentTimeMillis() + ".png");
                                        // Try-with-resources closes the stream before the upload
                                        // reads the file.
                                        try (FileOutputStream fos = new FileOutputStream(signatureFile)) {
                                            fos.write(baos.toByteArray());
                                            fos.flush();
                                        }
                                        uploadSignature(signatureFile);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.showLayoutToast("保存图片失败！");
                                    }
                                }
                            }

                            @Override
                            public void onFailed(int requestCode, List<String> deniedPermissions) {
                                // 当权限申请失败时调用，第一个参数是requestCode，第二个参数是申请失败的权限列表。
                                if (requestCode == 130) {
                                    // On denial, a dialog offers to open the app settings (request
                                    // code 400). Cancel closes the signature screen.
                                    AndPermission.defaultSettingDialog(SignatureActivity.this, 400)
                                            .setTitle("权限申请失败")
                                            .setMessage("我们需要读写权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                                            .setPositiveButton("好，去设置")
                                            .setNegativeButton("取消", (dialog, which) -> SignatureActivity.this.finish())
                                            .show();
                                }
                            }
                        }).start();
                break;
        }
    }

    private void uploadSignature(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Sends the raw file bytes as an octet-stream part.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        builder.addFormDataPart("file", file.getName(), requestBody)
                .addFormDataPart("formType", "HOUSEKEEPER")
                .build();

        // This second build creates the body that is actually sent.
        MultipartBody multipartBody = builder.build();

        // Uploads with form type "HOUSEKEEPER". The response carries the stored path of the file.
        ApiClient.getInstance().uploadFile(multipartBody, "HOUSEKEEPER")
                .subscribe(new ApiCallback<LabelSource>() {
                    @Override
                    public void onSuccess(LabelSource response) {
                        Log.e("签名图片上传成功" , response.getSourcePath());
                        // Puts the path into the Intent that launched this screen and returns that
                        // same Intent as the result data.
                        getIntent().putExtra("src", response.getSourcePath());
                        setResult(9974, getIntent());
                        finish();
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException t) {
                        // A failed upload only prints the stack trace. The screen stays open, and
                        // no result is set.
                        t.printStackTrace();
                    }
                });
    }
}
