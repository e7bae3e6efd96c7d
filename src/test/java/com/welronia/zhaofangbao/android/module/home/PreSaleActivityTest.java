/*
 * Exercises the pre-sale permit screens against the test backend: the city list, a launch filtered
 * by building name, and the search page. Each test waits on the RecyclerView's row count, lays the
 * list out so that child views exist, and then reads the first row's texts or clicks it. The
 * intents Robolectric recorded are checked for the activity class, extras and URL. The search is
 * submitted through the editor action, the same path as the keyboard's search key.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 预售证：本城列表（新证在前）进楼栋一房一价；按楼盘名搜索 */
@RunWith(RobolectricTestRunner.class)
public class PreSaleActivityTest {

    @Test
    public void listsTheCitysPermitsAndOpensAProject() {
        TestBackend.start();
        PreSaleActivity activity = Robolectric.buildActivity(PreSaleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_pre_sale);
        // Three permits are expected. Layout comes after the wait because a RecyclerView creates
        // its row views only during layout, so getChildAt(0) would otherwise be null.
        Ui.until("permits", () -> Ui.rows(list) == 3);
        Ui.layout(list);
        // The first row is the newest permit, 2023118, for the project 御湖公馆.
        assertEquals("长房预售第2023118号", Ui.text(list.getChildAt(0), R.id.pre_sale_num_tv));
        assertEquals("御湖公馆", Ui.text(list.getChildAt(0), R.id.tv_pre_sale_info));

        list.getChildAt(0).performClick();
        Intent listing = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListingFormMultiPreSaleActivity.class.getName(), listing.getComponent().getClassName());
        // Opening the row passes project id 1001 under the building-or-project key.
        assertEquals("1001", listing.getStringExtra(ListingFormMultiPreSaleActivity.BUILDING_ID_OR_PROJECT_ID_KEY));

        // Runs any main-looper work left by the first click before the search tap.
        shadowMainLooper().idle();
        activity.findViewById(R.id.pre_house_title_search).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        // Only the URL's tail is compared, so whatever comes before the path does not matter.
        assertTrue(search.getStringExtra(CommonWebViewActivity.URL_KEY).endsWith("/search/prelist/0431?type=preHouse_history"));
    }

    @Test
    public void opensFilteredByTheGivenBuildingName() {
        TestBackend.start();
        // startWithBuildingName with 长影 must narrow the list to that one building's permit.
        PreSaleActivity activity = Launch.start(a -> PreSaleActivity.startWithBuildingName(a, "长影"));
        RecyclerView list = activity.findViewById(R.id.rv_pre_sale);
        // Waiting for any rows and then asserting exactly one makes a result that is too broad
        // fail rather than time out.
        Ui.until("permits", () -> Ui.rows(list) > 0);
        assertEquals(1, Ui.rows(list));
        Ui.layout(list);
        assertEquals("长影世纪城", Ui.text(list.getChildAt(0), R.id.tv_pre_sale_info));
    }

    @Test
    public void searchesPermitsByBuildingName() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreSaleSearchActivity.class).putExtra("building_name", "长影");
        PreSaleSearchActivity activity = Robolectric.buildActivity(PreSaleSearchActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_pre_sale);
        // The building_name extra starts a search as soon as the activity opens; it finds exactly
        // permit 2023095.
        Ui.until("results", () -> Ui.rows(list) == 1);
        Ui.layout(list);
        assertEquals("长房预售第2023095号", Ui.text(list.getChildAt(0), R.id.pre_sale_num_tv));

        EditText input = activity.findViewById(R.id.rent_house_search_str_tv);
        // An empty term is rejected with the toast 搜索词不能为空.
        input.setText("");
        enter(input);
        assertEquals("搜索词不能为空", ShadowToast.getTextOfLatestToast());

        input.setText("不存在的楼盘");
        enter(input);
        // An unknown name must empty a list that held one row a moment earlier.
        Ui.until("no results", () -> Ui.rows(list) == 0);
    }

    /** 软键盘的搜索键：输入法报来的动作不带 KeyEvent */
    private static void enter(EditText input) {
        // Calling onEditorAction with IME_ACTION_SEARCH triggers the field's editor-action
        // listener just as the keyboard does, with no KeyEvent attached.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
