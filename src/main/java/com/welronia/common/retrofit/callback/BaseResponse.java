/*
 * Response envelope read through getters; isSuccess is true only when code equals SUCCESS, so an
 * int code left unset at 0 counts as failure.
 */
package com.welronia.common.retrofit.callback;

/**
 * 接口返回数据的外层：code 为 1 表示成功，info 为提示信息，data 为数据
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 1;

    private int code;
    private String info;
    private T data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
