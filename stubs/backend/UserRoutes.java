// Stands in for the app's backend: verification codes, login, session, profile and the Mine tab's numbers.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.Store.obj;
import static backend.Store.str;

/** 账号：验证码、登录、退出、资料，以及“我的”页的数字 */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.store;

        s.route("POST /smallAndApp/live/getCheckCode", r -> sendCode(db, r.need("phone")));
        s.route("POST /app/sso/hmfaccount/getCheckCode", r -> {
            r.need("sign");
            return sendCode(db, r.need("phone"));
        });

        // 验证码登录：号码没有账号时开一个
        s.route("POST /app/sso/hmfaccount/loginByCheckCode", r -> {
            String phone = phone(r.need("phone"));
            db.checkCode(phone, r.need("checkCode"));
            JsonObject u = db.find("users", "mobile", phone);
            if (u == null) {
                u = db.insert("users", obj("id", Integer.parseInt(db.nextId()), "mobile", phone, "name", "用户" + phone.substring(7),
                        "headImg", "", "userType", "normal", "isUpdateNickName", "1", "introduce", "", "status", "1", "houseCurrency", 0));
            }
            return login(db, u, "checkCode");
        });

        s.route("POST /app/sso/hmfaccount/login", r -> {
            JsonObject u = db.find("users", "mobile", phone(r.need("phone")));
            if (u == null || !r.need("password").equals(str(u, "password"))) throw new BackendServer.Fail("手机号或密码错误");
            return login(db, u, "password");
        });

        s.route("POST /app/sso/hmfaccount/logout", r -> {
            String session = r.opt("sessionId", r.header("sessionId"));
            if (!db.closeSession(session)) throw new BackendServer.Fail(-1, "用户未登录");
            return obj("code", "1", "info", "已退出登录");
        });

        s.route("POST /smallAndApp/userInfo/myUpdateNickNameStatus", r -> obj("isUpdateNickName", str(r.user(), "isUpdateNickName")));

        s.route("POST /app/sso/hmfaccount/editNickName", r -> {
            JsonObject u = r.user();
            if (!r.need("id").equals(str(u, "id"))) throw new BackendServer.Fail("只能修改自己的昵称");
            String name = r.need("nickName");
            if (name.length() < 2 || name.length() > 12) throw new BackendServer.Fail("昵称为2到12个字");
            if (db.find("users", "name", name) != null && !name.equals(str(u, "name"))) throw new BackendServer.Fail("昵称已被使用");
            u.addProperty("name", name);
            u.addProperty("isUpdateNickName", "2");
            return obj("code", "1", "info", "修改成功");
        });

        // 账号的公开资料：用户、顾问或分析师
        s.route("GET /app/newHouse/accountDetail", r -> {
            String id = r.need("accountId");
            JsonObject u = db.find("users", "id", id);
            if (u != null) return obj("accountId", id, "name", str(u, "name"), "headImg", str(u, "headImg"), "userType", str(u, "userType"));
            JsonObject c = db.find("consultants", "accountId", id);
            if (c != null) return obj("accountId", id, "name", str(c, "username"), "headImg", str(c, "headPicUrl"), "userType", "consultant", "chatAccount", str(c, "chatAccount"));
            JsonObject a = db.get("analysts", "accountId", id, "账号");
            return obj("accountId", id, "name", str(a, "nickName"), "headImg", str(a, "headPicUrl"), "userType", "analyst", "chatAccount", str(a, "chatAccount"));
        });

        // 顾问资料（ConsultantInfo / UserProfile2 两种读法）；不给 accountId 时为本人
        s.route("GET /smallAndApp/consultant/getConsultantBasicInformation", r -> {
            String id = r.opt("accountId");
            if (id != null || db.find("consultants", "accountId", str(r.user(), "id")) != null) {
                JsonObject c = consultant(db, id == null ? str(r.user(), "id") : id);
                ConsultantRoutes.viewer(db, r, c);
                return c;
            }
            JsonObject u = r.user();
            return obj("userName", str(u, "name"), "userPhone", str(u, "mobile"), "userPhoneShow", str(u, "mobile"), "headPic", str(u, "headImg"),
                    "introduce", str(u, "introduce"), "checkStatus", 0);
        });

        // 平台角色（房管家、交易员、金融）：申请记录与是否已有角色
        s.route("POST /cloud/building/secondHand/v2/service/select", r -> db.find("roleApplications", "accountId", str(r.user(), "id")));
        s.route("POST /cloud/building/secondHand/v2/service/getAccountHouseRoleInfo", r -> {
            JsonObject a = db.find("roleApplications", "accountId", str(r.user(), "id"));
            return a != null && "PASS".equals(str(a, "status"));
        });
        s.route("POST /cloud/building/secondHand/v2/service/getMyTokerInfo", r -> {
            JsonObject u = r.user();
            return obj("isHasTikTokLink", u.has("tikTokLink"), "isHasWeChatLink", u.has("weChatLink"));
        });

        s.route("GET /smallAndApp/number/myFavoriteNumber", r -> {
            String id = str(r.user(), "id");
            int b = db.marks(id, "fav:building").size(), sh = db.marks(id, "fav:second").size();
            int re = db.marks(id, "fav:rental").size(), l = db.marks(id, "fav:layout").size();
            return obj("countCollect", String.valueOf(b + sh + re + l), "countNewHouse", String.valueOf(b),
                    "countSecondHandHouse", String.valueOf(sh), "countRentalHouse", String.valueOf(re), "countLayouts", String.valueOf(l));
        });

        s.route("POST /smallAndApp/number/myHouseCurrency", r -> obj("houseCurrency", str(r.user(), "houseCurrency")));
        s.route("GET /smallAndApp/consultant/getIntegralAndCorn", r -> ConsultantRoutes.integral(db, r));
        s.route("POST /smallAndApp/customerService/checkOffline", r -> obj("offLine", r.user().has("offLine") ? str(r.user(), "offLine") : "0"));
        s.route("GET /app/my/dynatownSettled/findBuildingEnterStates", r -> obj("verifyStatus", r.user().has("verifyStatus") ? str(r.user(), "verifyStatus") : "0"));

        // 我发布的二手房与租房
        s.route("GET /app/my/buyHouse/myHousePropertyForHmfMain", r -> {
            List<JsonObject> mine = HouseRoutes.mine(db, str(r.user(), "id"), false);
            mine.addAll(HouseRoutes.mine(db, str(r.user(), "id"), true));
            return Store.page(mine, r.page(), r.size(20));
        });

        // 专属客服：所在城市的第一位顾问
        s.route("POST /smallAndApp/tool/dedicatedCustome", r -> {
            String city = r.city();
            List<JsonObject> cs = db.select("consultants", o -> city.equals(str(o, "cityCode")));
            if (cs.isEmpty()) throw new BackendServer.Fail("当前城市暂无客服");
            return obj("chatAccount", str(cs.get(0), "chatAccount"));
        });

        // 关注（点赞）顾问、关注户型
        s.route("POST /smallAndApp/consultant/consultantLike", r -> follow(db, r, true));
        s.route("POST /smallAndApp/consultant/consultantCancelLike", r -> follow(db, r, false));
        s.route("POST /smallAndApp/newHouse/attentionLayouts", r -> {
            String id = r.need("id");
            boolean known = false;
            for (JsonObject b : db.table("buildings")) {
                for (JsonElement t : b.getAsJsonArray("houseTypes")) known |= id.equals(str(t.getAsJsonObject(), "id"));
            }
            if (!known) throw new BackendServer.Fail("户型不存在");
            return obj("flag", db.mark(str(r.user(), "id"), "fav:layout", id, null));
        });

        // 预约看房：验证码须是发给这个号码的；顾问在预约记录里看到
        s.route("POST /smallAndApp/consultant/saveReservationHouse", r -> {
            JsonObject c = db.get("consultants", "accountId", r.need("consultantId"), "顾问");
            String phone = r.need("phone");
            db.checkCode(phone, r.need("code"));
            JsonObject u = r.userOrNull();
            db.insert("appointments", obj("id", Integer.parseInt(db.nextId()), "consultantId", str(c, "accountId"), "nickName", r.need("nickName"),
                    "phone", phone, "wechat", r.opt("wechat", ""), "lookTime", r.need("lookTime"), "createTime", Store.now(),
                    "accountId", u == null ? null : str(u, "id")));
            return obj("code", "1", "info", "预约成功");
        });
        s.route("POST /smallAndApp/consultant/getReservationHouse", r -> {
            String me = str(r.user(), "id");
            return Store.page(db.select("appointments", o -> me.equals(str(o, "consultantId"))), r.page(), r.size(10));
        });

        s.route("POST /smallAndApp/number/saveCustomerFeedback", r -> {
            String content = r.need("feedbackContent");
            if (content.length() < 5) throw new BackendServer.Fail("反馈内容至少5个字");
            JsonObject u = r.userOrNull();
            db.insert("feedback", obj("id", db.nextId(), "feedbackContent", content, "contactInformation", r.opt("contactInformation", ""),
                    "accountId", u == null ? null : str(u, "id"), "createTime", Store.now()));
            return obj("code", "1", "info", "感谢您的反馈");
        });
    }

    private static JsonObject follow(Store db, Request r, boolean on) {
        JsonObject c = db.get("consultants", "accountId", r.need("accountId"), "顾问");
        db.mark(str(r.user(), "id"), "like:consultant", str(c, "accountId"), on);
        return obj("code", "1", "info", on ? "已关注" : "已取消关注", "data", String.valueOf((int) Store.num(c, "consultantLike") + db.markCount("like:consultant", str(c, "accountId"))));
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail("请输入正确的手机号");
        return phone;
    }

    private static JsonObject sendCode(Store db, String phone) {
        db.issueCode(phone(phone));
        return obj("code", "1", "info", "验证码已发送", "data", "");
    }

    /** 开会话，返回 UserInfo */
    static JsonObject login(Store db, JsonObject u, String type) {
        if ("0".equals(str(u, "status"))) throw new BackendServer.Fail("账号已冻结，请联系客服");
        String session = db.openSession(u);
        JsonObject info = Store.view(u, new String[]{"password", "houseCurrency"});
        info.addProperty("sessionId", session);
        info.addProperty("token", session);
        info.addProperty("loginType", type);
        info.addProperty("webIMAccount", chatAccount(db, u));
        info.addProperty("nickNameValidity", "true");
        return info;
    }

    /** 用户的聊天账号：绑定过的（createChatUser），否则顾问的 chatAccount，否则 user_<id> */
    static String chatAccount(Store db, JsonObject u) {
        JsonObject c = db.find("consultants", "accountId", str(u, "id"));
        return u.has("webIMAccount") ? str(u, "webIMAccount") : c != null ? str(c, "chatAccount") : "user_" + str(u, "id");
    }

    static JsonObject consultant(Store db, String accountId) {
        JsonObject c = db.get("consultants", "accountId", accountId, "顾问");
        JsonObject b = db.find("buildings", "id", str(c, "buildingId"));
        JsonObject building = b == null ? null : obj("id", str(b, "id"), "name", str(b, "name"), "price", str(b, "price"),
                "bulid_address", str(b, "buildAddress"), "features", str(b, "features"), "logo_pic", str(b, "logoPic"));
        JsonObject out = Store.view(c, null, "userName=username", "headPic=headPicUrl", "estate_consultant_name=username",
                "estate_consultant_pic=headPicUrl", "sales_line=userPhone", "userPhoneShow=userPhone");
        out.add("building", building);
        out.addProperty("checkStatus", 1);
        out.addProperty("estate_consultant_flag", 1);
        out.addProperty("consultantLike", (int) Store.num(c, "consultantLike") + db.markCount("like:consultant", accountId));
        out.addProperty("memberLevelName", "LV" + str(c, "memberLevel"));
        return out;
    }
}
