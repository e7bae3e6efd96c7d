/*
 * Reads the resultStatus and result entries from the map once, at construction. A missing key
 * leaves its field null, and a null map throws NullPointerException.
 */
package com.welronia.zhaofangbao.android.pay.alipay;

import java.util.Map;

/**
 * 支付宝支付结果, 取自 PayTask.payV2 返回的 map。resultStatus 为 9000 代表支付成功。
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
