/*
 * Dialog that collects the details a coupon requires before claiming it. onCreate shows only the
 * name, ID card and phone rows that the coupon's flags ask for, and pre-fills the stored phone in
 * masked form. Editing the phone field reveals the code row and switches phone to the typed text.
 * commit validates in order, shows the activity's loading dialog and passes the claimCoupon result
 * to a CouponClaimCallback built with this dialog.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.module.home.feed.CouponInfo2;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.prefs.GlobalSPUtils;

/**
 * 领取有门槛的优惠券（首页优惠券列表）：按券的要求填写姓名、身份证、手机号，改过手机号要验证码。
 * 结果由 CouponClaimCallback 处理。
 */
public class ClaimCouponDialog extends Dialog {
    /**
     * Package-private rather than private, so other classes in this package can reach the host
     * activity through the dialog; commit uses it to show the loading dialog.
     */
    final CouponListActivity activity;
    private final CouponInfo2 coupon;
    private EditText nameInput;
    private EditText idCardInput;
    private EditText phoneInput;
    private EditText codeInput;
    /**
     * The phone number that is actually sent: the stored mobile at first, then the trimmed field
     * text once the user edits. The masked prefill is sent only if the user edits the field and
     * leaves the stars in it.
     */
    private String phone;
    /**
     * Set on the first phone edit and never reset; it decides whether a code is required and sent.
     */
    private boolean phoneEdited = false;

    public ClaimCouponDialog(CouponListActivity activity, CouponInfo2 coupon) {
        super(activity, R.style.couponDialog);
        this.activity = activity;
        this.coupon = coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_commit_dialog);
        // An outside tap does not close the dialog, so a stray touch does not lose typed input;
        // the back key still closes it.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_title)).setText("优惠券名称：" + coupon.getTitle());
        nameInput = findViewById(R.id.et_name);
        idCardInput = findViewById(R.id.et_card);
        phoneInput = findViewById(R.id.et_phone);
        codeInput = findViewById(R.id.et_code);
        // Rows hidden by the coupon's flags stay empty, and commit skips their checks.
        findViewById(R.id.fl_name).setVisibility(coupon.isCheckName() ? View.VISIBLE : View.GONE);
        findViewById(R.id.fl_idcard).setVisibility(coupon.isCheckIdCard() ? View.VISIBLE : View.GONE);
        findViewById(R.id.fl_phone).setVisibility(coupon.isCheckPhone() ? View.VISIBLE : View.GONE);
        // The code row starts hidden and appears on the first phone edit.
        findViewById(R.id.fl_check_code).setVisibility(View.GONE);

        // 预填已绑定的手机号（打码显示），用户改了才需要验证码
        phone = GlobalSPUtils.getUserInfo().getMobile();
        // Masks only an 11-character number, keeping the first three characters, then four stars,
        // then everything from index 7. For example, 12345678901 becomes 123****8901. Any other
        // length leaves the field as inflated, while phone still holds the stored value.
        if (phone != null && phone.length() == 11) {
            phoneInput.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        }
        // Registered after the prefill, so the setText above does not trigger it. Registering it
        // first would mark every dialog as edited and always demand a code.
        phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                phoneEdited = true;
                phone = editable.toString().trim();
                // Once shown, the code row stays visible even if the user types the original
                // number back.
                findViewById(R.id.fl_check_code).setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.tv_code_btn).setOnClickListener(v -> {
            // Before any edit this checks the stored number, not the masked text in the field.
            if (AppUtils.isNotMobilePhone(phone)) {
                ToastUtils.showLayoutToast("手机号不正确");
                return;
            }
            // The result is reported only by a toast.
            ApiClient.getInstance().sendVerifyCode(phone).subscribe(new ApiCallback<ApiResult>() {
                @Override
                public void onSuccess(ApiResult data) {
                    ToastUtils.showLayoutToast("验证码已发送");
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showLayoutToast("验证码发送失败");
                }
            });
        });
        findViewById(R.id.v_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    /**
     * Checks run in the order name, ID card, phone, code and stop at the first failure with a
     * toast; nothing is sent until all of them pass.
     */
    private void commit() {
        String name = nameInput.getText().toString().trim();
        String idCard = idCardInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        // The name only has to be non-empty after trimming.
        if (coupon.isCheckName() && name.isEmpty()) {
            ToastUtils.showLayoutToast("姓名不能为空");
            return;
        }
        if (coupon.isCheckIdCard() && AppUtils.isNotIdCard(idCard)) {
            ToastUtils.showLayoutToast("身份证号码不正确");
            return;
        }
        // The phone is validated only when the coupon asks for it, but it is sent in every case
        // below.
        if (coupon.isCheckPhone() && AppUtils.isNotMobilePhone(phone)) {
            ToastUtils.showLayoutToast("手机号不正确");
            return;
        }
        // A code is required only after a phone edit, and only its length is checked: exactly 6
        // characters, so a 5-character code is rejected.
        if (phoneEdited && code.length() != 6) {
            ToastUtils.showLayoutToast("验证码不正确");
            return;
        }
        // Shown on the host activity; nothing in this class hides it.
        activity.showLoadingDialog();
        // Name and ID card go as null when the coupon does not ask for them, and the code goes as
        // null when the phone was not edited. The literal "home" and the trailing null are passed
        // as constants.
        ApiClient.getInstance().claimCoupon(coupon.getCouponId(),
                coupon.isCheckName() ? name : null,
                coupon.isCheckIdCard() ? idCard : null,
                phone,
                phoneEdited ? code : null,
                "home", null)
                .subscribe(new CouponClaimCallback(this));
    }
}
