/*
 * Lets the user bind a phone number to the account. getCheckCode checks the number and asks the
 * CountDownButton to request a verification code. submit checks both inputs, then sends the
 * mobile, the code and the launching intent's "thirdId" extra to ApiClient.bindMobile. When the
 * reply carries a session id, the session fields and user info are stored in GlobalSPUtils, a chat
 * session is started, refresh events are posted, and the activity finishes with RESULT_OK. Errors
 * end in either a freeze dialog or an alert. onDestroy hides the keyboard and cancels a countdown
 * that is still running.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.ChatUtil;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.UserInfo;
import com.welronia.zhaofangbao.android.widget.AccountFreezingDialogFgm;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

@SuppressLint("NonConstantResourceId")
public class BindMobileActivity extends BaseActivity {
    /**
     * The three view fields are package-private so BindMobileActivity_ViewBinding can assign them
     * by id and set them back to null in unbind.
     */
    @BindView(R.id.user_bind_mobile_et)
    EditText mobileET;
    @BindView(R.id.user_bind_mobile_code_et)
    EditText codeET;
    @BindView(R.id.user_bind_mobile_get_code_tv)
    CountDownButton getCodeTV;


    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id the binding class looks up, because its required
        // lookups throw if one is missing.
        return R.layout.activity_bind_mobiel;
    }


    @OnClick(R.id.user_bind_mobile_back)
    void close(){
        finish();
    }

    @OnClick(R.id.user_bind_mobile_get_code_tv)
    void getCheckCode() {
        final String mobile = mobileET.getText().toString().trim();
        // The empty check comes first, so an empty field reports "请输入手机号" and not the format
        // error.
        if (StringUtils.isEmpty(mobile)) {
            AppMsgUtils.showAlert(this, "请输入手机号");
            return;
        } else if (!AppUtils.isPhoneNumber(mobile)) {
            AppMsgUtils.showAlert(this, "请输入正确的手机号");
            return;
        }
        // isSendable gates the request; when it is false the tap sends nothing and shows no
        // message.
        if (getCodeTV.isSendable()) {
                // The phone number is passed as the request key, and the message the button hands
                // back is shown as an info notice.
                getCodeTV.requestCodeWithKey(mobile, msg -> AppMsgUtils.showInfo(this, msg));

        }
    }

    @Override
    protected void hideKeyboard() {
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, so there may be no
        // window token to pass.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.hideKeyboard();
        // The null check covers the field being cleared by the binding's unbind. cancelCountDown
        // runs only while the button is not sendable.
        if (getCodeTV != null && !getCodeTV.isSendable()) {
            getCodeTV.cancelCountDown();
        }
    }
    
    
    @OnClick(R.id.user_bind_mobile_submit_btn)
    void submit(){
        String mobile = mobileET.getText().toString().trim();
        String code = codeET.getText().toString().trim();
        // Checks run in the order empty phone, empty code, phone format. For example, a malformed
        // phone with an empty code reports "请输入验证码" first.
        if (StringUtils.isEmpty(mobile)) {
            AppMsgUtils.showAlert(this, "请输入手机号");
            return;
        } else if (StringUtils.isEmpty(code)) {
            AppMsgUtils.showAlert(this, "请输入验证码");
            return;
        } else if (!AppUtils.isPhoneNumber(mobile)) {
            AppMsgUtils.showAlert(this, "请输入正确的手机号");
            return;
        }
        // Each of the two callbacks below calls dismissLoading, so the loading state ends on
        // success and on error.
        showLoading();
        // The "thirdId" extra is passed as it is; it is null if the launching intent did not
        // include it.
        ApiClient.getInstance().bindMobile(mobile,code,getIntent().getStringExtra("thirdId")).subscribe(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                dismissLoading();
                // The cached user's mobile is updated before the session-id check, so this runs on
                // every successful reply.
                GlobalSPUtils.getUserInfo().setMobile(mobile);
                AppMsgUtils.showInfo(BindMobileActivity.this,"绑定成功");
                // If the reply has no session id, only the success message appears: the screen
                // stays open and no result is set.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getSessionId())) {
                    GlobalSPUtils.setString("sessionId", userInfo.getSessionId());
                    GlobalSPUtils.setString("XINFASTATE",userInfo.getXinFaState());
                    GlobalSPUtils.setString("USERTYPE",userInfo.getUserType());
                    GlobalSPUtils.setString("CHATID", userInfo.getWeblMAccount());
                    GlobalSPUtils.setString("ISUPDATENIKENAME", userInfo.getIsUpdateNickName());
                    GlobalSPUtils.setUserInfo(userInfo);

                    ChatUtil.startChatSession(userInfo.getSessionId());
                    // The login-refresh event is posted only when saveUserInfo reports success.
                    // The general REFRESH event below is posted either way.
                    if(GlobalSPUtils.saveUserInfo(userInfo)) {
                        // 发送 登录成功 事件
                        EventBusProvider.getEventBus().post(
                                new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, Boolean.TRUE));
                    }
                    EventBusProvider.getEventBus().post(
                            new AppEvent(AppEvent.EventType.REFRESH, null));
                    CityManager.getInstance().initialized = true;
                    Intent intent = new Intent();
                    // An empty intent with RESULT_OK tells the caller that the binding succeeded.
                    setResult(RESULT_OK, intent);
                    finish();
                    hideKeyboard();
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException error) {
                // Any exception thrown while dismissing the loading state or showing feedback is
                // caught and printed here, so it does not escape the callback.
                try {
                    dismissLoading();
                    // With a null message, nothing is shown beyond dismissing the loading state.
                    if(error.message != null){
                        String message = error.message;
                        // A message containing "冻结" opens AccountFreezingDialogFgm with the
                        // message, under the tag "accountFreezing". Any other message is shown as
                        // an alert.
                        if(message.contains("冻结")){
                            AccountFreezingDialogFgm dialogFgm = AccountFreezingDialogFgm.newInstance(message);
                            dialogFgm.show(getSupportFragmentManager(), "accountFreezing");
                        } else {
                            AppMsgUtils.showAlert(BindMobileActivity.this,error.message);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
