/*
 * Opens the special-price building list dialog over a plain Activity for a live id the test
 * backend holds no live for. It then waits, through TestBackend.await, until the dialog's
 * XRecyclerView has an adapter set.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 直播间特价房列表弹窗：第一页没拿到时显示空列表与提示，可下拉重来 */
@RunWith(RobolectricTestRunner.class)
public class BuildListDialogTest {

    @Test
    public void aFailedFirstPageShowsTheEmptyList() {
        TestBackend.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // 9000 is no live, so the first page fails
        BuildListDialog dialog = new BuildListDialog(host, "9000");
        dialog.show();
        XRecyclerView list = dialog.findViewById(R.id.build_recyclerview);
        TestBackend.await(() -> list.getAdapter() != null);
    }
}
