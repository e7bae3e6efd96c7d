package com.welronia.zhaofangbao.android.module.mine.activity;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.prefs.GlobalSPUtils;

/** A consultant's material library: the photos, layouts and news of their building */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BuildingMaterialLibraryActivityTest {

    @Test
    public void materialsOfMyBuilding() {
        TestBackend.signIn("13800000002");
        TestBackend.await(() -> "1001".equals(GlobalSPUtils.getString("BUILDING_ID")));
        BuildingMaterialLibraryActivity page = Robolectric.buildActivity(BuildingMaterialLibraryActivity.class).setup().get();
        Ui.tap(page.findViewById(R.id.tabLayout), "图片");
        TestBackend.await(() -> Ui.texts(page).contains("效果图(2)"));
        Ui.tap(page.findViewById(R.id.tabLayout), "户型评测");
        TestBackend.await(() -> Ui.texts(page).contains("A户型"));
        Ui.tap(page.findViewById(R.id.tabLayout), "楼盘动态");
        TestBackend.await(() -> Ui.texts(page).contains("御湖公馆首批房源开盘，欢迎到售楼处咨询。"));
    }
}
