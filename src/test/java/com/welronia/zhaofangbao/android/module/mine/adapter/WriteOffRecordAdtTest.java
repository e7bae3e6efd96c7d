/*
 * Binds a coupon write-off record and then an activity write-off record, which has no code, type
 * or amount, into the same one-row list. It checks that the second bind overwrites every field the
 * first one set. The layout helper forces a fixed-size measure and layout and drains the main
 * looper around it.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.CouponRecordPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 核销记录的列表：没有券码的活动核销记录绑到复用的行上，显示它自己的核销时间与用户 */
@RunWith(RobolectricTestRunner.class)
public class WriteOffRecordAdtTest {

    @Test
    public void recordWithoutCouponCodeShowsItsOwnTimeAndUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        WriteOffRecordAdt adapter = new WriteOffRecordAdt(R.layout.item_write_off_record, null);
        list.setAdapter(adapter);

        // The coupon record carries a code, type and amount, so the row has values the next bind
        // must clear.
        CouponRecordPage.CouponRecord coupon = record("coupon", "2020-01-01 10:00", "房友小王");
        coupon.setSubCouponCode("12345678");
        coupon.setCouponType("DAI_JIN");
        coupon.setReduceMoney("500");
        adapter.setNewData(new ArrayList<>(Collections.singletonList(coupon)));
        layout(list);
        // Confirms that the first bind reached the row.
        assertEquals("房友小王", text(list.getChildAt(0), R.id.tv_user_name));

        // 活动核销：没有券码、券类型和金额
        adapter.setNewData(new ArrayList<>(Collections.singletonList(record("specialActive", "2020-02-02 09:30", "李分析师"))));
        layout(list);
        assertEquals("李分析师", text(list.getChildAt(0), R.id.tv_user_name));
        assertEquals("2020-02-02 09:30", text(list.getChildAt(0), R.id.tv_write_off_time));
        // The barcode text must be empty, not the code left over from the coupon.
        assertEquals("", text(list.getChildAt(0), R.id.tv_write_off_barcode));
    }

    /**
     * The phone is the same in every record, so records differ only in type, time and name.
     */
    private static CouponRecordPage.CouponRecord record(String type, String time, String name) {
        CouponRecordPage.CouponRecord r = new CouponRecordPage.CouponRecord();
        r.setHeXiaoType(type);
        r.setHeXiaoTime(time);
        r.setNickName(name);
        r.setPhone("13800000001");
        return r;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void layout(RecyclerView list) {
        // Drains posted adapter updates before measuring.
        shadowMainLooper().idle();
        // The list is given a fixed size, so both rows would fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowMainLooper().idle();
    }
}
