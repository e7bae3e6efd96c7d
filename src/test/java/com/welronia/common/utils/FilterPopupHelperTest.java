/*
 * Shows each area popup of FilterPopupHelper against a real anchor view in a Robolectric activity,
 * then reads and taps its two RecyclerView levels by row text, as a user would. The helpers take
 * the popup as the application's latest popup window and run the main looper before each look, so
 * rows are laid out and clicks have taken effect. The listener gets the kind as a two-string array
 * (key, then label), then the place's id and name, and the tests copy these into arrays to check
 * them.
 */
package com.welronia.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.entry.FilterOptions;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.entry.SearchConditions;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.prefs.GlobalSPUtils;

/**
 * The two-level area pickers of the house lists: the kinds of place (区域/地铁/环线/附近) the filter
 * holds on the left, the places of the picked kind on the right; a place tap reports kind and place.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterPopupHelperTest {

    private Activity activity;
    private FilterTextView anchor;
    /**
     * JUnit makes a new instance for each test, so each test gets its own filter, filled in setUp.
     */
    private final SearchConditions.PositionFilter filter = new SearchConditions.PositionFilter();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = new FilterTextView(activity);
        activity.setContentView(anchor);
        // Only cantons, metros and nearBy get places here; the first test expects exactly their
        // three kinds on the left.
        filter.cantons = Arrays.asList(new FilterOption("101", "朝阳区"), new FilterOption("102", "南关区"));
        filter.metros = Arrays.asList(new FilterOption("m1", "1号线"));
        filter.nearBy = Arrays.asList(new FilterOption("1000", "1公里"));
    }

    private PopupWindow popup() {
        // This is the latest window even after it is dismissed, so popup().isShowing() can check
        // that a tap closed it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private RecyclerView level(int id) {
        shadowMainLooper().idle();
        return popup().getContentView().findViewById(id);
    }

    private List<String> rows(int id) {
        RecyclerView list = level(id);
        List<String> texts = new ArrayList<>();
        // getChildCount counts only the rows the RecyclerView has laid out, so a row scrolled out
        // of the popup would be neither read nor found.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.select_filter_tv)).getText().toString());
        }
        return texts;
    }

    private void tap(int id, String text) {
        RecyclerView list = level(id);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.select_filter_tv)).getText().toString())) {
                row.performClick();
                shadowMainLooper().idle();
                return;
            }
        }
        // Reports the rows that were there, so a missing or renamed place is easy to see.
        throw new AssertionError(text + " not in " + rows(id));
    }

    @Test
    public void areaPickerListsThePlacesOfTheTappedKind() {
        // The lambda cannot assign a local, so it copies the four values into this array.
        String[] picked = new String[4];
        FilterPopupHelper.showAreaPopup(activity, anchor, filter, "", "",
                (kind, id, name) -> System.arraycopy(new String[]{kind[0], kind[1], id, name}, 0, picked, 0, 4));
        assertEquals(Arrays.asList("区域", "地铁", "附近"), rows(R.id.area_filter_level1));
        // Before any tap, the right level shows the places of the first kind.
        assertEquals(Arrays.asList("朝阳区", "南关区"), rows(R.id.area_filter_level2));

        // Tapping a kind only swaps the right level; the popup stays open.
        tap(R.id.area_filter_level1, "地铁");
        assertEquals(Arrays.asList("1号线"), rows(R.id.area_filter_level2));
        tap(R.id.area_filter_level2, "1号线");
        // The key is the filter field's name and the label the kind's row text; a place tap also
        // closes the popup.
        assertArrayEquals(new String[]{"metros", "地铁", "m1", "1号线"}, picked);
        assertFalse(popup().isShowing());
    }

    @Test
    public void nearbyIsOfferedOnlyInTheCityTheUserIsIn() {
        // Saved before the inner test changes it, and put back in finally even if an assertion
        // fails.
        String sameCity = GlobalSPUtils.getString(GlobalSPUtils.SAME_CITY_KEY);
        try {
            nearbyOnlyInTheSameCity();
        } finally { // the prefs outlive the test
            GlobalSPUtils.setString(GlobalSPUtils.SAME_CITY_KEY, sameCity);
        }
    }

    private void nearbyOnlyInTheSameCity() {
        // With "0" the left level leaves out 附近, although the filter has nearBy places.
        GlobalSPUtils.setString(GlobalSPUtils.SAME_CITY_KEY, "0");
        FilterPopupHelper.showSubAreaPopup(activity, anchor, filter, "", "", null);
        assertEquals(Arrays.asList("区域", "地铁"), rows(R.id.area_filter_level1));
        popup().dismiss();

        // the new-house lists pick regions from FilterOptions the same way
        FilterOptions options = new FilterOptions();
        options.cantons = Arrays.asList(new IdNameItem("101", "朝阳区"));
        options.nearBy = Arrays.asList(new IdNameItem("3000", "3公里"));
        // "1" brings 附近 back; with no metros set in these options, 地铁 is not offered.
        GlobalSPUtils.setString(GlobalSPUtils.SAME_CITY_KEY, "1");
        String[] picked = new String[2];
        FilterPopupHelper.showRegionPopup(activity, anchor, options, "", "",
                (kind, id, name) -> System.arraycopy(new String[]{kind[0], id}, 0, picked, 0, 2));
        assertEquals(Arrays.asList("区域", "附近"), rows(R.id.area_filter_level1));
        tap(R.id.area_filter_level1, "附近");
        tap(R.id.area_filter_level2, "3公里");
        // Only the kind key and the place id are kept from the callback.
        assertArrayEquals(new String[]{"nearBy", "3000"}, picked);
    }
}
