/*
 * The constructor fills only code and info, so data stays null until it is assigned directly.
 */
package com.welronia.zhaofangbao.android.entry;

/**
 * 封装接口返回数据最外层的 code、info，data 以原始字符串保存
 */
public class ApiResult {
    public String code;
    public String data;
    public String info;

    public ApiResult(String code, String info) {
        this.code = code;
        this.info = info;
    }
}
