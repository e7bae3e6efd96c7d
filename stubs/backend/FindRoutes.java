// Stands in for the app's backend: the Find tab's endpoints that ContentRoutes does not serve (ask tags, replies to answers).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.obj;
import static backend.Store.str;

/** 发现页：提问提示、回答下的回复（楼中楼） */
final class FindRoutes {
    private FindRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.store;

        // 提问页的“你可以这样问”
        s.route("POST /smallAndApp/find/youCanAskList", r -> db.table("askTags"));

        // 上传图片（房友圈配图等）：返回文件地址
        s.route("POST /small/index/uploadPicForSmall", r -> {
            String url = r.need("file");
            if (!url.contains("/files/")) throw new BackendServer.Fail("请选择图片");
            return url;
        });

        // 回复某条回答（问答详情里点回答的评论图标）
        s.route("POST /smallAndApp/find/replyQuestionMain", r -> {
            JsonObject answer = answer(db, r.need("replyId"));
            return addReply(db, r, answer, answer);
        });

        // ---- 话题：详情（每看一次阅读数加一，参与数为评论过的人数）、评论列表、评论与回复评论 ----
        s.route("POST /smallAndApp/find/getTopicTitle", r -> {
            JsonObject t = db.get("topics", "id", r.need("id"), "话题");
            t.addProperty("viewNum", (int) Store.num(t, "viewNum") + 1);
            JsonObject v = Store.view(t, new String[]{"comments"});
            java.util.Set<String> people = new java.util.HashSet<>();
            for (JsonElement c : t.getAsJsonArray("comments")) people.add(str(c.getAsJsonObject(), "accountId"));
            v.addProperty("readNum", String.valueOf(people.size()));
            v.addProperty("viewNum", str(t, "viewNum"));
            return v;
        });

        s.route("POST /smallAndApp/find/getTopicMainList", r -> {
            JsonObject t = db.get("topics", "id", r.need("topicId"), "话题");
            List<JsonObject> val = new ArrayList<>();
            for (JsonElement c : t.getAsJsonArray("comments")) val.add(commentView(db, r.userId(), c.getAsJsonObject(), str(t, "id")));
            return Store.page(val, r.page(), r.size(10));
        });

        s.route("POST /smallAndApp/find/replyTopic", r -> {
            JsonObject t = db.get("topics", "id", r.need("topicId"), "话题");
            JsonObject c = newComment(db, r.user(), r.need("content"));
            t.getAsJsonArray("comments").add(c);
            return obj("code", "1", "info", "评论成功", "data", str(c, "id"));
        });

        s.route("POST /smallAndApp/find/replyMain", r -> {
            JsonObject c = answer(db, r.need("replyId"));
            addReply(db, r, c, c);
            return obj("code", "1", "info", "回复成功");
        });

        // ---- 楼市早报：本城市的，新的在前；不给 id 时为最新一期 ----
        s.route("POST /smallAndApp/morningNews/morningNewsDetail", r -> {
            List<JsonObject> posts = morningPosts(db, r.city());
            String id = r.opt("id");
            if (id == null) {
                if (posts.isEmpty()) throw new BackendServer.Fail("今日早报尚未发布");
                return posts.get(0);
            }
            for (JsonObject p : posts) if (id.equals(str(p, "id"))) return p;
            throw new BackendServer.Fail("早报不存在");
        });

        s.route("POST /smallAndApp/morningNews/morningNewslist", r -> {
            List<JsonObject> val = new ArrayList<>();
            for (JsonObject p : morningPosts(db, r.city())) val.add(obj("id", str(p, "id"), "newsDate", str(p, "newsDate")));
            JsonObject page = Store.page(val, r.page(), r.size(10));
            return obj("currentPage", page.get("currentPage"), "pageCount", page.get("pageCount"), "val", page.get("val"));
        });

        // 回复详情页：回答本身，与它的回复列表
        s.route("POST /smallAndApp/find/getMainAnswerTitle", r -> {
            JsonObject a = answer(db, r.need("id"));
            JsonObject v = answerView(db, r.userId(), a);
            v.addProperty("questionId", questionOf(db, str(a, "id")));
            v.addProperty("replyNum", String.valueOf(replies(a).size()));
            return v;
        });

        s.route("POST /smallAndApp/find/getAnswerList", r -> {
            JsonObject a = answer(db, r.need("replyId"));
            List<JsonObject> val = new ArrayList<>();
            for (JsonElement e : replies(a)) val.add(answerView(db, r.userId(), e.getAsJsonObject()));
            return Store.page(val, r.page(), r.size(10));
        });

