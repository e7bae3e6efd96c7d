/*
 * Signs a user in, opens the registration record list and checks that one event row shows its
 * participant count. It then taps that row and runs the detail screen from the intent the list
 * started. Finally it checks that the detail screen loads the other sign-ups and the event name.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.v7.widget.RecyclerView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;
import com.welronia.zhaofangbao.android.module.mine.adapter.RegistrationRecordDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up records: the activities I signed up for, and who else signed up for one */
@RunWith(RobolectricTestRunner.class)
public class RegistrationRecordActivityTest {

    @Test
    public void signUpsAndParticipants() {
        TestBackend.signIn("13800000001");
        RegistrationRecordActivity page = Robolectric.buildActivity(RegistrationRecordActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_registration_record);
        // The list fills only after the backend answers, so the test waits for the event name
        // before reading any row.
        TestBackend.await(() -> Ui.texts(list).contains("净月华府品鉴会"));
        assertTrue(Ui.texts(Ui.row(list, "#净月华府品鉴会#")).contains("2人"));

        // Ui.row picks the row by its tagged event title, so the count check and the tap both act
        // on that one row.
        Ui.click(Ui.row(list, "#净月华府品鉴会#"));
        // The detail screen is built from the intent the tap queued on the list page, so it opens
        // with whatever extras the list put on it.
        RegistrationRecordDetailActivity detail = Robolectric.buildActivity(RegistrationRecordDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> Ui.texts(detail).contains("李分析师"));
        assertTrue(Ui.texts(detail).contains("活动名称：净月华府品鉴会"));
    }
}
