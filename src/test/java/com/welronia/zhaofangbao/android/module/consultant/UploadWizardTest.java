package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 上传楼盘介绍: a consultant starts from their page, each step asks for what it needs, the submission waits for review. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class UploadWizardTest {
    @After
    public void settle() {
        Screens.settle();
    }

    @Test
    public void stepsAskForContentAndTheSubmissionAwaitsReview() throws Exception {
        TestBackend.signIn("13800000002");
        TestBackend.server().store.table("buildingIntros").removeIf(o -> "2".equals(o.get("accountId").getAsString()));
        Intent own = new Intent(RuntimeEnvironment.getApplication(), AdviserDetailsActivity.class).putExtra("ACCOUNTID", "2");
        ActivityController<AdviserDetailsActivity> pageController = Robolectric.buildActivity(AdviserDetailsActivity.class, own).setup();
        AdviserDetailsActivity page = pageController.get();
        View pageRoot = page.getWindow().getDecorView();
        waitFor(pageRoot, "own page without an introduction", () -> page.findViewById(R.id.release).getVisibility() == View.VISIBLE);
        tap(page.findViewById(R.id.release));

        // step one needs the overview picture
        UploadOneActivity one = Robolectric.buildActivity(UploadOneActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        View oneRoot = one.getWindow().getDecorView();
        tap(one.findViewById(R.id.next));
        assertTrue(shows(oneRoot, "请填写总览图"));
        RecyclerView overview = one.findViewById(R.id.recyclerView);
        waitFor(oneRoot, "overview slot", () -> overview.getChildCount() == 1);
        tap(overview.getChildAt(0).findViewById(R.id.picture));
        ShadowActivity.IntentForResult pick = shadowOf(one).getNextStartedActivityForResult();
        File photo = new File(one.getCacheDir(), "overview.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(690, 260, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(one).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(oneRoot, "overview uploaded", () -> overview.getChildAt(0).findViewById(R.id.pictureDel).getVisibility() == View.VISIBLE);
        tap(one.findViewById(R.id.next));
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(UploadTwoActivity.class.getName(), next.getComponent().getClassName());

        // step two needs the area introduction
        UploadTwoActivity two = Robolectric.buildActivity(UploadTwoActivity.class, next).setup().get();
        tap(two.findViewById(R.id.next));
        assertTrue(shows(two.getWindow().getDecorView(), "请填写区位介绍"));
        assertFalse(two.isFinishing());

        // the last step submits the draft the steps kept
        UploadFourActivity.start(two);
        UploadFourActivity four = Robolectric.buildActivity(UploadFourActivity.class, shadowOf(two).getNextStartedActivity()).setup().get();
        tap(four.findViewById(R.id.next));
        waitFor(four.getWindow().getDecorView(), "submitted", () -> TestBackend.server().store.find("buildingIntros", "accountId", "2") != null);
        JsonObject intro = TestBackend.server().store.find("buildingIntros", "accountId", "2");
        assertEquals(0, intro.get("checkStatus").getAsInt());
        assertTrue(intro.getAsJsonObject("data").get("zonglanImage").getAsString().contains("/files/"));

        pageController.pause().resume();
        waitFor(pageRoot, "under review", () -> shows(pageRoot, "内容审核中，请耐心等待"));
    }
}
