/*
 * Covers the presale permits and buildings of one project, opened with the project's id, name and
 * type. The list mixes permit header rows with building rows. A header's detail button opens a
 * dialog with the permit's details. A building split into units opens the sales table, and one
 * without units opens the zero-unit room table for its own building id. The second test dismisses
 * the permit dialog while its request is in flight and expects nothing uncaught.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.activity.BuildDetailsZeroActivity;
import com.welronia.zhaofangbao.android.module.home.activity.PreSaleDetailActivity;
import com.welronia.zhaofangbao.android.module.home.dialog.PreSaleInfoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import api.ApiClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 一个楼盘的预售证与楼栋：证详情；分单元的楼进销控表，不分单元的进 0 单元房号表 */
@RunWith(RobolectricTestRunner.class)
public class ListingFormMultiPreSaleActivityTest {

    @Test
    public void permitsAndBuildingsOpenTheirTables() {
        ListingFormMultiPreSaleActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_listing_form);
        // 证 1（1#、2#），证 2（3#）
        Ui.until("permits", () -> Ui.rows(list) == 5);
        Ui.layout(list);
        assertEquals("长房预售第2023101号", Ui.text(list.getChildAt(0), R.id.tv_building_no_title));
        assertEquals("1#", Ui.text(list.getChildAt(1), R.id.tv_building_no));
        // Building 1# has 24 rooms in all, 15 of them still for sale.
        assertEquals("共24套", Ui.text(list.getChildAt(1), R.id.tv_available_for_sale_all));
        assertEquals("可售15套", Ui.text(list.getChildAt(1), R.id.tv_available_for_sale));

        list.getChildAt(0).findViewById(R.id.tv_see_details).performClick();
        shadowMainLooper().idle();
        // The dialog is looked up by its own tag after the idle above commits it.
        DialogFragment info = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(PreSaleInfoDialog.TAG);
        // The dialog's content arrives from the backend after it opens, so the test waits for the
        // project name.
        Ui.until("permit detail", () -> "御湖公馆".equals(Ui.text(info.getView(), R.id.tv_building_name)));
        assertEquals("36套", Ui.text(info.getView(), R.id.tv_number_of_housing_units));
        // The permit covers both of its buildings, joined with 、.
        assertEquals("1#、2#", Ui.text(info.getView(), R.id.tv_range));
        info.dismiss();

        // Advances the main looper one second between the dialog and the next tap, so delayed work
        // from the previous step has run.
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        list.getChildAt(1).performClick();
        Intent[] next = new Intent[1];
        Ui.until("sales table", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Row 1 (1#) is divided into units, so it opens the sales table.
        assertEquals(PreSaleDetailActivity.class.getName(), next[0].getComponent().getClassName());

        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        list.getChildAt(2).performClick();
        Ui.until("zero-unit table", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Row 2 has no units, so it opens the zero-unit room table.
        assertEquals(BuildDetailsZeroActivity.class.getName(), next[0].getComponent().getClassName());
        // The started table gets that building's own id, 4102, not the project id.
        assertEquals("4102", next[0].getStringExtra("PROJECTBUILDINGID"));
    }

    @Test
    public void closingThePermitBeforeItsAnswerKeepsTheScreen() {
        ListingFormMultiPreSaleActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_listing_form);
        Ui.until("permits", () -> Ui.rows(list) == 5);
        Ui.layout(list);
        // what would end the app on a device: an exception left uncaught on the main thread
        assertNull(TestBackend.uncaughtAfterLeaving(() -> {
            // the dialog opens and asks; it is closed once the server has the question, before the answer is handled
            list.getChildAt(0).findViewById(R.id.tv_see_details).performClick();
            // Commits the dialog now, so it exists and has sent its request before the wait below.
            activity.getSupportFragmentManager().executePendingTransactions();
            // Blocks until the backend has the permit request, so the dismissal lands before the
            // answer is handled.
            TestBackend.awaitReceived("presaleDetail");
            ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(PreSaleInfoDialog.TAG)).dismiss();
            activity.getSupportFragmentManager().executePendingTransactions();
        }, ApiClient.getInstance().getPresaleInfo("0")));
    }

    /** The permits and buildings of 御湖公馆 */
    private static ListingFormMultiPreSaleActivity open() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListingFormMultiPreSaleActivity.class)
                .putExtra(ListingFormMultiPreSaleActivity.BUILDING_ID_OR_PROJECT_ID_KEY, "1001")
                .putExtra(ListingFormMultiPreSaleActivity.BUILDING_NAME_KEY, "御湖公馆")
                .putExtra(ListingFormMultiPreSaleActivity.TYPE_KEY, 2);
        // `setup` runs the full create-to-resume sequence, so the list request is already underway
        // when this returns.
        return Robolectric.buildActivity(ListingFormMultiPreSaleActivity.class, intent).setup().get();
    }
}
