/*
 * Collects a name, phone number and SMS code to sign up for a live session whose title,
 * description, sign-up count and id arrive as intent extras set by startSignUp. The
 * CountDownButton requests the code and runs its own resend timer. A commit tap checks the three
 * fields and submits them with the live id through ApiClient. On success the screen closes one
 * second later, and onDestroy stops a running countdown so it does not outlive the screen.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.SoftKeyboardResizer;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

public class SignUpActivity extends BaseTitleBarActivity2 {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.getCode)
    EditText getCode;

    @BindView(R.id.getcode_tv)
    CountDownButton getcodeTv;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.tv_sign_up_num)
    TextView tvNum;

    /**
     * Callers should launch through this method, since initView and the commit handler read the
     * "title", "content", "num" and "liveId" extras it stores.
     */
    public static void startSignUp(Activity context, String title, String content, String num, String liveId) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("num", num);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signup;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.sign_up, -1, R.drawable.nav_back, -1);
        SoftKeyboardResizer.assist(this);
        title.setText(getIntent().getStringExtra("title"));
        content.setText(getIntent().getStringExtra("content"));
        // The count is inserted as given, so a num of "12" shows 本活动已有12人报名！.
        tvNum.setText("本活动已有" + getIntent().getStringExtra("num") + "人报名！");
    }

    @OnClick({R.id.getcode_tv, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getcode_tv:
                // Only emptiness is checked here; the number is passed to requestCode exactly as
                // typed.
                if (phone.getText().toString().isEmpty()) {
                    AppMsgUtils.showInfo(context, "手机号不能为空");
                } else {
                    // isSendable gates the request; onDestroy treats a false value as a countdown
                    // still in progress.
                    if (getcodeTv.isSendable()) {
                        getcodeTv.requestCode(phone.getText().toString(), new CountDownButton.MessageCallback() {
                            @Override
                            public void onMessage(String message) {
                                AppMsgUtils.showInfo(context, message);
                            }
                        });
                    }
                }
                break;
            case R.id.commit:
                // Fields are checked in the order name, phone, code, and only the first empty one
                // is reported.
                if (name.getText().toString().isEmpty()) {
                    AppMsgUtils.showInfo(context, "称呼不能为空");
                } else {
                    if (phone.getText().toString().isEmpty()) {
                        AppMsgUtils.showInfo(context, "手机号不能为空");
                    } else {
                        if (getCode.getText().toString().isEmpty()) {
                            AppMsgUtils.showInfo(context, "验证码不能为空");
                        } else {

                            // The live id comes from the launching intent, and the code is sent as
                            // typed with no length check.
                            ApiClient.getInstance().signUpForLive(getIntent().getStringExtra("liveId"), phone.getText().toString(), getCode.getText().toString(), name.getText().toString())
                                    .subscribe(new ApiCallback<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            // The code field is cleared on both outcomes, so a
                                            // retry needs the code entered again.
                                            getCode.setText("");
                                            AppMsgUtils.showInfo(context, s);
                                            hideKeyboard();
                                            // The one-second delay keeps the server's message on
                                            // screen before finish. The Handler is bound to the
                                            // click thread, which is the main thread here.
                                            new Handler().postDelayed(new Runnable() {
                                                public void run() {
                                                    finish();
                                                }
                                            }, 1000);

                                        }

                                        @Override
                                        public void onFail(ErrorHandler.ApiException e) {
                                            getCode.setText("");
                                            AppMsgUtils.showInfo(context, e.message);
                                            e.printStackTrace();
                                        }
                                    });
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a cleared binding. A false isSendable is taken to mean a countdown
        // is still running, and that countdown is cancelled.
        if (getcodeTv != null && !getcodeTv.isSendable()) {
            getcodeTv.cancelCountDown();
        }
    }

    @Override
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when no decor view exists yet; in that case there is no
        // window token to hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (null != view) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
        }
    }
}
