// Stands in for the app's backend: the second-hand assessment report and its Alipay and WeChat Pay orders.
package backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import static backend.Store.obj;
import static backend.Store.str;

/** 二手房评估报告：按房源报价，下支付宝或微信支付订单（订单留在 payOrders，支付结果要等支付方通知，这里没有） */
final class PayRoutes {
    private PayRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.store;

        s.route("GET /app/secondHandHouse/queryAssessmentPrice", r -> {
            JsonObject house = db.get("seconds", "id", r.need("secondHandHouseId"), "房源");
            JsonObject product = db.table("assessProducts").get(0);
            return obj("price", str(product, "price"), "productType", product.get("productType"), "secondHandHouseId", str(house, "id"));
        });

        s.route("GET /merse/assessAlipay/generateOrder", r -> {
            JsonObject order = order(db, r, "alipay");
            // Real Alipay order strings put these fields inside biz_content and add app_id and a
            // sign; this stub sends them bare.
            return "out_trade_no=" + str(order, "orderId") + "&total_amount=" + str(order, "totalAmount") + "&subject=" + str(order, "subject");
        });

        // 微信支付：订单同上；答复调起微信支付的字段（预支付单号即订单号，商户号取自 pay.json；替身没有商户密钥，签名取这些字段的 MD5）
        s.route("POST /merse/assessWXpay/generateOrder", r -> {
            JsonObject order = order(db, r, "wechat");
            JsonObject pay = obj("partnerid", str(db.config, "wxPartnerId"), "prepayid", str(order, "orderId"), "package", "Sign=WXPay",
                    "noncestr", db.nextId(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay signs the name-sorted key=value pairs plus the merchant key; this MD5
            // covers the JSON text instead.
            pay.addProperty("sign", String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(pay.toString().getBytes(StandardCharsets.UTF_8)))));
            return pay;
        });
    }

    /** 下单：订单记下付款方式，未付 */
    private static JsonObject order(Store db, Request r, String payWay) {
        JsonObject u = r.user();
        JsonObject house = db.get("seconds", "id", r.need("secondHandHouseId"), "房源");
        JsonObject product = db.get("assessProducts", "productType", r.need("productType"), "商品");
        return db.insert("payOrders", obj("orderId", db.nextId(), "accountId", str(u, "id"), "secondHandHouseId", str(house, "id"),
                "productType", product.get("productType"), "totalAmount", str(product, "price"), "subject", str(product, "name"), "payWay", payWay,
                "status", "WAIT_BUYER_PAY", "createTime", Store.now()));
    }
}
