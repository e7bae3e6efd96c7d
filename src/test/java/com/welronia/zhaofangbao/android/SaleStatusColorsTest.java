/*
 * Resolves the colour resource of every status in SaleStatusColors' map and checks that all
 * differ, then that unknown and null statuses share color_state_3.
 */
package com.welronia.zhaofangbao.android;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** The pre-sale table colours each room by its sale status, as the legend dialog lists them. */
@RunWith(RobolectricTestRunner.class)
public class SaleStatusColorsTest {

    @Test
    public void eachStatusHasItsOwnColourAndUnknownOnesShowAsNotForSale() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Set<Integer> colours = new HashSet<>();
        for (String status : SaleStatusColors.getStatusColorMap().keySet()) {
            // Colour values, not resource ids, are compared, so two ids with the same colour count
            // once and fail the size check.
            colours.add(res.getColor(SaleStatusColors.getStatusColor(status)));
        }
        assertEquals("12 statuses, 12 colours", 12, colours.size());

        assertEquals(R.color.color_state_11, SaleStatusColors.getStatusColor("已查封/已冻结/已限制"));
        assertEquals(R.color.color_state_3, SaleStatusColors.getStatusColor("待定"));
        assertEquals(R.color.color_state_3, SaleStatusColors.getStatusColor(null));
    }
}
