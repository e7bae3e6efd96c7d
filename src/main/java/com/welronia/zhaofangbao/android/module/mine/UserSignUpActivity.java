/*
 * One screen serves registration, forgotten password and password reset, chosen by the PAGE_TYPE
 * extra that start puts in and initView reads. submit trims and validates the phone, code and
 * password, then calls the ApiClient endpoint for the current type and finishes on success.
 * getCheckCode validates the phone and starts the CountDownButton, which receives the phone
 * number. onDestroy cancels a countdown that is still running.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import app.event.AppEvent;
import app.event.EventBusProvider;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.session.UserManager;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.PhoneUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.ApplyResult;
import com.welronia.zhaofangbao.android.entry.UserInfo;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * user sign up page
 */

public class UserSignUpActivity extends BaseTitleBarActivity {
	/**
	 * Values for the PAGE_TYPE extra; any other value keeps the register title and passes
	 * validation in submit, but no branch sends a request.
	 */
	public static final int    TYPE_REGISTER   = 1001;
	public static final int    TYPE_FORGET_PWD = 1002;
	public static final int    TYPE_RESET_PWD  = 1003;
	/**
	 * One or more ASCII letters or digits: "abc1234" matches, while "abc 1234" or "abc_1234" do
	 * not, since trim removes only leading and trailing spaces.
	 */
	private static final String PASSWORD_PATTERN = "^[A-Za-z0-9]+$";
	@BindView(R.id.user_signup_phone_et)
	EditText      userSignupPhoneEt;
	@BindView(R.id.user_signup_getcode_tv)
	CountDownButton userSignupGetcodeTv;
	@BindView(R.id.user_signup_code_et)
	EditText      userSignupCodeEt;
	@BindView(R.id.user_signup_password_et)
	EditText      userSignupPasswordEt;
	@BindView(R.id.user_signup_submit_btn)
	Button        userSignupSubmitBtn;
	@BindView(R.id.user_signup_delegate_tv)
	TextView      userSignupDelegateTv;
	/**
	 * Set from the intent in initView and compared against the TYPE_ constants in updateTitle and
	 * submit.
	 */
	public int pageType;

	public static void start(Context context, int pageType) {
		Intent intent = new Intent(context, UserSignUpActivity.class);
		intent.putExtra("PAGE_TYPE", pageType);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_user_sign_up;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setTitleBarText("", "注册", "", getResources().getDrawable(R.drawable.nav_back), null);
		// A missing extra defaults to TYPE_REGISTER.
		pageType = getIntent().getIntExtra("PAGE_TYPE", TYPE_REGISTER);
		// The agreement link is handled in onClick; submit and get-code clicks come from the
		// generated binding instead.
		userSignupDelegateTv.setOnClickListener(this);
		updateTitle();
	}

