/*
 * Robolectric test of the full-screen picture viewer. It builds the activity from an Intent
 * carrying image urls and a start index, then checks the ViewPager's page count and current
 * position. It then sends a tap to the image on screen and expects the activity to finish.
 * currentImage finds that image by matching a page's left edge to the pager's scroll offset, which
 * only works after layout.
 */
package com.welronia.zhaofangbao.android.common;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 看大图：从点中的那张开始，轻点图片关闭 */
@RunWith(RobolectricTestRunner.class)
public class ProjectBuidingSeePicActivityTest {

    @Test
    public void opensAtTheTappedPictureAndATapCloses() {
        TestBackend.start();
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("https://images.example/photo/1001-real-0.jpg",
                "https://images.example/photo/1001-real-1.jpg", "https://images.example/photo/1001-sample-0.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectBuidingSeePicActivity.class)
                .putStringArrayListExtra("POST_IMGURL", urls).putExtra("POST_CURRENTITEM", 1);
        // visible() attaches the window so the views can be laid out and receive touches.
        ProjectBuidingSeePicActivity activity = Robolectric.buildActivity(ProjectBuidingSeePicActivity.class, intent).setup().visible().get();
        ViewPager pager = activity.findViewById(R.id.activity_project_see_pic_viepager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Layout gives the pager's children their positions. Without it every left would be 0, and
        // the first child would match whatever page is current.
        Ui.layout(activity.getWindow().getDecorView());
        View image = currentImage(pager);
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point 50 ms apart form a tap.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        // One second of looper time lets any delayed click handling run before the finish check.
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    private static View currentImage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager also keeps neighbouring pages as children, so each is checked.
            View image = pager.getChildAt(i).findViewById(R.id.item_building_bigphoto_image);
            // The page whose left edge equals scrollX is the one on screen.
            if (image != null && pager.getChildAt(i).getLeft() == pager.getScrollX()) return image;
        }
        throw new AssertionError("no page on screen");
    }
}
