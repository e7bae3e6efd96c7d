// Stands in for the app's backend: the consultant (adviser) and analyst endpoints the other route files do not serve.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.obj;
import static backend.Store.str;

/** 顾问与分析师：每日任务、积分、排行、主页、上传、工具；分析师列表、详情与申请 */
final class ConsultantRoutes {
    private ConsultantRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.store;

        // 每日任务打卡（点赞 10002、回复 10003 …）：每类每天至多 maxNum 次，每次得 taskscore 积分
        s.route("POST /smallAndApp/consultant/dayForTask", r -> {
            JsonObject u = r.user();
            String type = r.need("taskType"), day = Store.now().substring(0, 10);
            JsonObject task = db.find("dayTasks", "id", type);
            int count = db.select("taskRecords", o -> str(u, "id").equals(str(o, "accountId")) && type.equals(str(o, "taskType"))
                    && day.equals(str(o, "day"))).size();
            boolean full = task == null || count >= (int) Store.num(task, "maxNum");
            if (!full) {
                db.insert("taskRecords", obj("accountId", str(u, "id"), "taskType", type, "day", day, "createTime", Store.now()));
                db.insert("integralRecords", obj("accountId", str(u, "id"), "integral", (int) Store.num(task, "taskscore"), "time", day));
            }
            return obj("code", "1", "info", full ? "今日已完成" : "任务完成");
        });

