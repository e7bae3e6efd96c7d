/*
 * Registers a package under the Amap app's name in Robolectric's package manager, then opens the
 * navigation screen for building "1001". It checks the building card, the marker's info window and
 * the intent handed to the chosen map app. The chooser is a dialog fragment tagged "navigation".
 * Its Amap option must start an intent bound to that package whose data carries the destination
 * latitude, longitude and name.
 */
package com.welronia.zhaofangbao.android.module.apartment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 导航去售楼处：显示楼盘与地址，选高德地图时把楼盘坐标交给它 */
@RunWith(RobolectricTestRunner.class)
public class MapNavigationActivityTest {

    @Test
    public void handsTheBuildingToTheChosenMapApp() {
        TestBackend.start();
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // With the package installed, the app counts as present when the screen checks for it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapNavigationActivity.class).putExtra("mBuildingId", "1001");
        MapNavigationActivity activity = Robolectric.buildActivity(MapNavigationActivity.class, intent).setup().get();
        // The card is the navigation icon's grandparent. Reading tv_name and tv_address from it
        // keeps these reads apart from the info window inside map_view, which uses the same
        // tv_address id with an "地址:" prefix.
        View card = (View) activity.findViewById(R.id.iv_navigation).getParent().getParent();
        Ui.until("building", () -> "御湖公馆".equals(Ui.text(card, R.id.tv_name)));
        assertEquals("南关区人民路100号", Ui.text(card, R.id.tv_address));
        // 楼盘标记的信息窗
        assertEquals("地址:南关区人民路100号", Ui.text(activity.findViewById(R.id.map_view), R.id.tv_address));

        activity.findViewById(R.id.iv_navigation).performClick();
        // Lets the dialog fragment transaction commit so findFragmentByTag can see it.
        shadowMainLooper().idle();
        DialogFragment choose = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("navigation");
        choose.getView().findViewById(R.id.tv_navigation_god).performClick();
        Intent nav = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The data string is passed as the message so a failure prints the whole URI. Only the
        // destination part is compared.
        assertTrue(nav.getDataString(), nav.getDataString().contains("&dlat=43.89593&dlon=125.25906&dname=御湖公馆"));
    }
}
