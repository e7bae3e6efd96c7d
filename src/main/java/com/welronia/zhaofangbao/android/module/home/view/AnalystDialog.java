/*
 * Full-screen form that collects a name, a phone number and a verification code and submits them
 * for the analyst whose id was passed in. Name and phone are prefilled from the stored user info
 * in onCreate. Requesting a code disables the code button. Once the send succeeds, a
 * once-per-second countdown starts on the app's main handler and rewrites the button text. onStop
 * removes that tick and onStart reposts it, so the countdown pauses while the dialog is hidden.
 * Submitting checks the three fields in order and dismisses only on a matching success reply.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.RedPacketRecord;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;

public class AnalystDialog extends Dialog {
    private Context context;
    private String analystId;
    /**
     * Seconds left on the code button, reset to 60 when the countdown finishes. Ticks show 60 down
     * to 1, then one more tick restores the button, so a full run lasts about 61 seconds.
     */
    private int countdown = 60;
    /**
     * The current countdown tick, or null when no countdown runs; onStart uses null to decide
     * whether to resume.
     */
    private Runnable countdownTick;

    private EditText nameInput, phoneInput, codeInput;
    private Button codeButton;

    public AnalystDialog(@NonNull Context context, String analystId) {
        super(context, R.style.moneyDialogStyle);
        this.context = context;
        this.analystId = analystId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.analyst_dialog);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            // -1 is MATCH_PARENT, so with the decor padding removed the dialog covers the whole
            // window in both directions.
            lp.width = -1;
            lp.height = -1;
            getWindow().setAttributes(lp);
        }

        // Taps outside do not close the form; the close icon calls dismiss.
        setCanceledOnTouchOutside(false);

        nameInput = findViewById(R.id.analyst_dialog_name);
        // Prefilled from stored user info; the user can still edit both fields before requesting a
        // code or submitting.
        nameInput.setText(GlobalSPUtils.getUserInfo().getName());

        phoneInput = findViewById(R.id.et_analyst_dialog_phone);
        phoneInput.setText(GlobalSPUtils.getUserInfo().getMobile());
        codeInput = findViewById(R.id.et_check_code);

        codeButton = findViewById(R.id.btn_analyst_code);
        codeButton.setOnClickListener(v -> requestCode());

        findViewById(R.id.btn_analyst_commit).setOnClickListener(v -> submit());
        findViewById(R.id.iv_analyst_dialog_close).setOnClickListener(v -> dismiss());

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (countdownTick != null) {
            // Resumes a countdown paused by onStop; countdown kept its value, so the next tick
            // continues from where it stopped.
            App.getMainHandler().postDelayed(countdownTick, 1000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops pending ticks while the dialog is not visible; countdown keeps its value for
        // onStart.
        App.getMainHandler().removeCallbacks(countdownTick);
    }

    private void requestCode() {
        // Only the phone field is checked here; a code request does not need the name.
        if (phoneInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "请入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        // Disabled before the request so repeated taps cannot send several codes while one is in
        // flight.
        codeButton.setClickable(false);
        ApiClient.getInstance().sendVerifyCode(phoneInput.getText().toString().trim())
                .subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult result) {
                        // Stays disabled for the whole countdown; only the final tick or a failure
                        // turns it back on.
                        codeButton.setClickable(false);
                        countdownTick = new Runnable() {
                            @Override
                            public void run() {
                                // Example: after the tick that shows 1s, countdown is 0, so this
                                // branch restores the text, re-enables the button, resets to 60
                                // and clears the field so onStart will not restart it.
                                if (countdown <= 0) {
                                    codeButton.setText("重新获取");
                                    codeButton.setClickable(true);
                                    countdown = 60;
                                    countdownTick = null;
                                } else {
                                    codeButton.setText(countdown + "s重新获取");
                                    countdown--;
                                    // Reposts itself every second; this chain is what onStop cuts
                                    // and onStart restarts.
                                    App.getMainHandler().postDelayed(this, 1000);
                                }
                            }
                        };
                        // The first tick runs after one second and shows 60s.
                        App.getMainHandler().postDelayed(countdownTick, 1000);
                    }

                    // Errors show no message here; the button is enabled again
                    @Override
                    public void onFailure(ErrorHandler.ApiException error) {
                        codeButton.setClickable(true);
                    }
                });
    }

    private void submit() {
        // All three values are trimmed, so whitespace-only input counts as empty.
        String name = nameInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();

        // Fields are checked in the order name, phone, code; only the first empty one is reported.
        if (name.isEmpty()) {
            Toast.makeText(context, "请输入昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (phone.isEmpty()) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (code.isEmpty()) {
            Toast.makeText(context, "请入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().submitAnalyst(analystId, name, phone, code)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // The error text is split on colons and only the second piece is shown: a
                        // message 'E1:bad code' shows 'bad code'. A null or colon-free message
                        // shows nothing.
                        String mssg = e.getMessage() == null ? "" : e.getMessage();
                        String[] strs = mssg.split(":");
                        if (strs.length < 2) {
                            return;
                        }
                        ToastUtils.showToast(strs[1]);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Success is recognised only by this phrase in the returned text; any
                        // other reply goes to the toast and the form stays open.
                        if (result != null && result.contains("咨询他成功")) {
                            dismiss();
                            // The application context is used because the dialog has just been
                            // dismissed.
                            Toast.makeText(App.getInstance(), "提交成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(App.getInstance(), result, Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    public interface OnAnalystSubmitListener {
        void onResult(RedPacketRecord redPacket, boolean isOut);
    }
}
