package com.welronia.zhaofangbao.android.module.home;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.welronia.zhaofangbao.android.module.find.Screens;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** What the user does in a wheel picker dialog: turn wheels to a value, confirm. */
public final class Pickers {
    private Pickers() {
    }

    /** Turns each wheel of the latest picker dialog to the given value, left to right, then taps 确定 */
    public static void choose(String... values) {
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels(picker.getWindow().getDecorView(), new ArrayList<>()).get(i);
            int to = Arrays.asList(wheel.getDisplayedValues()).indexOf(values[i]);
            assertTrue(values[i] + " not in " + Arrays.toString(wheel.getDisplayedValues()), to >= 0);
            turn(wheel, to);
        }
        Screens.find(picker.getWindow().getDecorView(), "确定").performClick();
        shadowMainLooper().idle();
    }

    /** Sets the wheel as a fling would and tells its listener, like the wheel does when it settles */
    private static void turn(NumberPicker wheel, int to) {
        int from = wheel.getValue();
        wheel.setValue(to);
        try {
            Field f = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
            f.setAccessible(true);
            NumberPicker.OnValueChangeListener listener = (NumberPicker.OnValueChangeListener) f.get(wheel);
            if (listener != null && from != to) listener.onValueChange(wheel, from, to);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<NumberPicker> wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
