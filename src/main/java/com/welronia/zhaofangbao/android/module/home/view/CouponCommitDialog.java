/*
 * Collects the claimant details a coupon demands (name, ID card, phone with SMS code) and submits
 * the claim for the current live room. onCreate reveals only the rows the coupon requires and
 * wires the inputs. The commit button runs validateInput, which fills the name, idCard, phone and
 * code fields that the request then sends, and CouponCommitCallback handles the reply. show
 * registers with the event bus and dismiss unregisters, so a LIVE_COUPON_COMMIT event closes the
 * dialog. The context must be a LiveDetailActivity, because both the request and the callback cast
 * it.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.Coupon2;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.error.ErrorHandler;
import app.event.AppEvent;
import app.event.EventBusProvider;
import app.prefs.GlobalSPUtils;
import api.ApiClient;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;

public class CouponCommitDialog extends Dialog {
    private Coupon2 coupon;
    private EditText nameInput;
    private EditText idCardInput;
    private EditText phoneInput;
    private EditText codeInput;

    private String name;
    private String idCard;
    private String phone;
    private String code;


    /**
     * Package-visible so CouponCommitCallback can reach the hosting activity through it.
     */
    Context context;
    /**
     * Seconds left before another code may be requested; the countdown resets this to 60 when it
     * reaches zero.
     */
    private int countdown = 60;
    /**
     * The three isCheck flags mirror the coupon's requirements and decide what validateInput
     * checks and sends. isEdited becomes true on the first phone edit, and from then on a code is
     * required. isSentCode records whether a code was sent for the current number.
     */
    private boolean isCheckPhone = false;
    private boolean isCheckName = false;
    private boolean isCheckId = false;
    private boolean isEdited = false;
    private boolean isSentCode = false;

    public CouponCommitDialog(@NonNull Context context, Coupon2 coupon) {
        super(context, R.style.couponDialog);
        this.context = context;
        this.coupon = coupon;
    }

    @Override
    public void dismiss() {
        hideKeyboard();
        EventBusProvider.getEventBus().unregister(this);
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_commit_dialog);
        Window win = getWindow();
        // Clearing both the window and decor backgrounds leaves only the layout's own drawing
        // visible.
        win.setBackgroundDrawable(getContext().getDrawable(R.color.transparent));
        win.getDecorView().setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        params.width = AppUtils.dpToPx(311);
        // Touching outside does not close it; the cancel view, the back key or the commit event
        // do.
        this.setCanceledOnTouchOutside(false);
        commitButton = findViewById(R.id.tv_commit);
        ((TextView) findViewById(R.id.tv_title)).setText("优惠券名称：" + coupon.getTitle());

        // validateInput both checks the inputs and fills the fields passed to receiveCoupon, so it
        // must run before the request is built; on failure nothing is sent.
        commitButton.setOnClickListener(view -> {
            if (validateInput())
                ApiClient.getInstance().receiveCoupon(coupon.getCouponId(), name, idCard, phone, code, "live", ((LiveDetailActivity) context).liveId)
                        .subscribe(new CouponCommitCallback(this));
        });
        findViewById(R.id.v_cancel).setOnClickListener(view -> {
            dismiss();
        });

        // The filter below drops any inserted chunk that is not entirely in the CJK range, so
        // pasting "张a" inserts nothing. Deletions pass through, because the empty replacement
        // equals the empty source.
        nameInput = findViewById(R.id.et_name);
        // Only Chinese characters are accepted for the name
        nameInput.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) ->
                Pattern.matches("^[\\u4e00-\\u9fa5]+$", source.toString()) ?
                        source : ""});

        // Returning true for an Enter key event consumes it. Editor actions that arrive without a
        // key event (event null) still get the default handling; the same rule applies to the
        // three inputs below.
        nameInput.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);

        idCardInput = findViewById(R.id.et_card);
        idCardInput.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);

        phoneInput = findViewById(R.id.et_phone);
        phoneInput.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);

        codeInput = findViewById(R.id.et_code);
        codeInput.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        // The phone starts as the stored user mobile, so an untouched field is submitted as that
        // number without any code.
        phone = GlobalSPUtils.getUserInfo().getMobile();
        // Show the stored mobile number masked, e.g. 138****1234
        if (phone != null && phone.length() == 11) {
            String after = phone.substring(0, 3) + "****" + phone.substring(7);
            phoneInput.setText(after);
        }

        // The watcher is added after the masked text is set, so that setText never overwrites
        // phone with the masked string.
        phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // An edit that leaves a star anywhere but the end clears the field and forgets any
                // sent code. For example, deleting the last digit of 138****1234 leaves
                // 138****123, which triggers the clear. This way a masked number never becomes the
                // phone value.
                if (editable.toString().contains("*") && !editable.toString().endsWith("*")) {
                    phoneInput.setText("");
                    isSentCode = false;
                }
                // Any change reveals the code row and marks the phone as edited, which makes a
                // code mandatory at submit.
                findViewById(R.id.fl_check_code).setVisibility(View.VISIBLE);
                isEdited = true;
                phone = phoneInput.getText().toString().trim();
            }
        });

        // Rows are revealed only for what the coupon requires, and each matching flag is set only
        // here.
        if (coupon.isCheckName()) {
            findViewById(R.id.fl_name).setVisibility(View.VISIBLE);
            isCheckName = coupon.isCheckName();
        }
        if (coupon.isCheckPhone()) {
            findViewById(R.id.fl_phone).setVisibility(View.VISIBLE);
            isCheckPhone = coupon.isCheckPhone();
        }
        if (coupon.isCheckIdCard()) {
            findViewById(R.id.fl_idcard).setVisibility(View.VISIBLE);
            isCheckId = coupon.isCheckIdCard();
        }
        TextView codeButton = findViewById(R.id.tv_code_btn);
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the current phone value, which is the stored number until the user edits
                // the field.
                if (AppUtils.isNotMobilePhone(phone)) {
                    ToastUtils.showLayoutToast("手机号不正确");
                    return;
                }
                ApiClient.getInstance().sendVerifyCode(phone).subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onSuccess(ApiResult data) {
                        isSentCode = true;
                        // Blocking clicks before the first tick prevents a second request while
                        // the countdown runs.
                        codeButton.setClickable(false);
                        // Count down once per second before the code can be requested again
                        App.getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Starting from 60, the label shows 60s down to 1s over sixty
                                // one-second ticks. It then shows the retry text, re-enables the
                                // button and resets countdown for the next request.
                                if (CouponCommitDialog.this.countdown <= 0) {
                                    codeButton.setText("重新获取");
                                    codeButton.setClickable(true);
                                    countdown = 60;
                                } else {
                                    codeButton.setText(countdown + "s重新获取");
                                    CouponCommitDialog.this.countdown--;
                                    App.getMainHandler()
                                            .postDelayed(this, 1000);
                                }
                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        ToastUtils.showLayoutToast("验证码发送失败");
                    }
                });
            }
        });
    }

    /**
     * Delivered only between show and dismiss, while the dialog is registered.
     */
    @Subscribe
    public void onEventMainThread(AppEvent event) {
        if (event.type == AppEvent.EventType.LIVE_COUPON_COMMIT) {
            dismiss();
        }
    }

    @Override
    public void show() {
        // Must stay paired with the unregister in dismiss.
        EventBusProvider.getEventBus().register(this);
        super.show();
    }

    private TextView commitButton;

    /**
     * Returns false after showing the toast of the first failing check. On success, name, idCard
     * and code hold trimmed values, or null for fields that are not required. phone keeps the
     * stored number or the last value from the watcher.
     */
    private boolean validateInput() {
        if (isCheckName && nameInput.getText().length() == 0) {
            ToastUtils.showLayoutToast("姓名不能为空");
            return false;
        }
        name = isCheckName ? nameInput.getText().toString().trim(): null;

        if (isCheckId && AppUtils.isValidIdCard(idCardInput.getText().toString())) {
            ToastUtils.showLayoutToast("身份证号码不正确");
            return false;
        }
        idCard = isCheckId ? idCardInput.getText().toString().trim() : null;

        if (isCheckPhone && AppUtils.isNotMobilePhone(phone)) {
            ToastUtils.showLayoutToast("手机号不正确");
            return false;
        }
        // Once the phone was edited, the untrimmed code must be exactly six characters and a code
        // must have been sent. With the stored number untouched, code is sent as null.
        if (isEdited && codeInput.getText().toString().length() != 6) {
            ToastUtils.showLayoutToast("验证码不正确");
            return false;
        }
        if (isEdited && !isSentCode) {
            ToastUtils.showLayoutToast("您还没有获取验证码");
            return false;
        }
        code = isEdited ? codeInput.getText().toString().trim() : null;
        return true;
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor yet; in that case there is no
        // keyboard to hide.
        View v = this.getWindow().peekDecorView();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
