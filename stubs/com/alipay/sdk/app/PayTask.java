// Stand-in for the Alipay SDK: PayTask (no Alipay here: answers unpaid unless a test says otherwise).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 没有支付宝客户端/服务器: payV2 回答 resultStatus "4000" (订单支付失败)。
 * 只有测试自己调用 setResultStatusForTest 才能让它回答别的状态 (例如 "9000" 支付成功)。
 */
public class PayTask {
    private static final String UNPAID = "4000";
    private static volatile String resultStatus = UNPAID;

    public PayTask(Activity activity) {
    }

    /** 仅供测试: 设置之后 payV2 回答的状态; 传 null 恢复为未支付 */
    public static void setResultStatusForTest(String status) {
        resultStatus = status == null ? UNPAID : status;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", UNPAID.equals(status) ? "支付宝不可用" : "");
        return result;
    }
}
