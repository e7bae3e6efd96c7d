/*
 * Page counts its lazyLoad calls. Added while visible, it loads once. Another page then replaces
 * it on the back stack, which destroys its view but keeps the instance. Popping the stack builds
 * the view again, and it loads a second time.
 */
package com.welronia.common.base;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.welronia.zhaofangbao.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** 懒加载：每次创建布局且页面可见时加载一次 */
@RunWith(RobolectricTestRunner.class)
public class BaseLazyFragmentTest {

    public static class Page extends BaseLazyFragment {
        int loads;

        @Override
        public int getLayoutId() {
            // Any existing layout works here, because only the creation of the view matters.
            return R.layout.activity_footer;
        }

        @Override
        protected void lazyLoad() {
            loads++;
        }
    }

    @Test
    public void theVisiblePageLoadsAgainWhenItComesBackFromTheBackStack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        Page page = new Page();
        // The hint is set before adding, so the first view creation already counts as visible.
        page.setUserVisibleHint(true);
        // commitNow runs the transaction synchronously, so the first load has happened by the
        // assertion.
        fm.beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(1, page.loads);

        // commit only schedules the transaction, so executePendingTransactions runs it before the
        // pop.
        fm.beginTransaction().replace(android.R.id.content, new Page()).addToBackStack(null).commit();
        fm.executePendingTransactions();
        fm.popBackStackImmediate();
        assertEquals(2, page.loads);
    }
}
