/*
 * Lets the signed-in user bind a phone number. The get-code button checks the number and starts
 * the countdown button with it. Submit checks number and code, then calls bindMobile with the
 * current user's id. On success it stores the number on the held user and closes after a pause.
 * The back view, the hardware back key and the post-success close all go through finishWithResult,
 * and onDestroy cancels a countdown still running.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import com.welronia.common.session.UserManager;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.LogUtils;
import com.welronia.common.utils.PhoneUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApplyResult;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

/**
 * @describe 手机号绑定
 */
public class BindMobileActivity extends BaseActivity {

    /**
     * Only whether this extra is present matters; its value is never read beyond the null check.
     */
    private static final String EXTRA_FLAG = "FLAG";

    @BindView(R.id.user_bind_mobile_et)
    EditText mobileET;
    @BindView(R.id.user_bind_mobile_code_et)
    EditText codeET;
    @BindView(R.id.user_bind_mobile_get_code_tv)
    CountDownButton getCodeTV;


    /**
     * flag may be null, in which case the activity sets no result on exit.
     */
    public static void start(Context context, String flag) {
        Intent it = new Intent(context, BindMobileActivity.class);
        it.putExtra(BindMobileActivity.EXTRA_FLAG, flag);
        context.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_mobiel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.user_bind_mobile_back)
    void close() {
        finishWithResult();
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.user_bind_mobile_get_code_tv)
    void getCheckCode() {
        final String mobile = mobileET.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.showError(this, "请输入手机号");
            return;
        }

        if (!PhoneUtils.isMobile(mobile)) {
            ToastUtils.showError(this, "请输入正确的手机号");
            return;
        }

        // A tap while the countdown is running does nothing, so repeated taps cannot start a
        // second countdown.
        if (getCodeTV.isIdle()) {
            getCodeTV.start(mobile, new CountDownButton.CountDownCallback() {
                @Override
                public void onMessage(String message) {
                    ToastUtils.showInfo(BindMobileActivity.this, message);
                }
            });
        }
    }

    @OnClick(R.id.user_bind_mobile_submit_btn)
    void submit() {
        final String mobile = mobileET.getText().toString().trim();
        String code = codeET.getText().toString().trim();
        // Checks run in order: empty number, empty code, then number format. The first failure
        // shows a toast and stops the submit.
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.showError(this, "请输入手机号");
            return;
        }

        if (StringUtils.isEmpty(code)) {
            ToastUtils.showError(this, "请输入验证码");
            return;
        }

        if (!PhoneUtils.isMobile(mobile)) {
            ToastUtils.showError(this, "请输入正确的手机号");
            return;
        }

        ApiClient.getInstance().bindMobile(mobile, code, UserManager.getUser().getId()).subscribe(new ResponseCallback<ApplyResult>() {
            @Override
            public void onSuccess(final ApplyResult applyResult) {
                LogUtils.log("BindMobileActivity---" + new Gson().toJson(applyResult));
                // The held user record takes the new number only after the server accepts the
                // binding.
                UserManager.getUser().setMobile(mobile);
                ToastUtils.showInfo(BindMobileActivity.this, "绑定成功");
                // Gives the 绑定成功 toast 1.5 s on screen before finishWithResult closes the
                // activity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishWithResult();
                    }
                }, 1500);
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.showError(BindMobileActivity.this, error.message);
                LogUtils.log("BindMobileActivity---" + error.message);
            }
        });
    }

    private void finishWithResult() {
        String flag = getIntent().getStringExtra(EXTRA_FLAG);
        // With the flag extra present, RESULT_CANCELED is set with an empty intent whatever the
        // outcome; without it no result is set.
        if (flag != null) {
            Intent result = new Intent();
            setResult(BaseActivity.RESULT_CANCELED, result);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running when the activity is destroyed.
        if (getCodeTV != null && !getCodeTV.isIdle()) {
            getCodeTV.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through finishWithResult, and the default key handling still runs
        // after it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }
}
