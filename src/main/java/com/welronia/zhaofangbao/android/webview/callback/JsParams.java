/*
 * Carries one fixed action key plus an optional payload of two strings, a Serializable and a
 * Parcelable, all set through chained setters that return the same object.
 */
package com.welronia.zhaofangbao.android.webview.callback;

import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class JsParams {
    /**
     * A single shared, mutable instance, so calling a setter on it changes what every holder of
     * EMPTY sees.
     */
    public static final JsParams EMPTY = new JsParams(JsAction.ENTRY_IS_NULL);

    private final String key;
    private String firstValue;
    private String secondValue;
    private Serializable serializable;
    private Parcelable parcelable;

    public JsParams(String key) {
        this.key = key;
    }

    public Parcelable getParcelable() {
        return parcelable;

    }

    public Serializable getSerializable() {
        return serializable;
    }

    public String getKey() {
        return key;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public int getSecondInt() {
        // A null or empty string gives 0 and "12" gives 12, while non-numeric text such as "1.5"
        // makes Integer.parseInt throw NumberFormatException.
        return TextUtils.isEmpty(secondValue) ? 0 : Integer.parseInt(secondValue);
    }

    public int getFirstInt() {
        // Same conversion, applied to the first value.
        return TextUtils.isEmpty(firstValue) ? 0 : Integer.parseInt(firstValue);
    }

    public JsParams setFirstValue(String value) {
        this.firstValue = value;
        return this;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public JsParams setSecondValue(String secondValue) {
        this.secondValue = secondValue;
        return this;
    }

    public JsParams setParcelable(Parcelable parcelable) {
        this.parcelable = parcelable;
        return this;
    }

    public JsParams setSerializable(Serializable serializable) {
        this.serializable = serializable;
        return this;
    }
}
