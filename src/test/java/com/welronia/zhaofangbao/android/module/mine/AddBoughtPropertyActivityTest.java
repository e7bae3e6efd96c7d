/*
 * Follows the add-bought-property form through the building picker into its hand-entry page and
 * back, signed in as 13800000001. Each screen is taken with Launch.next from the screen that
 * started it. The three numbers entered must come back to the form as building-unit-door: 3, 2 and
 * 501 give 3-2-501.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.app.Activity;
import android.widget.EditText;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 添加已购房产：在楼栋门牌选择页手动填写楼栋、单元、门牌后带回 */
@RunWith(RobolectricTestRunner.class)
public class AddBoughtPropertyActivityTest {

    @Test
    public void aHandEnteredBuildingNumberComesBack() {
        // The backend is started before the sign-in, which goes through it.
        TestBackend.start();
        TestBackend.signIn("13800000001");
        AddBoughtPropertyActivity add = Launch.start(a -> AddBoughtPropertyActivity.start(a, false, null));
        Ui.type(add, R.id.add_property_community_name_et, "幸福家园");
        add.findViewById(R.id.add_property_building_no_tv).performClick();
        Activity select = Launch.next(add);
        // edit_btn on the picker opens the page for entering the numbers by hand.
        select.findViewById(R.id.edit_btn).performClick();
        Activity edit = Launch.next(select);
        ((EditText) edit.findViewById(R.id.building_no_et)).setText("3");
        ((EditText) edit.findViewById(R.id.unit_no_et)).setText("2");
        ((EditText) edit.findViewById(R.id.door_no_et)).setText("501");
        edit.findViewById(R.id.submit).performClick();
        // Idling delivers the submitted numbers back through the picker to the form before the
        // form's text is read.
        shadowMainLooper().idle();
        assertEquals("3-2-501", Ui.text(add, R.id.add_property_building_no_tv));
    }
}
