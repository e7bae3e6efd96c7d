/*
 * Scans a QR code from the camera or from a picked image, and then looks up the coupon it names.
 * Both scan paths feed the same prefix routing, which sends the text after the first "=" to either
 * the coupon query or the special-coupon query. A usable coupon opens ScanDetailActivity and
 * closes this screen. Unsupported codes, unusable coupon states and API failures show a message
 * and then restart the screen. A loading dialog is shown while a query is running, and it is
 * dismissed when the query returns.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.LoadingDialogHelper;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.Coupon;
import com.welronia.zhaofangbao.android.utils.ImageFileUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

/**
 * Description: 扫码
 */

public class ScanQRCodeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in initViews. Any query started before that call would skip the loading dialog
     * instead of failing.
     */
    private LoadingDialogHelper loadingDialog;

    /**
     * Starts with a plain intent: the screen needs no extras, because all its input comes from
     * scanning.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sacn_code);
        // Adds this screen to the app-wide activity stack. onDestroy removes it, which keeps the
        // stack in step with the activities that are alive.
        App.getActivityStack().add(this);

        Window window = getWindow();
        // Lays out the content under the status bar, so the camera preview can fill the whole
        // screen.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // On Lollipop and later the status bar is also made transparent, so the preview shows
        // through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // The capture fragment draws its UI from R.layout.my_camera and reports each decode
        // through scanResultListener.
        CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        // scanResultListener is a field initializer, so it is already set before onCreate runs and
        // this call never receives null.
        captureFragment.setAnalyzeCallback(scanResultListener);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

        // Wires the back button and the photo button, and creates the loading dialog that the
        // coupon queries use.
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getActivityStack().remove(this);
    }

    /**
     * Handles results from the live camera. A blank result is ignored and leaves the scanner as it
     * is.
     */
    CodeUtils.AnalyzeCallback scanResultListener = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            try {
                if (!StringUtils.isBlank(result)) {
                    String id = result.substring(result.indexOf("=") + 1);
                    if (result.startsWith("zfb://coupon")) {
                        handleCoupon(id);
                    } else if (result.startsWith("zfb://specialcoupon")) {
                        handleSpecialCoupon(id);
                    } else {
                        showToast("不支持的二维码！");
                        restartScanner();
                    }
                }
            } catch (Exception e) {
                // Any exception thrown during routing is treated like an unsupported code.
                showToast("不支持的二维码！");
                restartScanner();
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed camera decode restarts the screen, and scanning begins again.
            showToast("无效二维码！");
            restartScanner();
        }
    };

    /**
     * 重启扫描
     */
    private void restartScanner() {
        // Starts a fresh instance of this screen on top. The current instance is finished
        // here.
        Intent intent = new Intent(this, ScanQRCodeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Shows messages through AppMsgUtils in this activity's context.
     */
    private void showToast(String str) {
        AppMsgUtils.showInfo(ScanQRCodeActivity.this, str);
    }

    /**
     * Matched in onActivityResult to pick out results from the gallery pick started in onClick.
     */
    public static final int REQUEST_CODE_PICK_PHOTO = 112;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked. A result is handled whenever the returned Intent is
        // not null.
        if (requestCode == REQUEST_CODE_PICK_PHOTO) {
            if (data != null) {
                Uri uri = data.getData();
                try {
                    // Turns the content Uri into a file path and decodes that image with the same
                    // prefix routing as the camera listener.
                    CodeUtils.analyzeBitmap(ImageFileUtils.getPathFromUri(this, uri), new CodeUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                            try {
                                if (!StringUtils.isBlank(result)) {
                                    String id = result.substring(result.indexOf("=") + 1);
                                    if (result.startsWith("zfb://coupon")) {
                                        handleCoupon(id);
                                    } else if (result.startsWith("zfb://specialcoupon")) {
                                        handleSpecialCoupon(id);
                                    } else {
                                        showToast("不支持的二维码！");
                                        restartScanner();
                                    }
                                }
                            } catch (Exception e) {
                                showToast("不支持的二维码！");
                                restartScanner();
                            }
                        }

                        @Override
                        public void onAnalyzeFailed() {
                            // Unlike the camera path, a failed decode of a picked image only shows
                            // a message and does not restart the screen.
                            showToast("无效二维码!");
                        }
                    });
                } catch (Exception e) {
                    // Errors from resolving the path or decoding the image end up here.
                    e.printStackTrace();
                    showToast("无效二维码!");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen, and the photo button opens the system picker for images.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_scan_photo) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO);
        }
    }

    private void initViews() {
        loadingDialog = new LoadingDialogHelper(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_scan_photo).setOnClickListener(this);
    }

    /**
     * 显示加载动画
     */
    private void showLoading() {
        // The null check covers calls that arrive before initViews has created the dialog.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void handleCoupon(String id) {
        showLoading();
        // Shows the loading dialog first. Both callbacks dismiss it before they act on the result.
        ApiClient.getInstance().queryCoupon(id).subscribe(new ApiCallback<Coupon>() {
            @Override
            public void onSuccess(Coupon response) {
                dismissLoading();
                if (response != null) {
                    // Only status "1" opens the details. Each of "3", "4", "5" and "7" gets its
                    // own message, and every other value counts as unsupported. A null response
                    // only dismisses the loading dialog.
                    switch (response.getCouponStatus()) {
                        case "1":
                            ScanDetailActivity.start(ScanQRCodeActivity.this, response);
                            // Finishes after opening the details, so going back does not land on
                            // this scanner.
                            finish();
                            break;
                        case "3":
                            showToast("优惠券已过期！");
                            restartScanner();
                            break;
                        case "4":
                            showToast("优惠券已使用！");
                            restartScanner();
                            break;
                        case "5":
                            showToast("优惠券已作废！");
                            restartScanner();
                            break;
                        case "7":
                            showToast("优惠券未生效！");
                            restartScanner();
                            break;
                        default:
                            showToast("不支持的二维码！");
                            restartScanner();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                dismissLoading();
                // Keeps the text after the first ":" of the error message, so "500:busy" shows
                // "busy". If there is no ":", the whole message is shown. Any exception here is
                // swallowed, and then the screen is not restarted.
                try {
                    String msg = e.getMessage();
                    String message = msg.substring(msg.indexOf(":") + 1);
                    AppMsgUtils.showAlert(ScanQRCodeActivity.this, message);
                    restartScanner();
                } catch (Exception f) {

                }
            }
        });
    }


    private void handleSpecialCoupon(String id) {
        showLoading();
        ApiClient.getInstance().querySpecialCoupon(id).subscribe(new ApiCallback<Coupon>() {
            @Override
            public void onSuccess(Coupon response) {
                dismissLoading();
                if (response != null) {
                    // A special coupon is not checked by status: any non-null response opens the
                    // details.
                    ScanDetailActivity.start(ScanQRCodeActivity.this, response);
                    finish();
                }
            }

            @Override
            public void onFailure(ErrorHandler.ApiException t) {
                dismissLoading();
                try {
                    // Shows the exception's message field as it is, without removing the prefix
                    // the way handleCoupon does.
                    String message = t.message;
                    AppMsgUtils.showAlert(ScanQRCodeActivity.this, message);
                    restartScanner();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
