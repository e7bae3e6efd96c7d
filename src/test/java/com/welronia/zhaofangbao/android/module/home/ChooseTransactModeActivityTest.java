/*
 * Checks which publish pages the transaction-mode screen opens for a city's enabled modes, and
 * what the sell page does. A mode the city lacks shows a notice and starts nothing. On the sell
 * page, publishing yourself first asks for confirmation, the packaging service opens its H5 page,
 * and a user who is not signed in is sent to login. The second test toggles a field on the shared
 * `CityManager` singleton and restores it in a finally block.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Dialog;
import android.content.Intent;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.home.activity.PublishSecondHouseActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SelectSellHouseActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.CityManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 选择交易方式（按城市开通的业务）与我要卖房：自己发布先确认，未登录先登录，服务项打开 H5 */
@RunWith(RobolectricTestRunner.class)
public class ChooseTransactModeActivityTest {

    /**
     * Consumes the next started intent and returns its class name, or null when nothing was
     * started.
     */
    private static String next(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void onlyTheCitysModesOpenTheirPublishPages() {
        // With mode 1, only selling is open in this city.
        ChooseTransactModeActivity saleOnly = Launch.start(a -> ChooseTransactModeActivity.start(a, 1));
        saleOnly.findViewById(R.id.ll_rent_property).performClick();
        // The notice appears only once queued main-thread work has run.
        shadowMainLooper().idle();
        assertTrue(Screens.shows(saleOnly.getWindow().getDecorView(), "当前城市暂未开通"));
        // The notice replaces navigation; nothing was started.
        assertNull(next(saleOnly));
        saleOnly.findViewById(R.id.ll_sale_property).performClick();
        assertEquals(SelectSellHouseActivity.class.getName(), next(saleOnly));

        // With mode 3, renting is open as well and leads to the rent publish page.
        ChooseTransactModeActivity both = Launch.start(a -> ChooseTransactModeActivity.start(a, 3));
        both.findViewById(R.id.ll_rent_property).performClick();
        assertEquals(PublishRentHouseActivity.class.getName(), next(both));
    }

    @Test
    public void sellingYourselfAsksFirstAndNeedsLogin() {
        CityManager city = CityManager.getInstance();
        // `CityManager` is a process-wide instance, so its original value is kept and put back
        // whatever happens.
        boolean was = city.initialized;
        try {
            // With this true, the sell page goes on to its confirm dialog. When it is false, as
            // set below, the same tap leads to login.
            city.initialized = true;
            SelectSellHouseActivity sell = Launch.start(SelectSellHouseActivity::start);
            assertEquals("我要卖房", ((android.widget.TextView) sell.findViewById(R.id.tv_base_title)).getText().toString());
            sell.findViewById(R.id.tv_enter).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            // Confirming must both start the publish page and close the dialog.
            ask.findViewById(R.id.tv_enter).performClick();
            assertEquals(PublishSecondHouseActivity.class.getName(), next(sell));
            assertTrue(!ask.isShowing());

            sell.findViewById(R.id.rl_packaging).performClick();
            // The packaging service opens the web view with this path as its URL.
            assertEquals("/secondHandHouse/packaging", shadowOf(sell).getNextStartedActivity().getStringExtra(CommonWebViewActivity.URL_KEY));

            city.initialized = false;
            sell.findViewById(R.id.tv_enter).performClick();
            assertEquals(UserLoginActivity.class.getName(), next(sell));
        } finally {
            // Restoring the flag keeps later tests from seeing a changed singleton.
            city.initialized = was;
        }
    }
}