	/**
	 * Register keeps the title set in initView; only the two password types change the title, the
	 * button text and hide the agreement link.
	 */
	private void updateTitle() {
		if (pageType == TYPE_FORGET_PWD) {
			setTitleBarText("", "忘记密码", "", getResources().getDrawable(R.drawable.nav_back), null);
			userSignupSubmitBtn.setText("重置密码");
			userSignupDelegateTv.setVisibility(View.GONE);
		} else if (pageType == TYPE_RESET_PWD) {
			setTitleBarText("", "重置密码", "", getResources().getDrawable(R.drawable.nav_back), null);
			userSignupSubmitBtn.setText("重置");
			userSignupDelegateTv.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.user_signup_submit_btn)
	void submit() {
		String phone = userSignupPhoneEt.getText().toString().trim();
		String code = userSignupCodeEt.getText().toString().trim();
		final String password = userSignupPasswordEt.getText().toString().trim();
		// Checks run in order and the first failure shows a toast and returns, so only one message
		// appears per tap.
		if (StringUtils.isEmpty(phone)) {
			ToastUtils.showShort(UserSignUpActivity.this, "请输入手机号");
			return;
		} else if (!PhoneUtils.isPhone(phone)) {
			ToastUtils.showShort(UserSignUpActivity.this, "请输入正确的手机号");
			return;
		} else if (StringUtils.isEmpty(code)) {
			ToastUtils.showShort(UserSignUpActivity.this, "请输入验证码");
			return;
		} else if (StringUtils.isEmpty(password)) {
			ToastUtils.showShort(UserSignUpActivity.this, "请输入密码");
			return;
		}
		else if (StringUtils.isEmpty(password)) {
			ToastUtils.showShort(UserSignUpActivity.this, "请输入密码");
			return;
		}else if (password.trim().length()<7){
			ToastUtils.showShort(UserSignUpActivity.this, "密码长度过短!");
			return;
		}
					else if (!password.matches(PASSWORD_PATTERN)){
			ToastUtils.showShort(UserSignUpActivity.this, "密码由字母和数字组成!");
			return;
		}
		if (pageType == TYPE_REGISTER){
			showLoading();
			// Success only shows a toast and closes the page; the returned UserInfo is not used.
			ApiClient.getInstance().register(phone, code, password).subscribe(new ResponseCallback<UserInfo>() {
				@Override
				public void onSuccess(UserInfo userBean) {
					hideLoading();
					ToastUtils.showLong(UserSignUpActivity.this, "注册成功!");
					finish();
				}

				@Override
				public void onFailure(ApiErrors.ApiError error) {
					hideLoading();
					ToastUtils.showLong(UserSignUpActivity.this, error.message);
				}
			});
		} else if (pageType == TYPE_FORGET_PWD) {
			showLoading();
			// This call sets its own schedulers: work on the io scheduler, callbacks on the main
			// thread where they touch views.
			ApiClient.getInstance().findPassword(phone, code, password)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new ResponseCallback<ApplyResult>() {
						@Override
						public void onSuccess(ApplyResult object) {
							hideLoading();
							// 不保存明文密码，清掉此前存下的
							UserManager.put("field_user_password", "");
							ToastUtils.showLong(UserSignUpActivity.this, "密码重置成功");
							finish();
						}

						@Override
						public void onFailure(ApiErrors.ApiError error) {
							hideLoading();
							ToastUtils.showLong(UserSignUpActivity.this, error.message);
						}
					});
		} else if (pageType == TYPE_RESET_PWD) {
			showLoading();
			// Arguments go in as code, password, phone, unlike the other two endpoints, which take
			// phone first.
			ApiClient.getInstance().resetPassword(code, password, phone).subscribe(new ResponseCallback<ApplyResult>() {
				@Override
				public void onSuccess(ApplyResult object) {
					hideLoading();
					// The success handling runs as a Runnable given to App.post rather than
					// directly in the callback.
					App.getInstance().post(new Runnable() {
						@Override
						public void run() {
							ToastUtils.showLong(context, "密码重置成功,请重新登录");
							// Posts a logged-out login refresh and a general REFRESH, so other
							// screens drop the old session after the reset.
							EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_USER_LOGIN, false));
							EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH, null));
							Intent intent = new Intent(context, UserCenterActivity.class);
							// The result code is TYPE_RESET_PWD (1003), not RESULT_OK, so the
							// caller can tell a reset happened; the intent only names
							// UserCenterActivity and carries no extras.
							setResult(TYPE_RESET_PWD, intent);
							finish();
						}
					});
				}

				@Override
				public void onFailure(ApiErrors.ApiError error) {
					hideLoading();
					ToastUtils.showLong(context, error.message);
				}
			});
		}

	}

	@OnClick(R.id.user_signup_getcode_tv)
	void getCheckCode() {
		// Same phone checks as submit, so a code is never requested for an empty or malformed
		// number.
		String phone = userSignupPhoneEt.getText().toString().trim();
		if (StringUtils.isEmpty(phone)) {
			ToastUtils.showShort(UserSignUpActivity.this, "请输入手机号");
			return;
		} else if (!PhoneUtils.isPhone(phone)) {
			ToastUtils.showShort(UserSignUpActivity.this, "请输入正确的手机号");
			return;
		}
		// Taps while a countdown is running are ignored because a new one starts only from the
		// idle state.
		if (userSignupGetcodeTv.isIdle()) {
			userSignupGetcodeTv.start(phone, new CountDownButton.CountDownCallback() {
				@Override
				public void onResult(String message) {
					ToastUtils.showLong(UserSignUpActivity.this, message);
				}
			});
		}

	}

	@Override
	public void onClick(View v) {
		int vID = v.getId();
		if (vID == R.id.layout_titlebar_base_left) {
			finish();
		} else if (vID == R.id.user_signup_delegate_tv) {
			// The agreement page is opened by a relative path.
			CommonWebViewActivity.start(this, "/agreement");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers the field having already been cleared by unbind; only a running
		// countdown is cancelled.
		if (userSignupGetcodeTv != null && !userSignupGetcodeTv.isIdle()) {
			userSignupGetcodeTv.cancelCountDown();
		}
	}
}
