/*
 * Signs a user up or resets a password on one screen, with the mode chosen by the "PAGE_TYPE"
 * extra that start() puts in. initData reads the mode and updateTitle relabels the screen for the
 * two reset modes. getCheckCode validates the phone number and asks the countdown button to send a
 * code, and submit checks phone, code, password and the agreement tick in that order before
 * calling the register, reset or modify API that matches the mode. The agreement tick is kept in
 * agreementChecked and toggled by hand on each tap.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.UserInfo;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

import api.ApiClient;
import app.error.ErrorHandler;
import app.event.AppEvent;
import app.event.EventBusProvider;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户注册页.
 */
@SuppressLint("NonConstantResourceId")
public class UserSignUpActivity extends BaseTitleBarActivity {

    /**
     * 注册.
     */
    public static final int PAGE_TYPE_REGISTER = 1001;
    /**
     * 重置密码.
     */
    public static final int PAGE_TYPE_RESET_PASSWORD = 1002;
    /**
     * 登陆状态下 重置密码
     */
    public static final int PAGE_TYPE_RESET_LOGGED_IN = 1003;

    @BindView(R.id.is_selected_rb)
    RadioButton is_selected_rb;
    @BindView(R.id.user_signup_phone_et)
    EditText userSignupPhoneEt;
    /**
     * Besides sending codes, this button owns the countdown: isSendable is false while it runs,
     * and onDestroy cancels it.
     */
    @BindView(R.id.user_signup_getcode_tv)
    CountDownButton userSignupGetcodeTv;
    @BindView(R.id.user_signup_code_et)
    EditText userSignupCodeEt;
    @BindView(R.id.user_signup_password_et)
    EditText userSignupPasswordEt;

    @BindView(R.id.user_signup_delegate_tv)
    TextView userSignupDelegateTv;//协议
    @BindView(R.id.tv_to_agreement)
    TextView tv_to_agreement;//协议
    @BindView(R.id.user_signup_submit_btn)
    Button userSignupSubmitBtn;

    /**
     * Holds one of the three PAGE_TYPE constants, set in initData; submit picks its API call from
     * it and does nothing for any other value.
     */
    public int pageType;

    private int agreementChecked = 0;//是否同意了协议 1已勾选 0未勾选

    /**
     * 设置标题与userSignupSubmitBtn 的文字
     */
    private void updateTitle() {

        // The register mode has no branch here and keeps the "注册" title and visible delegate text
        // set up in initData, so this must run after initData's setTitleBarText.
        if (pageType == PAGE_TYPE_RESET_PASSWORD) {
            setTitleBarText("", "忘记密码", "", this.getResources()
                    .getDrawable(R.drawable.nav_back), null);
            userSignupSubmitBtn.setText("重置密码");
            userSignupDelegateTv.setVisibility(View.GONE);
        } else if (pageType == PAGE_TYPE_RESET_LOGGED_IN) {
            setTitleBarText("", "重置密码", "", this.getResources()
                    .getDrawable(R.drawable.nav_back), null);
            userSignupSubmitBtn.setText("重置");
            userSignupDelegateTv.setVisibility(View.GONE);
        }
    }

    /**
     * 跳往用户协议.
     */
    private void openAgreement() {
        CommonWebViewActivity.startWebView(UserSignUpActivity.this, "/userAgreement");
    }

