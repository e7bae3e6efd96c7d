/*
 * Shows selection dialogs and reports the choice through a listener for each picker. The
 * single-column, floor, model and time pickers build string lists and pass them to pickerview's
 * OptionsPickerView. Its callback returns column indexes, which are looked up in those same lists.
 * The five-column house type picker and the multi-choice tag picker use platform AlertDialogs
 * instead. Current values given as text become starting positions through indexOf, digits or
 * selectedUnits, and a value that cannot be matched starts at the first item.
 */
package com.welronia.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welronia.zhaofangbao.android.entry.KeyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择器：单列选项、楼层、户型、时间段，以及多选标签。
 */
public class OptionPickerUtils {

    public interface OnOptionSelectListener {
        void onOptionSelected(String option);
    }

    public interface OnKeyValueSelectListener {
        /** 选中项的 key 和 value 分别用 "#" 连接，如 "3#5" 与 "满二#满五" */
        void onKeyValueSelect(String key, String value);
    }

    public interface OnHouseTypeSelectListener {
        /** 每项带单位，如 "3室"、"2厅"、"1卫"、"1厨"、"1阳台" */
        void onHouseTypeSelect(String room, String hall, String toilet, String kitchen, String balcony);
    }

    public interface OnModelSelectListener {
        /** 每项带单位，如 "3室"、"2厅"、"1卫" */
        void onModelSelected(String room, String hall, String toilet);
    }

    public interface OnFloorSelectListener {
        /** 所在楼层和总楼层，都是数字文本，如 "-1"、"18" */
        void onFloorSelected(String floor, String total);
    }

    public interface OnTimeRangeSelectListener {
        /** 开始和结束时间，"HH:mm" */
        void onTimeSelected(String start, String end);
    }

    /**
     * Floor column bounds. 0 is skipped when the list is built, so -5..99 gives 104 entries.
     */
    static final int MIN_FLOOR = -5;
    static final int MAX_FLOOR = 99;

    public static void showOptionPicker(Context context, List<String> options, String selected, String title,
                                        final OnOptionSelectListener listener) {
        // With a null or empty list nothing is shown and the listener is never called.
        if (options == null || options.isEmpty()) return;
        // The list is copied so changes to the caller's list cannot shift the rows that the
        // callback's index refers to.
        final List<String> items = new ArrayList<>(options);
        // o1 is the index of the chosen row in items. indexOf returns -1 for a null or missing
        // selection, and Math.max turns that into 0, the first option.
        OptionsPickerView<String> picker = new OptionsPickerBuilder(context,
                (o1, o2, o3, v) -> listener.onOptionSelected(items.get(o1)))
                .setTitleText(title)
                .setSelectOptions(Math.max(0, items.indexOf(selected)))
                .build();
        picker.setPicker(items);
        picker.show();
    }

    /**
     * showPicker, show and showStringPicker pass the same arguments to showOptionPicker unchanged.
     */
    public static void showPicker(Context context, List<String> options, String selected, String title,
                                  OnOptionSelectListener listener) {
        showOptionPicker(context, options, selected, title, listener);
    }

    public static void show(Context context, List<String> options, String selected, String title,
                            OnOptionSelectListener listener) {
        showOptionPicker(context, options, selected, title, listener);
    }

    public static void showStringPicker(Context context, List<String> options, String selected, String title,
                                        OnOptionSelectListener listener) {
        showOptionPicker(context, options, selected, title, listener);
    }

    /**
     * 楼层：第一列所在楼层 MIN_FLOOR..MAX_FLOOR（不含0），第二列总楼层 1..MAX_FLOOR。
     */
    public static void showFloorPicker(Context context, String floor, String total,
                                       final OnFloorSelectListener listener) {
        final List<String> floors = new ArrayList<>();
        // 0 is skipped, so the list goes from "-1" straight to "1", and "1" is at index 5.
        for (int i = MIN_FLOOR; i <= MAX_FLOOR; i++) {
            if (i != 0) floors.add(String.valueOf(i));
        }
        // Totals have no unit, so the output of digits can be found with indexOf.
        final List<String> totals = numbers(1, MAX_FLOOR, "");
        List<List<String>> totalColumn = new ArrayList<>();
        // The picker needs one sublist for each first-column row. Every row gets the same totals,
        // so the total is not limited by the floor chosen, e.g. floor 30 with a total of 10 is
        // accepted.
        for (int i = 0; i < floors.size(); i++) {
            totalColumn.add(totals);
        }
        // digits removes units, so "第5层" matches "5". Text with no digits becomes "" and starts at
        // the first row.
        OptionsPickerView<String> picker = new OptionsPickerBuilder(context,
                (o1, o2, o3, v) -> listener.onFloorSelected(floors.get(o1), totals.get(o2)))
                .setTitleText("选择楼层")
                .setSelectOptions(Math.max(0, floors.indexOf(digits(floor))),
                        Math.max(0, totals.indexOf(digits(total))))
                .build();
        picker.setPicker(floors, totalColumn);
        picker.show();
    }

