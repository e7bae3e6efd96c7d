// Stand-in for Android-PickerView IPickerViewData: the text an option shows in a picker wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
