/*
 * Drives the analyst list screen against the in-process test backend. It checks that each row
 * marks whether that analyst is on air, and that taps on a row go to different places depending on
 * sign-in and on-air state. It also checks that the call-back booking dialog turns away a missing
 * code and stores a booking. The first test runs signed out and follows an analyst into the detail
 * screen, built from the intent the list started. The second test signs in first, so consulting
 * opens chat and the booking form comes up prefilled. Rows are found by their text through row.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.CityManager;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 问主播: the city's analysts (the one on air marked), an analyst's page, online consulting and booking a call back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AnalystListActivityTest {
    @After
    public void settle() {
        Screens.settle();
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), name)) return list.getChildAt(i);
        throw new AssertionError("no row " + name + " in " + Screens.texts(list));
    }

    @Test
    public void analystsAndTheirPages() {
        // Starts the backend without signing in, which the login redirect asserted below depends
        // on.
        TestBackend.start();
        // Resets the singleton CityManager's initialized flag before the screen is built, because
        // the instance lives on across tests in the same process.
        CityManager.getInstance().initialized = false;
        AnalystListActivity screen = Robolectric.buildActivity(AnalystListActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.rv_analyst);
        // The list fills asynchronously, so the checks wait until both named analysts appear among
        // the rows.
        waitFor(root, "analysts", () -> shows(list, "李分析师") && shows(list, "陈主播"));
        // The live badge is VISIBLE for the analyst on air and INVISIBLE, not GONE, for one who is
        // not, so that row still keeps the badge's layout space.
        assertEquals(View.VISIBLE, row(list, "李分析师").findViewById(R.id.tv__item_living).getVisibility());
        assertEquals(View.INVISIBLE, row(list, "王老师").findViewById(R.id.tv__item_living).getVisibility());
        assertTrue(shows(row(list, "李分析师"), "楼市解读"));

        // consulting needs a login; an analyst who is not on air opens the page
        tap(row(list, "王老师").findViewById(R.id.tv_online_consult));
        // getNextStartedActivity removes the intent it returns, so the next tap's intent is read
        // fresh rather than this one again.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(row(list, "王老师").findViewById(R.id.tv_analyst_name));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(AnalystDetailActivity.class.getName(), page.getComponent().getClassName());
        // The detail intent carries the analyst's id as the string extra "id", and the detail
        // screen below is built from this same intent.
        assertEquals("201", page.getStringExtra("id"));

        AnalystDetailActivity detail = Robolectric.buildActivity(AnalystDetailActivity.class, page).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        // The detail screen loads its own data, so the test waits on the name and the served-count
        // text before it checks the specialty and intro lines.
        waitFor(detailRoot, "analyst page", () -> shows(detailRoot, "王老师") && shows(detailRoot, "已服务640人"));
        assertTrue(shows(detailRoot, "新房选房、户型分析"));
        assertTrue(shows(detailRoot, "新房选房攻略主讲人。"));
    }

    @Test
    public void signedInUserConsultsOrBooksACallBack() {
        // Signs in before the screen is built, so consulting no longer redirects to login and the
        // booking form is filled from the account.
        TestBackend.signIn("13800000001");
        AnalystListActivity screen = Robolectric.buildActivity(AnalystListActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.rv_analyst);
        waitFor(root, "analysts", () -> shows(list, "李分析师"));

        // the analyst on air: the row opens the live room; consulting goes to the assistant
        tap(row(list, "李分析师").findViewById(R.id.tv_analyst_name));
        assertEquals(LiveDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(row(list, "李分析师").findViewById(R.id.tv_online_consult));
        // The chat start is recorded only after an asynchronous step. peekNextStartedActivity
        // polls without removing the intent, and getNextStartedActivity then takes it.
        waitFor(root, "chat", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatUserActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("helper_200", chat.getStringExtra("id"));

        // Opens the booking dialog from the third analyst's row; its name and phone fields must
        // already hold the signed-in account's values.
        tap(row(list, "陈主播").findViewById(R.id.tv_appointment_call_back));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View form = dialog.getWindow().getDecorView();
        assertEquals("房友小王", ((EditText) form.findViewById(R.id.analyst_dialog_name)).getText().toString());
        assertEquals("13800000001", ((EditText) form.findViewById(R.id.et_analyst_dialog_phone)).getText().toString());
        // Submitting without a verification code only raises the toast, and the same form is
        // reused in the steps below.
        tap(form.findViewById(R.id.btn_analyst_commit));
        assertEquals("请入验证码", ShadowToast.getTextOfLatestToast());

        // Asking for a code makes the backend store issue one for the phone; the test reads it
        // straight from the store and types it in.
        tap(form.findViewById(R.id.btn_analyst_code));
        waitFor(form, "code sent", () -> TestBackend.server().store.issuedCode("13800000001") != null);
        ((EditText) form.findViewById(R.id.et_check_code)).setText(TestBackend.server().store.issuedCode("13800000001"));
        tap(form.findViewById(R.id.btn_analyst_commit));
        // A successful booking closes the dialog and shows the success toast. The stored record is
        // then looked up by analystId 202 and must carry the phone from the form.
        waitFor(form, "booked", () -> !dialog.isShowing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject booking = TestBackend.server().store.find("analystConsultations", "analystId", "202");
        assertNotNull(booking);
        assertEquals("13800000001", booking.get("phone").getAsString());
        // Booking leaves the list screen open.
        assertFalse(screen.isFinishing());
    }
}
