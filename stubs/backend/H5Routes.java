// Stands in for the app's backend: what the H5 container's native pages call (brand pavilion, activity sign-up, smart house search).
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import static backend.Store.obj;
import static backend.Store.str;

/** 网页里打开的原生页：品牌馆信息，活动报名（名额、截止日、换手机号要验证码），资讯里的活动报名，智能找房的新房列表 */
final class H5Routes {
    private H5Routes() {
    }

    static void register(BackendServer s) {
        Store db = s.store;

        s.route("POST /smallAndApp/presale/brandPavilionDetail", r -> {
            JsonObject b = db.get("brandPavilions", "id", r.need("id"), "品牌馆");
            return obj("id", str(b, "id"), "titleName", str(b, "titleName"), "topPic", str(b, "topPic"));
        });

        // 报名：结果 success / existed（同一账号或手机号已报）/ full / end；不是账号的手机号要先收验证码
        s.route("POST /smallAndApp/live/insertLiveSignUpForPerson", r -> {
            JsonObject u = r.user();
            JsonObject sign = db.get("liveSignUps", "signId", r.need("signId"), "报名活动");
            String phone = r.need("phone"), name = r.need("name"), idCard = r.opt("idCard", "");
            if (LocalDate.now().toString().compareTo(str(sign, "endTime")) > 0) return obj("result", "end");
            List<JsonObject> signed = db.select("liveSignUpRecords", o -> str(sign, "signId").equals(str(o, "signId")));
            for (JsonObject o : signed) {
                if (str(u, "id").equals(str(o, "accountId")) || phone.equals(str(o, "phone"))) return obj("result", "existed");
            }
            if (signed.size() >= Store.num(sign, "limit")) return obj("result", "full");
            if ("1".equals(str(sign, "isIdCard")) && !idCard.matches("[0-9]{17}[0-9Xx]")) return obj("result", "fail");
            if (!phone.equals(str(u, "mobile"))) db.checkCode(phone, r.need("code"));
            db.insert("liveSignUpRecords", obj("id", db.nextId(), "signId", str(sign, "signId"), "accountId", str(u, "id"),
                    "name", name, "phone", phone, "idCard", idCard, "createTime", Store.now()));
            return obj("result", "success");
        });

        // 资讯里的活动报名：弹窗填称呼、姓名、电话，不发验证码，姓名放在 checkCode 里；记下这个活动与登录用户的报名
        s.route("POST /smallAndApp/newHouseDetail/activeSign", r -> {
            db.insert("activeSigns", obj("id", db.nextId(), "signId", r.need("signId"), "accountId", str(r.user(), "id"), "nickName", r.opt("nickName", ""),
                    "name", r.need("checkCode"), "phone", r.need("phone"), "createTime", Store.now()));
            return "报名成功";
        });

        // 智能找房（新房）：网页把条件交给原生列表页，它用 POST 带同样的查询参数
        s.route("POST /smallAndApp/newHouse/getNewHouseList", r -> {
            List<JsonObject> items = NewHouseRoutes.items(db, r, false);
            for (JsonObject item : items) item.addProperty("type", "ad".equals(str(item, "type")) ? "adHouse" : "newHouse");
            return obj("newHouseList", Store.page(items, r.page(), r.size(10)));
        });
    }
}
