/*
 * Robolectric tests of the consultant's building-introduction wizard, run against the in-process
 * test backend. Each test signs in, removes account 2's stored introduction and opens the next
 * screen by replaying the intent the previous one started; results from pickers and the voice
 * editor are handed back with receiveResult. The helpers chain together: addSpokenPicture picks a
 * photo, then speak fills the voice editor the step opens, and record holds the record dialog's
 * button. The Microphone shadow, installed for the whole class through @Config, makes every
 * recording report a level and leave a non-empty file. Assertions read the backend store after
 * submission.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;

import app.prefs.GlobalSPUtils;
import backend.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.texts;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 上传楼盘介绍: a consultant starts from their page, each step asks for what it needs (pictures with a spoken note), the submission waits for review; a video deleted while editing leaves it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp", shadows = UploadWizardTest.Microphone.class)
public class UploadWizardTest {
    /**
     * JUnit runs this after every test, including ones that failed.
     */
    @After
    public void settle() {
        Screens.settle();
    }

    @Test
    public void stepsAskForContentAndTheSubmissionAwaitsReview() throws Exception {
        // The later store lookups and the page extra both use account id "2" for this signed-in
        // consultant.
        TestBackend.signIn("13800000002");
        // Granted up front so the voice dialogs can record without stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With no stored introduction the own page shows the release button, and the later find
        // can match only this run's submission.
        TestBackend.server().store.table("buildingIntros").removeIf(o -> "2".equals(o.get("accountId").getAsString()));
        Intent own = new Intent(RuntimeEnvironment.getApplication(), AdviserDetailsActivity.class).putExtra("ACCOUNTID", "2");
        ActivityController<AdviserDetailsActivity> pageController = Robolectric.buildActivity(AdviserDetailsActivity.class, own).setup();
        AdviserDetailsActivity page = pageController.get();
        View pageRoot = page.getWindow().getDecorView();
        // The release button is used as the sign that the page has loaded and found no
        // introduction.
        waitFor(pageRoot, "own page without an introduction", () -> page.findViewById(R.id.release).getVisibility() == View.VISIBLE);
        tap(page.findViewById(R.id.release));

        // step one needs the overview picture
        UploadOneActivity one = Robolectric.buildActivity(UploadOneActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        View oneRoot = one.getWindow().getDecorView();
        // Tapping next before the picture is uploaded must show the validation message and must
        // not start step two.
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
        // The delete badge appears on the slot only after the picked picture has been uploaded, so
        // the test waits for it before going on.
        waitFor(oneRoot, "overview uploaded", () -> overview.getChildAt(0).findViewById(R.id.pictureDel).getVisibility() == View.VISIBLE);
        tap(one.findViewById(R.id.next));
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(UploadTwoActivity.class.getName(), next.getComponent().getClassName());

        // step two needs the area introduction: a picture with a spoken note
        ActivityController<UploadTwoActivity> twoController = Robolectric.buildActivity(UploadTwoActivity.class, next).setup();
        UploadTwoActivity two = twoController.get();
        tap(two.findViewById(R.id.next));
        assertTrue(shows(two.getWindow().getDecorView(), "请填写区位介绍"));
        // A missing area introduction keeps step two open rather than finishing it.
        assertFalse(two.isFinishing());
        addSpokenPicture(two, "area.png", "地铁口旁");
        assertTrue(shows(two.findViewById(R.id.recyclerView), "地铁口旁"));
        // A filled card offers both edit and delete actions.
        assertTrue(shows(two.findViewById(R.id.recyclerView), "编辑") && shows(two.findViewById(R.id.recyclerView), "删除"));

        // the picture's voice markers: the guide shows once and closes, the marker is dragged and saved with its note
        tap(((RecyclerView) two.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.pictureAddVoice));
        UploadVoiceAddActivity markers = Robolectric.buildActivity(UploadVoiceAddActivity.class, shadowOf(two).getNextStartedActivity()).setup().get();
        View markersRoot = markers.getWindow().getDecorView();
        View base = markers.findViewById(R.id.picture);
        // Marker positions are saved as fractions of this scaled width, so the test waits until
        // scaling has happened before it places anything.
        waitFor(markersRoot, "picture scaled", () -> base.getLayoutParams().width > 600);
        tap(markersRoot, "添加标注");
        // The guide overlay shows on the first "添加标注" tap and is dismissed with close before the
        // marker is used.
        assertTrue(markers.findViewById(R.id.bgLayout).isShown());
        tap(markers.findViewById(R.id.close));
        View drag = markers.findViewById(R.id.drag);
        waitFor(markersRoot, "marker placed", () -> drag.isShown() && drag.getLeft() > 100);
        // The marker's left edge is kept so that the drag's expected end can be computed from it.
        int left = drag.getLeft();
        // The events are sent straight to the marker, so their coordinates are relative to it.
        // Moving from x=20 to x=-80 is a drag of -100 pixels, and the marker should end at left -
        // 100; for example, from 150 it should end at 50.
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, -80, 20, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -80, 20, 0));
        waitFor(markersRoot, "marker dragged", () -> drag.getX() == left - 100);
        // "确定" fixes the dragged position before the marker's caption and voice note are entered.
        tap(markersRoot, "确定");
        ((EditText) markers.findViewById(R.id.content)).setText("东门广场");
        tap(markers.findViewById(R.id.voice));
        record(markersRoot);
        // The voice layout appears only after the recorded note has been uploaded.
        waitFor(markersRoot, "marker's note uploaded", () -> markers.findViewById(R.id.vioceLayout).isShown());
        tap(markersRoot, "完成");
        // The saved marker is listed with its caption in the screen's fragment.
        waitFor(markersRoot, "marker saved", () -> shows(markers.findViewById(R.id.fragment), "东门广场"));
        tap(markers.findViewById(R.id.layout_titlebar_base_left));
        // Cycles step two through pause and resume, as happens when the user returns from the
        // marker screen, so that it picks up the saved markers before next is tapped.
        twoController.pause().resume();
        tap(two.findViewById(R.id.next));

        // step three needs the sand table, the same way
        UploadThreeActivity three = Robolectric.buildActivity(UploadThreeActivity.class, shadowOf(two).getNextStartedActivity()).setup().get();
        addSpokenPicture(three, "sand.png", "沙盘全景");
        tap(three.findViewById(R.id.next));

        // the last step adds a floor plan of the building, with its note, and submits the draft the steps kept
        UploadFourActivity four = Robolectric.buildActivity(UploadFourActivity.class, shadowOf(three).getNextStartedActivity()).setup().get();
        RecyclerView plans = four.findViewById(R.id.recyclerView);
        // With no plans added yet, the list holds only the add tile.
        waitFor(four.getWindow().getDecorView(), "add tile", () -> plans.getChildCount() == 1);
        tap(plans.getChildAt(0).findViewById(R.id.add));
        ShadowActivity.IntentForResult choose = shadowOf(four).getNextStartedActivityForResult();
        // The plan chooser is opened for a result, so its result is later passed back to step four
        // with the same intent.
        UploadHuXActivity hux = Robolectric.buildActivity(UploadHuXActivity.class, choose.intent).setup().get();
        View huxRoot = hux.getWindow().getDecorView();
        waitFor(huxRoot, "the building's plans", () -> shows(hux.findViewById(R.id.recyclerView), "B户型"));
        // each plan once, with its built area: page 2 of two plans is empty and ends the list
        RecyclerView picker = hux.findViewById(R.id.recyclerView);
        // The "没有更多数据" footer shows that paging has reached its end; the backend's second page is
        // empty.
        waitFor(huxRoot, "the end of the plans", () -> shows(picker, "没有更多数据"));
        // Exact equality with two entries in order means each plan appears once. A plan repeated
        // across pages would add a third "建面" line and fail the check.
        assertEquals(Arrays.asList("建面:69㎡", "建面:96㎡"), texts(picker).stream().filter(t -> t.startsWith("建面")).collect(Collectors.toList()));
        assertTrue(shows(huxRoot, "取消"));
        tap(huxRoot, "B户型");
        tap(huxRoot, "确定");
        // Hands the chooser's own result code and intent back to step four, as the platform would
        // when the chooser finishes.
        shadowOf(four).receiveResult(choose.intent, shadowOf(hux).getResultCode(), shadowOf(hux).getResultIntent());
        // After a plan is chosen, step four opens the voice editor for a result; speak fills it in
        // and returns its result.
        speak(four, shadowOf(four).getNextStartedActivityForResult().intent, "三室朝南");
        waitFor(four.getWindow().getDecorView(), "plan with its note", () -> shows(plans, "三室朝南"));
        tap(four.findViewById(R.id.next));
        // Submission is asynchronous, so the test polls the store until account 2's record exists.
        waitFor(four.getWindow().getDecorView(), "submitted", () -> TestBackend.server().store.find("buildingIntros", "accountId", "2") != null);
        JsonObject intro = TestBackend.server().store.find("buildingIntros", "accountId", "2");
        assertEquals(0, intro.get("checkStatus").getAsInt());
        JsonObject data = intro.getAsJsonObject("data");
        assertTrue(data.get("zonglanImage").getAsString().contains("/files/"));
        assertEquals("地铁口旁", data.getAsJsonObject("quweiTop").get("title").getAsString());
        assertTrue(data.getAsJsonObject("quweiTop").get("voiceUrl").getAsString().endsWith(".m4a"));
        assertEquals("沙盘全景", data.getAsJsonObject("shapanTop").get("title").getAsString());
        JsonObject marker = data.getAsJsonArray("quweiVoiceMapArray").get(0).getAsJsonObject();
        assertEquals("东门广场", marker.get("title").getAsString());
        // The saved fraction times the scaled picture width should come back to the dragged left
        // edge, within one pixel. For example, a left edge of 150 on a 660-pixel picture gives an
        // xPercent near 50 / 660 ≈ 0.076.
        assertEquals(left - 100, marker.get("xPercent").getAsDouble() * base.getLayoutParams().width, 1);
        JsonObject plan = data.getAsJsonArray("huxingImageVoiceArray").get(0).getAsJsonObject();
        // The chosen "B户型" plan must be stored with its building-selling id, not only with its
        // picture.
        assertEquals("10011", plan.get("buildingSellingId").getAsString());
        assertEquals("三室朝南", plan.get("title").getAsString());

        // Cycles the adviser page through pause and resume so it reloads the account's
        // introduction and shows the review notice.
        pageController.pause().resume();
        waitFor(pageRoot, "under review", () -> shows(pageRoot, "内容审核中，请耐心等待"));
    }

    @Test
    public void aVideoDeletedWhileEditingLeavesTheIntroduction() {
        TestBackend.signIn("13800000002");
        Store store = TestBackend.server().store;
        store.table("buildingIntros").removeIf(o -> "2".equals(o.get("accountId").getAsString()));
        // Store.obj is called with alternating keys and values. This record describes the one area
        // video that the test will delete.
        JsonObject video = Store.obj("videoId", "v2-quwei-0", "videoUrl", "https://images.example/intro/2-quwei-0.mp4", "coverUrl", "https://images.example/intro/2-quwei-0.jpg");
        store.insert("buildingIntros", Store.obj("accountId", "2", "checkStatus", 2,
                "data", Store.obj("accountId", "2", "zonglanImage", "https://images.example/intro/2-zonglan.jpg", "quweiArray", Store.array(Collections.singletonList(video)))));
        Intent own = new Intent(RuntimeEnvironment.getApplication(), AdviserDetailsActivity.class).putExtra("ACCOUNTID", "2");
        AdviserDetailsActivity page = Robolectric.buildActivity(AdviserDetailsActivity.class, own).setup().get();
        // With an introduction already stored, the page offers the edit button instead of release.
        waitFor(page.getWindow().getDecorView(), "edit", () -> page.findViewById(R.id.releaseEdit).getVisibility() == View.VISIBLE);
        tap(page.findViewById(R.id.releaseEdit));

        UploadOneActivity one = Robolectric.buildActivity(UploadOneActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView area = one.findViewById(R.id.recyclerView1);
        // The area list holds two children, one of which is the stored video's item at index 0.
        waitFor(one.getWindow().getDecorView(), "the area video", () -> area.getChildCount() == 2);
        tap(area.getChildAt(0).findViewById(R.id.del));
        // The deletion must reach the server store itself, leaving the stored quweiArray empty.
        waitFor(one.getWindow().getDecorView(), "video deleted", () -> store.find("buildingIntros", "accountId", "2").getAsJsonObject("data").getAsJsonArray("quweiArray").size() == 0);
    }

    @Test
    public void aPlanWhoseCaptionIsEditedKeepsItsBuildingAndNote() {
        TestBackend.signIn("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Store store = TestBackend.server().store;
        store.table("buildingIntros").removeIf(o -> "2".equals(o.get("accountId").getAsString()));
        // the draft kept from an earlier visit holds one floor plan with its note
        GlobalSPUtils.setString("UPLOADBEAN", "{\"accountId\":\"2\",\"huxingImageVoiceArray\":[{\"coverUrl\":\"https://images.example/plan/10011.jpg\","
                + "\"title\":\"三室朝南\",\"voiceTime\":\"3\",\"voiceUrl\":\"https://images.example/intro/2-huxing-0.m4a\",\"buildingSellingId\":\"10011\"}]}");
        // Built without an intent, so everything step four shows comes from the saved draft.
        UploadFourActivity four = Robolectric.buildActivity(UploadFourActivity.class).setup().get();
        View fourRoot = four.getWindow().getDecorView();
        RecyclerView plans = four.findViewById(R.id.recyclerView);
        waitFor(fourRoot, "the kept plan", () -> shows(plans, "三室朝南"));

        // only the caption is changed; the note is left as it is
        tap(plans.getChildAt(0).findViewById(R.id.edit));
        Intent opened = shadowOf(four).getNextStartedActivityForResult().intent;
        UploadVoiceActivity voice = Robolectric.buildActivity(UploadVoiceActivity.class, opened).setup().get();
        ((EditText) voice.findViewById(R.id.content)).setText("三室朝南 南北通透");
        tap(voice.getWindow().getDecorView(), "完成");
        shadowOf(four).receiveResult(opened, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        waitFor(fourRoot, "the edited caption", () -> shows(plans, "南北通透"));
        tap(four.findViewById(R.id.next));
        waitFor(fourRoot, "submitted", () -> store.find("buildingIntros", "accountId", "2") != null);
        JsonObject plan = store.find("buildingIntros", "accountId", "2").getAsJsonObject("data").getAsJsonArray("huxingImageVoiceArray").get(0).getAsJsonObject();
        // The failure message prints the whole plan. The has() check makes a missing id report
        // null instead of throwing.
        assertEquals(plan.toString(), "10011", plan.has("buildingSellingId") ? plan.get("buildingSellingId").getAsString() : null);
        // The stored voice URL must be the one from the draft, unchanged by the caption edit.
        assertEquals("https://images.example/intro/2-huxing-0.m4a", plan.get("voiceUrl").getAsString());
        assertEquals("三室朝南 南北通透", plan.get("title").getAsString());
    }

    /** Taps the step's required card, picks a photo, and on the voice step writes a caption and holds the record button for a second. */
    private static void addSpokenPicture(Activity step, String name, String caption) throws Exception {
        // The step's card opens the picker first; after the picture is uploaded the step opens the
        // voice editor for the caption and note.
        View root = step.getWindow().getDecorView();
        RecyclerView card = step.findViewById(R.id.recyclerView);
        waitFor(root, "card", () -> card.getChildCount() == 1);
        // The empty card must not render a missing value as the literal text "null".
        assertFalse(shows(card, "null"));
        tap(card.getChildAt(0).findViewById(R.id.pictureAddVoice));
        // Consumes the picker launch from the record, so that the next launch for a result that
        // can be seen is the voice editor.
        ShadowActivity.IntentForResult pick = shadowOf(step).getNextStartedActivityForResult();
        File photo = new File(step.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(step).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A one-element array lets the polling lambda keep the launch it peeked at.
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        // Peek leaves the launch on the record. Only a launch of UploadVoiceActivity counts as
        // proof that the upload has finished.
        waitFor(root, "picture uploaded", () -> (opened[0] = shadowOf(step).peekNextStartedActivityForResult()) != null
                && opened[0].intent.getComponent().getClassName().equals(UploadVoiceActivity.class.getName()));
        String said = speak(step, opened[0].intent, caption);
        // The card must show the caption together with the recorded length, written as seconds
        // followed by "″", for example "1″".
        waitFor(root, "card with its note", () -> shows(card, caption) && shows(card, said + "″"));
    }

    /** On the voice editor the step opened: writes the caption, records a note, and hands the result back to the step. */
    private static String speak(Activity step, Intent opened, String caption) {
        // The voice editor is built from the intent the step started, so its result matches the
        // step's request.
        UploadVoiceActivity voice = Robolectric.buildActivity(UploadVoiceActivity.class, opened).setup().get();
        View voiceRoot = voice.getWindow().getDecorView();
        ((EditText) voice.findViewById(R.id.content)).setText(caption);
        // Tapping voice opens the record dialog, and record finds it as the latest dialog.
        tap(voice.findViewById(R.id.voice));
        String said = record(voiceRoot);
        waitFor(voiceRoot, "voice note uploaded", () -> shows(voice.findViewById(R.id.voiceLayout), said));
        tap(voiceRoot, "完成");
        // Hands the editor's result back under the same intent the step used to open it.
        shadowOf(step).receiveResult(opened, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        return said;
    }

    /** Holds the open record dialog's button for a second and lets go; returns the seconds it shows. */
    private static String record(View root) {
        // The dialog found here is the one most recently shown, which is the one the voice tap
        // just opened.
        Dialog recorder = ShadowDialog.getLatestDialog();
        View hold = recorder.findViewById(R.id.startVoice);
        TextView seconds = recorder.findViewById(R.id.number);
        // A long click on the button starts the recording.
        hold.performLongClick();
        String[] said = new String[1];
        // The assignment inside the condition keeps the last text read. The wait ends once the
        // counter shows something other than empty or "0", which means at least one second has
        // been counted.
        waitFor(root, "a second recorded", () -> !(said[0] = seconds.getText().toString()).isEmpty() && !said[0].equals("0"));
        // Lifting the finger ends the hold and so stops the recorder, which makes the shadow's
        // stop write the file.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        return said[0];
    }

    /** The microphone hears someone speak: the recorder reports a level, and stopping writes what it recorded. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        protected int getMaxAmplitude() {
            // A non-zero level makes the recording look like speech being heard.
            return 8000;
        }

        @Implementation
        @Override
        protected void stop() {
            // The shadow's own stop runs first so that its state changes as usual. The file is
            // then written at the recorder's output path.
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                // 2048 zero bytes give the upload a file that exists and is not empty.
                out.write(new byte[2048]);
            } catch (IOException e) {
                // stop() cannot declare IOException, so a write failure is rethrown unchecked and
                // fails the test.
                throw new UncheckedIOException(e);
            }
        }
    }
}
