/*
 * Checks the new-house album against the test backend, which loads one title tab and one list
 * section per photo group. Tapping a photo starts the full-screen image pager, whose position and
 * indicator follow the flat order of all photos across groups. A second case starts the album with
 * a pos extra and expects it to open at that group, with the matching tab marked.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 楼盘相册：分组标题与图片，点图片进大图翻页 */
@RunWith(RobolectricTestRunner.class)
public class NewHousePhotoListActivityTest {

    @Test
    public void groupsPhotosAndOpensThePager() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHousePhotoListActivity.class).putExtra("buildingId", "1001");
        NewHousePhotoListActivity album = Robolectric.buildActivity(NewHousePhotoListActivity.class, intent).setup().get();
        ViewGroup titles = album.findViewById(R.id.ll_title_nav);
        // Four title children means four groups have loaded; each title shows the group name and
        // its photo count in brackets.
        Ui.until("photo groups", () -> titles.getChildCount() == 4);
        assertEquals("效果图(2)", Ui.text(titles.getChildAt(0), R.id.tv_item));
        assertEquals("实景图(2)", Ui.text(titles.getChildAt(1), R.id.tv_item));

        // 第二组的第一张：全部图片里的第 3 张
        RecyclerView list = album.findViewById(R.id.rv_content);
        Ui.layout(list);
        // After layout, list child 1 is the second group's section, and its grid holds that
        // group's photo views.
        ViewGroup grid = list.getChildAt(1).findViewById(R.id.gl_pic_group);
        assertEquals("实景图", Ui.text(list.getChildAt(1), R.id.tv_title));
        grid.getChildAt(0).performClick();
        Intent pager = shadowOf(album).getNextStartedActivity();
        assertEquals(NewHouseImagePagerActivity.class.getName(), pager.getComponent().getClassName());

        // The captured intent is fed straight into a new pager activity, so its extras decide the
        // page count and start page.
        NewHouseImagePagerActivity images = Robolectric.buildActivity(NewHouseImagePagerActivity.class, pager).setup().get();
        assertEquals(8, ((ViewPager) images.findViewById(R.id.pager)).getAdapter().getCount());
        // The start index comes from the flat order: the first group holds 2 photos (indices 0 and
        // 1), so the second group's first photo is index 2 of 8.
        assertEquals(2, ((ViewPager) images.findViewById(R.id.pager)).getCurrentItem());
        ((ViewPager) images.findViewById(R.id.pager)).setCurrentItem(3);
        // The indicator is one-based: page index 3 of 8 is shown as 4/8.
        assertEquals("4/8", Ui.text(images, R.id.indicator));
    }

    @Test
    public void opensAtTheTappedGroup() {
        TestBackend.start();
        // 楼盘详情相册里点第二张封面（实景图）：相册从实景图这组开始，标题也选中它
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHousePhotoListActivity.class)
                .putExtra("buildingId", "1001").putExtra("pos", 1);
        NewHousePhotoListActivity album = Robolectric.buildActivity(NewHousePhotoListActivity.class, intent).setup().get();
        ViewGroup titles = album.findViewById(R.id.ll_title_nav);
        RecyclerView list = album.findViewById(R.id.rv_content);
        // Waiting on both tabs and list children avoids reading a list that has not laid out any
        // section yet.
        Ui.until("photo groups", () -> titles.getChildCount() == 4 && list.getChildCount() > 0);
        // With pos 1, the list's first child is the second group's section rather than the
        // first's.
        assertEquals("实景图", Ui.text(list.getChildAt(0), R.id.tv_title));
        assertEquals(View.VISIBLE, titles.getChildAt(1).findViewById(R.id.v_selected).getVisibility());
    }
}
