/*
 * A centred dialog that fetches an app config address from the API as soon as it is created, and
 * on confirm opens that address in a web view. The confirm handler and the fetch callbacks share
 * three fields: appUrl holds the address, loading blocks a second request while one is in flight,
 * and jumpPending records a confirm tap that came before the address. If the address is already
 * known, the tap opens the page at once. Otherwise the callback finishes the job, opening the page
 * on success or showing the error message as a toast, and then dismisses the dialog.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.AppConfig;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.error.ErrorHandler;

public class CheckHouseDialog extends Dialog {
    /**
     * Kept so the fetch callbacks can start the web view after onCreate has returned.
     */
    private Activity activity;

    // 跳转页面地址
    private String appUrl;
    // 标识是否等待接口结果后跳转
    private boolean jumpPending = false;
    // 标识接口请求是否进行中
    private boolean loading = false;

    public CheckHouseDialog(@NonNull Activity activity) {
        super(activity, R.style.centerDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_check_house);
        // Insets the full-width window by 43dp on both sides and lifts the content 100dp from the
        // bottom.
        getWindow().getDecorView().setPadding(AppUtils.dpToPx(43), 0, AppUtils.dpToPx(43), AppUtils.dpToPx(100));
        getWindow().getAttributes().width = -1;// match parent
        setCanceledOnTouchOutside(true);//外部点击取消
        // The fetch starts before the buttons are wired, so a tap that lands before the reply
        // always takes the jumpPending path.
        loadAppUrl();
        setupClickListeners();
    }

    private void setupClickListeners() {
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_enter).setOnClickListener(view -> {
            // Taps that ClickUtils.isClickAllowed rejects are ignored, so a quick double tap
            // cannot open the page twice.
            if (!ClickUtils.isClickAllowed()) return;
            if (appUrl != null) {
                CommonWebViewActivity.startWebView((Context) activity, appUrl);
                dismiss();
            } else {
                // The address is not loaded yet, so the tap is marked and the fetch retried unless
                // one is still in flight. The callback then opens the page or reports the error.
                jumpPending = true;
                if (!loading) loadAppUrl();
            }
        });
    }

    private void loadAppUrl() {
        // Set before subscribing, so a confirm tap during the request waits for this reply instead
        // of firing a second request.
        loading = true;
        ApiClient.getInstance().getAppConfig("18").subscribe(new ApiCallback<AppConfig>() {
            @Override
            public void onSuccess(AppConfig appConfig) {
                // Cleared first, so a later tap can retry even when the reply carries no config.
                loading = false;
                if (appConfig != null) {
                    appUrl = appConfig.getAppUrl();
                }

                // Only a confirm tap sets jumpPending, so the fetch started in onCreate just
                // stores the address without opening anything.
                if (jumpPending) {
                    CommonWebViewActivity.startWebView((Context) activity, appUrl);
                    dismiss();
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                loading = false;
                // Without a pending tap, a failure of the fetch started in onCreate is silent, and
                // the next confirm tap retries it.
                if (jumpPending) {
                    ToastUtils.showLayoutToast(e.message);
                    dismiss();
                }
            }
        });
    }
}
