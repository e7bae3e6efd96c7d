/*
 * Runs a second sign-up form for an activity described by a JSON string given to startSignUp. The
 * form collects a real name, a phone number, an optional ID card number and, once the phone is
 * edited, an SMS code. Text watchers on each field call updateCommitButton, which enables the
 * commit button only when the required fields have text. A tap then runs validateInput, which
 * copies the trimmed values into realName and idCard before submitSignUp sends them. The phone
 * watcher, the code button and validation share phoneNumber, codeRequired and codeSent. On a
 * success result, the success screen opens, and both this screen and the launching activity held
 * in instance are finished.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welronia.common.base.BaseActivity3;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.module.home.feed.SignUpInfo;
import com.welronia.zhaofangbao.android.module.home.feed.SignUpResult;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.prefs.GlobalSPUtils;
import api.ApiClient;
import app.error.ErrorHandler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignUpActivity2 extends BaseActivity3 {
    /**
     * Set by startSignUp to the activity that launched this one. It is finished on a successful
     * sign-up and cleared in onDestroy once this screen is finishing.
     */
    public static Activity instance;

    private EditText phoneInput;
    private EditText idCardInput;
    private EditText nameInput;
    /**
     * Holds the full number: the stored user mobile at start, then the trimmed field text after
     * any edit. Validation, the code request and the submit all use this value.
     */
    private String phoneNumber;
    /**
     * Starts empty and is overwritten with the trimmed ID field on every validation that gets past
     * the ID check, whether or not an ID is required.
     */
    private String idCard = "";
    private EditText codeInput;

    /**
     * True only when the launch JSON's isIdCard value is "1". The ID row is then shown and the
     * field is checked.
     */
    private boolean idCardRequired = false;
    /**
     * Set on every change to the phone field and never cleared, so an edited number must be
     * verified by SMS.
     */
    private boolean codeRequired = false;

    private String realName;
    /**
     * Set by a successful code request and reset by every phone edit, so a code sent to an earlier
     * number does not count.
     */
    private boolean codeSent = false;
    /**
     * Seconds left before the code button can be tapped again; reset to 60 when the countdown
     * ends.
     */
    private int countdownSeconds = 60;

    /**
     * Kept so onDestroy can remove a pending countdown tick from the shared main handler.
     */
    private Runnable countdownRunnable;

    /**
     * True from a code request until its reply arrives, which blocks a second request in between.
     */
    private boolean sendingCode;

    /**
     * Checks run in a fixed order, and the first failure shows its own toast: code length, phone
     * format, ID format, non-empty name, then whether a code was sent. For example, a
     * five-character code stops at the first check even if the phone is also wrong.
     */
    private boolean validateInput() {
        if (codeRequired) {
            // Only a minimum of six characters is checked, so longer input passes.
            if (codeInput.getText().toString().length() < 6) {
                ToastUtils.showLayoutToast("验证码不正确");
                return false;
            }
        }

        if (AppUtils.isNotMobilePhone(phoneNumber)) {
            ToastUtils.showLayoutToast("手机号不正确");
            return false;
        }

        if (idCardRequired) {
            if (AppUtils.isNotIdCard(idCardInput.getText().toString())) {
                ToastUtils.showLayoutToast("身份证号码不正确");
                return false;
            }
        }

        // Copied here, after the ID check, so an optional ID field still sends whatever was typed.
        idCard = idCardInput.getText().toString().trim();

        if (nameInput.getText().toString().trim().isEmpty()) {
            ToastUtils.showLayoutToast("真实姓名不可为空");
            return false;
        }

        if (codeRequired) {
            if (!codeSent) {
                ToastUtils.showLayoutToast("您还没有获取验证码");
                return false;
            }
        }

        // Set only when every check passes; submitSignUp sends this value.
        realName = nameInput.getText().toString().trim();
        return true;
    }

    private void submitSignUp() {
        // Must run after validateInput, which fills realName and idCard. The sign id comes from
        // the extra set by startSignUp.
        ApiClient.getInstance().submitActivitySignUp(getIntent().getStringExtra("signId"), realName, phoneNumber, idCard, codeInput.getText().toString()).subscribe(new ApiCallback<SignUpResult>() {
            @Override
            public void onError(Throwable throwable) {
                // A null message falls back to 报名失败. Otherwise only the text after the last colon
                // is shown, so "A:B:C" shows "C", and a message with no colon is shown whole.
                String message = throwable.getMessage() != null ? throwable.getMessage() : "报名失败";
                String parts[] = message.split(":");
                ToastUtils.showLayoutToast(parts[parts.length - 1]);
            }

            @Override
            public void onSuccess(SignUpResult signUpResult) {
                // The four known refusal strings map to 0 through 3. Any other result leaves -1
                // and reaches the default branch, which is handled as success.
                int code = -1;
                switch (signUpResult.getResult()) {
                    case "fail":
                        code = 0;
                        break;
                    case "existed":
                        code = 1;
                        break;
                    case "full":
                        code = 2;
                        break;
                    case "end":
                        code = 3;
                        break;
                }
                switch (code) {
                    case 0:
                        ToastUtils.showLayoutToast("报名失败");
                        break;
                    case 1:
                        ToastUtils.showLayoutToast("已经报名");
                        break;
                    case 2:
                        ToastUtils.showLayoutToast("报名人数已满");
                        break;
                    case 3:
                        ToastUtils.showLayoutToast("活动结束");
                        break;
                    default:
                        // Opens the success screen, then finishes the launching activity and this
                        // one, so going back skips both.
                        startActivity(new Intent(SignUpActivity2.this, SignUpSuccessActivity.class));
                        if (instance != null) {
                            instance.finish();
                        }
                        finish();
                        break;
                }
            }
        });
    }

    private void updateCommitButton() {
        // Each failing check greys out and disables the button, then returns; the button is
        // enabled only when every required field has text. The phone check reads phoneNumber
        // rather than the field, so the masked prefill counts as filled.
        if (nameInput.getText().toString().trim().isEmpty()) {
            findViewById(R.id.tv_commit).setBackground(getDrawable(R.drawable.sign_up_btn_bg_unchecked));
            findViewById(R.id.tv_commit).setEnabled(false);
            return;
        }
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            findViewById(R.id.tv_commit).setBackground(getDrawable(R.drawable.sign_up_btn_bg_unchecked));
            findViewById(R.id.tv_commit).setEnabled(false);
            return;
        }

        if (idCardRequired) {
            // The ID field is tested without trimming, unlike the name and code fields.
            if (idCardInput.getText().toString().isEmpty()) {
                findViewById(R.id.tv_commit).setBackground(getDrawable(R.drawable.sign_up_btn_bg_unchecked));
                findViewById(R.id.tv_commit).setEnabled(false);
                return;
            }
        }

        if (codeRequired) {
            if (codeInput.getText().toString().trim().isEmpty()) {
                findViewById(R.id.tv_commit).setBackground(getDrawable(R.drawable.sign_up_btn_bg_unchecked));
                findViewById(R.id.tv_commit).setEnabled(false);
                return;
            }
        }

        findViewById(R.id.tv_commit).setBackground(getDrawable(R.drawable.sign_up_btn_bg));
        findViewById(R.id.tv_commit).setEnabled(true);
    }

    @Override
    public void finish() {
        // Hiding the keyboard here covers every way the screen closes: the back icon, a successful
        // sign-up and outside calls.
        hideKeyboard();
        super.finish();
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (null != view) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.parseColor("#F66F6F"));

        setContentView(R.layout.activity_signup2);

        LiveDetailActivity liveActivity = App.liveDetailActivity;
        // This screen is registered with App only while a live detail screen exists and is not
        // finishing.
        if (liveActivity != null && !liveActivity.isFinishing()) {
            App.addActivity(this);
        }

        // Only the exact string "1" turns the ID requirement on; any other value, or a missing
        // extra, leaves it off.
        if ("1".equals(getIntent().getStringExtra("cardId"))) {
            idCardRequired = true;
            findViewById(R.id.ll_idcard).setVisibility(View.VISIBLE);
        }
        phoneInput = findViewById(R.id.et_phone);
        codeInput = findViewById(R.id.et_code);
        codeInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateCommitButton();
            }
        });

        idCardInput = findViewById(R.id.et_id_card);

        idCardInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateCommitButton();
            }
        });

        nameInput = findViewById(R.id.et_name);

        // The filter drops any inserted text that is not wholly made of characters in
        // U+4E00–U+9FA5 by returning "". Typing 张 is kept, while pasting "张a" inserts nothing.
        // Deletions still work, because their source is empty and "" is their replacement anyway.
        nameInput.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String speChat = "^[\u4E00-\u9FA5]+$";
                        Pattern pattern = Pattern.compile(speChat);
                        Matcher matcher = pattern.matcher(source.toString());
                        if (matcher.matches())//是否全为汉字
                            return source;
                        return "";
                    }
                }
        });

        nameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateCommitButton();
            }
        });

        TextView textView = findViewById(R.id.tv_activity_name);
        textView.setText(getIntent().getStringExtra("title"));

        // Prefilled from the stored user profile. An 11-character number is shown as its first
        // three characters, four asterisks and its last four.
        phoneNumber = GlobalSPUtils.getUserInfo().getMobile();
        if (phoneNumber != null && phoneNumber.length() == 11) {
            // only the field shows the masked number; phoneNumber keeps the full one
            phoneInput.setText(phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7));
        }

        // Returning true for an Enter key event consumes it, which stops the default Enter
        // handling. Editor actions that arrive without a key event return false and fall through.
        idCardInput.setOnEditorActionListener((textView1, i, keyEvent) -> keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER);

        nameInput.setOnEditorActionListener((textView12, i, keyEvent) -> keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER);

        codeInput.setOnEditorActionListener((textView13, i, keyEvent) -> keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER);

        phoneInput.setOnEditorActionListener((textView14, i, keyEvent) -> keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER);

        // Added after the prefill so the masked text does not trigger it; phoneNumber keeps the
        // full stored number until the user edits the field.
        phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // An edit that leaves a '*' anywhere but at the end wipes the field. The wipe
                // fires this watcher again with empty text, leaving phoneNumber empty. For
                // example, deleting the last digit of "138****5678" gives "138****567", which is
                // cleared.
                if (editable.toString().contains("*") && !editable.toString().endsWith("*")) {
                    phoneInput.setText("");
                }
                // Any phone edit shows the code row, makes the SMS code required and invalidates
                // any code sent earlier.
                findViewById(R.id.rl_code).setVisibility(View.VISIBLE);
                codeRequired = true;
                phoneNumber = phoneInput.getText().toString().trim();
                codeSent = false;
                updateCommitButton();
            }
        });

        findViewById(R.id.tv_commit).setOnClickListener(view -> {
            // updateCommitButton only checks that fields are filled; the format checks still run
            // here on each tap.
            if (validateInput()) {
                submitSignUp();
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        TextView codeButton = findViewById(R.id.tv_code_btn);
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request uses phoneNumber, which holds the full stored number while the
                // prefill is unedited.
                if (AppUtils.isNotMobilePhone(phoneNumber)) {
                    ToastUtils.showLayoutToast("手机号不正确");
                    return;
                }
                // A second tap while the first request is unanswered sends nothing.
                if (sendingCode) {
                    return;
                }
                sendingCode = true;
                ApiClient.getInstance().sendVerifyCode(phoneNumber).subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        sendingCode = false;
                        codeSent = true;
                        // The button is disabled only after the server accepts the request, and
                        // the countdown enables it again.
                        codeButton.setClickable(false);
                        // The countdown runs on the shared main handler. The first tick, one
                        // second after success, shows 60s重新获取, and each later tick shows one less.
                        // The tick after 1s shows 重新获取, re-enables the button and resets the
                        // counter to 60, about 61 seconds in all.
                        App.getMainHandler().postDelayed(countdownRunnable = new Runnable() {
                            @Override
                            public void run() {
                                if (countdownSeconds <= 0) {
                                    codeButton.setText("重新获取");
                                    codeButton.setClickable(true);
                                    countdownSeconds = 60;
                                } else {
                                    codeButton.setText(countdownSeconds + "s重新获取");
                                    --countdownSeconds;
                                    App.getMainHandler().postDelayed(this, 1000);
                                }
                            }
                        }, 1000);
                    }

                    @Override
                    public void onFail(ErrorHandler.ApiException e) {
                        sendingCode = false;
                        ToastUtils.showLayoutToast("验证码发送失败");
                    }
                });
            }
        });

        // Disabled at start because no watcher has yet run to check the fields.
        findViewById(R.id.tv_commit).setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // The countdown uses the app-wide handler, so its pending tick is removed here to stop
        // updates to a destroyed button.
        if (countdownRunnable != null) {
            App.getMainHandler().removeCallbacks(countdownRunnable);
        }
        // instance is cleared only when the screen is really finishing, not on a destroy that is
        // not a finish.
        if (isFinishing()) {
            instance = null;
        }
        super.onDestroy();
    }

    public static void startSignUp(Activity activity, String signupInfo) {
        instance = activity;
        // The JSON supplies the activity name, sign id and isIdCard flag. They are stored as the
        // title extra (prefixed with 活动名称:), signId and cardId.
        SignUpInfo signUpInfo = new Gson().fromJson(signupInfo, SignUpInfo.class);
        Intent intent = new Intent(activity, SignUpActivity2.class);
        intent.putExtra("title", "活动名称:" + signUpInfo.getActivityName());
        intent.putExtra("signId", signUpInfo.getSignId());
        intent.putExtra("cardId", signUpInfo.getIsIdCard());
        activity.startActivity(intent);
    }


}
