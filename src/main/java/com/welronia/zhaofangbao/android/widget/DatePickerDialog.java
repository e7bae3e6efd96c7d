/*
 * Bottom-style dialog around a DatePicker, where three flags choose which of the year, month and
 * day columns stay visible. onCreate inflates the layout, hides the unwanted columns and measures
 * the content to fix a width. toggle shows the dialog, then sizes its window from that width. The
 * OK button maps the flag combination to a type of 1, 2 or 3, and dispatchSelection builds a Date
 * from the picker and passes it with that type to the listener.
 */
package com.welronia.zhaofangbao.android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

import app.notice.AppMsgUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择器
 *
 */

public class DatePickerDialog extends Dialog implements View.OnClickListener {

    private DateSelectListener listener;

    //定义选择按钮
    private Button cancelButton;
    private Button okButton;

    private DatePicker datePicker;

    /**
     * These defaults are always overwritten by the constructor.
     */
    private boolean useDay = true;
    private boolean useMonth = true;
    private boolean useYear = false;

    private int dialogWidth;
    private Activity activity;

    public interface DateSelectListener {
        void onDateSelected(Date date, int type);
    }

    /**
     * @param listener 日期选择结果
     * @param useDay   是否使用日选项
     * @param useMonth 是否使用月选项
     * @param useYear  是否使用年选项
     */
    public DatePickerDialog(Activity activity, DateSelectListener listener, boolean useDay, boolean useMonth, boolean useYear) {
        super(activity, R.style.bottomDialog2);
        this.useDay = useDay;
        this.useMonth = useMonth;
        this.useYear = useYear;
        this.listener = listener;
        this.useDay = useDay;
        this.activity = activity;
    }

    /**
     * Returns the year as a string; dispatchSelection parses it back to compare with the picked
     * year.
     */
    public static String currentYear() {
        Calendar c = Calendar.getInstance();
        int currentyear = c.get(Calendar.YEAR);
        return String.valueOf(currentyear);
    }

    private void initViews() {
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.view_date_picker_dialog, null);

        this.setContentView(v);

        datePicker = (DatePicker) v.findViewById(R.id.datePicker);

        LinearLayout buttonLayout = (LinearLayout) v.findViewById(R.id.buttonGroup);
        cancelButton = (Button) v.findViewById(R.id.cancelButton);
        okButton = (Button) v.findViewById(R.id.okButton);

        Calendar calendar = Calendar.getInstance();
        Date curDate = new Date();
        calendar.setTime(curDate);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        // Reaches into the picker's spinner hierarchy, child 0 then child 0, and hides its
        // children 0, 1 and 2 for year, month and day. This relies on the DatePicker having that
        // nesting and child order.
        if (!useYear) {
            ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0))
                    .getChildAt(0).setVisibility(View.GONE);
        }

        if (!useMonth) {
            ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0))
                    .getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
        }

        if (!useDay) {
            ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        }

        // UNSPECIFIED specs let each view report its natural size, free of any parent limit.
        int specw = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int spech = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        buttonLayout.measure(specw, spech);
        datePicker.measure(specw, spech);

        // Takes the wider of the two. For example, buttons at 600 px and picker at 500 px give
        // 600, and toggle then sets the window to 700.
        dialogWidth = (buttonLayout.getMeasuredWidth() > datePicker
                .getMeasuredWidth()) ? buttonLayout.getMeasuredWidth()
                : datePicker.getMeasuredWidth();
    }

    /**
     * onCreate, and so the width measurement, runs during the first show, which is why the width
     * is applied only after show returns.
     */
    public void toggle() {
        // 显示后按测量宽度设置窗口宽度
        if (!this.isShowing()) {
            this.show();
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.width = dialogWidth + 100;
            this.getWindow().setAttributes(lp);
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancelButton:
                dismiss();
                break;
            case R.id.okButton:

                // Year only gives 1, year plus month gives 2, and all three give 3. Any other
                // combination, such as month and day without year, dispatches nothing but still
                // dismisses.
                int choose = 1;

                if (useYear && !useMonth && !useDay) {

                    Log.e("type", "年选择器");
                    choose = 1;
                    dispatchSelection(choose);

                } else if (useYear && useMonth && !useDay) {
                    Log.e("type", "年月选择器");
                    choose = 2;
                    dispatchSelection(choose);

                } else if (useYear && useMonth && useDay) {
                    Log.e("type", "年月日选择器");

                    choose = 3;
                    dispatchSelection(choose);
                }

                dismiss();
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Starts from the current moment and overwrites the date fields, so the time of day stays
     * current. DatePicker months are zero-based like Calendar.MONTH, so the value passes straight
     * through.
     */
    private void dispatchSelection(int msg) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, datePicker.getYear());
        calendar.set(Calendar.MONTH, datePicker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
        Date date = calendar.getTime();

        if (listener != null) {

            if (msg == 1) {
                // 不允许选择未来的年份
                if (Integer.parseInt(currentYear()) >= datePicker.getYear()) {
                    listener.onDateSelected(calendar.getTime(), 1);
                } else {
                    AppMsgUtils.showInfo(activity, "请选择正确的年份");
                }
            } else if (msg == 2) {
                listener.onDateSelected(calendar.getTime(), 2);
            } else if (msg == 3) {
                listener.onDateSelected(calendar.getTime(), 3);
            }
        }
    }
}
