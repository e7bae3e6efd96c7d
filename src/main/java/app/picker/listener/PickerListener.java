/*
 * Both callbacks receive PickerData, and implementers must define both methods.
 */
package app.picker.listener;

import app.picker.data.PickerData;

/**
 * PickerPopup 的回调：点确定时 onPickerConfirm，选到最后一级时 onPickerSelected。
 */
public interface PickerListener {
    void onPickerConfirm(PickerData data);

    void onPickerSelected(PickerData data);
}
