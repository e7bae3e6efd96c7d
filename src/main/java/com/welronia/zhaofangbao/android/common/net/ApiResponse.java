/*
 * Generic response wrapper with code, info and data; it has getters only, so nothing in this class
 * sets the fields.
 */
package com.welronia.zhaofangbao.android.common.net;

/**
 * 接口返回数据的外层：code 为 1 表示成功（见 ErrorCheckFunction），info 为提示信息，data 为数据
 */
public class ApiResponse<T> {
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
}
