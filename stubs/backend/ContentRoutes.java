// Stands in for the app's backend: news, Q&A, house circle, wiki, lives and messages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.obj;
import static backend.Store.str;

/** 资讯、问答、房友圈、百科、直播、消息 */
final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.store;

        // ---- 资讯：id 为栏目（295 推荐含全部），title 为关键词；只给全国与本城市的 ----
        s.route("POST /small/information/findHmfNewsList", r -> {
            String column = r.opt("id"), keyword = r.opt("title"), city = r.city();
            List<JsonObject> list = db.select("news", o -> (column == null || "295".equals(column) || column.equals(str(o, "columnId")))
                    && Store.matches(o, keyword, "title", "tagName") && (str(o, "cityCode").isEmpty() || city.equals(str(o, "cityCode"))));
            return Store.page(views(list, "content"), r.page(), r.size(10));
        });

        s.route("GET /small/information/findColumn", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.table("columns")) {
                out.add(Store.view(c, null));
                out.get(out.size() - 1).addProperty("hide", "0");
                out.get(out.size() - 1).addProperty("mobileShow", "1");
            }
            return out;
        });

        // ---- 问答 ----
        s.route("POST /smallAndApp/find/getQuestionType", r -> db.table("questionTypes"));

        // type 为逗号分隔的小类 id（命中其一即可）；orderBy 1 按回答数，asc/desc 按提问时间，默认置顶在前、新的在前
        s.route("POST /smallAndApp/find/getQuestionAnswerListForNew", r -> {
            String type = r.opt("type"), keyword = r.opt("seachValue"), order = r.opt("orderBy", ""), city = r.city();
            List<JsonObject> list = db.select("questions", o -> Store.matches(o, keyword, "title")
                    && (type == null || anyType(type, str(o, "typeId"))) && (!o.has("cityCode") || city.equals(str(o, "cityCode"))));
            Comparator<JsonObject> byTime = Comparator.comparing((JsonObject o) -> str(o, "createTime"));
            if ("1".equals(order)) list.sort(Comparator.comparingInt(o -> -o.getAsJsonArray("answers").size()));
            else if ("asc".equals(order)) list.sort(byTime);
            else if ("desc".equals(order)) list.sort(byTime.reversed());
            else list.sort(Comparator.comparing((JsonObject o) -> !"true".equals(str(o, "isTop"))).thenComparing(byTime.reversed()));
            List<JsonObject> val = new ArrayList<>();
            for (JsonObject q : list) val.add(question(db, q));
            return Store.page(val, r.page(), r.size(10));
        });

        s.route("POST /smallAndApp/find/getAnswerHeadForNew", r -> question(db, db.get("questions", "questionId", r.need("questionId"), "问题")));

        s.route("POST /smallAndApp/find/getQuestionMainList", r -> {
            JsonObject q = db.get("questions", "questionId", r.need("questionId"), "问题");
            String me = r.userId();
            List<JsonObject> val = new ArrayList<>();
            for (JsonElement e : q.getAsJsonArray("answers")) {
                val.add(FindRoutes.answerView(db, me, e.getAsJsonObject()));
            }
            return Store.page(val, r.page(), r.size(10));
        });

        s.route("POST /smallAndApp/find/askQuestionNew", r -> {
            JsonObject u = r.user();
            String content = r.need("content"), type = r.opt("type");
            if (type == null) throw new BackendServer.Fail("请选择问题分类");
            if (content.length() < 5) throw new BackendServer.Fail("问题至少5个字");
            for (String t : type.split(",")) if (!knownType(db, t.trim())) throw new BackendServer.Fail("问题分类不存在");
            String id = db.nextId();
            db.insert("questions", obj("questionId", id, "title", content, "content", content, "typeId", type, "nickName", str(u, "name"),
                    "headPicUrl", str(u, "headImg"), "accountId", str(u, "id"), "createTime", Store.now(), "isHot", "false",
                    "isTheEssence", "false", "isTop", "false", "cityCode", r.city(), "answers", new JsonArray()));
            return obj("id", id, "title", content, "createTime", System.currentTimeMillis(), "hmfAccountId", Double.parseDouble(str(u, "id")), "delete", false);
        });

        s.route("POST /smallAndApp/find/answerQuestion", r -> {
            JsonObject u = r.user();
            JsonObject q = db.get("questions", "questionId", r.need("questionId"), "问题");
            String content = r.need("content");
            String id = db.nextId();
            q.getAsJsonArray("answers").add(obj("id", id, "content", content, "nickName", str(u, "name"), "headPicUrl", str(u, "headImg"),
                    "userType", str(u, "userType"), "accountId", str(u, "id"), "createTime", Store.now(), "likeNum", 0, "unlikeNum", 0,
                    "replyNum", 0, "isHighQuality", "false"));
            notify(db, str(q, "accountId"), str(u, "id"), str(u, "name") + "回答了您的问题：" + str(q, "title"), str(q, "questionId"));
            return obj("id", id);
        });

        s.route("POST /smallAndApp/find/replyLike", r -> likeAnswer(db, r, "like:answer"));
        s.route("POST /smallAndApp/find/replyUnLike", r -> likeAnswer(db, r, "unlike:answer"));

        s.route("POST /smallAndApp/find/toReport", r -> {
            JsonObject u = r.user();
            db.insert("reports", obj("id", db.nextId(), "relevanceId", r.need("relevanceId"), "relevanceType", r.need("relevanceType"),
                    "reportReason", r.need("reportReason"), "accountId", str(u, "id"), "createTime", Store.now()));
            return null;
        });

        // ---- 房友圈 ----
        s.route("POST /smallAndApp/find/getHouseCircle", r -> {
            String city = r.city();
            List<JsonObject> list = db.select("posts", o -> city.equals(str(o, "cityCode")));
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "publishTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : Store.slice(list, r.page(), r.size(10))) {
                JsonObject v = Store.view(p, null);
                JsonObject b = db.find("buildings", "id", str(p, "buildingId"));
                if (b != null) {
                    v.add("building", obj("id", str(b, "id"), "name", str(b, "name"), "price", str(b, "price"),
                            "bulid_address", str(b, "buildAddress"), "features", str(b, "features"), "logo_pic", str(b, "logoPic")));
                }
                v.addProperty("img", String.join(",", strings(p.getAsJsonArray("imgArray"))));
                v.addProperty("isType", str(p, "accountId").equals(r.userId()));
                out.add(v);
            }
            return out;
        });

        s.route("POST /smallAndApp/find/addHouseCircle", r -> {
            JsonObject u = r.user();
            String content = r.need("content");
            JsonArray imgs = new JsonArray();
            for (String i : r.opt("img", "").split(",")) if (!i.trim().isEmpty()) imgs.add(i.trim());
            JsonObject c = db.find("consultants", "accountId", str(u, "id"));
            db.insert("posts", obj("houseCircleId", db.nextId(), "accountId", str(u, "id"), "chatAccount", "user_" + str(u, "id"),
                    "name", c == null ? "" : str(c, "buildingName"), "nickName", str(u, "name"), "headPic", str(u, "headImg"), "phone", str(u, "mobile"),
                    "buildingId", c == null ? "" : str(c, "buildingId"), "content", content, "imgArray", imgs,
                    "publishTime", Store.now(), "cityCode", r.city()));
            return null;
        });

        // ---- 百科 ----
        BackendServer.Handler wiki = r -> {
            String keyword = r.opt("title");
            List<JsonObject> list = db.select("wiki", o -> Store.matches(o, keyword, "title"));
            return obj("val", Store.slice(list, r.page(), r.size(10)));
        };
        s.route("POST /smallAndApp/find/getBaikeList", wiki);

        // ---- 直播 ----
        s.route("POST /smallAndApp/live/getZfbLiveIndex", r -> obj("assortList", db.table("assorts"), "bannerList", db.config.get("liveBanners"),
                "advertisementList", db.config.get("liveAds"), "strListCoverImg", str(db.config, "liveListCover")));

        s.route("POST /smallAndApp/live/getZfbContentByAssortId", r -> {
            String assort = r.need("assortId"), city = r.city();
            List<JsonObject> list = db.select("lives", o -> assort.equals(str(o, "assortId")) && city.equals(str(o, "cityCode")));
            List<JsonObject> val = views(Store.slice(list, r.page(), r.size(10)), "roomPassword");
            for (JsonObject v : val) v.addProperty("type", "1".equals(assort) ? "正在直播" : "2".equals(assort) ? "回放" : "预告");
            return obj("val", val);
        });

        s.route("POST /smallAndApp/live/getZfbVerificationassord", r -> {
            JsonObject live = db.get("lives", "liveId", r.need("liveId"), "直播");
            boolean ok = live.get("password").getAsInt() != 1 || str(live, "roomPassword").equals(r.opt("password"));
            String me = r.userId();
            if (me != null && ok) db.mark(me, "pass:live", str(live, "liveId"), true);
            return obj("verificationStatus", ok);
        });

        s.route("POST /smallAndApp/live/saveLiveHomeBannerTraffic", r -> {
            db.insert("traffic", obj("type", r.need("type"), "accountId", r.userId(), "createTime", Store.now()));
            return null;
        });

        // 正在直播的（MainActivity 用 OkHttp 直接取，外层相同）
        s.route("GET /smallAndApp/live/getLiveAsNow", r -> {
            String city = r.city();
            List<JsonObject> now = db.select("lives", o -> "1".equals(str(o, "assortId")) && city.equals(str(o, "cityCode")));
            if (now.isEmpty()) return new JsonObject();
            JsonObject l = now.get(0);
            return obj("liveId", str(l, "liveId"), "chatRoom", str(l, "chatRoom"), "password", l.get("password").getAsInt(),
                    "pic", str(l, "pic"), "title", str(l, "title"));
        });

        s.route("POST /smallAndApp/live/getZfbContentDetail", r -> {
            JsonObject live = db.get("lives", "liveId", r.need("liveId"), "直播");
            if (live.get("password").getAsInt() == 1 && !db.marked(r.userId(), "pass:live", str(live, "liveId"))) throw new BackendServer.Fail("请输入直播间密码");
            JsonObject v = Store.view(live, new String[]{"roomPassword"}, "H5url=playPath", "url=playPath", "videoPath=videoUrl", "backgroundImg=imageUrl");
            v.addProperty("LiveStatus", "1".equals(str(live, "assortId")) ? "1" : "2".equals(str(live, "assortId")) ? "2" : "0");
            v.addProperty("type", "1".equals(str(live, "assortId")) ? "STARTLIVE" : "2".equals(str(live, "assortId")) ? "REPLAY" : "TRAILERIMG");
            v.addProperty("replayStatus", "2".equals(str(live, "assortId")));
            v.addProperty("trailerStatus", "3".equals(str(live, "assortId")));
            return v;
        });

        // ---- 消息：公共的（无 accountId）与发给本人的 ----
        s.route("GET /smallAndApp/message/selectMessageNewOne", r -> {
            String me = r.userId();
            JsonObject out = new JsonObject();
            String[][] kinds = {{"system", "systemList"}, {"inquiry", "inquiryList"}, {"interaction", "interactionList"}};
            for (String[] k : kinds) {
                JsonArray one = new JsonArray();
                for (JsonObject m : messages(db, k[0], me, r.city())) {
                    one.add(obj("content", str(m, "content"), "createTime", str(m, "createTime")));
                    break;
                }
                out.add(k[1], one);
            }
            return out;
        });

        s.route("GET /smallAndApp/message/getSystemMessageList", r -> {
            String me = r.userId();
            List<JsonObject> val = new ArrayList<>();
            for (JsonObject m : messages(db, "system", me, r.city())) {
                JsonObject v = Store.view(m, null);
                v.addProperty("type", m.has("noticeType") ? str(m, "noticeType") : "SYSTEM");
                v.addProperty("isRead", db.marked(me, "read:message", str(m, "id")) ? "1" : "0");
                val.add(v);
            }
            JsonObject page = Store.page(val, r.page(), r.size(10));
            page.addProperty("isRead", db.marks(me, "read:message").containsAll(ids(val)) ? "1" : "0");
            return page;
        });

        s.route("GET /smallAndApp/message/selectInteractionList", r -> {
            String me = str(r.user(), "id");
            List<JsonObject> val = new ArrayList<>();
            for (JsonObject m : messages(db, "interaction", me, r.city())) {
                JsonObject v = Store.view(m, null, "title=theme", "createDate=createTime", "subhead=content", "relevanceId=relatId");
                // 消息所指的内容：话题（1，打开话题页）、问答（0），别的内容应用没有对应的页面（""）
                String rel = str(m, "relatId");
                v.addProperty("relevanceType", db.find("topics", "id", rel) != null ? "1" : db.find("questions", "questionId", rel) != null ? "0" : "");
                v.addProperty("isRead", db.marked(me, "read:message", str(m, "id")) ? "1" : "0");
                val.add(v);
            }
            return Store.page(val, r.page(), r.size(10));
        });

        s.route("GET /app/message/inquiry/inquiryMessageListForHmfApp", r -> {
            String me = str(r.user(), "id");
            List<JsonObject> val = new ArrayList<>();
            for (JsonObject m : messages(db, "inquiry", me, r.city())) {
                JsonObject v = Store.view(m, null, "noticeId=id", "buildingId=relatId");
                v.addProperty("isRead", db.marked(me, "read:message", str(m, "id")) ? "1" : "0");
                val.add(v);
            }
            JsonObject page = Store.page(val, r.page(), r.size(10));
            return obj("pageCount", page.get("pageCount"), "val", page.get("val"));
        });
        s.route("GET /app/message/inquiry/readInquiryNoticeForHmf", r -> readMessage(db, r, r.need("noticeId")) != null);
        s.route("GET /smallAndApp/message/readInteractionNotice", r -> {
            readMessage(db, r, r.need("interactionId"));
            return null;
        });

        s.route("GET /smallAndApp/message/readSystemMessage", r -> {
            readMessage(db, r, r.need("id"));
            return null;
        });

        // 约看、带看通知的详情（SecondHouseItem）：通知里的时间、经纪人与公司，所约二手房（relatId）的卡片
        s.route("GET /app/notice/readLookAroundNotice", r -> {
            JsonObject m = db.get("messages", "id", r.need("noticeId"), "消息");
            if (!r.need("noticeType").equals(str(m, "noticeType"))) throw new BackendServer.Fail("消息不存在");
            JsonObject h = db.get("seconds", "id", str(m, "relatId"), "房源");
            JsonObject out = obj("LookAroundTime", str(m, "LookAroundTime"), "agentName", str(m, "agentName"), "companyName", str(m, "companyName"),
                    "houseImageUrl", str(h, "houseImageUrl"), "houseName", str(h, "houseName"), "cantonName", str(h, "cantonName"),
                    "estateName", str(h, "estateName"), "bedroom", (int) Store.num(h, "bedroom"), "hall", (int) Store.num(h, "hall"),
                    "houseArea", (int) Store.num(h, "houseArea"), "salePrice", (int) Store.num(h, "salePrice"),
                    "houseUnitPrice", (int) Store.num(h, "houseUnitPrice"));
            out.add("features", h.get("featureList"));
            return out;
        });
    }

    private static JsonObject readMessage(Store db, Request r, String id) {
        JsonObject m = db.get("messages", "id", id, "消息");
        db.mark(str(r.user(), "id"), "read:message", id, true);
        return m;
    }

    private static JsonObject question(Store db, JsonObject q) {
        JsonObject v = Store.view(q, new String[]{"answers"}, "headPic=headPicUrl");
        v.addProperty("answerNumber", String.valueOf(q.getAsJsonArray("answers").size()));
        JsonArray types = new JsonArray();
        for (JsonObject t : db.table("questionTypes")) {
            for (JsonElement sub : t.getAsJsonArray("typeList")) {
                String id = str(sub.getAsJsonObject(), "id");
                if (anyType(id, str(q, "typeId"))) types.add(obj("id", Double.parseDouble(id), "name", str(sub.getAsJsonObject(), "name")));
            }
        }
        v.add("typeList", types);
        return v;
    }

    /** wanted 与 have 都是逗号分隔的小类 id，有一个相同即命中 */
    private static boolean anyType(String wanted, String have) {
        if (have == null) return false;
        for (String w : wanted.split(",")) for (String h : have.split(",")) if (w.trim().equals(h.trim())) return true;
        return false;
    }

    private static boolean knownType(Store db, String type) {
        for (JsonObject t : db.table("questionTypes")) {
            for (JsonElement sub : t.getAsJsonArray("typeList")) if (type.equals(str(sub.getAsJsonObject(), "id"))) return true;
        }
        return false;
    }

    /** 回答与回答下的回复共用 id 空间，赞/踩都记在 like:answer / unlike:answer 上 */
    private static Object likeAnswer(Store db, Request r, String kind) {
        String me = str(r.user(), "id"), id = r.need("id");
        if (FindRoutes.findAnswerOrReply(db, id) == null) throw new BackendServer.Fail("回答不存在");
        boolean on = db.mark(me, kind, id, null);
        return obj("code", "1", "info", on ? "已赞" : "已取消", "data", String.valueOf(on));
    }

    /** 给 to 发一条互动消息（不发给自己） */
    static void notify(Store db, String to, String from, String content, String relatId) {
        if (to == null || to.equals(from)) return;
        db.insert("messages", obj("id", Integer.parseInt(db.nextId()), "type", "interaction", "theme", "互动消息", "content", content,
                "startTime", Store.now(), "createTime", Store.now(), "relatId", relatId, "orderType", 0, "accountId", to));
    }

    private static List<JsonObject> messages(Store db, String type, String me, String city) {
        return db.select("messages", o -> type.equals(str(o, "type")) && (!o.has("accountId") || str(o, "accountId").equals(me))
                && (!o.has("cityCode") || city.equals(str(o, "cityCode"))));
    }

    private static List<String> ids(List<JsonObject> rows) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : rows) out.add(str(o, "id"));
        return out;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static List<JsonObject> views(List<JsonObject> rows, String... drop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) out.add(Store.view(o, drop));
        return out;
    }
}
