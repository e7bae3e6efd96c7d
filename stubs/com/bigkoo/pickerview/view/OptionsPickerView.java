// Stand-in for Android-PickerView OptionsPickerView: up to three linked wheels; confirm returns the chosen indexes.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int[] selectOptions) {
        super(context);
        this.listener = listener;
        this.title = title;
        // Exactly three start indexes are copied, so an array shorter than three throws here; the
        // library's builder takes one, two or three through setSelectOptions.
        System.arraycopy(selectOptions, 0, selected, 0, 3);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    @Override
    protected View createWheels() {
        LinearLayout layout = new LinearLayout(context);
        int count = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < count; i++) {
            final int level = i;
            // The wheels here are platform NumberPicker widgets, while the library draws its own
            // WheelView and takes its settings through OptionsPickerBuilder instead of this
            // constructor.
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[level] = newVal;
                    // a new choice on the left resets the wheels to its right
                    for (int j = level + 1; j < 3; j++) {
                        selected[j] = 0;
                    }
                    fill(level + 1);
                }
            });
            layout.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(0);
        return layout;
    }

    private void fill(int level) {
        if (level > 2 || wheels[level] == null) {
            return;
        }
        List<T> items = itemsAt(level);
        String[] texts = new String[Math.max(1, items == null ? 0 : items.size())];
        texts[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        NumberPicker wheel = wheels[level];
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        selected[level] = Math.min(selected[level], texts.length - 1);
        wheel.setValue(selected[level]);
        fill(level + 1);
    }

    private List<T> itemsAt(int level) {
        switch (level) {
            case 0:
                return options1;
            case 1:
                return options2 == null || selected[0] >= options2.size() ? null : options2.get(selected[0]);
            default:
                if (options3 == null || selected[0] >= options3.size()) {
                    return null;
                }
                List<List<T>> third = options3.get(selected[0]);
                return third == null || selected[1] >= third.size() ? null : third.get(selected[1]);
        }
    }

    @Override
    protected void returnData(View clickView) {
        if (listener != null) {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], clickView);
        }
    }
}
