/*
 * Drives the property-verification form and its result page against the test backend. fill opens
 * each choice dialog through its fragment tag and picks the first certificate type and the first
 * ID type. It then types the numbers and the name and checks that submit becomes enabled only once
 * the last field is filled, before submitting. result waits for the next started activity and
 * builds it; both helpers are public so that other tests can reuse the flow. One test compares the
 * size of the verifications table to show that only a matching owner is recorded, and the other
 * checks the loading indicator around the request.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 产权核验：选证书类型与证件类型、填号码和姓名后才能提交；与登记不符时显示失败页，一致时显示产权详情 */
@RunWith(RobolectricTestRunner.class)
public class PropertyVerificationActivityTest {

    private static Dialog dialog(PropertyVerificationActivity a, String tag) {
        // Idling first lets the DialogFragment opened by the preceding click be committed;
        // otherwise findFragmentByTag returns null.
        shadowMainLooper().idle();
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static PropertyVerificationActivity fill(String owner) {
        // Opens a fresh form through startVerification and fills it for the given owner.
        return fill(Launch.start(PropertyVerificationActivity::startVerification), owner);
    }

    /** Fills in the certificate of 王建国 on the open form with the given owner's name and submits it */
    public static PropertyVerificationActivity fill(PropertyVerificationActivity verify, String owner) {
        View submit = verify.findViewById(R.id.tv_verification_right_now);
        // On an empty form, submit starts out disabled.
        assertFalse(submit.isEnabled());
        verify.findViewById(R.id.rl_choose_property_type).performClick();
        // rl_type1 selects 房屋所有权证, which also reveals ll_type1, where the certificate number is
        // typed.
        dialog(verify, "choose_property_type").findViewById(R.id.rl_type1).performClick();
        assertEquals("房屋所有权证", Ui.text(verify, R.id.tv_choose_property_type));
        assertEquals(View.VISIBLE, verify.findViewById(R.id.ll_type1).getVisibility());
        ((EditText) verify.findViewById(R.id.et_type1_num)).setText("长房权字第1000123号");
        verify.findViewById(R.id.rl_choose_property_owner_id_type).performClick();
        RecyclerView types = dialog(verify, "choose_property_owner_id_type").findViewById(R.id.rv_id_type);
        Ui.layout(types);
        // The first row of the ID-type list is 身份证.
        types.getChildAt(0).performClick();
        assertEquals("身份证", Ui.text(verify, R.id.tv_choose_property_owner_id_type));
        ((EditText) verify.findViewById(R.id.et_write_property_owner_id_num)).setText("220102198001011234");
        // Submit stays disabled after the certificate, the ID type and the ID number, so the
        // owner's name is the field that enables it.
        assertFalse(submit.isEnabled());
        ((EditText) verify.findViewById(R.id.et_write_property_owner_name)).setText(owner);
        assertTrue(submit.isEnabled());
        submit.performClick();
        return verify;
    }

    public static PropertyVerifyDetailActivity result(PropertyVerificationActivity verify) {
        // peekNextStartedActivity waits without consuming the intent, so Launch.next can still
        // take it afterwards.
        Ui.until("verification answered", () -> shadowOf(verify).peekNextStartedActivity() != null);
        return (PropertyVerifyDetailActivity) Launch.next(verify);
    }

    @Test
    public void aMatchingCertificateShowsTheRegisteredProperty() {
        TestBackend.start();
        Store db = TestBackend.server().store;
        int before = db.table("verifications").size();

        // The name 王建 does not match the registered 王建国, so the page shows rl_fail and hides
        // sv_success.
        PropertyVerifyDetailActivity failed = result(fill("王建"));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.rl_fail).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.sv_success).getVisibility());
        failed.findViewById(R.id.tv_verification_again).performClick();
        Intent again = shadowOf(failed).getNextStartedActivity();
        assertEquals(PropertyVerificationActivity.class.getName(), again.getComponent().getClassName());
        // A failed check adds no row to the verifications table.
        assertEquals(before, db.table("verifications").size());

        PropertyVerifyDetailActivity ok = result(fill("王建国"));
        assertEquals(View.VISIBLE, ok.findViewById(R.id.sv_success).getVisibility());
        assertEquals("产权有效丨无抵押丨无查封", Ui.text(ok, R.id.tv_top));
        assertEquals("HY20230001", Ui.text(ok, R.id.tv_hybm));
        assertEquals("幸福家园", Ui.text(ok, R.id.tv_xqmc));
        // Only the matching check adds a row, exactly one.
        assertEquals(before + 1, db.table("verifications").size());
    }

    @Test
    public void aSentVerificationShowsProgressUntilAnswered() {
        TestBackend.start();
        PropertyVerificationActivity verify = fill("王建国");
        // The loading helper shows right after submit, before the answer arrives, and must be
        // hidden once result has received the answer.
        assertTrue(verify.loadingHelper.isShowing());
        result(verify);
        assertFalse(verify.loadingHelper.isShowing());
    }
}
