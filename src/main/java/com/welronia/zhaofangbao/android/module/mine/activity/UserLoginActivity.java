/*
 * Signs a user in with a phone number and either an SMS code or a password, or through QQ or
 * WeChat authorization via the Umeng SDK, and then stores the returned session and profile. Phone
 * logins go from submit to ApiClient.login; third-party logins go from qqLogin or wechatLogin
 * through umAuthListener to loginWithThirdParty, which may ask the user to pick between a
 * phone-linked account and the third-party account before loginByThirdId fetches the user. Most
 * successful paths end in onLoginSuccess, which writes preferences, starts the chat session, posts
 * refresh and optional live-jump events and finishes the activity. A third-party account with no
 * mobile number instead opens BindMobileActivity, and this screen closes when that activity
 * returns RESULT_OK. The isCodeLogin flag decides how the second input is labelled, filtered and
 * checked, and agreementChecked must be 1 before any login request is sent.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.ChatUtil;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.PushUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.DeviceIds;
import com.welronia.zhaofangbao.android.entry.UserProfile2;
import com.welronia.zhaofangbao.android.entry.UserInfo;
import com.welronia.zhaofangbao.android.module.home.dialog.BuildingNameConfirmDialog;
import com.welronia.zhaofangbao.android.webview.cookie.CookieHelper;
import com.welronia.zhaofangbao.android.widget.AccountFreezingDialogFgm;
import com.welronia.zhaofangbao.android.widget.CountDownButton;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.event.AppEvent;
import app.event.EventBusProvider;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppConstants;

import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class UserLoginActivity extends BaseTitleBarActivity {

	/**
	 * Holds 0 while the agreement box is unticked and 1 while it is ticked. Only onSelectRB flips
	 * it, and initData resets it to 0. qqLogin, wechatLogin and submit each stop with an alert
	 * while it is 0.
	 */
	private int agreementChecked = 0;

	/**
	 * Read from the "liveLogin" intent extra. When it is true, onLoginSuccess posts a live-jump
	 * event chosen by the "liveType" extra. launch never sets this extra, so screens opened
	 * through launch leave it false.
	 */
	private boolean isLiveLogin = false;

	@OnClick(R.id.user_login_agreement_tv)
	void agreenment() {
		// Opens the same agreement page as openUserAgreement, but without the fast-click gate.
		CommonWebViewActivity.startWebView((Context) this, "/userAgreement");
	}

	@OnClick(R.id.user_login_forget_password_tv)
	void clickForgetPassTV() {
		// Uses request code 1002, while the title-bar register button uses 1001. onActivityResult
		// here acts only on request code 0.
		UserSignUpActivity.start(this, 1002);
	}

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

	private static final String PASSWORD_PATTERN = "^[A-Za-z0-9]+$"; // 密码验证，字母和数字

	/**
	 * Passes "QQ" or "WX" as LOGIN_TYPE to start that third-party login as soon as initData runs.
	 * Null or any other value only shows the form.
	 */
	public static void launch(Activity activity, String loginType) {
		Intent intent = new Intent(activity, UserLoginActivity.class);
		intent.putExtra("LOGIN_TYPE", loginType);
		activity.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_user_login;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The right-hand title slot is the register button, and onClick sends its clicks to
		// UserSignUpActivity.
		setTitleBarText("", "", "注册", getResources().getDrawable(R.drawable.nav_close), null);

		String loginTpye = getIntent().getStringExtra("LOGIN_TYPE");
		isLiveLogin = getIntent().getBooleanExtra("liveLogin", false);
		agreementChecked = 0;
		// "QQ" leads to qqLogin and "WX" to wechatLogin. Both still pass through the agreement
		// check before any authorization starts.
		if(loginTpye != null){
			if ("QQ".equals(loginTpye)) {
				qqLogin();
			} else if ("WX".equals(loginTpye)) {
				wechatLogin();
			}
		}

	}

	/**
	 * Handles only the title bar. The left button hides the soft keyboard before finish, so the
	 * keyboard is not left up over the previous screen.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layout_titlebar_base_left:
				hideKeyboard();
				finish();
				break;
			case R.id.layout_titlebar_base_right:
				UserSignUpActivity.start(this, 1001);
				break;
		}
	}

	/**
	 * Shared by qqLogin and wechatLogin. On completion it maps the platform to a type string,
	 * saves the uid under "third_login_uid", and hands the avatar URL, uid and name to
	 * loginWithThirdParty. An error shows an info message, and a cancel does nothing.
	 */
	UMAuthListener umAuthListener = new UMAuthListener() {
		@Override
		public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
			String result = "";
			result += "uid:"+data.get("uid");
			result += "\nname:"+data.get("name");
			result += "\niconurl:"+data.get("iconurl");
			// Any platform other than WEIXIN is reported as "QQ", which matches the two values
			// initData accepts.
			String platformType = "QQ";
            if(platform == SHARE_MEDIA.WEIXIN){
            	platformType = "WX";
            }
			GlobalSPUtils.setString("third_login_uid",data.get("uid"));
			loginWithThirdParty(data.get("iconurl"), data.get("uid"), platformType, data.get("name"));
		}

		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
			AppMsgUtils.showInfo(UserLoginActivity.this, "申请授权失败");
		}

		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
		}

		@Override
		public void onStart(SHARE_MEDIA platform) {
		}
	};

	/**
	 * Set by qqLogin or wechatLogin before authorization starts. Later it labels the third-party
	 * choice in the account dialog inside loginWithThirdParty.
	 */
	private String loginTypeTitle;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding the result lets the Umeng SDK finish the authorization started by
		// getPlatformInfo and then call umAuthListener.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

		// Request code 0 is the BindMobileActivity launch in loginByThirdId. RESULT_OK from it
		// counts as a finished login and closes this screen.
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			// 登陆成功
			AppMsgUtils.showInfo(this, "登录成功");
			finish();
		}
	}

	@OnClick(R.id.user_login_qq_tx)
	void qqLogin() {
		if(agreementChecked==0){
			AppMsgUtils.showAlert(this, "请阅读并勾选协议！");
			return;
		}
		loginTypeTitle = "QQ登录";
		UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
	}

	@OnClick(R.id.user_login_weixin_tx)
	void wechatLogin() {
		if(agreementChecked==0){
			AppMsgUtils.showAlert(this, "请阅读并勾选协议！");
			return;
		}
		loginTypeTitle = "微信登录";
		UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
	}

	/**
	 * Sends the third-party identity to the server and gets back DeviceIds. A non-empty phone id
	 * means a phone account is also linked, so a dialog lets the user pick one. Otherwise it goes
	 * straight to loginByThirdId with the third-party id and status 1.
	 */
	public void loginWithThirdParty(String avatar, String thirdId, String type, String userName) {
		showLoading();
		ApiClient.getInstance().thirdPartyLogin(avatar, thirdId, type, userName)
				.subscribe(new ApiCallback<DeviceIds>() {
					@Override
					public void onFailure(ErrorHandler.ApiException e) {
						// Any exception thrown while dismissing the loading view or showing the
						// error is only printed, so a failure never crashes the callback.
						try {
							dismissLoading();
							// A message containing the freeze keyword opens
							// AccountFreezingDialogFgm with the full text. Any other message shows
							// as an alert. A null message shows nothing.
							if (e.message != null) {
								String errorMsg = e.message;
								if (errorMsg.contains("冻结")) {
									AccountFreezingDialogFgm dialogFgm = AccountFreezingDialogFgm.newInstance(errorMsg);
									dialogFgm.show(getSupportFragmentManager(), "accountFreezing");
								} else {
									AppMsgUtils.showAlert(UserLoginActivity.this, e.message);
								}
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}

					@Override
					public void onSuccess(DeviceIds deviceIds) {
						dismissLoading();
						if (!deviceIds.getPhoneId().isEmpty()) {
							BuildingNameConfirmDialog dialog = new BuildingNameConfirmDialog(activity, "请选择登录账号",
									loginTypeTitle, "手机登录");
							dialog.setCallback(new BuildingNameConfirmDialog.ConfirmListener() {
								@Override
								public void onConfirm(String radioId) {
									// Radio id "1" logs in with the phone-linked id and status 0,
									// which skips the mobile-binding check. Any other id uses the
									// third-party id with status 1.
									if (radioId.equals("1")) {
										loginByThirdId(deviceIds.getPhoneId(), 0);
									} else {
										loginByThirdId(deviceIds.getThirdId(), 1);
									}
								}
							});
							dialog.show();
						} else {
							loginByThirdId(deviceIds.getThirdId(), 1);
						}
					}
				});
	}
	
	@OnClick(R.id.user_login_submit)
	void submit() {
		final String phone = mPhoneET.getText().toString().trim();
		final String password = mPasswordET.getText().toString().trim();

		if (StringUtils.isEmpty(phone)) {
			AppMsgUtils.showAlert(this, "请输入手机号");
			return;
		}

		if (StringUtils.isEmpty(password)) {
			if (isCodeLogin) {
				AppMsgUtils.showAlert(this, "请输入验证码");
			} else {
				AppMsgUtils.showAlert(this, "请输入密码");
			}
			return;
		}

		// This pattern check also runs in code mode. A code such as "123456" passes, while "12 34"
		// fails because trim removes only outer spaces.
		if (!password.matches(PASSWORD_PATTERN)) {
			AppMsgUtils.showAlert(this, "密码由字母和数字组成!");
			return;
		}
		if(agreementChecked==0){
			AppMsgUtils.showAlert(this, "请阅读并勾选协议！");
			return;
		}
		showLoading();

		ApiClient.getInstance().login(phone, password, isCodeLogin).subscribe(new ApiCallback<UserInfo>() {

			@Override
			public void onFailure(ErrorHandler.ApiException e) {
				try {
					dismissLoading();
					if (e.message != null) {
						String errorMsg = e.message;
						if (errorMsg.contains("冻结")) {
							AccountFreezingDialogFgm dialogFgm = AccountFreezingDialogFgm.newInstance(errorMsg);
							dialogFgm.show(getSupportFragmentManager(), "accountFreezing");
						} else {
							AppMsgUtils.showAlert(UserLoginActivity.this, e.message);
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

			@Override
			public void onSuccess(UserInfo userInfo) {
				dismissLoading();
				if (!isCodeLogin) {
					// 不保存明文密码，清掉此前存下的
					GlobalSPUtils.setString("field_user_password", "");
				}
				//设置别名
				PushUtils.setPushAliasDelayed(UserLoginActivity.this,1001,userInfo.getId());
				// If the returned sessionId is empty, onLoginSuccess does nothing, so the screen
				// stays open with loading already dismissed.
				onLoginSuccess(userInfo);
			}
		});
	}

	/**
	 * Status 0 logs the fetched user in directly. Status 1 first needs a mobile number. If it is
	 * null or empty, BindMobileActivity opens with this thirdId under request code 0, and
	 * completion is then handled in onActivityResult.
	 */
	public void loginByThirdId(String thirdId, int status) {
		ApiClient.getInstance().getUserByThirdId(thirdId).subscribe(new ApiCallback<UserInfo>() {

			@Override
			public void onFailure(ErrorHandler.ApiException e) {
				try {
					Logger.logInfo("-=-,setLoginIn--onError:" + e.message);
					if (e.message != null) {
						String errorMsg = e.message;
						if (errorMsg.contains("冻结")) {
							AccountFreezingDialogFgm dialogFgm = AccountFreezingDialogFgm.newInstance(errorMsg);
							dialogFgm.show(getSupportFragmentManager(), "accountFreezing");
						} else {
							AppMsgUtils.showAlert(UserLoginActivity.this, e.message);
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

			@Override
			public void onSuccess(UserInfo userInfo) {
				if (status == 0) {
					PushUtils.setPushAliasDelayed(UserLoginActivity.this,1001,userInfo.getId());
					onLoginSuccess(userInfo);
				} else {
					if (userInfo.getMobile() == null || userInfo.getMobile().equals("")) {
						Intent intent = new Intent(activity, BindMobileActivity.class);
						intent.putExtra("thirdId", thirdId);
						startActivityForResult(intent, 0);
					} else {
						PushUtils.setPushAliasDelayed(UserLoginActivity.this,1001,userInfo.getId());
						onLoginSuccess(userInfo);
					}
				}
			}
		});
	}

	/**
	 * Runs only when userInfo is non-null and has a sessionId; otherwise it returns without
	 * finishing. The preference writes come first, because the cookie step and the consultant
	 * lookup read values back from GlobalSPUtils.
	 */
	public void onLoginSuccess(UserInfo userInfo) {

		if (userInfo != null && !TextUtils.isEmpty(userInfo.getSessionId())) {
			GlobalSPUtils.setString("user_id", "" + userInfo.getId());
			GlobalSPUtils.setString("sessionId", userInfo.getSessionId());
			GlobalSPUtils.setString("headImg", userInfo.getHeadImg());
			GlobalSPUtils.setString("name", userInfo.getName());
			GlobalSPUtils.setString("XINFASTATE", userInfo.getXinFaState());
			GlobalSPUtils.setString("USERTYPE", userInfo.getUserType());
			GlobalSPUtils.setString("CHATID", userInfo.getWeblMAccount());
			GlobalSPUtils.setString("TOKEN", userInfo.getToken());
			GlobalSPUtils.setString("ISUPDATENIKENAME", userInfo.getIsUpdateNickName());
			GlobalSPUtils.setString("field_user_content", userInfo.getIntroduce());
			GlobalSPUtils.setString("analyseName", userInfo.getAnalyseName());
			GlobalSPUtils.setString("analystHead", userInfo.getAnalystHead());
			GlobalSPUtils.setString("customerServiceStatus", userInfo.getStatus());
			GlobalSPUtils.setString("nickNameValidity", userInfo.getNickNameValidity());

			GlobalSPUtils.setUserInfo(userInfo);
			ChatUtil.startChatSession(userInfo.getSessionId());

			CityManager.getInstance().initialized = true;
			// 反馈登录成功消息
			AppMsgUtils.showInfo(this, "登录成功");

			// REFRESH_USER_LOGIN is posted only when saveUserInfo returns true, while REFRESH is
			// always posted.
			if (GlobalSPUtils.saveUserInfo(userInfo))
				EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, true));

			EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH, null));

			// The cookie value is read back from preferences, so it relies on the "sessionId"
			// write above.
			CookieHelper.setCookie(AppConstants.H5_BASE_URL + "/pay/groupBuy/groupBuyList",
					"sessionId=" + GlobalSPUtils.getString("sessionId"));
			// Maps liveType to an event. 10 posts LIVE_JUMP, 15 to 19 post the matching
			// JUMP_LIVE_DETAIL event, and 20 posts SMALL_LIVE_JUMP. Any value above 20 posts
			// nothing. Any other value below 15 posts LIVE_DETAIL_JUMP, including a missing extra,
			// which reads as 0. For example, 12 gives LIVE_DETAIL_JUMP and 21 gives no event.
			if (isLiveLogin) {
				if (getIntent().getIntExtra("liveType", 0) == 10) {
					EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.LIVE_JUMP, true));
				} else if (getIntent().getIntExtra("liveType", 0) >= 15) {
					switch (getIntent().getIntExtra("liveType", 0)) {
					case 15:
						EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.JUMP_LIVE_DETAIL_15, true));
						break;
					case 16:
						EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.JUMP_LIVE_DETAIL_16, true));
						break;
					case 17:
						EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.JUMP_LIVE_DETAIL_17, true));
						break;
					case 18:
						EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.JUMP_LIVE_DETAIL_18, true));
						break;
					case 19:
						EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.JUMP_LIVE_DETAIL_19, true));
						break;
					case 20:
						EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.SMALL_LIVE_JUMP, true));
						break;
					}
				} else {
					EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.LIVE_DETAIL_JUMP, true));
				}

			}
			// Consultant users get an extra profile fetch. It uses the id stored by setUserInfo
			// above, and a failure is only printed.
			if ("consultant".equals(userInfo.getUserType())) {
				ApiClient.getInstance().getConsultantDetail("" + GlobalSPUtils.getUserInfo().getId())
						.subscribe(new ApiCallback<UserProfile2>() {
							@Override
							public void onSuccess(UserProfile2 userProfile2) {
								GlobalSPUtils.setString("WECHAT", userProfile2.getWechat());
								GlobalSPUtils.setString("BUILDING_ID", "" + userProfile2.getBuildingId());
								GlobalSPUtils.setString("BUILDING_NAME", userProfile2.getBuildingName());
							}

							@Override
							public void onFailure(ErrorHandler.ApiException e) {
								e.printStackTrace();
							}
						});
			}

			// Runs without waiting for the consultant request. That request's callback only writes
			// preferences.
			finish();

		}
	}

	@BindView(R.id.user_login_switch)
	ImageView userLonigSwitch;

	@BindView(R.id.user_switch_text)
	TextView userSwitchText;

	@BindView(R.id.is_selected_rb)
	RadioButton is_selected_rb;

	@BindView(R.id.tv_to_agreement)
	TextView tv_to_agreement;

	/**
	 * Starts in code mode. Only onViewClicked flips it. submit reads it to choose its alert text,
	 * passes it to login, and clears the saved password after a successful password login.
	 */
	private boolean isCodeLogin = true; // 是否是验证码登录

	/**
	 * Toggles between the two modes. Password mode allows 16 characters of masked text, shows
	 * forgot-password and hides get-code. Code mode allows 6 digits and reverses both views.
	 * setFilters replaces the whole filter array, so only the length limit applies.
	 */
	@OnClick(R.id.user_login_switch)
	public void onViewClicked() {
		if (isCodeLogin) { // 切换到密码登录
			userLonigSwitch.setBackgroundResource(R.drawable.logoin_btn_mobile);
			userSwitchText.setText("账号密码登录");
			mPasswordET.setHint("请输入密码");
			InputFilter[] filters = { new InputFilter.LengthFilter(16) };
			mPasswordET.setFilters(filters);
			mPasswordET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			mForgetPassTV.setVisibility(View.VISIBLE);
			mGetCodeTV.setVisibility(View.GONE);
			isCodeLogin = false;
		} else { // 切换到验证码登录
			userLonigSwitch.setBackgroundResource(R.drawable.logoin_btn_password);
			userSwitchText.setText("手机快捷登录");
			mPasswordET.setHint("请输入验证码");
			InputFilter[] filters = { new InputFilter.LengthFilter(6) };
			mPasswordET.setFilters(filters);
			mPasswordET.setInputType(InputType.TYPE_CLASS_NUMBER);
			mForgetPassTV.setVisibility(View.GONE);
			mGetCodeTV.setVisibility(View.VISIBLE);
			isCodeLogin = true;
		}

	}

	@OnClick(R.id.user_login_getcode_tv)
	void clickGetCodeTV() {
		final String phone = mPhoneET.getText().toString().trim();
		if (StringUtils.isEmpty(phone)) {
			AppMsgUtils.showAlert(this, "请输入手机号");
			return;
		}

		if (!AppUtils.isPhoneNumber(phone)) {
			AppMsgUtils.showAlert(this, "请输入正确的手机号");
			return;
		}

		if (mGetCodeTV.isSendable()) {

			mGetCodeTV.requestCodeWithKey(phone, new CountDownButton.MessageCallback() {
				@Override
				public void onMessage(String message) {
					AppMsgUtils.showInfo(UserLoginActivity.this, message);
				}
			});
		}

	}

	/* 同意协议 */
	@OnClick(R.id.is_selected_rb)
	public void onSelectRB(View view) {
		// Uses the selected state rather than checked, so the drawable follows agreementChecked on
		// every click.
		if (agreementChecked == 1) {
			is_selected_rb.setSelected(false);
			agreementChecked = 0;
		} else {
			is_selected_rb.setSelected(true);
			agreementChecked = 1;
		}
	}

	/* 普通用户协议 */
	@OnClick(R.id.tv_to_agreement)
	public void toAgreement(View v) {
		// Opens the agreement only when ClickUtils.isFastClick() returns true.
		if (ClickUtils.isFastClick())
			openUserAgreement();
	}

	private void openUserAgreement() {
		CommonWebViewActivity.startWebView((Context) this, "/userAgreement");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the countdown only while one is running (not sendable). The null check covers a
		// button field that was never bound or has already been cleared.
		if (mGetCodeTV != null && !mGetCodeTV.isSendable()) {
			mGetCodeTV.cancelCountDown();
		}
	}

	/**
	 * Uses the decor view's token, so the keyboard hides whichever field has focus. Nothing
	 * happens if the decor view does not exist yet.
	 */
	@Override
	protected void hideKeyboard() {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View focusView = getWindow().peekDecorView();
		if (focusView != null) {
			inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
		}
	}
}
