/*
 * Checked exception that carries an integer error code from the IM SDK along with its message.
 */
package com.welronia.zhaofangbao.android.utils;

/**
 * 环信接口失败，带SDK的错误码和信息。
 */
public class ImException extends Exception {
    private final int errorCode;

    public ImException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
