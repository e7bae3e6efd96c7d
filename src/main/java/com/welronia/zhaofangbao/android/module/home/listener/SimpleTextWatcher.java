/*
 * Abstract even though all three methods have bodies, so it must be subclassed, usually
 * anonymously. ClaimCouponDialog does this and overrides only afterTextChanged to detect phone
 * edits.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 三个回调都是空实现的 TextWatcher，只重写需要的那个。
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
