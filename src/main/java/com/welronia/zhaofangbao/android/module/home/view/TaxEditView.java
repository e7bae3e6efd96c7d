/*
 * Edit panel for the tax and fee amounts of a house calculation: setTaxData shows the current
 * values as hints and keeps them as fallbacks, each field is limited to two decimals, and commit
 * sends all four amounts plus the remark to the server. On success the listener gets the typed
 * texts and a last-editor line, and the panel hides itself.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.GlobalSPUtils;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

/**
 * 税费编辑弹窗
 */

public class TaxEditView extends FrameLayout implements View.OnClickListener {
    private TextView cancelView;
    private TextView commitView;
    private EditText costEdit, deedTaxEdit, fundEdit, registerEdit;
    /**
     * The four amounts and the remark are kept from setTaxData and sent in place of any field the
     * user leaves empty.
     */
    private double deedTax;//契税
    private double cost;
    private double fund;
    /**
     * Like the other amounts, an unset value is sent as "0".
     */
    private double register = 0.00;
    private String remark;
    private ChangeDataListener changeDataListener;

    public TaxEditView(@NonNull Context context) {
        this(context, null);
    }

    public TaxEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaxEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be added before bindViews, whose findViewById calls search this frame's
        // children.
        addView(inflate(context, R.layout.compute_tax_edit_view, null));
        bindViews();
    }

    private void bindViews() {
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        commitView = findViewById(R.id.tv_commit);
        commitView.setOnClickListener(this);
        fundEdit = findViewById(R.id.et_fund);
        registerEdit = findViewById(R.id.et_register);
        deedTaxEdit = findViewById(R.id.et_deed_tax);
        costEdit = findViewById(R.id.et_cost);
        findViewById(R.id.v_cancel).setOnClickListener(this);
        addDecimalLimit(fundEdit);
        addDecimalLimit(registerEdit);
        addDecimalLimit(deedTaxEdit);
        addDecimalLimit(costEdit);

    }

    // 限制最多输入两位小数
    private void addDecimalLimit( EditText editText){

        // Removing a character from the Editable calls afterTextChanged again, so a paste with
        // many decimals is trimmed one digit per call until two remain.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                int index = string.indexOf(".");
                int length = string.length();
                // index >= 0 also covers text starting with ".". Example: "12.345" has index 2 and length
                // 6, giving 6 - 2 - 1 = 3 decimals, so delete(5, 6) leaves "12.34".
                if (index >= 0 && length - index - 1 > 2) {
                    s.delete(index + 3, index + 4);
                }
            }
        });

    }

    public void setChangeDataListener(ChangeDataListener callback) {
        this.changeDataListener = callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
            case R.id.v_cancel:
                // Both cancel views only hide the panel; typed text stays in the fields.
                setVisibility(GONE);
                break;
            case R.id.tv_commit:
                // Empty fields fall back to the stored amount through formatAmount, so a blank
                // deed tax stored as 1234.5 is sent as "1234.50".
                String fundString = fundEdit.getText().toString();
                String registerString = registerEdit.getText().toString();
                String deedTaxString = deedTaxEdit.getText().toString();
                String costString = costEdit.getText().toString();
                ((ApiClient) null).getInstance().updateTaxFee(deedTaxString.length() == 0 ? formatAmount(deedTax) : deedTaxString,
                        costString.length() == 0 ? formatAmount(cost) : costString, fundString.length() == 0 ? formatAmount(fund) : fundString,
                        registerString.length() == 0 ? formatAmount(register) : registerString, remark)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        String last = "最后修改：" + ((GlobalSPUtils) null).getUserInfo().getName();
                        // The listener receives the raw field texts, which may be empty, not the
                        // fallback values sent to the server; it must be set before a commit
                        // succeeds.
                        changeDataListener.onChanged(deedTaxString, costString, fundString, registerString, last);
                        setVisibility(GONE);
                        ToastUtils.showLayoutToast("提交成功");
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        ToastUtils.showLayoutToast("提交失败");
                    }
                });
                break;
        }

    }

    public void setTaxData(double deedTax, double cost, double fund,double register, String remark) {
        // Hints show each stored amount with two decimals, or "0" for zero; the typed text itself
        // is left alone.
        fundEdit.setHint(trimTrailingZero(fund == 0 ? "0" : String.format("%.2f", fund)));
        registerEdit.setHint(trimTrailingZero(register == 0 ? "0" : String.format("%.2f", register)));
        deedTaxEdit.setHint(trimTrailingZero(deedTax == 0 ? "0" : String.format("%.2f", deedTax)));
        costEdit.setHint(trimTrailingZero(cost == 0 ? "0" : String.format("%.2f", cost)));
        this.remark = remark;
        this.deedTax = deedTax;
        this.cost = cost;
        this.fund = fund;
        this.register = register;
    }

    private String trimTrailingZero(String string) {
        //去掉小数点后为.0的小数
        if (string.endsWith(".0")) {
            return string.replace(".0", "");
        }
        return string;
    }
    /**
     * Zero becomes "0"; any other amount is rounded to two decimals, e.g. 3.456 gives "3.46".
     */
    private String formatAmount(double amount) {
        return amount == 0 ? "0" : String.format("%.2f", amount);
    }
    /**
     * Implemented by the host to receive committed values; the fifth argument carries the
     * last-editor text built on success, not the remark.
     */
    public interface ChangeDataListener {
        void onChanged(String deedTax, String cost, String fund,String register, String Remark);
    }
}
