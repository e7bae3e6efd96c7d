/*
 * Collects a visitor's name, phone, SMS code, optional WeChat id and viewing date, and submits
 * them as an appointment for the consultant given in the start extra. The date comes from a picker
 * built in initData that writes the chosen day as text into the data field, and submit reads it
 * back from there. The code button asks the countdown widget to send an SMS code to the entered
 * phone. Leaving by the title bar's back button or the back key first asks for confirmation in a
 * quit dialog.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseDialogFragment2;
import com.welronia.common.base.BaseTitleBarActivity2;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.widget.CountDownButton;
import com.welronia.zhaofangbao.android.widget.QuitAppDialog3;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Viewing-appointment form sent to one consultant. The consultant id comes from the ACCOUNTID
 * extra set by start().
 */
public class AppointmentHousActivity extends BaseTitleBarActivity2 {

  @BindView(R.id.name)
  EditText name;
  @BindView(R.id.phone)
  EditText phone;
  @BindView(R.id.code)
  EditText code;
  @BindView(R.id.getCode)
  CountDownButton getCode;
  @BindView(R.id.wx)
  EditText wx;
  @BindView(R.id.data)
  TextView data;
  /**
   * Built in initData and used when the date field is clicked, so initData must run before any
   * click on it.
   */
  private TimePickerView timePicker;

  @OnClick({R.id.getCode, R.id.commit, R.id.data})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.data:
        // The keyboard is hidden first so it does not cover the picker.
        hideKeyboard();
        timePicker.show();
        break;
      case R.id.commit:

        // Required fields are checked in order and only the first empty one is reported; the
        // WeChat field is not checked and is sent even when empty.
        if (name.getText().toString().isEmpty()) {
          AppMsgUtils.showInfo(activity, "称呼不能为空");
          return;
        }
        if (phone.getText().toString().isEmpty()) {
          AppMsgUtils.showInfo(activity, "手机不能为空");
          return;
        }
        if (code.getText().toString().isEmpty()) {
          AppMsgUtils.showInfo(activity, "验证码不能为空");
          return;
        }
        if (data.getText().toString().isEmpty()) {
          AppMsgUtils.showInfo(activity, "看房日期不能为空");
          return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("nickName", name.getText().toString());
        map.put("phone", phone.getText().toString());
        map.put("wechat", wx.getText().toString());
        // Read from the extra set by start; if the activity was opened another way this value is
        // null.
        map.put("consultantId", getIntent().getStringExtra("ACCOUNTID"));
        map.put("lookTime", data.getText().toString());
        map.put("code", code.getText().toString());
        ApiClient.getInstance().submitAppointment(map).subscribe(new ApiCallback<ApiResult>() {
          @Override
          public void onSuccess(ApiResult data) {
            // The code is cleared on both success and failure, so every retry needs a newly
            // entered code.
            code.setText("");
            AppMsgUtils.showInfo(activity, data.info);
            Toast.makeText(App.getInstance(), data.info, Toast.LENGTH_SHORT).show();
            finish();
          }

          @Override
          public void onError(ErrorHandler.ApiException e) {
            code.setText("");
            AppMsgUtils.showInfo(activity, e.message);
          }
        });
        break;
      case R.id.getCode:
        if (phone.getText().toString().isEmpty()) {
          AppMsgUtils.showInfo(activity, "手机号不能为空");
          return;
        }
        // The request goes through only when the button reports it is sendable, which keeps
        // repeated taps from sending more codes while it is not.
        if (getCode.isSendable()) {
          getCode.requestCode(phone.getText().toString(),
              new CountDownButton.MessageCallback() {
                @Override
                public void onMessage(String msg) {
                  AppMsgUtils.showInfo(activity, msg);
                }
              });
        }
        break;
    }
  }

  public static void start(Context context, String accountId) {
    Intent starter = new Intent(context, AppointmentHousActivity.class);
    starter.putExtra("ACCOUNTID", accountId);
    context.startActivity(starter);
  }

  @Override
  public void initData(Bundle iState) {
    setTitleBar(-1, R.string.appointment_house, -1, R.drawable.nav_back, -1);

    // The picker opens on today and its range starts from today's year, month and day, so past
    // dates cannot be chosen.
    Calendar startDate = Calendar.getInstance();
    Calendar selectedDate = Calendar.getInstance();
    selectedDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH),
        startDate.get(Calendar.DATE));

    Calendar endDate = Calendar.getInstance();
    endDate.set(2030, 1, 1);
    timePicker = new TimePickerBuilder(activity,
        new OnTimeSelectListener() {

          @Override
          public void onTimeSelect(Date date, View v) {//选中事件回调
            // Stores the date as year-month-day text, which is the exact string sent as lookTime.
            SimpleDateFormat sdf = new
                SimpleDateFormat("yyyy-MM-dd");
            data.setText(sdf.format(date));
          }
        }).setDate(startDate)
        .setRangDate(selectedDate, endDate)
        .build();
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_appointment_house;
  }

  /**
   * Handles only the title bar's left button; it finishes the activity only after the user
   * confirms in the quit dialog.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.layout_titlebar_base_left:
        QuitAppDialog3.newInstance()
            .setCallback(new BaseDialogFragment2.OnDialogClickListener() {
              @Override
              public void onConfirm() {
                finish();
              }

              @Override
              public void onCancel() {
              }
            })
            .show(getSupportFragmentManager(), "QUIT");
        break;
      default:
        break;
    }
  }

  /**
   * The back key shows the quit dialog before passing the event on; because onBackPressed does
   * nothing, the default back handling does not close the screen.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      QuitAppDialog3.newInstance().setCallback(new BaseDialogFragment2.OnDialogClickListener() {
        @Override
        public void onConfirm() {
          finish();
        }

        @Override
        public void onCancel() {
        }
      }).show(getSupportFragmentManager(), "QUIT");
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Left empty so that back presses never finish the activity directly, and only the dialog's
   * confirm does.
   */
  @Override
  public void onBackPressed() {

  }
}