    /**
     * 室、厅、卫三列，各 0..9。
     */
    public static void showModelPicker(Context context, String current, final OnModelSelectListener listener) {
        final List<String> rooms = numbers(0, 9, "室");
        final List<String> halls = numbers(0, 9, "厅");
        final List<String> toilets = numbers(0, 9, "卫");
        List<List<String>> hallColumn = new ArrayList<>();
        List<List<List<String>>> toiletColumn = new ArrayList<>();
        // Linked columns need nested lists: 10 hall lists and 10×10 toilet lists, all pointing at
        // the same halls and toilets lists.
        for (int i = 0; i < rooms.size(); i++) {
            hallColumn.add(halls);
            List<List<String>> t = new ArrayList<>();
            for (int j = 0; j < halls.size(); j++) {
                t.add(toilets);
            }
            toiletColumn.add(t);
        }
        // Each list starts at 0, so a parsed number is also its index, e.g. "3室2厅1卫" gives {3, 2,
        // 1}.
        int[] selected = selectedUnits(current, new String[]{"室", "厅", "卫"});
        OptionsPickerView<String> picker = new OptionsPickerBuilder(context,
                (o1, o2, o3, v) -> listener.onModelSelected(rooms.get(o1), halls.get(o2), toilets.get(o3)))
                .setTitleText("选择户型")
                .setSelectOptions(selected[0], selected[1], selected[2])
                .build();
        picker.setPicker(rooms, hallColumn, toiletColumn);
        picker.show();
    }

    /**
     * 室、厅、卫、厨、阳台五列，各 0..9。
     */
    public static void showHouseTypePicker(Context context, String current, final OnHouseTypeSelectListener listener) {
        final String[] units = {"室", "厅", "卫", "厨", "阳台"};
        final int[] selected = selectedUnits(current, units);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        final NumberPicker[] wheels = new NumberPicker[units.length];
        for (int i = 0; i < units.length; i++) {
            wheels[i] = new NumberPicker(context);
            // Blocks focus on the wheel's inner text field, so values are chosen only by
            // scrolling.
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(9);
            // The wheel shows "3室", but getValue still returns the number 3.
            wheels[i].setDisplayedValues(numbers(0, 9, units[i]).toArray(new String[0]));
            // selectedUnits reads only single digits, so these values are always within 0..9.
            wheels[i].setValue(selected[i]);
            layout.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Each result is the wheel value followed by its unit, e.g. 3 and "室" give "3室". Cancel
        // calls nothing.
        new AlertDialog.Builder(context)
                .setTitle("选择户型")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onHouseTypeSelect(
                        wheels[0].getValue() + units[0], wheels[1].getValue() + units[1],
                        wheels[2].getValue() + units[2], wheels[3].getValue() + units[3],
                        wheels[4].getValue() + units[4]))
                .show();
    }

    /**
     * 多选标签，选中状态记在 KeyValue.checkd 上，确定后回调。
     */
    public static void showKeyValuePicker(Context context, String title, final List<KeyValue> items,
                                          final OnKeyValueSelectListener listener) {
        // With null or empty items nothing is shown.
        if (items == null || items.isEmpty()) return;
        String[] names = new String[items.size()];
        final boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).value;
            // The states are copied into checked, so Cancel leaves KeyValue.checkd unchanged;
            // items are written back only on OK.
            checked[i] = items.get(i).checkd;
        }
        // The same checked array sets the dialog's starting state and records each toggle.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    StringBuilder keys = new StringBuilder();
                    StringBuilder values = new StringBuilder();
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).checkd = checked[i];
                        if (checked[i]) {
                            // "#" goes only between entries, e.g. keys "3#5". If nothing is
                            // selected, two empty strings are passed.
                            if (keys.length() > 0) {
                                keys.append("#");
                                values.append("#");
                            }
                            keys.append(items.get(i).key);
                            values.append(items.get(i).value);
                        }
                    }
                    listener.onKeyValueSelect(keys.toString(), values.toString());
                })
                .show();
    }

    /**
     * 时间段：开始、结束两列，每半小时一档，"00:00" 到 "23:30"。
     */
    public static void showTimePicker(Context context, String start, String end,
                                      final OnTimeRangeSelectListener listener) {
        final List<String> times = new ArrayList<>();
        // 48 slots: m runs 0, 30, ... 1410, and 1410 gives "23:30".
        for (int m = 0; m < 24 * 60; m += 30) {
            times.add(String.format("%02d:%02d", m / 60, m % 60));
        }
        List<List<String>> endColumn = new ArrayList<>();
        // Every start gets the same end list, so the end can be earlier than the start.
        for (int i = 0; i < times.size(); i++) {
            endColumn.add(times);
        }
        // start and end must match exactly. "9:00" is not found and starts at index 0, "00:00".
        OptionsPickerView<String> picker = new OptionsPickerBuilder(context,
                (o1, o2, o3, v) -> listener.onTimeSelected(times.get(o1), times.get(o2)))
                .setTitleText("选择时间段")
                .setSelectOptions(Math.max(0, times.indexOf(start)), Math.max(0, times.indexOf(end)))
                .build();
        picker.setPicker(times, endColumn);
        picker.show();
    }

    /**
     * Both ends are included and the unit is appended, e.g. numbers(0, 2, "室") gives "0室", "1室",
     * "2室".
     */
    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }

    /** 取文本中的数字部分，如 "第5层" 得到 "5"，"-1" 不变 */
    private static String digits(String text) {
        // Keeps digits and minus signs, e.g. "B-1层" gives "-1". null gives "".
        return text == null ? "" : text.replaceAll("[^0-9-]", "");
    }

    /** 从 "3室2厅1卫" 这类文本读出各单位前的数字，读不到为0 */
    private static int[] selectedUnits(String text, String[] units) {
        int[] result = new int[units.length];
        if (text == null) return result;
        for (int i = 0; i < units.length; i++) {
            // The pattern takes one digit before the unit and uses the first match, so in "12室" it
            // reads 2.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d)" + units[i]).matcher(text);
            if (m.find()) {
                result[i] = Integer.parseInt(m.group(1));
            }
        }
        return result;
    }
}