    @OnClick(R.id.user_signup_getcode_tv)
    void getCheckCode() {
        String phoneNumber = userSignupPhoneEt.getText().toString().trim();

        if (StringUtils.isEmpty(phoneNumber)) {
            AppMsgUtils.showAlert(this, "请输入手机号");
            return;
        }

        if (!AppUtils.isPhoneNumber(phoneNumber)) {
            AppMsgUtils.showAlert(this, "请输入正确的手机号");
            return;
        }

        // Taps while the countdown is running are ignored; the callback shows the returned value
        // as an info message.
        if (userSignupGetcodeTv.isSendable()) {
            userSignupGetcodeTv.requestCodeWithKey(phoneNumber, (value) -> AppMsgUtils.showInfo(UserSignUpActivity.this, value));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                finish();
                break;
            // user_signup_delegate_tv reaches here because initData sets this activity as its
            // click listener.
            case R.id.user_signup_delegate_tv:
                CommonWebViewActivity.startWebView(UserSignUpActivity.this, "/userAgreement");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only a running countdown (not sendable) is cancelled; the null check covers the field
        // not having been bound.
        if (null != userSignupGetcodeTv && !userSignupGetcodeTv.isSendable()) {
            userSignupGetcodeTv.cancelCountDown();
        }
    }

    /**
     * 协议选中事件
     */
    @OnClick(R.id.is_selected_rb)
    public void onSelectRB(View view) {
        // Selection is tracked with setSelected and the agreementChecked flag rather than the
        // radio button's checked state, so each tap flips both between 0 and 1.
        if (agreementChecked == 1) {
            is_selected_rb.setSelected(false);
            agreementChecked = 0;
        } else {
            is_selected_rb.setSelected(true);
            agreementChecked = 1;
        }
    }

    @OnClick(R.id.user_signup_submit_btn)
    void submit() {
        // All three inputs are trimmed before checking, so whitespace-only input counts as empty.
        String phoneNumber = userSignupPhoneEt.getText().toString().trim();
        String checkCode = userSignupCodeEt.getText().toString().trim();
        String password = userSignupPasswordEt.getText().toString().trim();

        if (StringUtils.isEmpty(phoneNumber)) {
            AppMsgUtils.showAlert(this, "请输入手机号");
            return;
        }

        if (!AppUtils.isPhoneNumber(phoneNumber)) {
            AppMsgUtils.showAlert(this, "请输入正确的手机号");
            return;
        }

        if (StringUtils.isEmpty(checkCode)) {
            AppMsgUtils.showAlert(this, "请输入验证码");
            return;
        }

        if (StringUtils.isEmpty(password)) {
            AppMsgUtils.showAlert(this, "请输入密码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            AppMsgUtils.showAlert(this, "请输入密码");
            return;
        }
        // Passwords of fewer than 7 characters are rejected, e.g. "abc123" (6) fails and "abc1234"
        // (7) passes.
        if (password.trim().length() < 7) {
            AppMsgUtils.showAlert(this, "密码长度过短!");
            return;
        }
        // PASSWORD_PATTERN accepts only ASCII letters and digits, so "abc_1234" is rejected here
        // even though it passes the length check.
        if (!password.matches(PASSWORD_PATTERN)) {
            AppMsgUtils.showAlert(this, "密码由字母和数字组成!");
            return;
        }

        // The agreement tick is required in every mode, not only when registering.
        if (agreementChecked == 0) {
            AppMsgUtils.showAlert(this, "请阅读并勾选协议！");
            return;
        }

        if (pageType == PAGE_TYPE_REGISTER) {
            hideLoading();
            // On success the screen just closes; the returned UserInfo is not used here.
            ApiClient.getInstance().register(phoneNumber, checkCode, password).subscribe(new ApiCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo Userinfo) {
                    dismissLoading();
                    ToastUtils.showLayoutToast3("注册成功!");
                    finish();
                }

                @Override
                public void onFailure(ErrorHandler.ApiException exception) {
                    dismissLoading();
                    ToastUtils.showLayoutToast3(exception.message);
                }
            });
        } else if (pageType == PAGE_TYPE_RESET_PASSWORD) {
            hideLoading();
            // This request sets its own io and main-thread schedulers before subscribing.
            ApiClient.getInstance().resetPassword(phoneNumber, checkCode, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiCallback<ApiResult>() {
                        @Override
                        public void onSuccess(ApiResult apiResult) {
                            dismissLoading();
                            // 不保存明文密码，清掉此前存下的
                            GlobalSPUtils.setString("field_user_password", "");
                            ToastUtils.showLayoutToast3("密码重置成功");
                            finish();
                        }

                        @Override
                        public void onFailure(ErrorHandler.ApiException exception) {
                            dismissLoading();
                            ToastUtils.showLayoutToast3(exception.message);
                        }
                    });
        } else if (pageType == PAGE_TYPE_RESET_LOGGED_IN) {
            hideLoading();
            // Arguments go in the order code, password, phone, unlike register and resetPassword.
            ApiClient.getInstance().modifyPassword(checkCode, password, phoneNumber).subscribe(new ApiCallback<ApiResult>() {
                @Override
                public void onSuccess(ApiResult apiResult) {
                    dismissLoading();
                    // After a logged-in change the chat session is logged out first, and only in
                    // its callback are the refresh events posted and the result returned.
                    App.getInstance().logoutChat(() -> {
                        ToastUtils.showLayoutToast3("密码重置成功,请重新登录");
                        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, false));
                        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH, null));
                        Intent backIntent = new Intent(activity, UserCenterActivity.class);
                        // PAGE_TYPE_RESET_LOGGED_IN doubles as the result code, so the caller can
                        // tell that a logged-in reset finished and the user must sign in again.
                        setResult(PAGE_TYPE_RESET_LOGGED_IN, backIntent);
                        finish();
                    });
                }

                @Override
                public void onFailure(ErrorHandler.ApiException exception) {
                    dismissLoading();
                    AppMsgUtils.showInfo(activity, exception.message);
                }
            });
        }
    }

    /**
     * Anchored at both ends with "+", so it requires at least one character and allows only A–Z,
     * a–z and 0–9.
     */
    private static final String PASSWORD_PATTERN = "^[A-Za-z0-9]+$";//密码规则

    /**
     * 跳转同意按钮
     */
    @OnClick(R.id.tv_to_agreement)
    public void toAgreement(View view) {
        // Opens the agreement only when ClickUtils.canClick() allows it.
        if (ClickUtils.canClick())
            openAgreement();
    }

    /**
     * The type should be one of the PAGE_TYPE constants; initData falls back to registration when
     * the extra is absent.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, UserSignUpActivity.class);
        intent.putExtra("PAGE_TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBarText("", "注册", "", this.getResources()
                .getDrawable(R.drawable.nav_back), null);

        // A missing extra gives PAGE_TYPE_REGISTER, e.g. launching without start() opens the
        // sign-up mode.
        pageType = getIntent().getIntExtra("PAGE_TYPE", PAGE_TYPE_REGISTER);
        userSignupDelegateTv.setOnClickListener(this);
        // Called after pageType is read so that the reset modes can replace the title just set
        // above.
        updateTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_user_sign_up;
    }
}
