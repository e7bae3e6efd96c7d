package com.welronia.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Limits an EditText to at most six integer digits and two decimals.
 */
public class DecimalInputWatcher implements TextWatcher {
    private EditText editText;

    public DecimalInputWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * On a violation, removes the character just before the cursor, or the last character when the
     * cursor is at the start or absent. For example, typing "5" at the
     * end of "12.34" deletes that "5".
     */
    public static void limitDecimalDigits(Editable s, EditText editText) {
        String temp = s.toString();
        int posDot = temp.indexOf(".");//第一个小数点的位置
        int index = editText.getSelectionStart();//获取光标位置
        if (index < 1) {
            index = s.length();
        }
        if (posDot < 0) {
            if (temp.length() <= 6) {
                return;
            } else {//超过六位
                s.delete(index - 1, index);
                return;
            }

        }
        // Only the first dot is checked, so "1234567.8" is rejected here.
        if (posDot > 6) {
            s.delete(index - 1, index);
            return;
        }
        if (temp.length() - posDot - 1 > 2) {//小数位超过两位

            s.delete(index - 1, index);
        }

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        limitDecimalDigits(s, editText);
    }
}
