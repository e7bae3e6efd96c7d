/*
 * Robolectric tests of the 房友圈 post list and the post form, run against the test backend. The
 * first test checks a signed-out visitor: posts show their author and building, the post button
 * stays hidden, and the building name opens that building's detail page. The second test signs in
 * a consultant, checks the minimum-length rule, returns a photo through the image picker's result
 * extras and posts it. It then checks the loading state, the stored post and the reloaded list.
 * The third test makes external storage unwritable and expects the post to fail with nothing
 * stored. photo() writes the JPEG that both posting tests pick.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.message.MultiImageSelectorActivity;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 房友圈: the city's posts with their building; a consultant posts text with a photo and sees it listed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class FangyouFragmentTest {
    @After
    public void settle() {
        // Runs after every test, whether it passed or failed.
        Screens.settle();
    }

    @Test
    public void postsShowTheirBuildingAndOnlyConsultantsPost() {
        TestBackend.start();
        Ui.signedOut();
        FangyouFragment circle = Screens.host(FangyouFragment.newInstance());
        View root = circle.getView();
        waitFor(root, "posts", () -> shows(root, "御湖公馆 样板间开放，欢迎预约看房！"));
        assertTrue(shows(root, "张顾问"));
        // With no account signed in, the post button is gone.
        assertEquals(View.GONE, circle.fangyou.getVisibility());

        // The name is tapped without its leading "@", so "御湖公馆" is the text that is looked for.
        tap(root, "@御湖公馆".substring(1));
        Intent building = shadowOf(circle.getActivity()).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), building.getComponent().getClassName());
        // The building page is opened with the building's id, "1001", as an extra.
        assertEquals("1001", building.getStringExtra("buildingId"));
    }

    @Test
    public void consultantPostsTextWithAPhoto() throws Exception {
        TestBackend.signIn("13800000002");
        FangyouFragment circle = Screens.host(FangyouFragment.newInstance());
        View root = circle.getView();
        waitFor(root, "posts", () -> shows(root, "御湖公馆 样板间开放"));
        // A signed-in consultant sees the post button.
        assertEquals(View.VISIBLE, circle.fangyou.getVisibility());
        tap(circle.fangyou);
        Intent start = shadowOf(circle.getActivity()).getNextStartedActivity();
        FangyouReleaseActivity release = Robolectric.buildActivity(FangyouReleaseActivity.class, start).setup().get();
        View form = release.getWindow().getDecorView();

        EditText text = release.findViewById(R.id.fangyou_edittext);
        // Two characters, under the 5-character minimum, so commit must show the message and must
        // not post.
        text.setText("开盘");
        tap(release.findViewById(R.id.fangyou_commit));
        assertTrue(shows(form, "内容最少5个字"));

        // the add tile opens the image picker (camera and storage allowed); the picked photo comes back as a file path
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitFor(form, "add tile", () -> release.findViewById(R.id.item_img) != null);
        tap(release.findViewById(R.id.item_img));
        Intent pick = shadowOf(release).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File photo = photo();
        // Builds the picker's reply by hand: a list with one file path under "select_result", plus
        // position 0.
        Intent picked = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath())))
                .putExtra("select_label_position", 0);
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, picked);

        // The nanoTime suffix makes the content unique, so the store lookup can match only this
        // run's post.
        String content = "御湖公馆二期开盘 " + System.nanoTime();
        text.setText(content);
        release.findViewById(R.id.fangyou_commit).performClick();
        // The loading indicator is already showing right after the click, while the upload is
        // still running.
        assertTrue(release.loadingHelper.isShowing());
        waitFor(form, "posted", release::isFinishing);
        // The indicator is hidden again by the time the form finishes.
        assertFalse(release.loadingHelper.isShowing());
        JsonObject post = TestBackend.server().store.find("posts", "content", content);
        assertNotNull(post);
        assertEquals("2", post.get("accountId").getAsString());
        assertEquals("御湖公馆", post.get("name").getAsString());
        // The one picked photo must be stored as exactly one image.
        assertEquals(1, post.getAsJsonArray("imgArray").size());

        // the list reloads and shows the new post first
        waitFor(root, "new post listed", () -> shows(circle.recyclerView.getChildAt(0), content));
    }

    @Test
    public void aPhotoThatCannotBeSavedIsNotPosted() throws Exception {
        TestBackend.signIn("13800000002");
        FangyouReleaseActivity release = Robolectric.buildActivity(FangyouReleaseActivity.class).setup().get();
        View form = release.getWindow().getDecorView();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitFor(form, "add tile", () -> release.findViewById(R.id.item_img) != null);
        tap(release.findViewById(R.id.item_img));
        Intent picked = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo().getPath())))
                .putExtra("select_label_position", 0);
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivity(), Activity.RESULT_OK, picked);

        // the storage is unavailable: its root lies under a plain file, so nothing can be written there
        File plainFile = new File(release.getCacheDir(), "storage");
        assertTrue(plainFile.createNewFile());
        ShadowEnvironment.setExternalStorageDirectory(plainFile.toPath().resolve("sdcard"));
        String content = "御湖公馆二期开盘 " + System.nanoTime();
        ((EditText) release.findViewById(R.id.fangyou_edittext)).setText(content);
        release.findViewById(R.id.fangyou_commit).performClick();
        // The failure must be reported on the form, with the indicator closed, the form left open
        // and no post in the store.
        waitFor(form, "the failure", () -> shows(form, "上传失败，请重试"));
        assertFalse(release.loadingHelper.isShowing());
        assertFalse(release.isFinishing());
        assertNull(TestBackend.server().store.find("posts", "content", content));
    }

    private static File photo() throws Exception {
        // Draws a 200×120 image of one solid colour and writes it as a JPEG at quality 90. Each
        // call overwrites the same file in the cache directory.
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(80, 140, 220));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "circle-photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
