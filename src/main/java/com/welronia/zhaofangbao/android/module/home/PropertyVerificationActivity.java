/*
 * Collects the details of a property certificate and submits them for verification. The user picks
 * a certificate type and an owner ID type from dialogs. The user then types the certificate
 * number, in one field or two depending on the type, plus the owner's name and ID number. Each
 * text watcher and dialog callback records whether its input is filled, then calls
 * updateSubmitButton, which enables submit only when everything the chosen type needs is present.
 * submitVerification builds the number string and sends it with the other fields and an optional
 * order id from the intent; either outcome opens PropertyVerifyDetailActivity with a status flag.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.PropertyCertInfo;
import com.welronia.zhaofangbao.android.module.home.listener.ConfirmListener;
import com.welronia.zhaofangbao.android.module.home.listener.ValueListener;
import com.welronia.zhaofangbao.android.widget.PropertyOwnerIdTypeDialogFgm;
import com.welronia.zhaofangbao.android.widget.PropertyTypeDialogFgm;

import api.ApiClient;
import app.error.ErrorHandler;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * 产权验证页(提交验证材料)
 */
public class PropertyVerificationActivity extends BaseTitleBarActivity {

    @BindView(R.id.tv_choose_property_type)
    TextView tv_choose_property_type;
    @BindView(R.id.tv_choose_property_owner_id_type)
    TextView tv_choose_property_owner_id_type;
    @BindView(R.id.tv_verification_right_now)
    TextView tv_verification_right_now;//立即验证
    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    @BindView(R.id.ll_type2)
    LinearLayout ll_type2;
    @BindView(R.id.sv_top)
    ScrollView sv_top;
    @BindView(R.id.et_type1_num)
    EditText et_type1_num;//产权证
    @BindView(R.id.et_type2_num1)
    EditText et_type2_num1;//不动产证
    @BindView(R.id.et_type2_num2)
    EditText et_type2_num2;//不动产证
    @BindView(R.id.et_write_property_owner_name)
    EditText et_write_property_owner_name;
    @BindView(R.id.et_write_property_owner_id_num)
    EditText et_write_property_owner_id_num;

    /**
     * Code from the type dialog. It stays null until a choice is made, which keeps submit
     * disabled; "01" and "02" are the only values handled below.
     */
    private String propertyType;//房产类型
    /**
     * Holds the key from the owner ID dialog, not the label; the label only goes to the text view.
     */
    private String ownerIdType;//产权人证件类型

    /**
     * 产权证输入框
     */
    private boolean type1Filled = false;
    /**
     * 不动产证输入框
     */
    private boolean type2Num1Filled = false;
    /**
     * Second part of the real-estate certificate number. Type "02" needs both parts filled.
     */
    private boolean type2Num2Filled = false;
    /**
     * 产权人input框
     */
    private boolean ownerNameFilled = false;
    /**
     * True while the owner ID number field is non-empty.
     */
    private boolean ownerIdNumFilled = false;

    /**
     * Starts with no order id, so the submit request gets null for it.
     */
    public static void startVerification(Context context) {
        Intent intent = new Intent(context, PropertyVerificationActivity.class);
        context.startActivity(intent);
    }

    // 携带订单id启动
    public static void startVerificationForOrder(Context context, String orderId) {
        // This key must match the one read in submitVerification.
        Intent intent = new Intent(context, PropertyVerificationActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_property_verification;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.property_verification, -1, R.drawable.nav_back, -1);
        bindInputListeners();
    }

