/*
 * Drives the login screen: phone login with either an SMS code or a password, plus QQ and WeChat
 * login through UMShareAPI authorization. The smsLoginMode flag is the shared state here.
 * onViewClicked flips it and reconfigures the second input field, and submit uses it both to pick
 * prompts and as an argument to the login call. The phone path and the third-party path both end
 * in onLoginSuccess. That method stores the session, posts refresh events, and either opens
 * MainActivity or, for a third-party account with no mobile, opens BindMobileActivity and waits
 * for its result in onActivityResult.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import app.event.AppEvent;
import app.event.AppEvent.EventType;
import app.event.EventBusProvider;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import app.prefs.CityManager;
import com.welronia.common.session.UserManager;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.ChatLoginUtils;
import com.welronia.common.utils.LogUtils;
import com.welronia.common.utils.PushUtils;
import com.welronia.common.utils.PhoneUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.UserInfo;
import com.welronia.zhaofangbao.android.widget.CountDownButton;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UserLoginActivity extends BaseTitleBarActivity {

    @BindView(R.id.user_login_phone_et)
    EditText mPhoneET;
    @BindView(R.id.user_login_password_et)
    EditText mPasswordET;
    @BindView(R.id.user_login_qq_tx)
    TextView mQQLoginTV;
    @BindView(R.id.user_login_weixin_tx)
    TextView mWeChatLoginTV;
    @BindView(R.id.user_login_getcode_tv)
    CountDownButton mGetCodeTV;
    @BindView(R.id.user_login_forget_password_tv)
    TextView mForgetPassTV;
    @BindView(R.id.user_login_switch)
    ImageView userLonigSwitch;
    @BindView(R.id.user_switch_text)
    TextView userSwitchText;

    // true: SMS code login, false: account password login
    private boolean smsLoginMode = true;

    /**
     * Matches one or more ASCII letters or digits and nothing else, so "abc123" passes while
     * "abc_12" or "abc 12" fail; submit applies it in both modes, where a numeric SMS code such as
     * "482913" also passes.
     */
    private static final String ALPHANUMERIC_PATTERN = "^[A-Za-z0-9]+$";

    @Override
    public void initView(Bundle savedInstanceState) {

        initTitleBar("", "", "注册", getResources().getDrawable(R.drawable.nav_close), null);

        // Lets a caller of start open this screen and begin QQ ("QQ") or WeChat ("WX")
        // authorization at once; null or any other value leaves the screen waiting for input.
        String LOGIN_TYPE = getIntent().getStringExtra("LOGIN_TYPE");
        if (LOGIN_TYPE != null) {
            if ("QQ".equals(LOGIN_TYPE)) {
                qqLogin();
            } else if ("WX".equals(LOGIN_TYPE)) {
                wechatLogin();
            }
        }
    }

    public static void start(Activity activity, String LOGIN_TYPE) {
        Intent intent = new Intent(activity, UserLoginActivity.class);
        intent.putExtra("LOGIN_TYPE", LOGIN_TYPE);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_user_login;
    }

    /**
     * Checks stop at the first failure, each with a toast: phone non-empty, second field
     * non-empty, second field alphanumeric. Only after all three pass does it show loading and
     * call login with the current mode. Unlike clickGetCodeTV, the phone format is not checked
     * here.
     */
    @OnClick(R.id.user_login_submit)
    void submit() {
        final String phone = mPhoneET.getText().toString().trim();
        final String password = mPasswordET.getText().toString().trim();

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showMessage(this, "请输入手机号");
            return;
        }

        if (StringUtils.isEmpty(password)) {
            if (smsLoginMode) {
                ToastUtils.showMessage(this, "请输入验证码");
            } else {
                ToastUtils.showMessage(this, "请输入密码");
            }
            return;
        }

        if (!password.matches(ALPHANUMERIC_PATTERN)) {
            ToastUtils.showMessage(this, "密码由字母和数字组成!");
            return;
        }


        showLoading();
        ApiClient.getInstance()
                .login(phone, password, smsLoginMode)
                .subscribe(new ResponseCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo result) {
                        dismissLoading();
                        if (!smsLoginMode) {
                            // 不保存明文密码，清掉此前存下的
                            UserManager.save("field_user_password", "");
                        }
                        // The push alias is set from the returned user id before onLoginSuccess
                        // runs; the 0 passed there marks a phone login.
                        PushUtils.setPushAliasDelayed(UserLoginActivity.this, 1001, result.getId());
                        onLoginSuccess(result, 0);
                    }

                    @Override
                    public void onError(ApiError error) {
                        dismissLoading();
                        ToastUtils.showMessage(UserLoginActivity.this, error.message);
                    }
                });
    }

    /**
     * Rewrites the same EditText for the other mode. Password mode allows up to 16 characters as
     * masked text and shows the forgot-password link. SMS mode allows up to 6 characters on a
     * numeric keyboard and shows the get-code button. The flag is set last, so the branch taken is
     * chosen by the mode being left.
     */
    @OnClick(R.id.user_login_switch)
    public void onViewClicked() {
        if (smsLoginMode) {
            userLonigSwitch.setBackgroundResource(R.drawable.logoin_btn_mobile);
            userSwitchText.setText("账号密码登录");
            mPasswordET.setHint("请输入密码");
            InputFilter[] filters = {new InputFilter.LengthFilter(16)};
            mPasswordET.setFilters(filters);
            mPasswordET.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
            mForgetPassTV.setVisibility(View.VISIBLE);
            mGetCodeTV.setVisibility(View.GONE);
            smsLoginMode = false;
        } else {
            userLonigSwitch.setBackgroundResource(R.drawable.logoin_btn_password);
            userSwitchText.setText("手机快捷登录");
            mPasswordET.setHint("请输入验证码");
            InputFilter[] filters = {new InputFilter.LengthFilter(6)};
            mPasswordET.setFilters(filters);
            mPasswordET.setInputType(InputType.TYPE_CLASS_NUMBER);
            mForgetPassTV.setVisibility(View.GONE);
            mGetCodeTV.setVisibility(View.VISIBLE);
            smsLoginMode = true;
        }

    }

    /**
     * Unlike submit, this also checks the phone format with PhoneUtils before any code is
     * requested.
     */
    @OnClick(R.id.user_login_getcode_tv)
    void clickGetCodeTV() {
        final String phone = mPhoneET.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showMessage(this, "请输入手机号");
            return;
        }

        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.showMessage(this, "请输入正确的手机号");
            return;
        }


        // A press while a countdown is running is ignored; CountDownButton.start gets the phone
        // and reports messages back through onMessage, shown as toasts.
        if (mGetCodeTV.isIdle()) {
            mGetCodeTV.start(phone, new CountDownButton.CountDownCallback() {
                @Override
                public void onMessage(String msg) {
                    ToastUtils.show(UserLoginActivity.this, msg);
                }
            });
        }
    }

    @OnClick(R.id.user_login_forget_password_tv)
    void clickForgetPassTV() {
        UserSignUpActivity.start(this, 1002);
    }

    /**
     * Both social buttons, and initView's LOGIN_TYPE shortcut, request the platform's user info
     * with the shared umAuthListener, which receives the result asynchronously.
     */
    @OnClick(R.id.user_login_weixin_tx)
    void wechatLogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    @OnClick(R.id.user_login_qq_tx)
    void qqLogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
    }

    @OnClick(R.id.user_login_agreement_tv)
    void agreenment() {
        CommonWebViewActivity.start(UserLoginActivity.this, "/agreement");
    }

    /**
     * Shared by QQ and WeChat. onComplete turns the returned map into a thirdPartyLogin call and
     * onError shows a toast. onStart and onCancel do nothing, so a cancelled authorization leaves
     * the screen as it was.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {

            LogUtils.e("uid:" + map.get("uid")
                    + "\n" + "name:" + map.get("name")
                    + "\n" + "iconurl:" + map.get("iconurl"));

            String loginType = (platform == SHARE_MEDIA.WEIXIN) ? "WX" : "QQ";

            // Stored before the server call, so the uid stays saved even if thirdPartyLogin then
            // fails.
            UserManager.save("third_login_uid", map.get("uid"));

            thirdPartyLogin(map.get("iconurl"), map.get("uid"), loginType, map.get("name"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
            ToastUtils.show(UserLoginActivity.this, "申请授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };


    /**
     * Same loading and error handling as submit, but passes login type 1 so onLoginSuccess checks
     * for a bound mobile number.
     */
    public void thirdPartyLogin(String iconUrl, String uid, String loginType, String userName) {
        showLoading();
        ApiClient.getInstance().thirdPartyLogin(iconUrl, uid, loginType, userName)
                .subscribe(new ResponseCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo bean) {
                        dismissLoading();
                        LogUtils.e("登录结果:" + bean.toString());
                        PushUtils.setPushAliasDelayed(UserLoginActivity.this, 1001, bean.getId());
                        onLoginSuccess(bean, 1);
                    }

                    @Override
                    public void onError(ApiError error) {
                        dismissLoading();
                        ToastUtils.show(UserLoginActivity.this, error.message);
                    }
                });
    }

    /**
     * The left title bar icon closes the screen; the right action opens UserSignUpActivity with
     * 1001, while the forgot-password link passes 1002.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                finish();

                break;
            case R.id.layout_titlebar_base_right:
                UserSignUpActivity.start(this, 1001);
                break;
            default:
                break;
        }
    }


    /**
     * LoginType is 0 from submit and 1 from thirdPartyLogin. A null bean or an empty session id
     * returns silently, leaving the user on this screen with loading already dismissed.
     */
    public void onLoginSuccess(UserInfo bean, int LoginType) {

        LogUtils.log("UserBean---" + (bean != null ? bean.getId() : null));
        if (bean == null || TextUtils.isEmpty(bean.getSessionId())) {
            return;
        }

        // The session id is stored and passed to ChatLoginUtils before saveUser.
        // REFRESH_USER_LOGIN is posted only when saveUser returns true, while REFRESH is posted
        // every time.
        UserManager.save("sessionId", bean.getSessionId());
        UserManager.save("XINFASTATE", bean.getXinFaState());
        ChatLoginUtils.login(bean.getSessionId());
        if (UserManager.saveUser(bean)) {
            EventBusProvider.getEventBus().post(new AppEvent(EventType.REFRESH_USER_LOGIN, true));
        }
        LogUtils.e(bean.toString());

        EventBusProvider.getEventBus().post(new AppEvent(EventType.REFRESH, null));
        CityManager.getInstance().initialized = true;

        // Example: a QQ login whose mobile is null or "" opens BindMobileActivity with request
        // code 0 and stays open. A phone login, or a third-party account with a mobile, goes
        // straight to MainActivity.
        if (LoginType == 1 && (bean.getMobile() == null || bean.getMobile().equals(""))) {
            startActivityForResult(new Intent(context, BindMobileActivity.class), 0);
        } else {
            ToastUtils.show(this, "登录成功");
            MainActivity.startAndFinish(this);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so the QQ or WeChat authorization started by getPlatformInfo
        // can reach umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the BindMobileActivity launch in onLoginSuccess. Result code 0 is the
        // platform value of RESULT_CANCELED, which is also what an activity returns when it
        // finishes without calling setResult.
        if (requestCode == 0 && resultCode == 0) {
            ToastUtils.show(this, "登录成功");
            MainActivity.startAndFinish(this);
            finish();
        }
    }

    /**
     * Stops a countdown still running when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGetCodeTV != null) {
            if (!mGetCodeTV.isIdle()) {
                mGetCodeTV.cancel();
            }
        }
    }
}
