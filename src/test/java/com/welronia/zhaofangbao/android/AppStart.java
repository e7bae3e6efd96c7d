package com.welronia.zhaofangbao.android;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * The start: Robolectric hosts the app. App is created from the manifest, the backend stand-in is
 * started and the app pointed at it (TestBackend), the launcher activity is
 * resolved from the manifest and started, each activity it starts is followed as Android would, and
 * every screen's visible texts are printed and drawn to target/screens/NN-Name.png, and so is each dialog it shows
 * (NN-Name-Dialog.png). As a first-time user would, the start taps a dialog's 同意 (the user agreement).
 * Run: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private static final int MAX_SCREENS = 6;
    private final Set<Dialog> seen = new HashSet<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName() + " created (onCreate done)");
        System.out.println("[start] backend stand-in at " + TestBackend.start());
        // the user allows what the app asks for (AndPermission then answers at once instead of opening its request screen)
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("[start] the manifest names no launcher activity");
            return;
        }
        String name = intent.getComponent().getClassName();
        for (int screen = 1; screen <= MAX_SCREENS && intent != null; screen++) {
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("[start] " + name + " is not in the build yet; the start ends here");
                return;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            show(screen, activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (!dialog.isShowing() || !seen.add(dialog)) continue;
                View window = dialog.getWindow().getDecorView();
                show(screen, activity.getClass().getSimpleName() + "-" + dialog.getClass().getSimpleName(), window);
                View agree = find(window, "同意");
                if (agree != null) {
                    System.out.println("[start] tap 同意");
                    agree.performClick();
                    settle();
                }
            }
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
                if (target == null) {
                    System.out.println("[start] " + intent + " opens no activity of this device; the start ends here");
                    return;
                }
                intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
            }
            if (intent != null) name = intent.getComponent().getClassName();
        }
    }

    /** Runs the main looper 4 s ahead, then lets background work (network, Rx io) post back for up to 3 s */
    private static void settle() throws InterruptedException {
        shadowMainLooper().idleFor(Duration.ofSeconds(4));
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowMainLooper().idle();
        }
    }

    private static void show(int screen, String name, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("[screen " + screen + "] " + name + ": " + texts);
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(String.format("target/screens/%02d-%s.png", screen, name));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen " + screen + "] saved " + png.getPath());
    }

    /** Texts of the visible views, down the scrollable content too, but not of pages beside the window's width (tabs not shown) */
    private static void collectTexts(View view, StringBuilder texts) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || at[0] >= view.getRootView().getWidth() || at[0] + view.getWidth() <= 0) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.append(" | ").append(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    /** A visible view that shows exactly this text */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
