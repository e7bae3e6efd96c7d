/*
 * Opens the service hall and checks that each of five services starts a web page at its own
 * relative path. It then checks that the back button finishes the hall.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.home.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 服务大厅：各项交易服务打开对应的 H5 页 */
@RunWith(RobolectricTestRunner.class)
public class ServiceHallActivityTest {

    @Test
    public void eachServiceOpensItsPage() {
        ServiceHallActivity hall = Launch.start(ServiceHallActivity::start);
        assertTrue(Screens.shows(hall.getWindow().getDecorView(), "过户服务"));
        // Each pair holds the label shown on screen and the H5 path expected in the started
        // activity's URL extra.
        String[][] services = {{"赎楼服务", "/secondHandHouse/redemption"}, {"过户服务", "/secondHandHouse/transfer"},
                {"抵押贷款", "/secondHandHouse/mortgage"}, {"公积金贷款", "/secondHandHouse/accumulation"}, {"快易贷", "/secondHandHouse/quickeasy"}};
        for (String[] s : services) {
            ((android.view.View) Screens.find(hall.getWindow().getDecorView(), s[0]).getParent()).performClick();
            // getNextStartedActivity consumes the intent, so each loop pass sees only the intent
            // from its own click.
            assertEquals(s[1], shadowOf(hall).getNextStartedActivity().getStringExtra(CommonWebViewActivity.URL_KEY));
        }
        hall.findViewById(R.id.iv_back).performClick();
        assertTrue(hall.isFinishing());
    }
}
