/*
 * Keeps older listener interfaces and adapts each one to OptionPickerUtils by method reference, so
 * every dialog comes from there. show and showSinglePicker behave the same. The two
 * showModelPicker overloads differ only in listener type: the three-argument listener gets the
 * three-column picker, and the five-argument listener gets the five-column house type dialog.
 */
package com.welronia.common.utils;

import android.content.Context;

import com.welronia.zhaofangbao.android.entry.KeyValue;

import java.util.List;

/**
 * 旧版页面的选择器入口，实现都在 OptionPickerUtils 中。
 */
public class PickerDialogUtil {

    public interface OnPickListener {
        void onSelected(String option);
    }

    public interface OnTagSelectListener {
        /**
         * ids and names are the chosen keys and values joined by "#", e.g. "3#5".
         */
        void onTagSelected(String ids, String names);
    }

    public interface OnFloorSelectListener {
        void onFloorSelected(String floor, String total);
    }

    public interface OnModelPickedListener {
        void onPicked(String room, String hall, String toilet);
    }

    public interface OnModelSelectListener {
        void onModelSelected(String room, String hall, String toilet, String kitchen, String balcony);
    }

    public static void show(Context context, List<String> options, String selected, String title, OnPickListener listener) {
        OptionPickerUtils.showOptionPicker(context, options, selected, title, listener::onSelected);
    }

    public static void showSinglePicker(Context context, List<String> options, String selected, String title, OnPickListener listener) {
        OptionPickerUtils.showOptionPicker(context, options, selected, title, listener::onSelected);
    }

    public static void showTagPicker(Context context, String title, List<KeyValue> items, OnTagSelectListener listener) {
        OptionPickerUtils.showKeyValuePicker(context, title, items, listener::onTagSelected);
    }

    public static void showFloorPicker(Context context, String floor, String total, OnFloorSelectListener listener) {
        OptionPickerUtils.showFloorPicker(context, floor, total, listener::onFloorSelected);
    }

    public static void showModelPicker(Context context, String current, OnModelPickedListener listener) {
        OptionPickerUtils.showModelPicker(context, current, listener::onPicked);
    }

    /**
     * The overload is chosen at compile time by listener type, so a five-parameter lambda resolves
     * to this one.
     */
    public static void showModelPicker(Context context, String current, OnModelSelectListener listener) {
        OptionPickerUtils.showHouseTypePicker(context, current, listener::onModelSelected);
    }
}
