// Stands in for the app's backend: IM accounts, building groups, message notices and live rooms.
package backend;

import com.google.gson.JsonObject;

import static backend.Store.obj;
import static backend.Store.str;

/** 聊天账号、楼盘群、消息与直播间 */
final class ChatLiveRoutes {
    private ChatLiveRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.store;

        // ---- 聊天账号：用户 user_<id>，顾问、分析师用自己的 chatAccount ----
        s.route("GET /app/newHouse/accountDetailForChatAccount", r -> account(db, r.need("chatAccount")));
    }

    /** 聊天账号对应的公开资料（AnalystProfile 的字段），不存在时报错 */
    static JsonObject account(Store db, String chatAccount) {
        if (chatAccount.startsWith("user_")) {
            JsonObject u = db.get("users", "id", chatAccount.substring(5), "账号");
            return obj("userId", u.get("id").getAsInt(), "userName", str(u, "name"), "headImg", str(u, "headImg"),
                    "userType", str(u, "userType"), "chatAccount", chatAccount, "mobile", str(u, "mobile"));
        }
        JsonObject c = db.find("consultants", "chatAccount", chatAccount);
        if (c != null) {
            return obj("userId", Integer.parseInt(str(c, "accountId")), "userName", str(c, "username"), "headImg", str(c, "headPicUrl"),
                    "userType", "consultant", "chatAccount", chatAccount, "mobile", str(c, "userPhone"));
        }
        JsonObject a = db.get("analysts", "chatAccount", chatAccount, "账号");
        return obj("userId", Integer.parseInt(str(a, "accountId")), "userName", str(a, "nickName"), "headImg", str(a, "headPicUrl"),
                "userType", "analyst", "chatAccount", chatAccount, "analystId", str(a, "accountId"));
    }
}
