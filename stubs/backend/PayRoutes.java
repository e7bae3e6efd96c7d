// Stands in for the app's backend: the second-hand assessment report and its Alipay order.
package backend;

import com.google.gson.JsonObject;

import static backend.Store.obj;
import static backend.Store.str;

/** 二手房评估报告：按房源报价，下支付宝订单（订单留在 payOrders，支付结果要等支付宝通知，这里没有） */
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
            JsonObject u = r.user();
            JsonObject house = db.get("seconds", "id", r.need("secondHandHouseId"), "房源");
            JsonObject product = db.get("assessProducts", "productType", r.need("productType"), "商品");
            String id = db.nextId();
            db.insert("payOrders", obj("orderId", id, "accountId", str(u, "id"), "secondHandHouseId", str(house, "id"),
                    "productType", product.get("productType"), "totalAmount", str(product, "price"), "payWay", "alipay",
                    "status", "WAIT_BUYER_PAY", "createTime", Store.now()));
            return "out_trade_no=" + id + "&total_amount=" + str(product, "price") + "&subject=" + str(product, "name");
        });
    }
}
