/*
 * Drives the appointment form's date field inside a Robolectric activity. Tapping the field opens
 * a dialog that holds a DatePicker; the test moves the wheels two days ahead and presses the
 * confirm button. It then expects the dialog to be closed and the field to show that day as
 * yyyy-MM-dd. The two dayOf overloads reduce a picker position or an instant to a day-of-year, so
 * today, the minimum and the selection compare without time of day. find walks the dialog's view
 * tree to locate both the picker and the confirm button.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 预约看房的看房日期（PickerView 的日期选择）：从今天起可选，确定后填进日期栏 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentDatePickerTest {

    @Test
    public void chosenDateFillsTheField() {
        AppointmentHousActivity form = Robolectric.buildActivity(AppointmentHousActivity.class).setup().get();
        TextView date = form.findViewById(R.id.data);

        date.performClick();
        // The click posts the dialog, so the main looper is idled to let it show before
        // getLatestDialog is read.
        shadowMainLooper().idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        DatePicker wheels = find(picker.getWindow().getDecorView(), DatePicker.class, null);
        Calendar today = Calendar.getInstance();
        // The picker opens on today, compared by day-of-year.
        assertEquals(today.get(Calendar.DAY_OF_YEAR), dayOf(wheels));

        // 今天以前选不了；选后天
        assertEquals(today.get(Calendar.DAY_OF_YEAR), dayOf(wheels.getMinDate()));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 2);
        // Calendar.MONTH is zero-based like DatePicker's month, so the value passes straight
        // through without adjustment.
        wheels.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
        shadowMainLooper().idle();

        assertFalse(picker.isShowing());
        // Calendar.add rolls over month and year ends, so the expected text stays right on, say,
        // December 30, when two days later is January 1 of the next year.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime()), date.getText().toString());
    }

    /**
     * Calendar.getInstance starts at now, and set replaces only year, month and day; the leftover
     * time of day does not change DAY_OF_YEAR. The year is dropped, which suffices because both
     * sides of each comparison fall on the same day.
     */
    private static int dayOf(DatePicker wheels) {
        Calendar c = Calendar.getInstance();
        c.set(wheels.getYear(), wheels.getMonth(), wheels.getDayOfMonth());
        return c.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Reads the millis in the default time zone, the same zone that Calendar.getInstance uses for
     * today.
     */
    private static int dayOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Depth-first, pre-order search: a view is tested before its children, the first match in
     * child order wins, and null comes back when nothing matches. When text is given, the cast to
     * TextView holds because both calls that pass text ask for TextView.
     */
    private static <V extends View> V find(View view, Class<V> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
