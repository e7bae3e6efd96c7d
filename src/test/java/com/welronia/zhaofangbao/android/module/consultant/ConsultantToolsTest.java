/*
 * Covers consultant tool screens against TestBackend. The quick-phrase list refuses empty input,
 * shows a new phrase, and its delete button removes that phrase from both screen and store. A
 * building screen shows three addresses and a map-app chooser. The income template image is saved
 * into a folder, and its edit button queues a download request whose address the test then fetches
 * over HTTP. A contact code image is still saved when that folder is absent. Several tests first
 * set device state, such as a created folder or an installed package, because the screens act on
 * it.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 顾问工具: quick-reply phrases (add, delete), the building's addresses with map navigation, the income certificate template (picture saved, Word file served for editing). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ConsultantToolsTest {
    @After
    public void settle() {
        Screens.settle();
    }

    @Test
    public void phrasesAreAddedAndDeleted() {
        TestBackend.signIn("13800000002");
        LanguageSetActivity screen = Robolectric.buildActivity(LanguageSetActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits until the list has rows that show delete buttons, so later lookups see loaded
        // data.
        waitFor(root, "phrases", () -> list.getChildCount() > 0 && shows(list, "删除"));

        tap(root, "添加常用语");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming an empty dialog is refused with a toast, and the same dialog is then reused
        // for the real entry.
        tap(dialog.getWindow().getDecorView(), "确定");
        assertEquals("常用语最少1个字", ShadowToast.getTextOfLatestToast());
        // The nanoTime suffix keeps the phrase distinct, so the row search and the final store
        // lookup match only this phrase.
        String phrase = "今天有特价房源" + System.nanoTime() % 10000;
        ((EditText) dialog.findViewById(R.id.dialog_edittext)).setText(phrase);
        tap(dialog.getWindow().getDecorView(), "确定");
        waitFor(root, "new phrase", () -> shows(list, phrase));

        View row = null;
        // Keeps the last attached row that shows the phrase; the earlier wait ensures at least one
        // does.
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), phrase)) row = list.getChildAt(i);
        tap(row.findViewById(R.id.item_del));
        waitFor(root, "deleted", () -> !shows(list, phrase));
        // The deletion has to reach the backend store, not just disappear from the adapter.
        assertNull(TestBackend.server().store.find("commonLanguages", "content", phrase));
    }

    @Test
    public void addressesOfTheBuilding() {
        TestBackend.signIn("13800000002");
        // BUILDINGID selects which building's addresses the backend returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuildingAddressActivity.class).putExtra("BUILDINGID", "1001");
        BuildingAddressActivity screen = Robolectric.buildActivity(BuildingAddressActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(root, "addresses", () -> shows(root, "楼盘地址：南关区人民路100号"));
        assertTrue(shows(root, "售楼处地址：南关区人民路88号临时售楼处"));
        assertTrue(shows(root, "城市展厅地址：朝阳区城市展厅"));

        tap(screen.findViewById(R.id.img));
        Dialog maps = ShadowDialog.getLatestDialog();
        // No map package is installed in this test, so choosing this app shows a not-installed
        // message on the screen.
        tap(maps.getWindow().getDecorView(), "高德地图");
        assertTrue(shows(root, "您尚未安装高德地图"));
    }

    @Test
    public void revenueTemplateIsShownAndSaved() throws Exception {
        // Only starts the backend with no sign-in; the template screen loads without an account
        // here.
        TestBackend.start();
        TemplateActivity screen = Robolectric.buildActivity(TemplateActivity.class).setup().get(); // TemplateActivity.start passes no extras
        View root = screen.getWindow().getDecorView();
        ImageView pic = screen.findViewById(R.id.pic);
        // the template is a portrait page (the error image is a square)
        waitFor(root, "template", () -> pic.getDrawable() != null && pic.getDrawable().getIntrinsicHeight() > pic.getDrawable().getIntrinsicWidth());
        assertTrue(shows(root, "编辑"));

        File weixin = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/WeiXin"); // WeChat's folder, as on a phone with WeChat
        // The folder is created first; after saving, a file in it is expected to end in .jpg.
        weixin.mkdirs();
        tap(root, "下载");
        waitFor(root, "saved", () -> shows(root, "保存成功"));
        // Only the first entry's extension is checked.
        assertTrue(weixin.listFiles()[0].getName().endsWith(".jpg"));

        // 编辑交给系统下载器取 Word 模板（Robolectric 的下载器只收下请求），按它收到的地址取到的是 .docx
        tap(root, "编辑");
        // Reads the request from Robolectric's shadow of DownloadManager. Index 0 is the first
        // request enqueued, and its URI is then fetched directly with OkHttp.
        Uri uri = shadowOf(shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0)).getUri();
        try (Response docx = new OkHttpClient().newCall(new Request.Builder().url(uri.toString()).build()).execute()) {
            assertEquals(200, docx.code());
            // ISO-8859-1 maps each byte to one char, so binary content turns into a searchable
            // string. A .docx is a zip file, so it starts with the zip signature and lists the
            // word/document.xml entry.
            String body = new String(docx.body().bytes(), StandardCharsets.ISO_8859_1);
            assertTrue(body, body.startsWith("PK") && body.contains("word/document.xml"));
        }
    }

    @Test
    public void showroomRouteInTencentMaps() {
        TestBackend.signIn("13800000002");
        PackageInfo tencentMap = new PackageInfo();
        tencentMap.packageName = "com.tencent.map";
        // Registering a package under that name makes the map app count as installed, so choosing
        // it starts an activity carrying a route URI.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tencentMap);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuildingAddressActivity.class).putExtra("BUILDINGID", "1001");
        BuildingAddressActivity screen = Robolectric.buildActivity(BuildingAddressActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(root, "showroom", () -> shows(root, "城市展厅地址：朝阳区城市展厅"));

        // img3 opens the map chooser for the showroom address.
        tap(screen.findViewById(R.id.img3));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "腾讯地图");
        // the showroom's Baidu point (longitude,latitude 125.3101,43.8671), converted, as latitude,longitude
        Uri route = shadowOf(screen).getNextStartedActivity().getData();
        // tocoord carries the converted point as latitude,longitude to six decimals.
        assertEquals("43.860977,125.303644", route.getQueryParameter("tocoord"));
    }

    @Test
    public void weChatCodeIsSavedOnAPhoneWithoutWeChatsFolder() {
        TestBackend.signIn("13800000002");
        WeChatAccountActivity screen = Robolectric.buildActivity(WeChatAccountActivity.class).setup().get();
        File weixin = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/WeiXin"); // no WeChat installed: the folder is not there
        View root = screen.getWindow().getDecorView();
        // No folder is created beforehand in this test, and the save must still report success.
        tap(screen.findViewById(R.id.savetop));
        waitFor(root, "saved", () -> shows(root, "保存成功"));
        // list returns null when the folder does not exist, which is counted as zero. The
        // assertion therefore needs the save to have created the folder holding exactly one file.
        String[] saved = weixin.list();
        assertEquals(1, saved == null ? 0 : saved.length);
    }
}
