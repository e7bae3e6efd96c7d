package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.Consumer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts a screen the way its caller does (its static start method, from an activity) and brings the started activity up. */
public final class Launch {
    private Launch() {
    }

    @SuppressWarnings("unchecked")
    public static <A extends Activity> A start(Consumer<Activity> caller) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(host);
        return (A) next(host);
    }

    /**
     * Brings up the activity the given one started for a result, lets the user act on it, and hands its result back
     * to the caller, as Android would when it finishes.
     */
    public static void forResult(Activity from, Consumer<Activity> user) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", started);
        Activity child = bringUp(copy(started.intent));
        user.accept(child);
        assertTrue("the screen did not finish", child.isFinishing());
        Intent result = shadowOf(child).getResultIntent();
        shadowOf(from).receiveResult(started.intent, shadowOf(child).getResultCode(), result == null ? null : copy(result));
    }

    /** Brings up the activity the given one started last */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return bringUp(intent);
    }

    /** Intents cross from one activity to another marshalled, as Android hands them over: the receiver gets copies of the extras */
    private static Intent copy(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(Launch.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    private static Activity bringUp(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
