/*
 * Changes the password after a verification code. initData reads the mobile number from the stored
 * user info, the code button requests a code for that number, and the submit button validates
 * three fields before sending code, password and mobile to the server. onClick dispatches by view
 * id to the back button, code request or password change. On success the chat session is logged
 * out and the login screen opens. Each resume may show the nickname dialog, and onDestroy cancels
 * a running countdown.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.widget.CountDownButton;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

/**
 * 修改密码
 */
@SuppressLint("NonConstantResourceId")
public class UserModifyPwdActivity extends BaseTitleBarActivity {

    @BindView(R.id.user_modify_pwd_btn)
    Button modifyBtn;

    @BindView(R.id.user_modify_pwd_code_tv)
    CountDownButton getCodeTv;

    @BindView(R.id.user_modify_pwd_code_et)
    EditText codeEt;

    @BindView(R.id.user_modify_pwd_et2)
    EditText pwdEt2;

    @BindView(R.id.user_modify_pwd_et3)
    EditText pwdEt3;

    /**
     * The number is read once in initData and used by both the code request and the password
     * change, so a number changed elsewhere while this screen is open is not picked up.
     */
    private String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_modify_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.user_my_nick_pwd1, -1, R.drawable.nav_back, -1);

        mobile = GlobalSPUtils.getUserInfo().getMobile();
    }

    @Override
    public void initViews() {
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
                getCheckCode();
                break;
            case R.id.user_modify_pwd_btn:
                modifyPassword();
                break;
            default:
                break;
        }
    }

    private void getCheckCode() {
        // While the countdown runs the button is not sendable, so repeated taps do not request
        // another code.
        if (!getCodeTv.isSendable()) {
            return;
        }

        getCodeTv.requestCodeWithKey(mobile, msg -> AppMsgUtils.showInfo(this, msg));
    }


    private void checkNickName() {
        // The dialog is skipped for consultants and until the city data has finished initializing.
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
            return;
        }
        if (!CityManager.getInstance().initialized) {
            return;
        }
        // "2" 表示已经修改过用户昵称
        if (!"2".equals(GlobalSPUtils.getString("ISUPDATENIKENAME"))
                && getSupportFragmentManager().findFragmentByTag("nick_name_set") == null) {
            // The fragment tag is checked first, so a resume does not stack a second dialog on one
            // already showing.
            NickNameSetDialogFgm.newInstance().show(getSupportFragmentManager(), "nick_name_set");
        }
    }

    private void modifyPassword() {
        String code = codeEt.getText().toString().trim();
        String pwdValue = pwdEt2.getText().toString().trim();
        String pwdValueAgain = pwdEt3.getText().toString().trim();

        // Checks run in order: code, new password, repeat, password format, then match. The first
        // failure shows its message and stops, so each tap shows at most one message.
        if (StringUtils.isBlank(code)) {
            AppMsgUtils.showInfo(this, "请输入验证码");
            return;
        }
        if (StringUtils.isBlank(pwdValue)) {
            AppMsgUtils.showInfo(this, "请输入新密码");
            return;
        }
        if (StringUtils.isBlank(pwdValueAgain)) {
            AppMsgUtils.showInfo(this, "请重复输入新密码");
            return;
        }
        // Only the first entry is tested for format; the equality check below holds the repeat to
        // the same value.
        if (!AppUtils.isValidPassword(pwdValue)) {
            AppMsgUtils.showInfo(this, "密码必须由6-12位数字加字母组成");
            return;
        }

        if (!pwdValue.equals(pwdValueAgain)) {
            AppMsgUtils.showInfo(this, "两次输入新密码不一致");
            return;
        }

        showLoading();
        ApiClient.getInstance().changePassword(code, pwdValue, mobile).subscribe(new ApiCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult model) {
                dismissLoading();

                AppMsgUtils.showInfo(UserModifyPwdActivity.this, "修改密码成功，请重新登录");
                // On success the session ends: the chat login ends, and the callback opens the login
                // screen so the user signs in with the new password.
                App.getInstance().logoutChat(new Runnable() {
                    @Override
                    public void run() {
                        // The login screen opens from inside the logout callback, so it starts
                        // only when logoutChat runs the runnable.
                        startActivity(new Intent(UserModifyPwdActivity.this, UserLoginActivity.class));
                    }
                });
            }

            @Override
            public void onError(ErrorHandler.ApiException exception) {
                dismissLoading();

                AppMsgUtils.showInfo(UserModifyPwdActivity.this, exception.message);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check allows for the bound field already being null when this runs.
        if (getCodeTv != null && !getCodeTv.isSendable()) {
            getCodeTv.cancelCountDown();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so returning to the screen can show the
        // dialog again while the stored flag is still not "2".
        checkNickName();
    }
}
