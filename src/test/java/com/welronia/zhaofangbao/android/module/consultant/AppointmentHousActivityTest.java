/*
 * Runs a booking end to end against TestBackend. The form first rejects an empty submit; then,
 * with a name, a phone number, a requested code and a picked date, it refuses a wrong code,
 * accepts the issued one, finishes and leaves an appointment in the store. Finally the
 * consultant's booking list shows that entry. The backend's store is read directly, both to learn
 * the issued code and to check what was saved, while Screens' tap, shows and waitFor carry the UI
 * steps and the asynchronous waits.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 预约看房: a user books a viewing with a consultant (SMS code checked); the consultant sees it among the bookings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AppointmentHousActivityTest {
    @After
    public void settle() {
        Screens.settle();
    }

    @Test
    public void bookAViewingAndTheConsultantSeesIt() {
        TestBackend.signIn("13800000001");
        // ACCOUNTID names the consultant being booked; the saved record is later checked to carry
        // the same id.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AppointmentHousActivity.class).putExtra("ACCOUNTID", "2");
        AppointmentHousActivity form = Robolectric.buildActivity(AppointmentHousActivity.class, start).setup().get();
        View root = form.getWindow().getDecorView();
        // Submitting with nothing filled stops at the name check, and its message is shown on
        // screen.
        tap(form.findViewById(R.id.commit));
        assertTrue(shows(root, "称呼不能为空"));

        // The nanoTime suffix keeps the name distinct, so the later store lookup by nickName and
        // the list label match this booking.
        String name = "王先生" + System.nanoTime() % 10000;
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.phone)).setText("13900001111");
        tap(form.findViewById(R.id.getCode));
        // Waits both for the backend to have issued a code to this number and for the resend
        // countdown text to appear.
        waitFor(root, "code sent", () -> TestBackend.server().store.issuedCode("13900001111") != null && shows(root, "秒后可重发"));
        tap(form.findViewById(R.id.data));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without moving the wheels takes the picker's starting day. Only its format is
        // asserted, and the text is kept to compare with the stored lookTime and the list.
        tap(picker.getWindow().getDecorView(), "确定");
        String day = ((TextView) form.findViewById(R.id.data)).getText().toString();
        assertTrue(day.matches("\\d{4}-\\d{2}-\\d{2}"));

        // a wrong code is refused and cleared
        ((EditText) form.findViewById(R.id.code)).setText("000000".equals(TestBackend.server().store.issuedCode("13900001111")) ? "111111" : "000000");
        tap(form.findViewById(R.id.commit));
        waitFor(root, "refused", () -> shows(root, "验证码错误"));
        // The refusal clears the code field, and the form stays open.
        assertEquals("", ((EditText) form.findViewById(R.id.code)).getText().toString());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.code)).setText(TestBackend.server().store.issuedCode("13900001111"));
        tap(form.findViewById(R.id.commit));
        // A successful booking finishes the activity, which is what the wait polls for.
        waitFor(root, "booked", form::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        JsonObject booking = TestBackend.server().store.find("appointments", "nickName", name);
        assertEquals("2", booking.get("consultantId").getAsString());
        assertEquals(day, booking.get("lookTime").getAsString());

        // Switches to the consultant account. Its booking list loads asynchronously, so the name
        // label is awaited first and the date and phone labels are checked after it.
        TestBackend.signIn("13800000002");
        AppointmentUserActivity list = Robolectric.buildActivity(AppointmentUserActivity.class).setup().get();
        View listRoot = list.getWindow().getDecorView();
        waitFor(listRoot, "bookings", () -> shows(listRoot, "用户昵称：" + name));
        assertTrue(shows(listRoot, "看房日期：" + day));
        assertTrue(shows(listRoot, "手机号码：13900001111"));
    }
}