    private void bindInputListeners () {
        // Submit starts greyed out and disabled; only updateSubmitButton can turn it on.
        tv_verification_right_now.setTextColor(getResources().getColor(R.color.black_30));
        tv_verification_right_now.setEnabled(false);
        // The five watchers differ only in the field and flag they update. Each one rechecks the
        // button after every edit.
        et_type1_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character counts, spaces included; the flag only records whether the field
                // is non-empty.
                if (s.length() > 0) {
                    type1Filled = true;
                } else {
                    type1Filled = false;
                }
                updateSubmitButton();
            }
        });
        et_type2_num1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    type2Num1Filled = true;
                } else {
                    type2Num1Filled = false;
                }
                updateSubmitButton();
            }
        });
        et_type2_num2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    type2Num2Filled = true;
                } else {
                    type2Num2Filled = false;
                }
                updateSubmitButton();
            }
        });
        et_write_property_owner_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ownerNameFilled = true;
                } else {
                    ownerNameFilled = false;
                }
                updateSubmitButton();
            }
        });
        et_write_property_owner_id_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ownerIdNumFilled = true;
                } else {
                    ownerIdNumFilled = false;
                }
                updateSubmitButton();
            }
        });
        // When the keyboard opens, the scroll view is lifted above it by setting its bottom margin
        // to the keyboard height. When the keyboard closes, the margin goes back to 0.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen) {
                    Rect rect = new Rect();
                    //获取当前界面可视部分
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    //获取屏幕的高度
                    int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                    //此处就是用来获取键盘高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                    final int keyboardHeight = screenHeight - rect.bottom;
                    // The margin change is posted to run after this callback returns. For example,
                    // a root 1920 px tall with the visible frame ending at 1100 gives a margin of
                    // 820.
                    sv_top.post(new Runnable() {
                        @Override
                        public void run() {
                            // The cast requires sv_top's parent to be a RelativeLayout; any other
                            // parent type throws ClassCastException.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sv_top.getLayoutParams();
                            layoutParams.bottomMargin = keyboardHeight;
                            sv_top.setLayoutParams(layoutParams);
                        }
                    });
                } else {
                    sv_top.post(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sv_top.getLayoutParams();
                            layoutParams.bottomMargin = 0;
                            sv_top.setLayoutParams(layoutParams);
                        }
                    });
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_choose_property_type, R.id.rl_choose_property_owner_id_type, R.id.tv_verification_right_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_property_type:
                // 选择房产证类型
                PropertyTypeDialogFgm.newInstance().setListener(new ValueListener() {
                    @Override
                    public void onValue(String value) {
                        // The code is stored and the matching number section is shown. The button
                        // is then rechecked, because each type requires different fields.
                        propertyType = value;
                        updatePropertyType(value);
                        updateSubmitButton();
                    }
                }).show(getSupportFragmentManager(), "choose_property_type");
                break;
            case R.id.rl_choose_property_owner_id_type:
                // 选择产权人ID类型
                PropertyOwnerIdTypeDialogFgm.newInstance().setSelectListener(new ConfirmListener() {
                    @Override
                    public void onConfirm(String key, String value) {
                        // The key is kept for the request; the value is only displayed.
                        ownerIdType = key;
                        tv_choose_property_owner_id_type.setText(value);
                        updateSubmitButton();
                    }
                }).show(getSupportFragmentManager(), "choose_property_owner_id_type");
                break;
            // This only fires while the button is enabled, and updateSubmitButton enables it only
            // when both types are set.
            case R.id.tv_verification_right_now:
                // 提交验证信息
                submitVerification();
                break;
        }
    }

    /**
     * 更新产权证类型
     * @param value type value
     */
    private void updatePropertyType(@NonNull String value) {
        // Only "01" and "02" change the label and the sections. Any other value leaves them as
        // they were, though propertyType has already been stored.
        switch (value) {
            // 房屋所有权证
            case "01":
                tv_choose_property_type.setText("房屋所有权证");
                // The hidden section keeps its text and its flags, but updateSubmitButton ignores
                // the flags of the section not in use.
                ll_type1.setVisibility(View.VISIBLE);
                ll_type2.setVisibility(View.GONE);
                break;
            // 不动产权证
            case "02":
                tv_choose_property_type.setText("不动产权证");
                ll_type1.setVisibility(View.GONE);
                ll_type2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 滿足以下所有条件才能够提交:
     * 1.选择房产证类型
     * 2.填写房产证类型对应的编号
     * 3.选择产权人证件类型
     * 4.填写产权人姓名
     * 5.填写产权人证件号码
     */
    private void updateSubmitButton() {
        // Resets to the disabled look first, so every early return or unmet case below leaves
        // submit off.
        tv_verification_right_now.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_4_unselect));
        tv_verification_right_now.setTextColor(getResources().getColor(R.color.black_30));
        tv_verification_right_now.setEnabled(false);
        // 满足条件1,3，然后分类讨论
        if (propertyType == null) {
            return;
        }
        if (ownerIdType == null) {
            return;
        }
        // Example: type "02" with both number parts, the name and the ID filled enables submit,
        // and clearing any one of them disables it on the next watcher call. Type codes other than
        // "01" and "02" never enable it.
        switch (propertyType) {
            // 产权证
            case "01":
                if (type1Filled && ownerNameFilled && ownerIdNumFilled) {
                    tv_verification_right_now.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_4));
                    tv_verification_right_now.setTextColor(getResources().getColor(R.color.black));
                    tv_verification_right_now.setEnabled(true);
                }
                break;
            // 不动产
            case "02":
                if (type2Num1Filled && type2Num2Filled && ownerNameFilled && ownerIdNumFilled) {
                    tv_verification_right_now.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_4));
                    tv_verification_right_now.setTextColor(getResources().getColor(R.color.black));
                    tv_verification_right_now.setEnabled(true);
                }
                break;
        }
    }

    private void submitVerification() {
        String number = null;
        switch (propertyType) {
            // 产权证
            case "01":
                // Type "01" sends the single field's text exactly as typed, without trimming.
                number = et_type1_num.getText().toString();
                break;
        case "02":
            // 不动产
            String firstPart = et_type2_num1.getText().toString();
            String secondPart = et_type2_num2.getText().toString();
            // Type "02" places the two typed parts inside fixed certificate wording. The first
            // part follows the leading character, and the second part sits between the fixed
            // middle text and the final character.
            number = "吉" + firstPart + "长春市不动产权第" + secondPart + "号";
            break;
        }
        String ownerIdNum = et_write_property_owner_id_num.getText().toString();
        String ownerName = et_write_property_owner_name.getText().toString();
        // Loading is shown here and dismissed in both callbacks.
        showLoading();
        // orderId is null when the screen was opened through startVerification.
        ApiClient.getInstance().submitPropertyVerification(propertyType, number, ownerIdType, ownerIdNum, ownerName, getIntent().getStringExtra("orderId")).subscribe(new ApiCallback<PropertyCertInfo>() {
            @Override
            public void onSuccess(PropertyCertInfo info) {
                dismissLoading();
                // On success, the detail page opens with the returned info and status "1".
                PropertyVerifyDetailActivity.start(activity, info, "1");

            }

            @Override
            public void onFailure(ErrorHandler.ApiException exception) {
                dismissLoading();
                // On failure, the detail page still opens, with no info and status "2", instead of
                // keeping the user on this form.
                PropertyVerifyDetailActivity.start(activity, null, "2");
            }
        });
    }

}
