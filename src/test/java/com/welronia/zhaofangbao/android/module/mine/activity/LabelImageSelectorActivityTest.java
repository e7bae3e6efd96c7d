/*
 * Opens the label photo editor for a rental listing through its static start helper, with no new
 * photos and one stored photo. The editor is built from the intent the helper started for a
 * result. The test then counts the cells in two label rows: one row holds the stored photo plus an
 * add cell, and the other holds only its add cell.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.HousePicBean;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Editing a rental listing's photos: the stored photos show under their own labels */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LabelImageSelectorActivityTest {

    @Test
    public void storedPhotosShowUnderTheirLabels() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The first list is empty and the second holds one stored photo; its last constructor
        // argument, 1, is the sortType that files it under 客厅.
        LabelImageSelectorActivity.start(host, new ArrayList<>(),
                new ArrayList<>(Arrays.asList(new HousePicBean(31, "https://images.example/rent/31.jpg", 1))), "HMF_RENTAL_HOUSE");
        // start launched the editor for a result, so the intent is taken from the for-result
        // queue.
        LabelImageSelectorActivity page = Robolectric.buildActivity(LabelImageSelectorActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        ViewGroup labels = page.findViewById(R.id.act_label_image_recycler);
        // the photo and the add cell under 客厅 (sortType 1), only the add cell under 卧室
        assertEquals(2, ((RecyclerView) Ui.row(labels, "客厅").findViewById(R.id.item_image_label_recycler)).getAdapter().getItemCount());
        // A label with no stored photo still shows its add cell, so its count is 1, not 0.
        assertEquals(1, ((RecyclerView) Ui.row(labels, "卧室").findViewById(R.id.item_image_label_recycler)).getAdapter().getItemCount());
    }
}
