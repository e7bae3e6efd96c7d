/*
 * Walks the agency publish form's building-number field. Tapping it opens
 * SelectBuildingNoActivity, whose edit button opens a manual-entry page. Submitting building 3,
 * unit 2 and door 501 there must write 3-2-501 back into the publish form's label, which is laid
 * out as building, unit, door.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.widget.EditText;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 经纪人推送二手房：点楼栋门牌打开选择页，手动填写楼栋、单元、门牌后带回发布页 */
@RunWith(RobolectricTestRunner.class)
public class PublishSecondHouseByAgencyActivityTest {

    @Test
    public void theBuildingNumberIsChosenFromItsLabel() {
        TestBackend.start();
        TestBackend.signIn("13800000001");
        // Passing null as the second argument opens a blank form.
        PublishSecondHouseByAgencyActivity publish = Launch.start(a -> PublishSecondHouseByAgencyActivity.start(a, null));
        publish.findViewById(R.id.agency_pub_building_no_tv).performClick();
        Activity select = Launch.next(publish);
        assertEquals(SelectBuildingNoActivity.class, select.getClass());

        select.findViewById(R.id.edit_btn).performClick();
        Activity edit = Launch.next(select);
        ((EditText) edit.findViewById(R.id.building_no_et)).setText("3");
        ((EditText) edit.findViewById(R.id.unit_no_et)).setText("2");
        ((EditText) edit.findViewById(R.id.door_no_et)).setText("501");
        edit.findViewById(R.id.submit).performClick();
        // Idling lets the result delivered to the publish form be handled before its label is
        // read.
        shadowMainLooper().idle();
        assertEquals("3-2-501", Ui.text(publish, R.id.agency_pub_building_no_tv));
    }
}
