/*
 * Dialog that collects a phone number and a name, submits a price request through ApiClient, and
 * reports success to the caller through SuccessCallback. The phone field is pre-filled from the
 * stored user info, and the name field accepts only characters in one Unicode range, eight at
 * most. On commit the inputs are checked in order, and the type argument chooses between the
 * building request and the general one. Both success paths call the listener and then dismiss,
 * while errors appear as toasts. dismiss is overridden to hide the soft keyboard first.
 */
package com.welronia.zhaofangbao.android.module.builds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.ToastUtils;
import app.prefs.GlobalSPUtils;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HousePriceDialog extends Dialog {
    /**
     * Must be set through setListener before a request can succeed, because both onSuccess
     * handlers call it without a null check.
     */
    private SuccessCallback listener;

    /**
     * context is cast to Activity for every toast, so it must be an Activity.
     */
    public HousePriceDialog(final Context context, final String id, final String type) {
        super(context, R.style.mdialog);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_house_price, null);
        final EditText phone = (EditText) inflate.findViewById(R.id.phone);
        final EditText name = (EditText) inflate.findViewById(R.id.name);
        TextView cancel = (TextView) inflate.findViewById(R.id.cancel);
        TextView commit = (TextView) inflate.findViewById(R.id.commit);
        this.setContentView(inflate);
        // Only Chinese characters, at most 8 of them
        name.setFilters(new InputFilter[]{new InputFilter() {
            Pattern pattern = Pattern.compile("[^\\u4E00-\\u9FA5]");

            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                Matcher m = pattern.matcher(charSequence);
                // filter receives only the inserted text. If any character in it falls outside
                // U+4E00 to U+9FA5, returning "" drops the whole insertion, so a paste that mixes
                // one such character with a Latin letter inserts nothing. Returning null keeps the
                // text unchanged.
                if (!m.find()) {
                    return null;
                } else {
                    return "";
                }
            }
        },
                new InputFilter.LengthFilter(8)});
        // getUserInfo() must return a user here or this line throws; the pre-filled number can
        // still be edited.
        phone.setText(GlobalSPUtils.getUserInfo().getMobile());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HousePriceDialog.this.dismiss();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (phone.getText().toString().isEmpty()) {
                    ToastUtils.showToast((Activity) context, "请输入手机号");
                    return;
                }
                // A 10-character entry such as "1234567890" is rejected here; any entry of 11 or
                // more characters passes this check.
                if (phone.getText().toString().length() < 11) {
                    ToastUtils.showToast((Activity) context, "手机号填写有误");
                    return;
                }
                if (name.getText().toString().isEmpty()) {
                    ToastUtils.showToast((Activity) context, "请输入姓名");
                    return;
                }
                // Only the exact string "buildingId" selects the building request; any other value
                // goes to submitPriceRequest. type must not be null, or equals throws.
                if (type.equals("buildingId")) {
                    ApiClient.getInstance().submitBuildingPriceRequest(id, phone.getText().toString(), name.getText().toString())
                            .subscribe(new ApiCallback<Object>() {
                                @Override
                                public void onSuccess(Object result) {
                                    // The listener runs before dismiss, while the dialog is still
                                    // showing.
                                    listener.onSuccess();
                                    HousePriceDialog.this.dismiss();
                                }

                                @Override
                                public void onError(ErrorHandler.ApiException exception) {
                                    // On failure the dialog stays open, so the user can correct
                                    // the input and commit again.
                                    ToastUtils.showToast((Activity) context, exception.message);
                                }
                            });
                } else {
                    ApiClient.getInstance().submitPriceRequest(id, phone.getText().toString(), name.getText().toString())
                            .subscribe(new ApiCallback<ApiResult>() {
                                @Override
                                public void onSuccess(ApiResult result) {
                                    listener.onSuccess();
                                    HousePriceDialog.this.dismiss();
                                }

                                @Override
                                public void onError(ErrorHandler.ApiException exception) {
                                    ToastUtils.showToast((Activity) context, exception.message);
                                }
                            });
                }

            }
        });
    }

    @Override
    public void dismiss() {
        View local = getCurrentFocus();
        // Hiding the keyboard needs the focused view's window token; EditText is a TextView, so a
        // focused input field matches this check.
        if (local instanceof TextView) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(local.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public void setListener(SuccessCallback listener) {
        this.listener = listener;
    }

    public interface SuccessCallback {
        void onSuccess();
    }
}