        // 在回复详情页里回复：nowReplyId 为被回复的那条回复，空时回复回答本身
        s.route("POST /smallAndApp/find/replyQuestionRevert", r -> {
            JsonObject a = answer(db, r.need("replyId"));
            String target = r.opt("nowReplyId");
            JsonObject to = a;
            if (target != null) {
                to = null;
                for (JsonElement e : replies(a)) if (target.equals(str(e.getAsJsonObject(), "id"))) to = e.getAsJsonObject();
                if (to == null) throw new BackendServer.Fail("回复不存在");
            }
            addReply(db, r, a, to);
            return obj("code", "1", "info", "回复成功");
        });
    }

    /** 回答（或回复）给当前用户看的样子：头像、时间、赞踩数与自己是否赞踩过、回复数与第一位回复人 */
    static JsonObject answerView(Store db, String me, JsonObject a) {
        JsonObject v = Store.view(a, new String[]{"replies"}, "headPic=headPicUrl", "times=createTime");
        String id = str(a, "id");
        v.addProperty("islike", db.marked(me, "like:answer", id) ? 1 : 0);
        v.addProperty("isUnlike", db.marked(me, "unlike:answer", id) ? 1 : 0);
        v.addProperty("likeNum", (int) Store.num(a, "likeNum") + db.markCount("like:answer", id));
        v.addProperty("unlikeNum", (int) Store.num(a, "unlikeNum") + db.markCount("unlike:answer", id));
        JsonArray rs = replies(a);
        v.addProperty("replyNum", rs.size());
        if (rs.size() > 0) v.addProperty("replyName", str(rs.get(0).getAsJsonObject(), "nickName"));
        return v;
    }

    private static List<JsonObject> morningPosts(Store db, String city) {
        List<JsonObject> out = db.select("morningPosts", o -> city.equals(str(o, "cityCode")));
        out.sort((a, b) -> Double.compare(Store.num(b, "newsTime"), Store.num(a, "newsTime")));
        return out;
    }

    /** 按 id 找回答（话题的评论同样看待）或它们下面的回复 */
    static JsonObject findAnswerOrReply(Store db, String id) {
        for (JsonObject a : answers(db)) {
            if (id.equals(str(a, "id"))) return a;
            for (JsonElement e : replies(a)) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** 所有问题的回答与所有话题的评论 */
    private static List<JsonObject> answers(Store db) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : db.table("questions")) for (JsonElement a : q.getAsJsonArray("answers")) out.add(a.getAsJsonObject());
        for (JsonObject t : db.table("topics")) for (JsonElement c : t.getAsJsonArray("comments")) out.add(c.getAsJsonObject());
        return out;
    }

    private static JsonObject answer(Store db, String id) {
        for (JsonObject a : answers(db)) if (id.equals(str(a, "id"))) return a;
        throw new BackendServer.Fail("该回答已被删除");
    }

    /** 回答所在的问题，或评论所在的话题 */
    private static String questionOf(Store db, String answerId) {
        for (JsonObject q : db.table("questions")) {
            for (JsonElement a : q.getAsJsonArray("answers")) if (answerId.equals(str(a.getAsJsonObject(), "id"))) return str(q, "questionId");
        }
        for (JsonObject t : db.table("topics")) {
            for (JsonElement c : t.getAsJsonArray("comments")) if (answerId.equals(str(c.getAsJsonObject(), "id"))) return str(t, "id");
        }
        return null;
    }

    /** 话题的评论给当前用户看的样子：内容在 replyContent，回复数为文字 */
    private static JsonObject commentView(Store db, String me, JsonObject c, String topicId) {
        JsonObject v = answerView(db, me, c);
        v.addProperty("replyContent", str(c, "content"));
        v.addProperty("replyNum", String.valueOf(replies(c).size()));
        if (!v.has("replyName")) v.addProperty("replyName", "");
        v.addProperty("topicId", topicId);
        return v;
    }

    private static JsonObject newComment(Store db, JsonObject u, String content) {
        return obj("id", db.nextId(), "content", content, "nickName", str(u, "name"), "headPicUrl", str(u, "headImg"),
                "userType", str(u, "userType"), "accountId", str(u, "id"), "createTime", Store.now(), "likeNum", 0, "unlikeNum", 0,
                "isHighQuality", "false");
    }

    private static JsonArray replies(JsonObject answer) {
        if (!answer.has("replies")) answer.add("replies", new JsonArray());
        return answer.getAsJsonArray("replies");
    }

    /** 在 answer 下加一条回复 to 的回复，并通知被回复的人 */
    private static JsonObject addReply(Store db, Request r, JsonObject answer, JsonObject to) {
        JsonObject u = r.user();
        String content = r.need("content");
        JsonObject reply = newComment(db, u, content);
        reply.addProperty("replyName", to == answer ? "" : str(to, "nickName"));
        reply.addProperty("replyContent", to == answer ? "" : str(to, "content"));
        replies(answer).add(reply);
        ContentRoutes.notify(db, str(to, "accountId"), str(u, "id"), str(u, "name") + "回复了您：" + content, questionOf(db, str(answer, "id")));
        return obj("id", str(reply, "id"));
    }
}
