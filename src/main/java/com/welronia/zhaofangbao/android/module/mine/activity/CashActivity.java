/*
 * Collects the details needed to claim a prize for one activity and sends them to the server.
 * start() passes the activity id and title; initData reads them, attaches the input listeners and
 * asks the server which optional fields (company/address, ID card) this activity needs. The text
 * watchers keep per-field "non-empty" flags and restyle the submit button after each change.
 * submit() checks the flags for the current configuration, validates the ID and phone, and then
 * calls submitCash. The account phone is shown masked, and the first edit to it clears the field
 * and reveals the SMS code row, which makes a code mandatory.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.VerifyInfo;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import java.util.regex.Pattern;

/**
 * 提现界面
 */
@SuppressLint("NonConstantResourceId")
public class CashActivity extends BaseTitleBarActivity {
  /**
   * Each flag is set by its field's text watcher to whether the field currently holds any text;
   * updateSubmitButton and submit read them to decide readiness.
   */
  private boolean hasName = false;
  private boolean hasIdCard = false;
  private boolean hasAddress = false;
  /**
   * 是否编辑电话
   */
  private boolean phoneEdited = false;
  /**
   * 0表示隐藏 1表示非隐藏
   */
  private int addressRequired = 0;
  /**
   * Uses the same 0/1 convention as addressRequired and is set only by loadAddressConfig; until
   * that response arrives both stay 0, so submit checks nothing but the name.
   */
  private int idCardRequired = 0;

  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.et_name)
  EditText et_name;
  @BindView(R.id.et_idCard)
  EditText et_idCard;
  @BindView(R.id.et_phone_num)
  EditText et_phone_num;
  @BindView(R.id.et_address)
  EditText et_address;
  @BindView(R.id.tv_submit)
  TextView tv_submit;
  @BindView(R.id.user_signup_getcode_tv)
  CountDownButton userSignupGetcodeTv;
  @BindView(R.id.et_verification_code)
  EditText et_verification_code;
  @BindView(R.id.ll_verification)
  LinearLayout ll_verification;
  @BindView(R.id.ll_id_card)
  LinearLayout ll_id_card;
  @BindView(R.id.rl_address)
  RelativeLayout rl_address;
  /**
   * Taken from the "lotteryId" extra and sent to both getVerifyInfo and cashLottery.
   */
  private String activityId;
  private String activityName;
  /**
   * Starts as the account phone from saved user info, then submit overwrites it with the number
   * actually sent.
   */
  private String mobile;

  @Override
  public int getLayoutId() {
    return R.layout.activity_cash;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitleBar(-1, R.string.cash, -1, R.drawable.nav_back, -1);
    // Listeners and the config request are only set up when an intent exists; otherwise the submit
    // button has no click handler.
    if (getIntent() != null) {
      activityId = getIntent().getStringExtra("lotteryId");
      activityName = getIntent().getStringExtra("title");
      bindListeners();
      loadAddressConfig();
    }
    // If the "title" extra is absent, activityName is null and string concatenation prints "null".
    tv_title.setText("活动名称：" + activityName);
    mobile = GlobalSPUtils.getUserInfo().getMobile();
    // Keeps characters 0–2 and everything from index 7, replacing indices 3–6 with four asterisks;
    // e.g. 13812345678 becomes 138****5678. A number shorter than 7 characters makes substring
    // throw.
    String start = mobile.substring(0, 3);
    String end = mobile.substring(7, mobile.length());
    String phonenum = start + "****" + end;
    // bindListeners already ran, so this setText fires the phone watcher; an 11-character masked
    // value is not below 11, so edit mode stays off, but a shorter number would switch it on at
    // once.
    et_phone_num.setText(phonenum);

  }

  /**
   * 提交
   */
  private void submit() {
    // Defaults used when the phone was not edited: the saved account number is sent with an empty
    // SMS code.
    String mobile = "";
    String code = "";
    // The four branches mirror the four server configurations; a missing required field returns
    // silently, with no prompt.
    if (addressRequired == 1 && idCardRequired == 1) {
      if (hasName && hasIdCard && hasAddress) {
        String idCard = et_idCard.getText().toString();
        // Submission stops with the ID prompt when isValidIdCard returns true; a false result lets
        // it continue.
        boolean idCard_correct = AppUtils.isValidIdCard(idCard);
        if (idCard_correct) {
          AppMsgUtils.showInfo(activity, "请输入正确的身份证号");
          return;
        }
        // After an edit, the typed number must pass the mobile check and a non-blank code is
        // required; otherwise the stored account number is reused.
        if (phoneEdited) {
          mobile = et_phone_num.getText().toString();
          if (AppUtils.isNotMobilePhone(mobile)) {
            AppMsgUtils.showInfo(activity, "请输入正确的手机号");
            return;
          }
          code = et_verification_code.getText().toString();
          if (StringUtils.isBlank(code)) {
            AppMsgUtils.showInfo(activity, "请输入验证码");
            return;
          }
          // Updating the field keeps it equal to the number actually submitted.
          this.mobile = mobile;
        } else {
          this.mobile = GlobalSPUtils.getUserInfo().getMobile();
        }
        String realName = et_name.getText().toString();
        String companyName = et_address.getText().toString();
        submitCash(activityId, idCard, realName, this.mobile, code, companyName);
      }
    } else if (addressRequired == 1 && idCardRequired == 0) {
      if (hasName && hasAddress) {
        if (phoneEdited) {
          mobile = et_phone_num.getText().toString();
          if (AppUtils.isNotMobilePhone(mobile)) {
            AppMsgUtils.showInfo(activity, "请输入正确的手机号");
            return;
          }
          code = et_verification_code.getText().toString();

          if (StringUtils.isBlank(code)) {
            AppMsgUtils.showInfo(activity, "请输入验证码");
            return;
          }
          this.mobile = mobile;
        } else {
          this.mobile = GlobalSPUtils.getUserInfo().getMobile();
        }
        String realName = et_name.getText().toString();
        String companyName = et_address.getText().toString();
        submitCash(activityId, "", realName, this.mobile, code, companyName);
      }
    } else if (addressRequired == 0 && idCardRequired == 1) {
      if (hasName && hasIdCard) {
        String idCard = et_idCard.getText().toString();
        boolean idCard_correct = AppUtils.isValidIdCard(idCard);
        if (idCard_correct) {
          AppMsgUtils.showInfo(activity, "请输入正确的身份证号");
          return;
        }
        if (phoneEdited) {
          mobile = et_phone_num.getText().toString();
          if (AppUtils.isNotMobilePhone(mobile)) {
            AppMsgUtils.showInfo(activity, "请输入正确的手机号");
            return;
          }
          code = et_verification_code.getText().toString();
          if (StringUtils.isBlank(code)) {
            AppMsgUtils.showInfo(activity, "请输入验证码");
            return;
          }
          this.mobile = mobile;
        } else {
          this.mobile = GlobalSPUtils.getUserInfo().getMobile();
        }
        String realName = et_name.getText().toString();
        String companyName = et_address.getText().toString();
        submitCash(activityId, idCard, realName, this.mobile, code, companyName);
      }
    } else {
      // Neither optional field is needed, so both the ID and companyName are sent as empty
      // strings.
      if (hasName) {
        if (phoneEdited) {
          mobile = et_phone_num.getText().toString();
          if (AppUtils.isNotMobilePhone(mobile)) {
            AppMsgUtils.showInfo(activity, "请输入正确的手机号");
            return;
          }
          code = et_verification_code.getText().toString();
          if (StringUtils.isBlank(code)) {
            AppMsgUtils.showInfo(activity, "请输入验证码");
            return;
          }
          this.mobile = mobile;
        } else {
          this.mobile = GlobalSPUtils.getUserInfo().getMobile();
        }
        String realName = et_name.getText().toString();
        submitCash(activityId, "", realName, this.mobile, code, "");
      }

    }
  }

  /**
   * 获取地址和身份证确认信息
   */
  private void loadAddressConfig() {
    // Only the exact string "1" marks a field as required and shows its row; any other value hides
    // it. On failure nothing changes, so both flags stay 0. The button style is not refreshed
    // here, so it reflects the new config only after the next text change.
    ApiClient.getInstance().getVerifyInfo(activityId).subscribe(new ApiCallback<VerifyInfo>() {

      @Override
      public void onFail(ErrorHandler.ApiException e) {

      }

      @Override
      public void onSuccess(VerifyInfo info) {

        if (info.getIsAddress().equals("1")) {
          addressRequired = 1;
          rl_address.setVisibility(View.VISIBLE);
        } else {
          addressRequired = 0;
          rl_address.setVisibility(View.GONE);
        }
        if (info.getIsIdCard().equals("1")) {
          idCardRequired = 1;
          ll_id_card.setVisibility(View.VISIBLE);
        } else {
          idCardRequired = 0;
          ll_id_card.setVisibility(View.GONE);
        }

      }
    });
  }

  /**
   * 设置监听
   *
   */
  private void bindListeners() {
    tv_submit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        submit();
      }
    });
    et_name.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Any non-empty text counts, including whitespace.
        if (!s.toString().equals("")) {
          hasName = true;

        } else {
          hasName = false;
        }

        updateSubmitButton();
      }
    });
    //中文输入过滤
    et_name.setFilters(new InputFilter[]{new InputFilter() {
      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (Pattern.matches("^[\u4E00-\u9FA5]+$", source.toString())) {
          return source;
        }
        return "";
      }
    }});
    et_idCard.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (!s.toString().equals("")) {
          hasIdCard = true;

        } else {
          hasIdCard = false;
        }

        updateSubmitButton();
      }
    });
    //中文输入过滤
    et_idCard.setFilters(new InputFilter[]{new InputFilter() {
      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (Pattern.matches("^[\u4E00-\u9FA5]+$", source.toString())) {
          return "";
        }
        return source;
      }
    }});
    et_phone_num.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // This runs before the edit-mode switch, and the setText("") below re-enters the watcher,
        // so the button is restyled again for the empty field.
        updateSubmitButton();
        // The first change that drops below 11 characters, such as one backspace on the masked
        // number, turns on edit mode. The flag is set before setText so the re-entrant callback
        // skips this block, and the field is cleared so the full number is typed fresh.
        if (!phoneEdited && s.length() < 11) {
          ll_verification.setVisibility(View.VISIBLE);
          phoneEdited = true;
          et_phone_num.setText("");
        }
      }
    });

    et_address.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (!s.toString().equals("")) {
          hasAddress = true;

        } else {
          hasAddress = false;
        }

        updateSubmitButton();
      }
    });

  }

  /**
   * 更新提交按钮
   */
  private void updateSubmitButton() {
    // Changes only the button's look; submit runs its own checks and can be clicked in any state.
    // The button is highlighted when the configured fields are filled and the phone field is not
    // blank.
    if (addressRequired == 1 && idCardRequired == 1) {
      if (hasName && hasIdCard && hasAddress) {
        String mobile = et_phone_num.getText().toString();
        boolean empty = StringUtils.isBlank(mobile);
        if (!empty) {
          tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_22));
          tv_submit.setTextColor(getResources().getColor(R.color.black));
        } else {
          tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_22_unselect));
          tv_submit.setTextColor(getResources().getColor(R.color.color_4D000000));
        }
      } else {
        tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_22_unselect));
        tv_submit.setTextColor(getResources().getColor(R.color.color_4D000000));
      }
    } else if (addressRequired == 1 && idCardRequired == 0) {
      if (hasName && hasAddress) {
        String mobile = et_phone_num.getText().toString();
        boolean empty = StringUtils.isBlank(mobile);
        if (!empty) {
          tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_22));
          tv_submit.setTextColor(getResources().getColor(R.color.black));
        } else {
          tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_22_unselect));
          tv_submit.setTextColor(getResources().getColor(R.color.color_4D000000));
        }
      } else {
        tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_22_unselect));
        tv_submit.setTextColor(getResources().getColor(R.color.color_4D000000));
      }
    } else if (addressRequired == 0 && idCardRequired == 1) {
      if (hasName && hasIdCard) {
        String mobile = et_phone_num.getText().toString();
        boolean empty = StringUtils.isBlank(mobile);
        if (!empty) {
          tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_22));
          tv_submit.setTextColor(getResources().getColor(R.color.black));
        } else {
          tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_22_unselect));
          tv_submit.setTextColor(getResources().getColor(R.color.color_4D000000));
        }
      } else {
        tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_22_unselect));
        tv_submit.setTextColor(getResources().getColor(R.color.color_4D000000));
      }
    } else {
      if (hasName) {
        String mobile = et_phone_num.getText().toString();
        boolean empty = StringUtils.isBlank(mobile);
        if (!empty) {
          tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_22));
          tv_submit.setTextColor(getResources().getColor(R.color.black));
        } else {
          tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_22_unselect));
          tv_submit.setTextColor(getResources().getColor(R.color.color_4D000000));
        }
      } else {
        tv_submit.setBackground(getResources().getDrawable(R.drawable.bg_cornor_f9dd51_22_unselect));
        tv_submit.setTextColor(getResources().getColor(R.color.color_4D000000));
      }
    }
  }

  @OnClick(R.id.user_signup_getcode_tv)
  void getCheckCode() {
    // Reached through the binding's click listener. This uses the common AppUtils.isPhoneNumber, a
    // different class from the AppUtils used in submit. No request is made while the countdown
    // button reports it is not sendable.
    String phone = et_phone_num.getText().toString().trim();
    if (StringUtils.isEmpty(phone)) {
      AppMsgUtils.showAlert(this, "请输入手机号");
      return;
    }
    if (!com.welronia.common.utils.AppUtils.isPhoneNumber(phone)) {
      AppMsgUtils.showAlert(this, "请输入正确的手机号");
      return;
    }
    if (userSignupGetcodeTv.isSendable()) {
      userSignupGetcodeTv.requestCodeWithKey(phone, message -> AppMsgUtils.showInfo(CashActivity.this, message));
    }
  }

  /**
   * 提交活动信息
   * <p>
   * lotteryId 活动id
   * idcard    身份证号
   * realname  真实姓名
   * companyName 公司名称
   * mobile    手机号码
   * smsCode   验证码
   * </P>
   */
  private void submitCash(String lotteryId, String idcard, String realname, String mobile, String smsCode, String companyName) {
    // Each of the three callbacks below dismisses this loading state.
    showLoading();

    ApiClient.getInstance().cashLottery(lotteryId, idcard, realname, mobile, smsCode, companyName).subscribe(new ApiCallback<String>() {
      @Override
      public void onSuccess(String message) {
        dismissLoading();
        AppMsgUtils.showAlert(CashActivity.this, message);
        // Closes the screen one second after the success alert is shown.
        new Handler().postDelayed(() -> finish(), 1000);
      }

      @Override
      public void onFail(ErrorHandler.ApiException e) {
        dismissLoading();
        String message = StringUtils.nullToEmpty(e.getMessage());
        // Drops everything up to and including the first colon, e.g. "code 500: failed" becomes "
        // failed" with its leading space. Without a colon, indexOf gives -1 and the whole message
        // is kept.
        String result = message.substring(message.indexOf(":") + 1);
        AppMsgUtils.showAlert(CashActivity.this, result);

      }

      @Override
      public void onError(Throwable e) {
        dismissLoading();
        String message = StringUtils.nullToEmpty(e.getMessage());
        String result = message.substring(message.indexOf(":") + 1);
        AppMsgUtils.showAlert(CashActivity.this, result);
      }
    });
  }

  /**
   * The extra keys must match those read in initData.
   */
  public static void start(Activity activity, String lotteryId, String title) {
    Intent intent = new Intent(activity, CashActivity.class);
    intent.putExtra("lotteryId", lotteryId);
    intent.putExtra("title", title);
    activity.startActivity(intent);
  }
}
