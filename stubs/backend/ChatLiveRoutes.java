// Stands in for the app's backend: IM accounts, building groups, message notices and live rooms.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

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
        // App 注册环信账号后绑定到登录用户：此后登录答这个账号
        s.route("POST /app/chat/createChatUser", r -> {
            r.user().addProperty("webIMAccount", r.need("webIMAccount"));
            return done("绑定成功");
        });
        // 登录用户的聊天账号（直播间丢了环信登录时重新取）
        s.route("GET /app/chat/getWebIMAccount", r -> obj("webIMAccount", UserRoutes.chatAccount(db, r.user())));

        // 顾问的常用语
        s.route("POST /smallAndApp/tool/getZfbCommonLanguages", r -> {
            String id = r.need("accountId");
            return obj("list", db.select("commonLanguages", o -> id.equals(str(o, "accountId"))));
        });

        // 敏感词检查（群里发爆料之前）：内容含 sensitiveWords 里的词时报错
        s.route("POST /smallAndApp/tool/checkSensitiveWords", r -> {
            String words = r.need("words");
            for (JsonObject w : db.table("sensitiveWords")) {
                if (words.contains(str(w, "word"))) throw new BackendServer.Fail("内容含有敏感词“" + str(w, "word") + "”，请修改后再发");
            }
            return null;
        });

        // 图片检查（聊天里发图之前）：上传的文件能解码成图片时标签为 Normal，否则为 Invalid（App 只发 Normal 与 Ad）
        s.route("POST /smallAndApp/newHouseGroup/identifiPicture", r -> {
            String url = r.need("file");
            byte[] file = db.file(url.substring(url.lastIndexOf('/') + 1));
            return obj("label", file != null && ImageIO.read(new ByteArrayInputStream(file)) != null ? "Normal" : "Invalid");
        });

        // ---- 消息：三类未读数（公共的与发给本人的，已读记在标记 read:message） ----
        s.route("GET /smallAndApp/message/selectMessageNoReadNumber", r -> {
            String me = str(r.user(), "id"), city = r.city();
            int[] n = new int[3];
            String[] types = {"system", "inquiry", "interaction"};
            for (JsonObject m : db.table("messages")) {
                boolean mine = !m.has("accountId") || str(m, "accountId").equals(me);
                boolean here = !m.has("cityCode") || city.equals(str(m, "cityCode"));
                for (int i = 0; i < 3; i++) {
                    if (types[i].equals(str(m, "type")) && mine && here && !db.marked(me, "read:message", str(m, "id"))) n[i]++;
                }
            }
            return obj("countSystem", n[0], "countInquery", n[1], "countInteraction", n[2]);
        });

        // 系统消息详情（MessagePage.MessageItem）
        s.route("GET /app/message/system/detail", r -> {
            JsonObject m = db.get("messages", "id", r.need("id"), "消息");
            if (!"system".equals(str(m, "type"))) throw new BackendServer.Fail("消息不存在");
            return Store.view(m, new String[]{"type", "accountId", "cityCode"});
        });

        // ---- 直播间：活动开关、讲解中的楼盘、聊天历史（新到旧）、商品与红包 ----
        s.route("POST /smallAndApp/live/getLiveIconRemain", r -> {
            String liveId = live(db, r).get("liveId").getAsString();
            return db.select("liveSettings", o -> liveId.equals(str(o, "liveId")));
        });
        s.route("POST /smallAndApp/live/getBuildingInfoByLiveId", r -> {
            String liveId = str(live(db, r), "liveId");
            List<JsonObject> pushes = db.select("livePushes", o -> liveId.equals(str(o, "liveId")));
            return pushes.isEmpty() ? new JsonObject() : pushes.get(0);
        });
        s.route("POST /smallAndApp/live/getLiveChatHistory", r -> {
            String liveId = str(live(db, r), "liveId");
            List<JsonObject> chats = db.select("liveChats", o -> liveId.equals(str(o, "liveId")));
            java.util.Collections.reverse(chats);
            return Store.slice(chats, 1, 50);
        });
        s.route("POST /smallAndApp/live/saveHistoryMsg", r -> {
            JsonObject u = r.user();
            String liveId = str(live(db, r), "liveId"), content = r.need("content");
            db.table("liveChats").add(obj("liveId", liveId, "msgId", r.need("msgId"), "type", "NORMAL_TEXT", "name", str(u, "name"),
                    "huanXinAccount", r.need("huanXinAccount"), "content", content, "msgTime", r.opt("msgTime", String.valueOf(System.currentTimeMillis()))));
            return done("保存成功");
        });
        s.route("POST /smallAndApp/live/getShopGoodsOrSpecialList", r -> {
            String liveId = str(live(db, r), "liveId");
            return obj("showGoodsList", db.select("liveGoods", o -> liveId.equals(str(o, "liveId"))),
                    "specialList", db.select("liveSpecials", o -> liveId.equals(str(o, "liveId"))));
        });
        // 直播间的特价房，按页
        s.route("POST /smallAndApp/live/getLiveSpecialRoomDetail", r -> {
            String liveId = str(live(db, r), "liveId");
            return Store.slice(db.select("liveSpecials", o -> liveId.equals(str(o, "liveId"))), r.page(), r.size(10));
        });
        s.route("POST /smallAndApp/live/getLiveShareSettings", r -> {
            JsonObject l = live(db, r);
            return obj("isUse", false, "title", str(l, "title"), "imageUrl", str(l, "imageUrl"), "imgUrl", "");
        });
        s.route("POST /smallAndApp/redPack/liveRedPacketList", r -> {
            String liveId = str(live(db, r), "liveId"), me = r.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.select("redPackets", o -> liveId.equals(str(o, "liveId")))) {
                boolean grabbed = db.marked(me, "grab:redPacket", str(p, "redPacketId"));
                if (!"1".equals(r.opt("isAll")) && grabbed) continue;
                JsonObject v = Store.view(p, null);
                v.addProperty("grapRedPackStatus", grabbed ? "1" : "0");
                out.add(v);
            }
            return out;
        });
        s.route("POST /smallAndApp/live/getLiveRedPacketMarquee", r -> {
            String liveId = str(live(db, r), "liveId");
            return db.select("redPacketGrabs", o -> liveId.equals(str(o, "liveId")));
        });

        // ---- 连麦：排队 {linkMicAccountId, liveId, accountId, linkStatus 0 排队 / 1 通话中}，每场最多 10 人排队 ----
        BackendServer.Handler queue = r -> {
            String liveId = str(live(db, r), "liveId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : db.select("linkMics", o -> liveId.equals(str(o, "liveId")))) {
                JsonObject v = person(db, str(m, "accountId"));
                v.addProperty("linkMicAccountId", str(m, "linkMicAccountId"));
                v.addProperty("linkStatus", m.get("linkStatus").getAsInt());
                v.addProperty("sort", list.size() + 1);
                list.add(v);
            }
            return obj("title", "连麦列表", "list", list);
        };
        s.route("GET /smallAndApp/liveLinkMic/queryLiveMicList", queue);
        s.route("POST /smallAndApp/liveLinkMic/queryLiveMicList", queue);
        s.route("GET /smallAndApp/liveLinkMic/applyLiveMic", r -> {
            String me = str(r.user(), "id"), liveId = str(live(db, r), "liveId");
            List<JsonObject> mics = db.select("linkMics", o -> liveId.equals(str(o, "liveId")));
            for (JsonObject m : mics) if (me.equals(str(m, "accountId"))) throw new BackendServer.Fail("您已申请连麦");
            if (mics.size() >= 10) return "full";
            db.table("linkMics").add(obj("linkMicAccountId", db.nextId(), "liveId", liveId, "accountId", me, "linkStatus", 0));
            return "ok";
        });
        BackendServer.Handler leave = r -> {
            String me = str(r.user(), "id"), liveId = str(live(db, r), "liveId");
            if (!db.table("linkMics").removeIf(o -> liveId.equals(str(o, "liveId")) && me.equals(str(o, "accountId")))) throw new BackendServer.Fail("没有连麦申请");
            return done("已取消");
        };
        s.route("GET /smallAndApp/liveLinkMic/cancelLinkMic", leave);
        // 接通、拒绝、挂断的都是 linkMicAccountId 那一条：接通转为通话中；拒绝移出排队并在聊天室通知被拒的观众；挂断结束这条连麦（主播或观众挂断）
        s.route("POST /smallAndApp/liveLinkMic/answerLinkMic", r -> {
            mic(db, r).addProperty("linkStatus", 1);
            return done("已接通");
        });
        s.route("POST /smallAndApp/liveLinkMic/refuseLinkMic", r -> {
            JsonObject m = mic(db, r);
            EMMessage notice = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            notice.addBody(new EMTextMessageBody(""));
            notice.setChatType(EMMessage.ChatType.ChatRoom);
            notice.setTo(str(live(db, r), "chatRoom"));
            notice.setAttribute("type", "refuseLinkMic");
            notice.setAttribute("data", obj("accountId", str(m, "accountId")).toString());
            db.table("linkMics").remove(m);
            EMClient.getInstance().chatManager().serverMessage(notice);
            return done("已拒绝");
        });
        s.route("POST /smallAndApp/liveLinkMic/hangUpLinkMic", r -> {
            db.table("linkMics").remove(mic(db, r));
            return done("已挂断");
        });

        // 抢红包：每人一次，金额均分，抢完为止（RedPacketResult）
        s.route("POST /smallAndApp/redPack/grabRedPacket", r -> {
            JsonObject u = r.user();
            JsonObject p = db.get("redPackets", "redPacketId", r.need("redPacketId"), "红包");
            String me = str(u, "id"), id = str(p, "redPacketId");
            if (db.marked(me, "grab:redPacket", id)) return obj("success", false, "state", false, "msg", "您已领过该红包");
            db.mark(me, "grab:redPacket", id, true);
            List<JsonObject> grabs = db.select("redPacketGrabs", o -> id.equals(str(o, "redPacketId")));
            int coin = Integer.parseInt(str(p, "coin"));
            if (grabs.size() >= coin) return obj("success", true, "state", false, "msg", "手慢了,红包派完了");
            String each = String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(str(p, "amount")) / coin);
            db.table("redPacketGrabs").add(obj("redPacketId", id, "liveId", str(p, "liveId"), "accountId", me, "nickName", str(u, "name"),
                    "headPic", str(u, "headImg"), "grapAmount", each, "grapDate", Store.now(), "type", "redPacketMarquee"));
            return obj("success", true, "state", true, "msg", "抢到" + each + "元");
        });
        s.route("POST /smallAndApp/redPack/grabRedPacketList", r -> {
            String me = r.userId();
            JsonObject p = db.get("redPackets", "redPacketId", r.need("redPacketId"), "红包");
            List<JsonObject> grabs = db.select("redPacketGrabs", o -> str(p, "redPacketId").equals(str(o, "redPacketId")));
            String mine = "0";
            for (JsonObject g : grabs) if (str(g, "accountId").equals(me)) mine = str(g, "grapAmount");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : Store.slice(grabs, r.page(), r.size(10))) list.add(Store.view(g, new String[]{"accountId", "liveId", "redPacketId"}));
            return obj("nickName", str(p, "nickName"), "headUrl", str(p, "headUrl"), "description", str(p, "description"), "grapAmount", mine,
                    "grapRedNum", String.valueOf(grabs.size()), "coin", str(p, "coin"), "amount", str(p, "amount"), "bannerList", list);
        });

        // 直播间的楼盘与它的群：参数 buildingId 可以是楼盘 id，也可以是直播 id（取直播间讲解的楼盘）
        s.route("POST /smallAndApp/newHouseGroup/getGroupListByBuildingId", r -> {
            String id = r.need("buildingId");
            JsonObject push = db.find("livePushes", "liveId", id);
            String buildingId = push != null ? str(push, "buildingId") : id;
            JsonObject b = db.get("buildings", "id", buildingId, "楼盘");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject g : db.select("groups", o -> buildingId.equals(str(o, "buildingId")))) {
                groups.add(Store.view(g, new String[]{"members", "ownerId", "announcement", "verifyType", "buildingId"}));
            }
            return obj("buildingId", buildingId, "name", str(b, "name"), "bulid_address", str(b, "buildAddress"), "featureArr", b.get("featureArr"),
                    "logo_pic", str(b, "logoPic"), "hmfPosterPic", str(b, "hmfPosterPic"), "pushId", push == null ? null : str(push, "pushId"),
                    "speak", push == null ? 0 : 1, "listGroup", groups);
        });
        // 邀请榜：本场直播按邀请来的人数排前 20（Invitee）
        s.route("POST /smallAndApp/live/invitationTopTwenty", r -> {
            String liveId = str(live(db, r), "liveId");
            java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (JsonObject i : db.select("liveInvites", o -> liveId.equals(str(o, "liveId")))) counts.merge(str(i, "inviterId"), 1, Integer::sum);
            List<JsonObject> out = new ArrayList<>();
            for (java.util.Map.Entry<String, Integer> e : counts.entrySet()) {
                JsonObject p = person(db, e.getKey());
                out.add(obj("nickName", str(p, "nickName"), "headPic", str(p, "headPic"), "number", String.valueOf(e.getValue())));
            }
            out.sort((a, b) -> Integer.parseInt(str(b, "number")) - Integer.parseInt(str(a, "number")));
            return Store.slice(out, 1, 20);
        });

        // ---- 主播连麦台：本人（anchors 里对应的分析师）的直播，状态 1 直播中、2 已结束、0 未开始 ----
        s.route("POST /smallAndApp/liveLinkMic/getAnalystLiveList", r -> {
            String analyst = anchor(db, r);
            List<JsonObject> val = new ArrayList<>();
            for (JsonObject l : db.select("lives", o -> analyst.equals(str(o, "analystId")))) {
                val.add(obj("liveId", str(l, "liveId"), "title", str(l, "title"), "chatRoom", str(l, "chatRoom"),
                        "imageUrl", str(l, "imageUrl"), "liveFlagStatus", liveFlag(l)));
            }
            return Store.page(val, r.page(), r.size(20));
        });
        s.route("POST /smallAndApp/liveLinkMic/getAnalystLiveListDetail", r -> {
            String analyst = anchor(db, r);
            JsonObject l = live(db, r);
            if (!analyst.equals(str(l, "analystId"))) throw new BackendServer.Fail("不是您的直播");
            // 连麦人数与通话时长（总、最长、最短、平均）按连麦记录 linkMicRecords {liveId, accountId, result linkMic 接通 / refuseLinkMic 被拒, seconds}
            java.util.Set<String> people = new java.util.HashSet<>();
            java.util.IntSummaryStatistics calls = new java.util.IntSummaryStatistics();
            for (JsonObject m : db.select("linkMicRecords", o -> str(l, "liveId").equals(str(o, "liveId")) && "linkMic".equals(str(o, "result")))) {
                people.add(str(m, "accountId"));
                calls.accept(m.get("seconds").getAsInt());
            }
            return obj("liveFlagStatus", liveFlag(l), "title", str(l, "title"), "linkMicNum", String.valueOf(people.size()), "linkMicSum", duration(calls.getSum()),
                    "linkMicMax", duration(calls.getCount() == 0 ? 0 : calls.getMax()), "linkMicMin", duration(calls.getCount() == 0 ? 0 : calls.getMin()),
                    "linkMicAverage", duration((long) calls.getAverage()));
        });
        // 已结束直播的连麦用户（LiveUser）：按连麦记录汇总每人的申请、接通、被拒次数与平均通话时长；
        // tableType 为 linkMic 时列接通过的人，refuseLinkMic 时列被拒过的人
        s.route("POST /smallAndApp/liveLinkMic/getEndLiveMicList", r -> {
            String analyst = anchor(db, r), type = r.need("tableType");
            JsonObject l = live(db, r);
            if (!analyst.equals(str(l, "analystId"))) throw new BackendServer.Fail("不是您的直播");
            java.util.Map<String, int[]> counts = new java.util.LinkedHashMap<>(); // 申请、接通、被拒、通话秒数
            for (JsonObject m : db.select("linkMicRecords", o -> str(l, "liveId").equals(str(o, "liveId")))) {
                int[] c = counts.computeIfAbsent(str(m, "accountId"), k -> new int[4]);
                c[0]++;
                if ("linkMic".equals(str(m, "result"))) {
                    c[1]++;
                    c[3] += m.get("seconds").getAsInt();
                } else {
                    c[2]++;
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (java.util.Map.Entry<String, int[]> e : counts.entrySet()) {
                int[] c = e.getValue();
                if (c["linkMic".equals(type) ? 1 : 2] == 0) continue;
                JsonObject p = person(db, e.getKey());
                out.add(obj("accountId", e.getKey(), "nickName", str(p, "nickName"), "headPic", str(p, "headPic"), "applicationNum", String.valueOf(c[0]),
                        "turnOnNum", String.valueOf(c[1]), "refuseNum", String.valueOf(c[2]), "linkMicAverage", duration(c[1] == 0 ? 0 : c[3] / c[1])));
            }
            return Store.slice(out, r.page(), r.size(20));
        });
        s.route("POST /smallAndApp/live/getZfbLivePeople", r -> obj("peopleCount", str(live(db, r), "peopleCount")));

        // ---- 楼盘群：成员 {accountId, role}，role 为 groupAdmin（群主）、helper、analyst、consultant、normal；每个群都建在 IM 里 ----
        for (JsonObject g : db.table("groups")) im(db, g);
        s.route("POST /smallAndApp/newHouseGroup/getGroupMemberList", r -> {
            JsonObject g = group(db, r.need("groupId"));
            String keyword = r.opt("nickName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement m : g.getAsJsonArray("members")) {
                JsonObject v = member(db, m.getAsJsonObject());
                if (Store.matches(v, keyword, "nickName")) out.add(v);
            }
            return out;
        });

        s.route("POST /smallAndApp/newHouseGroup/isJoinGroup", r -> {
            JsonObject g = group(db, r.need("groupId"));
            JsonObject v = Store.view(g, new String[]{"members", "ownerId", "announcement", "blacklist"});
            v.addProperty("isJoin", String.valueOf(role(g, str(r.user(), "id")) != null));
            if (db.marked(str(r.user(), "id"), "apply:group", str(g, "groupId"))) v.addProperty("verifyType", "0"); // 已申请，待审核
            return v;
        });

        s.route("POST /smallAndApp/newHouseGroup/joinGroup", r -> {
            JsonObject g = group(db, r.need("groupId"));
            String me = str(r.user(), "id");
            if (blacklisted(db, g, me)) return obj("joinResult", "false", "joinMsg", "您已被群主禁止加入群聊");
            if (role(g, me) == null) g.getAsJsonArray("members").add(obj("accountId", me, "role", "normal"));
            im(db, g);
            return obj("joinResult", "true", "joinMsg", "加入成功");
        });

        // ---- 群管理：改名、公告、移除成员、解散只有群主能做 ----
        s.route("POST /smallAndApp/newHouseGroup/updateGroupName", r -> {
            String title = r.need("title").trim();
            if (title.isEmpty() || title.length() > 20) throw new BackendServer.Fail("群名称为1到20个字");
            JsonObject g = owned(db, r);
            g.addProperty("groupTitle", title);
            im(db, g);
            return done("修改成功");
        });
        s.route("POST /smallAndApp/newHouseGroup/updateGroupAnnouncement", r -> {
            JsonObject g = owned(db, r);
            g.addProperty("announcement", r.opt("announcement", ""));
            im(db, g);
            return done("修改成功");
        });
        s.route("POST /smallAndApp/newHouseGroup/deleteGroupMembers", r -> {
            JsonObject g = owned(db, r);
            for (String id : r.need("accountIds").split(",")) {
                if (id.trim().equals(str(g, "ownerId"))) throw new BackendServer.Fail("不能移除群主");
                removeMember(g, id.trim());
            }
            im(db, g);
            return done("移除成功");
        });
        s.route("POST /smallAndApp/newHouseGroup/deleteGroup", r -> {
            db.table("groups").remove(owned(db, r));
            return done("解散成功");
        });
        s.route("POST /smallAndApp/newHouseGroup/quitGroup", r -> {
            JsonObject g = group(db, r.need("groupId"));
            String me = str(r.user(), "id");
            if (me.equals(str(g, "ownerId"))) throw new BackendServer.Fail("群主不能退出群聊，请解散群聊");
            if (!removeMember(g, me)) throw new BackendServer.Fail("您不在该群中");
            return done("已退出");
        });

        // ---- 黑名单：{accountId, groupId（空为群主的全部群）, ownerId}；移入本群黑名单即移出群 ----
        s.route("POST /smallAndApp/newHouseGroup/getAddBlackList", r -> {
            JsonObject g = owned(db, r);
            String keyword = r.opt("nickName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement m : g.getAsJsonArray("members")) {
                JsonObject v = member(db, m.getAsJsonObject());
                if (!str(v, "accountId").equals(str(g, "ownerId")) && Store.matches(v, keyword, "nickName")) out.add(v);
            }
            return obj("val", Store.slice(out, r.page(), r.size(20)));
        });
        s.route("POST /smallAndApp/newHouseGroup/moveBlack", r -> blacklist(db, r, owned(db, r), r.need("groupId")));
        s.route("POST /smallAndApp/newHouseGroup/moveAllBlack", r -> blacklist(db, r, owned(db, r), ""));
        s.route("POST /smallAndApp/newHouseGroup/getBlackList", r -> {
            String groupId = str(owned(db, r), "groupId");
            return blackPage(db, r, db.select("blacklist", o -> groupId.equals(str(o, "groupId"))));
        });
        s.route("POST /smallAndApp/newHouseGroup/getAllBlackList", r -> {
            String me = str(r.user(), "id");
            return blackPage(db, r, db.select("blacklist", o -> "".equals(str(o, "groupId")) && me.equals(str(o, "ownerId"))));
        });
        s.route("POST /smallAndApp/newHouseGroup/deleteBlack", r -> {
            String groupId = str(owned(db, r), "groupId"), id = r.need("blackUserId");
            if (!db.table("blacklist").removeIf(o -> groupId.equals(str(o, "groupId")) && id.equals(str(o, "accountId")))) throw new BackendServer.Fail("不在黑名单中");
            return done("移出成功");
        });
        s.route("POST /smallAndApp/newHouseGroup/deleteAllBlack", r -> {
            String me = str(r.user(), "id"), id = r.need("blackUserId");
            if (!db.table("blacklist").removeIf(o -> "".equals(str(o, "groupId")) && me.equals(str(o, "ownerId")) && id.equals(str(o, "accountId")))) throw new BackendServer.Fail("不在黑名单中");
            return done("移出成功");
        });

        // ---- 群投票：选项 {optionId, name}，投票记录 votes {userId: [optionId…]} ----
        s.route("POST /smallAndApp/newHouseGroup/publishGroupVote", r -> {
            JsonObject u = r.user();
            JsonObject g = group(db, r.need("groupId"));
            if (role(g, str(u, "id")) == null) throw new BackendServer.Fail("您不在该群中");
            String question = r.need("question");
            if (question.trim().length() < 5) throw new BackendServer.Fail("投票主题至少5个字");
            JsonArray options = new JsonArray();
            for (JsonElement o : new com.google.gson.JsonParser().parse(r.need("optionName")).getAsJsonArray()) {
                String name = str(o.getAsJsonObject(), "name");
                if (name == null || name.trim().isEmpty()) throw new BackendServer.Fail("选项不能为空");
                options.add(obj("optionId", db.nextId(), "name", name));
            }
            if (options.size() < 2) throw new BackendServer.Fail("至少两个选项");
            JsonObject vote = db.insert("votes", obj("voteId", db.nextId(), "groupId", str(g, "groupId"), "question", question,
                    "type", r.num("type", 0), "options", options, "creatorId", str(u, "id"), "createTime", Store.now(), "votes", new JsonObject()));
            return vote(db, vote, str(u, "id"));
        });

        s.route("POST /smallAndApp/newHouseGroup/getGroupVoteList", r ->
                vote(db, db.get("votes", "voteId", r.need("voteId"), "投票"), str(r.user(), "id")));

        s.route("POST /smallAndApp/newHouseGroup/participantGroupVote", r -> {
            String me = str(r.user(), "id");
            JsonObject vote = db.get("votes", "voteId", r.need("voteId"), "投票");
            if (role(group(db, str(vote, "groupId")), me) == null) throw new BackendServer.Fail("您不在该群中");
            if (vote.getAsJsonObject("votes").has(me)) throw new BackendServer.Fail("您已投过票");
            JsonArray chosen = new JsonArray();
            for (String id : r.need("optionIds").split(",")) {
                boolean known = false;
                for (JsonElement o : vote.getAsJsonArray("options")) known |= id.trim().equals(str(o.getAsJsonObject(), "optionId"));
                if (!known) throw new BackendServer.Fail("选项不存在");
                chosen.add(id.trim());
            }
            if (chosen.size() > 1 && vote.get("type").getAsInt() == 0) throw new BackendServer.Fail("单选投票只能选一项");
            vote.getAsJsonObject("votes").add(me, chosen);
            return vote(db, vote, me);
        });

        // ---- 直播间商城、优惠券与特价房 ----
        // 商城登录：沿用本人仍有效的商城 token，否则发一个新的（mallTokens {token, accountId}）
        s.route("POST /smallAndApp/live/getShopLoginInformation", r -> {
            String me = str(r.user(), "id"), token = r.opt("token");
            JsonObject t = db.find("mallTokens", "token", token);
            if (t != null && me.equals(str(t, "accountId"))) return token;
            token = "mall_" + db.nextId();
            db.table("mallTokens").add(obj("token", token, "accountId", me));
            return token;
        });
        // 直播间发的券（Coupon2）：已领数按领取记录算
        s.route("POST /smallAndApp/coupon/getCouponDetail", r -> {
            JsonObject c = db.get("liveCoupons", "couponId", r.need("couponId"), "优惠券");
            String liveId = r.opt("liveId");
            if (liveId != null && !liveId.equals(str(c, "liveId"))) throw new BackendServer.Fail("优惠券不属于本场直播");
            JsonObject v = Store.view(c, new String[]{"liveId"});
            v.addProperty("receivedNumber", String.valueOf(db.select("couponClaims", o -> str(c, "couponId").equals(str(o, "couponId"))).size()));
            return v;
        });
        // 领取直播间发的券：1 领取成功、3 达到每人限领数、4 已领完、5 已过期、6 已停止发放；换了手机号要验证码
        s.route("POST /smallAndApp/coupon/getCouponByCondition", r -> {
            String me = str(r.user(), "id"), phone = r.opt("phone");
            JsonObject c = db.get("liveCoupons", "couponId", r.need("couponId"), "优惠券");
            List<JsonObject> claims = db.select("couponClaims", o -> str(c, "couponId").equals(str(o, "couponId")));
            if (!"1".equals(str(c, "status"))) return "6";
            if (java.time.LocalDate.now().toString().compareTo(str(c, "useEnd")) > 0) return "5";
            if (claims.size() >= Store.num(c, "sendNumber")) return "4";
            if (claims.stream().filter(o -> me.equals(str(o, "accountId"))).count() >= Store.num(c, "perPerson")) return "3";
            if (phone != null && !phone.equals(str(r.user(), "mobile"))) db.checkCode(phone, r.need("checkCode"));
            db.insert("couponClaims", obj("couponId", str(c, "couponId"), "accountId", me, "liveId", r.opt("liveId"), "nickName", r.opt("nickName"),
                    "idcard", r.opt("idcard"), "phone", phone, "getCouponType", r.opt("getCouponType"), "createTime", Store.now()));
            return "1";
        });
        // 直播间特价券（LiveSpecialCoupon）与能否购买：1 可买、0 售罄、2 已结束或下架、4 未开始、3 没有这张券
        s.route("POST /smallAndApp/liveSpecial/getLiveSpecialCouponList", r -> {
            String liveId = str(live(db, r), "liveId"), me = r.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.select("liveSpecialCoupons", o -> liveId.equals(str(o, "liveId")))) out.add(specialCoupon(db, c, me));
            return out;
        });
        s.route("POST /smallAndApp/liveSpecial/specialCouponStatus", r -> {
            JsonObject c = db.find("liveSpecialCoupons", "couponId", r.need("specialCouponId"));
            if (c == null) return obj("result", 3);
            JsonObject v = specialCoupon(db, c, r.userId());
            int st = v.get("activeStatus").getAsInt();
            return obj("result", st == 0 ? 4 : st == 2 || "true".equals(str(c, "offShelf")) ? 2 : v.get("isSaleOut").getAsInt() == 1 ? 0 : 1);
        });
        // 特价房活动（SpecialActiveInfo）：状态与倒计时按起止时间算，已售按订单算
        s.route("POST /smallAndApp/liveSpecial/getLiveSpecialList", r -> {
            String liveId = str(live(db, r), "liveId"), now = Store.now();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : db.select("liveSpecialActives", o -> liveId.equals(str(o, "liveId")))) {
                JsonObject v = Store.view(a, new String[]{"liveId", "startTime", "endTime"});
                int status = now.compareTo(str(a, "startTime")) < 0 ? 0 : now.compareTo(str(a, "endTime")) < 0 ? 1 : 2;
                long left = status != 1 ? 0 : (java.sql.Timestamp.valueOf(str(a, "endTime")).getTime() - System.currentTimeMillis()) / 1000;
                v.addProperty("status", status);
                v.addProperty("daojishi", String.valueOf(left));
                v.addProperty("showSales", String.valueOf(db.select("specialOrders", o -> str(a, "specialActiveId").equals(str(o, "specialActiveId"))).size()));
                out.add(v);
            }
            return out;
        });

        // ---- 抽奖：lotteries {lotteryId, liveId, name, rules, lotteryTips, winnerNum, joins[accountId]}；第一次查中奖名单时开奖 ----
        s.route("POST /smallAndApp/live/getLotteryRules", r -> {
            JsonObject l = lottery(db, r);
            return obj("name", str(l, "name"), "rules", str(l, "rules"), "lotteryTips", str(l, "lotteryTips"),
                    "winnerNum", str(l, "winnerNum"), "joinNum", String.valueOf(l.getAsJsonArray("joins").size()));
        });
        // 分享直播间参与抽奖：登录用户记入参与者，只记一次
        s.route("POST /smallAndApp/live/saveShareLiveJoinPerson", r -> {
            JsonArray joins = lottery(db, r).getAsJsonArray("joins");
            JsonPrimitive me = new JsonPrimitive(str(r.user(), "id"));
            if (!joins.contains(me)) joins.add(me);
            return done("参与成功");
        });
        s.route("POST /smallAndApp/live/getWinnerRedisList", r -> {
            JsonObject l = db.get("lotteries", "lotteryId", r.need("lotteryId"), "抽奖");
            JsonArray joins = l.getAsJsonArray("joins");
            if (!l.has("winners")) {
                JsonArray w = new JsonArray();
                for (int i = 0; i < Math.min(joins.size(), Integer.parseInt(str(l, "winnerNum"))); i++) w.add(joins.get(i));
                l.add("winners", w);
            }
            List<JsonObject> val = new ArrayList<>();
            for (JsonElement id : l.getAsJsonArray("winners")) {
                JsonObject p = person(db, id.getAsString());
                JsonObject u = db.find("users", "id", id.getAsString());
                String phone = u == null ? "" : str(u, "mobile");
                val.add(obj("accountId", id.getAsString(), "nickName", str(p, "nickName"), "headPic", str(p, "headPic"),
                        "phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone));
            }
            return obj("name", str(l, "name"), "winnerNum", String.valueOf(val.size()), "joinNum", String.valueOf(joins.size()), "val", val);
        });

        // ---- 邀请规则（HTML 片段）、微信与群二维码、分享得房币 ----
        s.route("POST /smallAndApp/live/invitationRules", r -> {
            JsonObject rule = db.find("liveInviteRules", "liveId", str(live(db, r), "liveId"));
            if (rule == null) throw new BackendServer.Fail("暂无邀请规则");
            return str(rule, "rules");
        });
        // ShareInfo：只在直播间开着微信（wechat / wechatGroup）图标时给
        s.route("POST /smallAndApp/live/getLiveIconDetail", r -> {
            String liveId = str(live(db, r), "liveId"), type = r.need("type");
            if (db.select("liveSettings", o -> liveId.equals(str(o, "liveId")) && type.equals(str(o, "type")) && "true".equals(str(o, "show"))).isEmpty()) {
                throw new BackendServer.Fail("本场直播未开启该功能");
            }
            return Store.view(db.get("liveWechats", "liveId", liveId, "微信"), new String[]{"liveId"});
        });
        // 直播间分享上报：记下这场直播被谁（未登录为空）从哪个平台分享（type 1 普通分享、2 海报面板分享）
        s.route("POST /smallAndApp/live/pageShare", r -> {
            db.insert("liveShares", obj("liveId", str(live(db, r), "liveId"), "accountId", r.userId(), "platform", r.need("platform"),
                    "type", r.need("type"), "createTime", Store.now()));
            return done("分享成功");
        });
        // ShareDetail：分享得房币活动的说明，带上本人在这场直播已邀请的人数
        s.route("POST /smallAndApp/live/getHouseCurrencyDetail", r -> {
            JsonObject f = db.get("fissions", "fissionId", r.need("fissionId"), "活动");
            String me = r.userId();
            int n = db.select("liveInvites", o -> str(f, "liveId").equals(str(o, "liveId")) && str(o, "inviterId").equals(me)).size();
            return obj("title", str(f, "title"), "content", String.format(str(f, "content"), str(f, "coin"), n));
        });
    }

    /** 特价券：券面取 coupons 模板，售价、总数与限购取 liveSpecialCoupons，已售与本人已购按 specialCouponOrders 算，状态 0 未开始、1 进行中、2 已结束 */
    static JsonObject specialCoupon(Store db, JsonObject c, String me) {
        String id = str(c, "couponId"), now = Store.now();
        JsonObject v = Store.view(db.get("coupons", "couponId", id, "优惠券"), new String[]{"buildingId", "cityCode"});
        List<JsonObject> orders = db.select("specialCouponOrders", o -> id.equals(str(o, "couponId")));
        v.addProperty("id", id);
        for (String f : new String[]{"couponPrice", "showTotal", "limitNum"}) v.add(f, c.get(f));
        v.addProperty("showSales", String.valueOf(orders.size()));
        v.addProperty("boughtNum", String.valueOf(orders.stream().filter(o -> str(o, "accountId").equals(me)).count()));
        v.addProperty("isSaleOut", orders.size() >= Store.num(c, "showTotal") ? 1 : 0);
        v.addProperty("activeStatus", now.compareTo(str(c, "startTime")) < 0 ? 0 : now.compareTo(str(c, "endTime")) < 0 ? 1 : 2);
        return v;
    }

    /** 投票（VoteInfo 的字段）：各项票数与百分比，voteStatus 0 未投、1 已投 */
    static JsonObject vote(Store db, JsonObject vote, String me) {
        JsonObject creator = person(db, str(vote, "creatorId"));
        JsonObject votes = vote.getAsJsonObject("votes");
        JsonArray options = new JsonArray();
        int total = 0;
        for (java.util.Map.Entry<String, JsonElement> e : votes.entrySet()) total += e.getValue().getAsJsonArray().size();
        for (JsonElement e : vote.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            int n = 0;
            for (java.util.Map.Entry<String, JsonElement> v : votes.entrySet()) {
                for (JsonElement id : v.getValue().getAsJsonArray()) if (id.getAsString().equals(str(o, "optionId"))) n++;
            }
            o.addProperty("num", n);
            o.addProperty("countNum", String.valueOf(n));
            o.addProperty("percent", total == 0 ? 0 : n * 100 / total);
            options.add(o);
        }
        return obj("voteId", str(vote, "voteId"), "question", str(vote, "question"), "type", vote.get("type").getAsInt(), "options", options,
                "nickName", str(creator, "nickName"), "headPic", str(creator, "headPic"), "createTime", str(vote, "createTime"),
                "sumPeopleNum", votes.size(), "countNum", String.valueOf(total), "voteStatus", votes.has(me) ? 1 : 0);
    }

    /** 把 blackerIds 移入黑名单（groupId 为空时是群主的全部群），并移出本群 */
    static JsonObject blacklist(Store db, Request r, JsonObject group, String groupId) {
        String owner = str(group, "ownerId");
        for (String id : r.need("blackerIds").split(",")) {
            String accountId = id.trim();
            if (accountId.equals(owner)) throw new BackendServer.Fail("不能把群主移入黑名单");
            if (db.select("blacklist", o -> accountId.equals(str(o, "accountId")) && groupId.equals(str(o, "groupId")) && owner.equals(str(o, "ownerId"))).isEmpty()) {
                db.insert("blacklist", obj("accountId", accountId, "groupId", groupId, "ownerId", owner, "nickName", str(person(db, accountId), "nickName")));
            }
            removeMember(group, accountId);
        }
        im(db, group);
        return done("移入成功");
    }

    /** BlackMemberList：{val: [{blackUserId, groupId, nickName}]} */
    static JsonObject blackPage(Store db, Request r, List<JsonObject> rows) {
        List<JsonObject> val = new ArrayList<>();
        for (JsonObject o : Store.slice(rows, r.page(), r.size(20))) {
            val.add(obj("blackUserId", str(o, "accountId"), "groupId", str(o, "groupId"), "nickName", str(o, "nickName")));
        }
        return obj("val", val);
    }

    /** 请求里的直播间（参数 liveId） */
    static JsonObject live(Store db, Request r) {
        return db.get("lives", "liveId", r.need("liveId"), "直播");
    }

    /** 请求里的连麦申请（参数 linkMicAccountId） */
    static JsonObject mic(Store db, Request r) {
        return db.get("linkMics", "linkMicAccountId", r.need("linkMicAccountId"), "连麦申请");
    }

    /** 请求里的抽奖（参数 lotteryId），带 liveId 时须属于那场直播 */
    static JsonObject lottery(Store db, Request r) {
        JsonObject l = db.get("lotteries", "lotteryId", r.need("lotteryId"), "抽奖");
        if (r.opt("liveId") != null && !r.opt("liveId").equals(str(l, "liveId"))) throw new BackendServer.Fail("抽奖不属于本场直播");
        return l;
    }

    /** 登录用户作为主播对应的分析师 id，不是主播时报错 */
    static String anchor(Store db, Request r) {
        JsonObject a = db.find("anchors", "accountId", str(r.user(), "id"));
        if (a == null) throw new BackendServer.Fail("您不是主播");
        return str(a, "analystId");
    }

    /** 通话时长的显示，如 150 秒为 2分30秒 */
    static String duration(long seconds) {
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }

    static String liveFlag(JsonObject live) {
        return "1".equals(str(live, "assortId")) ? "1" : "2".equals(str(live, "assortId")) ? "2" : "0";
    }

    /** ApiResult 的字段 */
    static JsonObject done(String info) {
        return obj("code", "1", "info", info, "data", "");
    }

    /** 请求里的群，且登录用户是群主 */
    static JsonObject owned(Store db, Request r) {
        JsonObject g = group(db, r.need("groupId"));
        if (!str(r.user(), "id").equals(str(g, "ownerId"))) throw new BackendServer.Fail("只有群主可以操作");
        return g;
    }

    static boolean removeMember(JsonObject group, String accountId) {
        JsonArray members = group.getAsJsonArray("members");
        for (int i = 0; i < members.size(); i++) {
            if (str(members.get(i).getAsJsonObject(), "accountId").equals(accountId)) {
                members.remove(i);
                return true;
            }
        }
        return false;
    }

    /** 把群建到 IM 替身里（App 的后台在环信建群、加减成员、改群名与公告）：群名、群主与成员的聊天账号、公告，描述是 GroupInfo 的 JSON（群图、群类型） */
    static void im(Store db, JsonObject g) {
        List<String> members = new ArrayList<>();
        for (JsonElement m : g.getAsJsonArray("members")) members.add(str(person(db, str(m.getAsJsonObject(), "accountId")), "chatAccount"));
        String description = obj("groupImg", str(g, "groupImg"), "groupType", str(g, "groupType")).toString();
        EMClient.getInstance().groupManager().serverGroup(str(g, "groupId"), str(g, "groupTitle"), str(person(db, str(g, "ownerId")), "chatAccount"),
                description, str(g, "announcement"), members);
    }

    static JsonObject group(Store db, String groupId) {
        return db.get("groups", "groupId", groupId, "群");
    }

    /** 成员在群里的角色，不是成员时 null */
    static String role(JsonObject group, String accountId) {
        for (JsonElement m : group.getAsJsonArray("members")) {
            if (str(m.getAsJsonObject(), "accountId").equals(accountId)) return str(m.getAsJsonObject(), "role");
        }
        return null;
    }

    /** 本群或群主全部群的黑名单里有他 */
    static boolean blacklisted(Store db, JsonObject group, String accountId) {
        for (JsonObject b : db.table("blacklist")) {
            boolean all = "".equals(str(b, "groupId")) && str(group, "ownerId").equals(str(b, "ownerId"));
            if (str(b, "accountId").equals(accountId) && (all || str(group, "groupId").equals(str(b, "groupId")))) return true;
        }
        return false;
    }

    /** 群成员（ChatMember 的字段） */
    static JsonObject member(Store db, JsonObject m) {
        JsonObject p = person(db, str(m, "accountId"));
        p.addProperty("userType", str(m, "role"));
        return p;
    }

    /** 账号的昵称、头像与聊天账号：用户、顾问或分析师 */
    static JsonObject person(Store db, String accountId) {
        JsonObject c = db.find("consultants", "accountId", accountId);
        if (c != null) return obj("accountId", accountId, "nickName", str(c, "username"), "headPic", str(c, "headPicUrl"), "chatAccount", str(c, "chatAccount"));
        JsonObject u = db.find("users", "id", accountId);
        if (u != null) return obj("accountId", accountId, "nickName", str(u, "name"), "headPic", str(u, "headImg"), "chatAccount", "user_" + accountId);
        JsonObject a = db.get("analysts", "accountId", accountId, "账号");
        return obj("accountId", accountId, "analystId", accountId, "nickName", str(a, "nickName"), "headPic", str(a, "headPicUrl"), "chatAccount", str(a, "chatAccount"));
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