        // ---- 积分：今日任务进度、每日积分、兑换金币（scale 积分换 1 金币） ----
        s.route("GET /smallAndApp/consultant/dayTask", r -> {
            String me = str(r.user(), "id"), day = Store.now().substring(0, 10);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : db.table("dayTasks")) {
                JsonObject v = Store.view(t, null);
                v.addProperty("num", db.select("taskRecords", o -> me.equals(str(o, "accountId")) && str(t, "id").equals(str(o, "taskType"))
                        && day.equals(str(o, "day"))).size());
                out.add(v);
            }
            return out;
        });

        s.route("GET /smallAndApp/consultant/pointsDetails", r -> {
            String me = str(r.user(), "id");
            java.util.TreeMap<String, Integer> days = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (JsonObject o : db.select("integralRecords", o -> me.equals(str(o, "accountId")))) days.merge(str(o, "time"), (int) Store.num(o, "integral"), Integer::sum);
            int top = 1;
            for (int v : days.values()) top = Math.max(top, v);
            List<JsonObject> out = new ArrayList<>();
            for (java.util.Map.Entry<String, Integer> e : days.entrySet()) {
                out.add(obj("time", e.getKey(), "integral", e.getValue(), "progressScore", top, "proportion", e.getValue() / (double) top));
            }
            return out;
        });

        s.route("POST /smallAndApp/consultant/buyCornWithIntegral", r -> {
            JsonObject u = r.user();
            int num = r.num("num", 0), scale = db.config.getAsJsonObject("integral").get("scale").getAsInt();
            if (num <= 0) throw new BackendServer.Fail("请输入正确的金币数额");
            if (num * scale > balance(db, str(u, "id"))) throw new BackendServer.Fail("积分不足");
            db.insert("coinExchanges", obj("accountId", str(u, "id"), "num", num, "integral", num * scale, "createTime", Store.now()));
            return null;
        });

        // ---- 楼盘介绍（顾问上传的视频、语音、户型）：提交后待审核（0），审核通过为 2 ----
        s.route("POST /smallAndApp/buildingIntroduce/insertBuildingIntroduce", r -> {
            JsonObject u = r.user();
            if (db.find("consultants", "accountId", str(u, "id")) == null) throw new BackendServer.Fail("只有置业顾问可以上传楼盘介绍");
            JsonObject data = new com.google.gson.JsonParser().parse(r.need("data")).getAsJsonObject();
            JsonObject found = db.find("buildingIntros", "accountId", str(u, "id"));
            JsonObject intro = found == null ? obj("accountId", str(u, "id")) : found;
            intro.addProperty("checkStatus", 0);
            intro.addProperty("updateTime", Store.now());
            intro.add("data", data);
            if (found == null) db.insert("buildingIntros", intro); // 填好再放进表里，读的一方看不到半条
            return null;
        });

        s.route("GET /smallAndApp/buildingIntroduce/getBuildingIntroduceEdit", r -> {
            JsonObject intro = db.find("buildingIntros", "accountId", str(r.user(), "id"));
            return intro == null ? new JsonObject() : intro.get("data");
        });

        s.route("POST /smallAndApp/buildingIntroduce/deleteBuildingIntroduce", r -> {
            JsonObject intro = db.get("buildingIntros", "accountId", str(r.user(), "id"), "楼盘介绍");
            db.table("buildingIntros").remove(intro);
            return null;
        });

        // 删除视频（videoIds 逗号分隔）：从本人楼盘介绍的各视频项里去掉
        s.route("POST /smallAndApp/buildingIntroduce/deleteVideoByVideoId", r -> {
            List<String> ids = java.util.Arrays.asList(r.need("videoIds").split(","));
            JsonObject data = introData(db, str(r.user(), "id"));
            for (String k : VIDEO_FIELDS) {
                if (!data.has(k)) continue;
                for (java.util.Iterator<com.google.gson.JsonElement> it = data.getAsJsonArray(k).iterator(); it.hasNext(); ) {
                    if (ids.contains(str(it.next().getAsJsonObject(), "videoId"))) it.remove();
                }
            }
            return null;
        });

        // 上传视频用的签名（点播上传的替身只看它非空）
        s.route("GET /smallAndApp/buildingIntroduce/getUploadVideoSignature", r -> "sign-" + str(r.user(), "id") + "-" + db.nextId());

        // 首页：各项是否有内容，区位与沙盘的首图语音，总览图
        s.route("POST /smallAndApp/buildingIntroduce/getBuildingIntroduceIndex", r -> {
            JsonObject data = introData(db, r.need("accountId"));
            JsonObject out = obj("accountId", str(data, "accountId"), "zonglanImage", str(data, "zonglanImage"), "zonglanImageModify", false);
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : data.entrySet()) {
                if (e.getValue().isJsonArray()) out.addProperty(e.getKey(), e.getValue().getAsJsonArray().size() > 0);
            }
            out.add("quweiTop", data.has("quweiTop") ? data.get("quweiTop") : new JsonObject());
            out.add("shapanTop", data.has("shapanTop") ? data.get("shapanTop") : new JsonObject());
            return out;
        });

        s.route("POST /smallAndApp/buildingIntroduce/getBuildingIntroduceUnit", r -> {
            JsonObject data = introData(db, r.need("accountId"));
            List<JsonObject> units = new ArrayList<>();
            if (data.has("huxingImageVoiceArray")) for (com.google.gson.JsonElement e : data.getAsJsonArray("huxingImageVoiceArray")) units.add(e.getAsJsonObject());
            return obj("val", Store.slice(units, r.page(), r.size(10)));
        });

        s.route("POST /smallAndApp/buildingIntroduce/getBuildingIntroduceVideoDetail", r -> {
            JsonObject data = introData(db, r.need("accountId"));
            JsonObject out = new JsonObject();
            for (String k : VIDEO_FIELDS) {
                out.add(k, data.has(k) ? data.get(k) : new com.google.gson.JsonArray());
            }
            return out;
        });

        // 语音导览：配套（区位）与沙盘（楼盘概况）共用 VoiceGuideData 的字段，沙盘的各项放在同样的位置上
        s.route("POST /smallAndApp/buildingIntroduce/getBuildingIntroduceSupportDetail", r -> guide(introData(db, r.need("accountId")),
                "quweiTop", "quweiVoiceMapArray", "jiaotongImageVoiceArray", "shangchangImageVoiceArray", "xuexiaoImageVoiceArray",
                "yiyuanImageVoiceArray", "chanyeImageVoiceArray", "zhengfugongjianImageVoiceArray", "xiaoqujingguanImageVoiceArray"));
        s.route("POST /smallAndApp/buildingIntroduce/getBuildingIntroduceOverviewDetail", r -> guide(introData(db, r.need("accountId")),
                "shapanTop", "shapanVoiceMapArray", "loudongzuoluoImageVoiceArray", "xiaoguotuImageVoiceArray", "yangbanjianImageVoiceArray",
                "xiaoqusheshiImageVoiceArray", null, null, null));

        // ---- 顾问工具：常用语的增删（列表在 ChatLiveRoutes）、楼盘地址 ----
        s.route("POST /smallAndApp/tool/addZfbCommonLanguages", r -> {
            JsonObject u = r.user();
            String content = r.need("content");
            if (content.length() > 100) throw new BackendServer.Fail("常用语最多100个字");
            db.insert("commonLanguages", obj("id", db.nextId(), "accountId", str(u, "id"), "content", content));
            return null;
        });

        s.route("POST /smallAndApp/tool/delZfbCommonLanguages", r -> {
            JsonObject o = db.get("commonLanguages", "id", r.need("id"), "常用语");
            if (!str(o, "accountId").equals(str(r.user(), "id"))) throw new BackendServer.Fail("只能删除自己的常用语");
            db.table("commonLanguages").remove(o);
            return null;
        });

        // 楼盘地址、售楼处与城市展厅（坐标为 经度,纬度）
        s.route("POST /smallAndApp/tool/getAddress", r -> {
            JsonObject b = db.get("buildings", "id", r.need("buildingId"), "楼盘");
            JsonObject out = obj("purchase_address", str(b, "buildAddress"), "gpsX", Store.num(b, "longitude"), "gpsY", Store.num(b, "latitude"),
                    "tengXunGpsX", str(b, "longitude"), "tengXunGpsY", str(b, "latitude"));
            JsonObject room = db.find("showrooms", "buildingId", str(b, "id"));
            if (room != null) {
                out.addProperty("temporarySales", str(room, "temporarySales"));
                out.addProperty("coordinatesTemporary", str(room, "coordinatesTemporary"));
                out.addProperty("tengXuncoordinatesTemporary", str(room, "coordinatesTemporary"));
                out.addProperty("showroom", str(room, "showroom"));
                out.addProperty("showroomCoordinates", str(room, "showroomCoordinates"));
            }
            return out;
        });

        // 收入证明模板图与可编辑的 Word 模板：应用写死的地址（各主机的请求都到这里），图是数据里的一张纯色占位 JPEG，模板是数据里的一个最简 .docx
        s.route("GET /wxSmall/revenue_template.jpg", r -> new BackendServer.Raw(java.util.Base64.getDecoder().decode(str(db.config, "revenueTemplate"))));
        s.route("GET /wxSmall/revenue_template.docx", r -> new BackendServer.Raw(java.util.Base64.getDecoder().decode(str(db.config, "revenueTemplateDocx"))));

        // ---- 置业顾问排行：本城市的；日榜按昨日活跃度，总榜按累计积分；search 为顾问名或楼盘名 ----
        s.route("POST /smallAndApp/consultant/starOfYesterdayForNew", r -> rank(db, r, "daySum"));
        s.route("POST /smallAndApp/consultant/starOfAll", r -> rank(db, r, "sumIntegral"));

        // 撤离楼盘：本人离开所在楼盘，楼盘的顾问里不再有他，重新登录后是普通用户
        s.route("POST /small/my/dynatownSettled/evacuationBuildingHitForSmall", r -> {
            JsonObject u = r.user();
            db.table("consultants").remove(db.get("consultants", "accountId", str(u, "id"), "顾问"));
            u.addProperty("userType", "normal");
            return null;
        });

        // 顾问是否仍在岗（已撤离的为 0）
        s.route("POST /smallAndApp/find/isPropertyConsultant", r -> {
            JsonObject c = db.find("consultants", "accountId", r.need("accountId"));
            return obj("result", c != null && !"0".equals(str(stats(db, str(c, "accountId")), "status")) ? 1 : 0);
        });

        // ---- 顾问主页 ----
        // 获赞与浏览：别人每看一次主页浏览数加一
        s.route("POST /smallAndApp/consultant/getPageViewAndLike", r -> {
            JsonObject c = db.get("consultants", "accountId", r.need("accountId"), "顾问");
            String id = str(c, "accountId");
            JsonObject st = stats(db, id);
            if (!id.equals(r.userId()) && st.has("accountId")) st.addProperty("pageView", (int) Store.num(st, "pageView") + 1);
            return obj("likeCount", String.valueOf((int) Store.num(c, "consultantLike") + db.markCount("like:consultant", id)),
                    "pageView", String.valueOf((int) Store.num(st, "pageView")));
        });

        // 顾问发的房友圈（accountId 为空时是本人的）
        s.route("POST /smallAndApp/consultant/getHouseCircleList", r -> {
            String id = r.opt("accountId", r.userId());
            List<JsonObject> list = db.select("posts", o -> str(o, "accountId").equals(id));
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "publishTime")).reversed());
            List<JsonObject> val = new ArrayList<>();
            for (JsonObject p : Store.slice(list, r.page(), r.size(10))) {
                JsonObject v = Store.view(p, null, "id=houseCircleId", "addTime=publishTime");
                JsonObject c = db.find("consultants", "accountId", id);
                if (c != null) v.addProperty("buildingName", str(c, "buildingName"));
                val.add(v);
            }
            return obj("val", val);
        });

        s.route("POST /smallAndApp/find/delHouseCircle", r -> {
            JsonObject p = db.get("posts", "houseCircleId", r.need("id"), "动态");
            if (!str(p, "accountId").equals(str(r.user(), "id"))) throw new BackendServer.Fail("只能删除自己的动态");
            db.table("posts").remove(p);
            return null;
        });

        // 顾问的楼盘动态（赞记在 like:dynamic 上）
        s.route("POST /smallAndApp/consultant/getConsultantDynamicList", r -> {
            String id = r.opt("accountId", r.userId()), me = r.userId();
            List<JsonObject> list = db.select("consultantDynamics", o -> str(o, "accountId").equals(id));
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "addTime")).reversed());
            List<JsonObject> val = new ArrayList<>();
            for (JsonObject o : list) {
                JsonObject v = Store.view(o, null);
                v.addProperty("isLike", db.marked(me, "like:dynamic", str(o, "id")) ? 1 : 0);
                v.addProperty("likeNumber", (int) Store.num(o, "likeNumber") + db.markCount("like:dynamic", str(o, "id")));
                val.add(v);
            }
            return Store.page(val, r.page(), r.size(20));
        });

        s.route("POST /app/newHouse/consultantPersonalGiveLike", r -> {
            JsonObject dyn = db.get("consultantDynamics", "id", r.need("dynamicId"), "动态");
            db.mark(str(r.user(), "id"), "like:dynamic", str(dyn, "id"), true);
            return null;
        });

        s.route("POST /smallAndApp/consultant/deleteDynamic", r -> {
            JsonObject dyn = db.get("consultantDynamics", "id", r.need("id"), "动态");
            if (!str(dyn, "accountId").equals(str(r.user(), "id"))) throw new BackendServer.Fail("只能删除自己的动态");
            db.table("consultantDynamics").remove(dyn);
            return null;
        });

        // 向顾问提问、顾问回答、删除；顾问的回答列表（含公共问答里的回答）与本人收到的提问
        s.route("POST /smallAndApp/consultant/askQuestionForConsultant", r -> {
            JsonObject u = r.user();
            JsonObject c = db.get("consultants", "accountId", r.need("consultantId"), "顾问");
            String content = r.need("content");
            if (content.length() < 5) throw new BackendServer.Fail("问题至少5个字");
            String id = db.nextId();
            db.insert("consultantQuestions", obj("questionId", id, "consultantId", str(c, "accountId"), "accountId", str(u, "id"),
                    "nickName", str(u, "name"), "headPicUrl", str(u, "headImg"), "question", content, "typeId", r.opt("type", ""),
                    "questionTime", Store.now(), "answer", "", "answerTime", ""));
            ContentRoutes.notify(db, str(c, "accountId"), str(u, "id"), str(u, "name") + "向您提问：" + content, id);
            return null;
        });

        s.route("POST /smallAndApp/consultant/answerConsultantQuestion", r -> {
            JsonObject u = r.user();
            JsonObject q = db.get("consultantQuestions", "questionId", r.need("questionId"), "问题");
            if (!str(q, "consultantId").equals(str(u, "id"))) throw new BackendServer.Fail("只能回答向您提的问题");
            q.addProperty("answer", r.need("content"));
            q.addProperty("answerTime", Store.now());
            ContentRoutes.notify(db, str(q, "accountId"), str(u, "id"), str(u, "name") + "回答了您的提问：" + str(q, "question"), str(q, "questionId"));
            return "回答成功";
        });

        s.route("POST /smallAndApp/consultant/deleteConsultantQuestion", r -> {
            JsonObject q = db.get("consultantQuestions", "questionId", r.need("questionId"), "问题");
            if (!str(q, "consultantId").equals(str(r.user(), "id"))) throw new BackendServer.Fail("只能删除向您提的问题");
            db.table("consultantQuestions").remove(q);
            return "删除成功";
        });

        s.route("POST /smallAndApp/consultant/getConsultantQuestionList", r -> {
            String me = str(r.user(), "id");
            List<JsonObject> list = db.select("consultantQuestions", o -> me.equals(str(o, "consultantId")));
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "questionTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : Store.slice(list, r.page(), r.size(10))) {
                out.add(obj("questionId", str(q, "questionId"), "title", str(q, "question"), "type", "consultantQuestion",
                        "answerContent", str(q, "answer"), "isAnswer", !str(q, "answer").isEmpty()));
            }
            return out;
        });

        s.route("POST /smallAndApp/consultant/getConsultantAnswerList", r -> {
            String id = r.need("accountId");
            List<JsonObject> val = new ArrayList<>();
            for (JsonObject q : db.select("consultantQuestions", o -> id.equals(str(o, "consultantId")) && !str(o, "answer").isEmpty())) {
                val.add(obj("questionId", Double.parseDouble(str(q, "questionId")), "type", "consultantQuestion", "question", str(q, "question"),
                        "answer", str(q, "answer"), "answerTime", str(q, "answerTime"), "sort", str(q, "answerTime")));
            }
            for (JsonObject q : db.table("questions")) {
                for (com.google.gson.JsonElement e : q.getAsJsonArray("answers")) {
                    JsonObject a = e.getAsJsonObject();
                    if (id.equals(str(a, "accountId"))) {
                        val.add(obj("questionId", Double.parseDouble(str(q, "questionId")), "type", "question", "question", str(q, "title"),
                                "answerId", Double.parseDouble(str(a, "id")), "answer", str(a, "content"), "answerTime", str(a, "createTime"), "sort", str(a, "createTime")));
                    }
                }
            }
            val.sort(Comparator.comparing((JsonObject o) -> str(o, "sort")).reversed());
            return Store.page(val, r.page(), r.size(10));
        });

        // 向顾问提问的详情（问答一问一答）
        s.route("POST /smallAndApp/consultant/getConsultantAnswerDetails", r -> {
            JsonObject q = db.get("consultantQuestions", "questionId", r.need("questionId"), "问题");
            JsonObject c = db.get("consultants", "accountId", str(q, "consultantId"), "顾问");
            com.google.gson.JsonArray types = new com.google.gson.JsonArray();
            for (JsonObject t : db.table("questionTypes")) {
                for (com.google.gson.JsonElement sub : t.getAsJsonArray("typeList")) {
                    for (String want : str(q, "typeId").split(",")) {
                        if (want.equals(str(sub.getAsJsonObject(), "id"))) types.add(obj("id", want, "name", str(sub.getAsJsonObject(), "name")));
                    }
                }
            }
            JsonObject out = obj("questionId", str(q, "questionId"), "question", str(q, "question"), "questionName", str(q, "nickName"),
                    "questionHeadPic", str(q, "headPicUrl"), "questionTime", str(q, "questionTime"), "typeId", str(q, "typeId"),
                    "answer", str(q, "answer"), "answerTime", str(q, "answerTime"));
            out.add("typeList", types);
            if (!str(q, "answer").isEmpty()) {
                out.addProperty("answerName", str(c, "username"));
                out.addProperty("answerHeadPic", str(c, "headPicUrl"));
            }
            List<JsonObject> one = new ArrayList<>();
            one.add(out);
            return one;
        });

        // 群成员资料页：群管理员（群里的角色）或分析师助理
        s.route("POST /smallAndApp/newHouseGroup/queryGroupAdminOrHelper", r -> {
            String id = r.need("queryAccountId");
            JsonObject group = db.get("groups", "groupId", r.need("groupId"), "群");
            String role = null;
            for (com.google.gson.JsonElement m : group.getAsJsonArray("members")) {
                if (id.equals(str(m.getAsJsonObject(), "accountId"))) role = str(m.getAsJsonObject(), "role");
            }
            JsonObject helperOf = db.find("analystProfiles", "helperAccountId", id);
            JsonObject u = db.find("users", "id", id);
            JsonObject c = db.find("consultants", "accountId", id);
            JsonObject out = obj("userType", "groupAdmin".equals(role) ? "groupAdmin" : helperOf != null ? "helper" : "",
                    "isBlack", ChatLiveRoutes.blacklisted(db, group, id));
            if (helperOf != null) {
                JsonObject a = db.find("analysts", "accountId", str(helperOf, "accountId"));
                out.addProperty("nickName", str(helperOf, "helperName"));
                out.addProperty("headPic", str(helperOf, "helperHead"));
                out.addProperty("introduction", "分析师" + str(a, "nickName") + "的助理");
                out.addProperty("affiliatedAnalyst", str(a, "nickName"));
            } else if (u != null || c != null) {
                out.addProperty("nickName", u != null ? str(u, "name") : str(c, "username"));
                out.addProperty("headPic", u != null ? str(u, "headImg") : str(c, "headPicUrl"));
                String intro = u != null ? str(u, "introduce") : null;
                out.addProperty("introduction", intro == null || intro.isEmpty() ? (c == null ? "" : str(c, "introduce")) : intro);
            }
            return out;
        });

        // ---- 分析师（问主播）：本城市的，正在直播的标“直播中” ----
        s.route("POST /smallAndApp/analyst/getAnalystListByCityCode", r -> {
            String city = r.city();
            List<JsonObject> list = db.select("analysts", o -> city.equals(str(o, "cityCode")));
            list.sort(Comparator.comparingDouble(o -> Store.num(profile(db, str(o, "accountId")), "sort")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Store.slice(list, r.page(), r.size(15))) out.add(analyst(db, a));
            return out;
        });

        s.route("POST /smallAndApp/analyst/getAnalystHomepage", r -> analyst(db, db.get("analysts", "accountId", r.need("analystId"), "分析师")));

        // 在线咨询：有助理时找助理
        s.route("POST /smallAndApp/analyst/getHelper", r -> {
            JsonObject a = db.get("analysts", "accountId", r.need("analystId"), "分析师");
            JsonObject p = profile(db, str(a, "accountId"));
            return obj("isHelper", p.has("helperChatAccount"), "helperChatAccount", str(p, "helperChatAccount"), "helperName", str(p, "helperName"),
                    "helperHead", str(p, "helperHead"), "analystChatAccount", str(a, "chatAccount"), "analyseName", str(a, "nickName"),
                    "analystHead", str(a, "headPicUrl"));
        });

        // 预约回电：验证码须是发给这个号码的
        s.route("POST /smallAndApp/analyst/consultativeHim", r -> {
            JsonObject a = db.get("analysts", "accountId", r.need("analystId"), "分析师");
            String phone = r.need("phone");
            db.checkCode(phone, r.need("checkCode"));
            db.insert("analystConsultations", obj("id", db.nextId(), "analystId", str(a, "accountId"), "nickName", r.need("nickName"),
                    "phone", phone, "accountId", r.userId(), "createTime", Store.now()));
            return "咨询他成功，" + str(a, "nickName") + "会尽快给您回电";
        });
    }

    /** 顾问资料里随看的人而变的部分：本人是否赞过，楼盘介绍的审核状态（3 未录入） */
    static void viewer(Store db, Request r, JsonObject consultant) {
        String id = str(consultant, "accountId");
        consultant.addProperty("consultantLike", db.marked(r.userId(), "like:consultant", id) ? 1 : 0);
        JsonObject intro = db.find("buildingIntros", "accountId", id);
        consultant.addProperty("checkStatus", intro == null ? 3 : (int) Store.num(intro, "checkStatus"));
        consultant.addProperty("sumIntegral", String.valueOf((int) Store.num(stats(db, id), "sumIntegral")));
        consultant.addProperty("pointsDetail", balance(db, id));
    }

    /** 积分余额：累计积分 + 任务所得 − 兑换用掉的 */
    static int balance(Store db, String accountId) {
        int total = (int) Store.num(stats(db, accountId), "sumIntegral");
        for (JsonObject o : db.select("integralRecords", o -> accountId.equals(str(o, "accountId")))) total += (int) Store.num(o, "integral");
        for (JsonObject o : db.select("coinExchanges", o -> accountId.equals(str(o, "accountId")))) total -= (int) Store.num(o, "integral");
        return total;
    }

    /** 本人的积分与金币（IntegralConfig） */
    static JsonObject integral(Store db, Request r) {
        String me = str(r.user(), "id");
        int coins = 0;
        for (JsonObject o : db.select("coinExchanges", o -> me.equals(str(o, "accountId")))) coins += (int) Store.num(o, "num");
        return obj("aimIntegral", String.valueOf(balance(db, me)), "aimCorn", String.valueOf(coins),
                "scale", db.config.getAsJsonObject("integral").get("scale").getAsInt());
    }

    /** 楼盘介绍里的视频项 */
    private static final String[] VIDEO_FIELDS = {"quweiArray", "shapanArray", "yangbanjianArray", "paopanArray"};

    private static final String[] GUIDE_FIELDS = {"quweiTop", "quweiVoiceMapArray", "jiaotongImageVoiceArray", "shangchangImageVoiceArray",
            "xuexiaoImageVoiceArray", "yiyuanImageVoiceArray", "chanyeImageVoiceArray", "zhengfugongjianImageVoiceArray", "xiaoqujingguanImageVoiceArray"};

    /** 按 GUIDE_FIELDS 的顺序，把介绍里的 from 各项放到语音导览的位置上（null 为空） */
    private static JsonObject guide(JsonObject data, String... from) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < GUIDE_FIELDS.length; i++) {
            com.google.gson.JsonElement v = from[i] == null ? null : data.get(from[i]);
            out.add(GUIDE_FIELDS[i], v != null ? v : i == 0 ? new JsonObject() : new com.google.gson.JsonArray());
        }
        return out;
    }

    /** 顾问的楼盘介绍内容（没有时为空） */
    private static JsonObject introData(Store db, String accountId) {
        JsonObject intro = db.find("buildingIntros", "accountId", accountId);
        return intro == null || !intro.has("data") ? new JsonObject() : intro.getAsJsonObject("data");
    }

    static JsonObject stats(Store db, String accountId) {
        JsonObject st = db.find("consultantStats", "accountId", accountId);
        return st == null ? new JsonObject() : st;
    }

    private static List<JsonObject> rank(Store db, Request r, String by) {
        String city = r.city(), search = r.opt("search"), me = r.userId();
        List<JsonObject> list = db.select("consultants", o -> city.equals(str(o, "cityCode")) && Store.matches(o, search, "username", "buildingName"));
        list.sort(Comparator.comparingDouble(o -> -Store.num(stats(db, str(o, "accountId")), by)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.slice(list, r.page(), r.size(10))) {
            String id = str(c, "accountId");
            JsonObject st = stats(db, id);
            JsonObject m = Store.view(c, new String[]{"consultantLike", "introduce", "createTime"}, "headPic=headPicUrl");
            m.addProperty("memberLevel", str(c, "memberLevel"));
            m.addProperty("daySum", String.valueOf((int) Store.num(st, "daySum")));
            m.addProperty("sumIntegral", String.valueOf((int) Store.num(st, "sumIntegral")));
            m.add("building", UserRoutes.consultant(db, id).get("building"));
            m.add("viewAndLike", obj("islike", db.marked(me, "like:consultant", id) ? "1" : "0",
                    "likeCount", String.valueOf((int) Store.num(c, "consultantLike") + db.markCount("like:consultant", id)),
                    "pageView", String.valueOf((int) Store.num(st, "pageView"))));
            out.add(m);
        }
        return out;
    }

    private static JsonObject profile(Store db, String accountId) {
        JsonObject p = db.find("analystProfiles", "accountId", accountId);
        return p == null ? new JsonObject() : p;
    }

    /** 分析师卡片（LiveRoom）：资料、标签，以及正在进行的直播 */
    private static JsonObject analyst(Store db, JsonObject a) {
        String id = str(a, "accountId");
        JsonObject p = profile(db, id);
        List<JsonObject> live = db.select("lives", o -> id.equals(str(o, "analystId")) && "1".equals(str(o, "assortId")));
        JsonObject out = obj("id", Integer.parseInt(id), "name", str(a, "nickName"), "headUrl", str(a, "headPicUrl"),
                "introduction", p.has("introduction") ? str(p, "introduction") : str(a, "intro"), "serving", str(p, "serving"),
                "customerNumber", str(p, "customerNumber"), "sort", (int) Store.num(p, "sort"), "LiveStatus", live.isEmpty() ? 0 : 1);
        out.add("tagName", p.has("tagName") ? p.get("tagName") : new com.google.gson.JsonArray());
        if (!live.isEmpty()) {
            JsonObject l = live.get(0);
            out.addProperty("liveId", str(l, "liveId"));
            out.addProperty("chatRoom", str(l, "chatRoom"));
            out.addProperty("title", str(l, "title"));
            out.addProperty("password", l.get("password").getAsInt());
        }
        return out;
    }
}
