/*
 * Changes the logged-in user's password with SMS verification. The mobile number is taken from the
 * current user in initView, and the code button starts a CountDownButton for that number. The
 * submit button checks the code and both password entries before calling modifyPassword. A
 * successful change logs the app out and opens UserLoginActivity from the logout callback, while
 * an error keeps the screen open and toasts the server message. The title bar, code button and
 * submit button all go through the one onClick switch.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import com.welronia.common.session.UserManager;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.PhoneUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApplyResult;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public class UserModifyPwdActivity extends BaseTitleBarActivity {

    @BindView(R.id.user_modify_pwd_code_et)
    EditText codeEt;
    @BindView(R.id.user_modify_pwd_code_tv)
    CountDownButton getCodeTv;
    @BindView(R.id.user_modify_pwd_et2)
    EditText pwdEt2;
    @BindView(R.id.user_modify_pwd_et3)
    EditText pwdEt3;
    @BindView(R.id.user_modify_pwd_btn)
    Button modifyBtn;

    private String mobile;

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBarRes(-1, R.string.user_my_nick_pwd1, -1, R.drawable.nav_back, -1);

        // Read once here; sendSmsCode and modifyPassword both use this value.
        mobile = UserManager.getUser().getMobile();
    }

    @Override
    public void initViews() {
        // Routes both buttons into onClick below, the code button through the base class's
        // setOnRippleClickListener.
        modifyBtn.setOnClickListener(this);
        setOnRippleClickListener(getCodeTv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                finish();
                break;
            case R.id.user_modify_pwd_code_tv:
                sendSmsCode();
                break;
            case R.id.user_modify_pwd_btn:
                submitNewPassword();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_modify_pwd;
    }

    /**
     * A press during a running countdown does nothing, so no new code is requested until the
     * button is idle again.
     */
    private void sendSmsCode() {
        if (getCodeTv.isIdle()) {
            getCodeTv.start(mobile, new CountDownButton.CountDownCallback() {
                @Override
                public void onMessage(String msg) {
                    ToastUtils.show(UserModifyPwdActivity.this, msg);
                }
            });
        }
    }

    Handler handler = new Handler();
    /**
     * Stops a countdown still running when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (getCodeTv != null) {
            if (!getCodeTv.isIdle()) {
                getCodeTv.cancel();
            }
        }
    }

    /**
     * Checks stop at the first failure: code, new password and repeated password each non-empty,
     * then PhoneUtils.isValidPassword on the first entry, then equality. For example, "abc123" and
     * "abc124" get past the format check only if isValidPassword accepts "abc123", and then fail
     * on equality.
     */
    private void submitNewPassword() {
        String code = codeEt.getText().toString().trim();
        String pwd2 = pwdEt2.getText().toString().trim();
        String pwd3 = pwdEt3.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(this, "请输入验证码");
            return;
        } else if (StringUtils.isEmpty(pwd2)) {
            ToastUtils.show(this, "请输入新密码");
            return;
        } else if (StringUtils.isEmpty(pwd3)) {
            ToastUtils.show(this, "请重复输入新密码");
            return;
        } else if (!PhoneUtils.isValidPassword(pwd2)) {
            ToastUtils.show(this, "密码必须由6-12位数字加字母组成");
            return;
        } else if (!pwd2.equals(pwd3)) {
            ToastUtils.show(this, "两次输入新密码不一致");
            return;
        }
        showLoading();
        ApiClient.getInstance().modifyPassword(code, pwd2, mobile).subscribe(new ResponseCallback<ApplyResult>() {
            @Override
            public void onSuccess(ApplyResult result) {
                dismissLoading();
                ToastUtils.show(UserModifyPwdActivity.this, "修改密码成功，请重新登录");
                // Opening the login screen happens inside the logout callback, so it runs only
                // after logout calls back; this activity does not call finish here.
                App.getInstance().logout(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(UserModifyPwdActivity.this, UserLoginActivity.class));
                    }
                });

            }

            @Override
            public void onError(ApiError error) {
                dismissLoading();
                ToastUtils.show(UserModifyPwdActivity.this, error.message);
            }
        });
    }
}
