// Stands in for the app's backend: the Mine area's account pages (register, passwords, bind phone, profile).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.Store.obj;
import static backend.Store.str;

/** 我的：注册、找回/修改密码、绑定手机、头像与简介；房币任务、明细、商城、优惠券与核销、中奖、推广、报名、我的问答 */
final class MineRoutes {
    private MineRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.store;
        registerCoins(s);
        registerRoles(s);
        registerMaterials(s);

        s.route("POST /app/sso/hmfaccount/regist", r -> {
            String phone = phone(r.need("phone"));
            if (db.find("users", "mobile", phone) != null) throw new BackendServer.Fail("该手机号已注册，请直接登录");
            String password = password(r.need("password"));
            db.checkCode(phone, r.need("checkCode"));
            JsonObject u = db.insert("users", obj("id", Integer.parseInt(db.nextId()), "mobile", phone, "password", password,
                    "name", "用户" + phone.substring(7), "headImg", "", "userType", "normal", "isUpdateNickName", "1", "introduce", "",
                    "status", "1", "houseCurrency", 0));
            return Store.view(u, new String[]{"password", "houseCurrency"});
        });

        // 忘记密码：验证码发给账号的手机
        s.route("POST /app/sso/hmfaccount/findpassword", r -> {
            String phone = phone(r.need("phone"));
            JsonObject u = db.find("users", "mobile", phone);
            if (u == null) throw new BackendServer.Fail("该手机号未注册");
            String password = password(r.need("password"));
            db.checkCode(phone, r.need("checkCode"));
            u.addProperty("password", password);
            return obj("code", "1", "info", "密码重置成功");
        });

        // 登录状态下修改密码：只能是本人的手机
        s.route("POST /app/sso/hmfaccount/editPassword", r -> {
            JsonObject u = r.user();
            String phone = phone(r.need("phone"));
            if (!phone.equals(str(u, "mobile"))) throw new BackendServer.Fail("请输入当前账号绑定的手机号");
            String password = password(r.need("password"));
            db.checkCode(phone, r.need("checkCode"));
            u.addProperty("password", password);
            return obj("code", "1", "info", "密码修改成功");
        });

        // 绑定手机：id 为第三方登录的 thirdId，没有时为当前登录用户；成功后按新号码开会话
        s.route("POST /app/sso/hmfaccount/bindPhoneByThirdMerge", r -> {
            String id = r.opt("id");
            JsonObject u = id == null ? r.user() : db.get("users", "thirdId", id, "第三方账号");
            String phone = phone(r.need("phone"));
            JsonObject other = db.find("users", "mobile", phone);
            if (other != null && other != u) throw new BackendServer.Fail("该手机号已绑定其他账号");
            db.checkCode(phone, r.need("checkCode"));
            u.addProperty("mobile", phone);
            return UserRoutes.login(db, u, id == null ? "checkCode" : "third");
        });

        s.route("POST /app/sso/hmfaccount/uploadHeadImg", r -> {
            JsonObject u = r.user();
            String url = r.need("headPic");
            u.addProperty("headImg", url);
            return url;
        });

        s.route("POST /smallAndApp/userInfo/editIntroduction", r -> {
            JsonObject u = r.user();
            String text = r.need("introduce");
            if (text.length() > 200) throw new BackendServer.Fail("个人简介不能超过200字");
            u.addProperty("introduce", text);
            return null;
        });
    }

    /** 房币、优惠券与各种记录（A15） */
    static void registerCoins(BackendServer s) {
        Store db = s.store;

        // 房币任务：所在城市的任务；状态 1 去完成、10 已完成（分享过）、2 已截止
        s.route("POST /smallAndApp/houseCurrency/getCurrencyTask", r -> {
            String me = r.userId(), city = r.city();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : db.select("tasks", o -> city.equals(str(o, "cityCode")))) {
                JsonObject v = Store.view(t, null);
                v.addProperty("status", expired(str(t, "endTime")) ? "2" : share(db, str(t, "fissionId"), me) != null ? "10" : "1");
                out.add(v);
            }
            return obj("img", db.config.has("taskBanner") ? str(db.config, "taskBanner") : "", "taskList", Store.array(out));
        });
        s.route("POST /smallAndApp/houseCurrency/getCurrencyShareDetail", r -> {
            JsonObject t = db.get("tasks", "fissionId", r.need("fissionId"), "任务");
            JsonObject task = Store.view(t, null, "nUserHouseCurrency=newUserHouseCurrency");
            return obj("task", task, "share", share(db, str(t, "fissionId"), r.userId()));
        });
        s.route("POST /smallAndApp/houseCurrency/getCurrencyInviteDetail", r -> {
            String fission = r.need("fissionId"), me = r.userId();
            return Store.page(db.select("taskInvites", o -> fission.equals(str(o, "fissionId")) && str(o, "inviterId").equals(me)), r.page(), r.size(20));
        });

        s.route("POST /smallAndApp/recording/queryUseHouseCurrencyWay", r -> Store.page(mine(db, "coinRecords", r), r.page(), r.size(10)));
        s.route("POST /smallAndApp/recording/exchangeRecording", r -> Store.page(mine(db, "exchanges", r), r.page(), r.size(10)));
        s.route("POST /smallAndApp/houseCurrency/getMallList", r -> {
            String city = r.city();
            return Store.page(db.select("goods", o -> city.equals(str(o, "cityCode")) && "true".equals(str(o, "onlineStatus"))), r.page(), r.size(10));
        });

        // 我的优惠券：status 0 未使用、1 已使用、2 已过期
        s.route("POST /smallAndApp/coupon/getMyCouponList", r -> {
            String want = r.need("status"), me = str(r.user(), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.select("myCoupons", o -> me.equals(str(o, "accountId")))) {
                JsonObject v = coupon(db, c);
                String st = str(v, "couponStatus");
                if (want.equals("4".equals(st) ? "1" : "3".equals(st) || "5".equals(st) ? "2" : "0")) out.add(v);
            }
            return Store.page(out, r.page(), r.size(50));
        });
        // 楼盘优惠：封面取楼盘图，本楼盘的券按券型分入代金券、礼品券、折扣券三栏
        s.route("POST /smallAndApp/coupon/getLoupanDetail", r -> {
            JsonObject b = db.get("buildings", "id", r.need("buildingId"), "楼盘");
            JsonObject v = obj("coverImgUrl", str(b, "logoPic"));
            for (String[] t : new String[][]{{"DAI_JIN", "cashCouponList"}, {"DUI_HUAN", "giftCouponList"}, {"ZHE_KOU", "discountCouponList"}}) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : db.select("coupons", o -> str(b, "id").equals(str(o, "buildingId")) && t[0].equals(str(o, "couponType")))) {
                    out.add(Store.view(c, null, "id=couponId"));
                }
                v.add(t[1], Store.array(out));
            }
            return v;
        });
        // 优惠券详情：我的优惠券列表传来券码，直播间特价券详情页传来特价券 id，网页里本人的特价券订单传来订单 id（券面加上订单号、券码与订单状态）
        s.route("POST /smallAndApp/myOrder/getMySpecialCouponDetail", r -> {
            JsonObject order = db.find("specialCouponOrders", "orderId", r.need("orderId"));
            if (order != null && str(r.user(), "id").equals(str(order, "accountId"))) {
                JsonObject v = ChatLiveRoutes.specialCoupon(db, db.get("liveSpecialCoupons", "couponId", str(order, "couponId"), "特价券"), r.userId());
                for (String f : new String[]{"orderCode", "subOrderCode", "status"}) v.add(f, order.get(f));
                return v;
            }
            JsonObject special = db.find("liveSpecialCoupons", "couponId", r.need("orderId"));
            return special != null ? ChatLiveRoutes.specialCoupon(db, special, r.userId()) : coupon(db, myCoupon(db, r.need("orderId"), str(r.user(), "id")));
        });
        s.route("POST /smallAndApp/liveSpecial/getLiveSpecialCouponForBuliding", r -> {
            JsonObject c = db.get("coupons", "couponId", r.need("specialCouponId"), "优惠券");
            JsonObject b = db.get("buildings", "id", str(c, "buildingId"), "楼盘");
            JsonObject v = obj("buildingId", str(b, "id"), "buildingName", str(b, "name"), "price", str(b, "price"), "bulid_address", str(b, "buildAddress"),
                    "logoPic", str(b, "logoPic"), "logo_pic", str(b, "logoPic"), "salesStatus", str(b, "salesStatus"),
                    "managerType", str(b, "managerType"), "featureArr", b.get("featureArr"));
            return Store.page(Collections.singletonList(v), r.page(), r.size(20));
        });

        // 顾问扫码核销：只能核销本楼盘的券
        s.route("POST /smallAndApp/coupon/scanCouponCode", r -> {
            JsonObject c = db.find("myCoupons", "couponCode", r.need("couponCode"));
            if (c == null) throw new BackendServer.Fail("优惠券不存在");
            consultantOf(db, r, c);
            return coupon(db, c);
        });
        s.route("POST /smallAndApp/coupon/confirmHeXiao", r -> {
            JsonObject c = db.find("myCoupons", "couponCode", r.need("couponCode"));
            if (c == null) throw new BackendServer.Fail("优惠券不存在");
            JsonObject me = consultantOf(db, r, c);
            String st = str(coupon(db, c), "couponStatus");
            if (!"1".equals(st)) throw new BackendServer.Fail("4".equals(st) ? "优惠券已使用" : "优惠券不可核销");
            c.addProperty("couponStatus", "4");
            c.addProperty("heXiaoTime", Store.now());
            c.addProperty("heXiaoName", str(me, "username"));
            c.addProperty("heXiaoAccountId", str(me, "accountId"));
            return null;
        });
        s.route("POST /smallAndApp/liveSpecial/scanSpecialCode", r -> {
            throw new BackendServer.Fail("订单不存在");
        });
        s.route("POST /smallAndApp/liveSpecial/confirmOrderCodeHeXiao", r -> {
            throw new BackendServer.Fail("订单不存在");
        });
        s.route("POST /smallAndApp/coupon/getMyHeXiaoList", r -> {
            String me = str(r.user(), "id"), code = r.opt("subCouponCode");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.select("myCoupons", o -> me.equals(str(o, "heXiaoAccountId")) && (code == null || code.equals(str(o, "subCouponCode"))))) {
                JsonObject v = coupon(db, c);
                JsonObject owner = db.find("users", "id", str(c, "accountId"));
                v.addProperty("id", str(c, "subCouponCode"));
                v.addProperty("nickName", str(owner, "name"));
                v.addProperty("phone", str(owner, "mobile"));
                v.addProperty("HeXiaoType", "coupon");
                out.add(v);
            }
            out.sort((a, b) -> str(b, "heXiaoTime").compareTo(str(a, "heXiaoTime")));
            return Store.page(out, r.page(), r.size(10));
        });

        // 中奖记录与兑奖（兑奖页把中奖记录的 id 当作 activityId 传来）
        s.route("POST /smallAndApp/live/getWinnerListForPerson", r -> {
            String me = str(r.user(), "id");
            return Store.page(db.select("lotteries", o -> me.equals(str(o, "winnerAccount"))), r.page(), r.size(10));
        });
        s.route("POST /smallAndApp/live/getToRegistSignInfo", r -> {
            JsonObject l = db.get("lotteries", "id", r.need("activityId"), "中奖记录");
            return obj("isAddress", str(l, "isAddress"), "isIdCard", str(l, "isIdCard"));
        });
        s.route("POST /smallAndApp/live/toRedeem", r -> {
            JsonObject l = db.get("lotteries", "id", r.need("lotteryId"), "中奖记录");
            if (!str(r.user(), "id").equals(str(l, "winnerAccount"))) throw new BackendServer.Fail("不是您的中奖记录");
            if (!"已中奖".equals(str(l, "lotteryStatus"))) throw new BackendServer.Fail("奖品已兑换");
            r.need("nickName");
            if ("1".equals(str(l, "isAddress"))) l.addProperty("redeemAdress", r.need("redeemAdress"));
            if ("1".equals(str(l, "isIdCard"))) l.addProperty("idcard", r.need("idcard"));
            // 换了手机号才要验证码
            String phone = phone(r.need("phone"));
            if (!phone.equals(str(r.user(), "mobile"))) db.checkCode(phone, r.need("checkCode"));
            l.addProperty("redeem", "1");
            l.addProperty("lotteryStatus", "已兑奖");
            return "兑奖成功";
        });
        s.route("POST /smallAndApp/live/getZfbKF", r -> {
            String city = r.city();
            List<JsonObject> cs = db.select("consultants", o -> city.equals(str(o, "cityCode")));
            if (cs.isEmpty()) throw new BackendServer.Fail("当前城市暂无客服");
            return obj("chatAccount", str(cs.get(0), "chatAccount"));
        });

        // 我的推广
        s.route("POST /smallAndApp/recording/queryMyInfluence", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : mine(db, "influence", r)) {
                out.add(obj("id", str(o, "id"), "title", str(o, "title"), "inviteUserSumNum", String.valueOf(o.getAsJsonArray("people").size())));
            }
            return Store.page(out, r.page(), r.size(10));
        });
        s.route("POST /smallAndApp/recording/queryMyInfluenceDetails", r -> {
            JsonObject o = db.get("influence", "id", r.need("houseCurrencyDetailsId"), "推广记录");
            if (!str(r.user(), "id").equals(str(o, "accountId"))) throw new BackendServer.Fail("推广记录不存在");
            List<JsonObject> people = objects(o.getAsJsonArray("people"));
            JsonObject page = Store.page(people, r.page(), r.size(10));
            page.add("val", obj("title", str(o, "title"), "peoples", page.get("val")));
            return page;
        });

        // 活动报名记录与报名人
        s.route("POST /smallAndApp/live/getMySignUpActiveList", r -> {
            int me = Integer.parseInt(str(r.user(), "id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : db.table("signUps")) {
                List<JsonObject> people = objects(o.getAsJsonArray("people"));
                if (people.stream().anyMatch(p -> (int) Store.num(p, "accountId") == me)) {
                    JsonObject v = Store.view(o, new String[]{"people"});
                    v.addProperty("alreadyNumber", String.valueOf(people.size()));
                    out.add(v);
                }
            }
            return Store.page(out, r.page(), r.size(10));
        });
        s.route("POST /smallAndApp/live/getLivePersonList", r -> {
            JsonObject o = db.get("signUps", "signId", r.need("signId"), "活动");
            int me = Integer.parseInt(str(r.user(), "id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : objects(o.getAsJsonArray("people"))) {
                JsonObject v = Store.view(p, null);
                v.addProperty("activityName", str(o, "activityName"));
                v.addProperty("myFlag", (int) Store.num(p, "accountId") == me ? "1" : "0");
                out.add(v);
            }
            return Store.page(out, r.page(), r.size(20));
        });

        // 我的问答：我提的问题、我的回答（发现页的问答数据）
        s.route("POST /smallAndApp/find/findMyQuestion", r -> {
            String me = str(r.user(), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : db.select("questions", o -> me.equals(str(o, "accountId")))) {
                out.add(obj("questionId", str(q, "questionId"), "question", str(q, "title"), "questionTime", str(q, "createTime"),
                        "isQuestion", String.valueOf(q.getAsJsonArray("answers").size()), "type", "question", "hmfAccountId", me));
            }
            return Store.page(out, r.page(), r.size(10));
        });
        s.route("POST /smallAndApp/find/deleteUserQuestion", r -> {
            JsonObject q = db.get("questions", "questionId", r.need("questionId"), "问题");
            if (!str(r.user(), "id").equals(str(q, "accountId"))) throw new BackendServer.Fail("只能删除自己的提问");
            db.table("questions").remove(q);
            return obj("code", "1", "info", "删除成功");
        });
        s.route("POST /smallAndApp/find/findMyAnswer", r -> {
            String me = str(r.user(), "id");
            List<JsonObject> out = new ArrayList<>();
            // 问题下的回答（question，点开是问答详情）与话题下的评论（reply，点开是话题页）
            String[][] kinds = {{"questions", "questionId", "answers", "question"}, {"topics", "id", "comments", "reply"}};
            for (String[] k : kinds) {
                for (JsonObject q : db.table(k[0])) {
                    for (JsonObject a : objects(q.getAsJsonArray(k[2]))) {
                        if (me.equals(str(a, "accountId"))) {
                            out.add(obj("answerId", str(a, "id"), "answer", str(a, "content"), "answerTime", str(a, "createTime"),
                                    "questionId", str(q, k[1]), "question", str(q, "title"), "isQuestion", String.valueOf(q.getAsJsonArray(k[2]).size()), "type", k[3]));
                        }
                    }
                }
            }
            out.sort((a, b) -> str(b, "answerTime").compareTo(str(a, "answerTime"))); // 新的在前
            return Store.page(out, r.page(), r.size(10));
        });
        s.route("POST /smallAndApp/find/deleteForAnswer", r -> {
            String id = r.need("id"), me = str(r.user(), "id");
            // type 与 findMyAnswer 一致：reply 是话题下的评论，其余是问题下的回答
            boolean reply = "reply".equals(r.opt("type"));
            for (JsonObject q : db.table(reply ? "topics" : "questions")) {
                JsonArray answers = q.getAsJsonArray(reply ? "comments" : "answers");
                for (JsonElement a : answers) {
                    if (id.equals(str(a.getAsJsonObject(), "id"))) {
                        if (!me.equals(str(a.getAsJsonObject(), "accountId"))) throw new BackendServer.Fail("只能删除自己的回答");
                        answers.remove(a);
                        return obj("code", "1", "info", "删除成功");
                    }
                }
            }
            throw new BackendServer.Fail("回答不存在");
        });
    }

    /** 服务角色与平台入驻（A16） */
    static void registerRoles(BackendServer s) {
        Store db = s.store;

        // 入驻申请（房管家、交易师、金融师）：提交后待审核
        s.route("POST /cloud/building/secondHand/v2/service/save_or_update_role", r -> {
            JsonObject me = r.user();
            JsonElement dto = r.json == null || !r.json.isJsonObject() ? null : r.json.getAsJsonObject().get("houseRoleDto");
            if (dto == null || !dto.isJsonObject()) throw new BackendServer.Fail("缺少申请资料");
            JsonObject form = dto.getAsJsonObject();
            for (String f : new String[]{"type", "name", "phone", "idCardNum", "icon", "idCardUp", "idCardDown"}) {
                if (str(form, f) == null || str(form, f).isEmpty()) throw new BackendServer.Fail("缺少参数 " + f);
            }
            String phone = phone(str(form, "phone"));
            if (!phone.equals(str(me, "mobile"))) db.checkCode(phone, str(form, "code"));
            JsonObject a = db.find("roleApplications", "accountId", str(me, "id"));
            if (a != null && "WAIT".equals(str(a, "status"))) throw new BackendServer.Fail("您的入驻申请正在审核中，请关注系统消息");
            if (a == null) a = db.insert("roleApplications", obj("id", db.nextId(), "accountId", str(me, "id")));
            for (java.util.Map.Entry<String, JsonElement> e : form.entrySet()) if (!"id".equals(e.getKey()) && !"code".equals(e.getKey())) a.add(e.getKey(), e.getValue());
            a.addProperty("status", "WAIT");
            a.addProperty("createTime", Store.now());
            return null;
        });

        // 房管家注销身份：变回普通用户
        s.route("GET /secondHandHouse/order/onEvacuate", r -> {
            JsonObject me = r.user();
            if (!"housekeeper".equals(str(me, "userType"))) throw new BackendServer.Fail("您不是房东管家");
            me.addProperty("userType", "normal");
            JsonObject a = db.find("roleApplications", "accountId", str(me, "id"));
            if (a != null) db.table("roleApplications").remove(a);
            return null;
        });

        s.route("POST /cloud/building/secondHand/v2/service/get_service_order", r -> {
            String me = str(r.user(), "id");
            List<JsonObject> mine = db.select("serviceOrders", o -> me.equals(str(o, "packerId")));
            return obj("datas", Store.array(Store.slice(mine, Math.max(1, r.num("current", 1)), r.size(10))));
        });

        // 实勘单：实勘师为自己的订单填写（填后订单记为已实勘）；实勘师与下单客户可查看
        s.route("POST /cloud/building/secondHand/v3/service/doProgress3", r -> {
            String me = str(r.user(), "id");
            JsonObject order = db.get("serviceOrders", "id", r.need("orderId"), "订单");
            if (!me.equals(str(order, "packerId"))) throw new BackendServer.Fail("不是您的订单");
            JsonObject e = db.find("explorations", "orderId", str(order, "id"));
            if (e == null) e = db.insert("explorations", obj("orderId", Integer.valueOf(str(order, "id"))));
            for (java.util.Map.Entry<String, JsonElement> f : r.json.getAsJsonObject().entrySet()) if (!"orderId".equals(f.getKey())) e.add(f.getKey(), f.getValue());
            e.addProperty("progressKey", "progress3");
            e.addProperty("status", 1);
            e.addProperty("updateTime", Store.now());
            order.addProperty("practicalExploration", true);
            return obj("orderId", str(order, "id"));
        });
        s.route("POST /cloud/building/secondHand/v3/service/getProgressInfo3", r -> {
            JsonObject order = seenOrder(db, r);
            JsonObject e = db.find("explorations", "orderId", str(order, "id"));
            if (e == null) throw new BackendServer.Fail("实勘单尚未填写");
            return Store.view(e, null, "gift=isGift"); // 赠与标记也以 gift 名返回
        });
        // 产权核验结果：订单（实勘师或下单客户本人的）最近一次核验的产权信息，与 checkProperty 答的相同；未核验过的订单报错
        s.route("POST /cloud/building/secondHand/v3/service/getProgressInfo2", r -> {
            JsonObject order = seenOrder(db, r);
            JsonObject last = null;
            for (JsonObject v : db.select("verifications", v -> str(order, "id").equals(str(v, "orderId")))) last = v;
            if (last == null) throw new BackendServer.Fail("该订单尚未产权核验");
            return db.get("certificates", "hybm", str(last, "hybm"), "产权记录");
        });

        // 推广收益与分成比例
        s.route("POST /cloud/building/secondHand/v2/service/getTokerRewardList", r -> {
            List<JsonObject> mine = mine(db, "tokerRewards", r);
            int sum = 0;
            for (JsonObject o : mine) sum += (int) Store.num(o, "reward");
            return obj("countReward", String.valueOf(sum), "countOrderNum", String.valueOf(mine.size()),
                    "data", Store.array(Store.slice(mine, Math.max(1, r.num("current", 1)), r.size(10))));
        });
        s.route("POST /cloud/building/secondHand/v2/service/getTokerRewardRadio", r -> {
            r.user();
            return db.config.get("tokerRewardRadio");
        });

        // 客服：自动回复内容与时段，上下线
        s.route("POST /smallAndApp/customerService/getAutoReplyList", r -> {
            String me = str(r.user(), "id");
            return obj("content", Store.array(db.select("autoReplyContents", o -> me.equals(str(o, "kFId")))),
                    "time", Store.array(db.select("autoReplyTimes", o -> me.equals(str(o, "kFId")))));
        });
        s.route("POST /smallAndApp/customerService/setAutoContent", r -> {
            String me = str(r.user(), "id"), text = r.need("content");
            JsonObject c = r.opt("id") == null ? db.insert("autoReplyContents", obj("id", db.nextId(), "kFId", me, "status", false, "delete", true))
                    : own(db.get("autoReplyContents", "id", r.need("id"), "自动回复"), me);
            c.addProperty("content", text);
            return null;
        });
        s.route("POST /smallAndApp/customerService/setAutoTime", r -> {
            String me = str(r.user(), "id"), start = r.need("startTime"), end = r.need("endTime");
            JsonObject t = r.opt("id") == null ? db.insert("autoReplyTimes", obj("id", db.nextId(), "kFId", me, "status", false, "delete", true))
                    : own(db.get("autoReplyTimes", "id", r.need("id"), "时段"), me);
            t.addProperty("startTime", start);
            t.addProperty("endTime", end);
            t.addProperty("content", start + "-" + end);
            return null;
        });
        s.route("POST /smallAndApp/customerService/deleteAutoContent", r -> {
            db.table("autoReplyContents").remove(own(db.get("autoReplyContents", "id", r.need("id"), "自动回复"), str(r.user(), "id")));
            return null;
        });
        s.route("POST /smallAndApp/customerService/deleteAutoTime", r -> {
            db.table("autoReplyTimes").remove(own(db.get("autoReplyTimes", "id", r.need("id"), "时段"), str(r.user(), "id")));
            return null;
        });
        // 上线时选中的回复内容与时段（status 为选中）；offLine 1 为离线
        s.route("POST /smallAndApp/customerService/saveStatus", r -> {
            JsonObject me = r.user();
            String id = str(me, "id");
            boolean online = "true".equals(r.need("status"));
            choose(db.select("autoReplyContents", o -> id.equals(str(o, "kFId"))), r.opt("contentId"));
            choose(db.select("autoReplyTimes", o -> id.equals(str(o, "kFId"))), r.opt("timeId"));
            me.addProperty("offLine", online ? "0" : "1");
            return null;
        });
    }

    /** 顾问素材库：楼盘名、视频、动态、户型评测（楼盘数据在 houses.json 与 newhouse.json） */
    static void registerMaterials(BackendServer s) {
        Store db = s.store;
        s.route("POST /smallAndApp/tool/getBuildingNameById", r -> str(db.get("buildings", "id", r.need("buildingId"), "楼盘"), "name"));
        s.route("POST /smallAndApp/tool/getBuildingVideoByTools", r -> {
            JsonObject b = db.get("buildings", "id", r.need("buildingId"), "楼盘");
            JsonObject d = db.find("buildingDetails", "buildingId", str(b, "id"));
            List<JsonObject> out = new ArrayList<>();
            JsonElement v = d == null ? null : d.get("video");
            if (v != null && v.isJsonObject() && str(v.getAsJsonObject(), "video") != null) {
                out.add(obj("buildingVideoId", str(b, "id") + "-1", "img", str(b, "logoPic"), "url", str(v.getAsJsonObject(), "video")));
            }
            return out;
        });
        s.route("POST /app/newHouse/moreBuildIngDynamicForNew", r -> {
            JsonObject b = db.get("buildings", "id", r.need("buildingId"), "楼盘");
            List<JsonObject> val = new ArrayList<>();
            for (JsonObject e : objects(b.getAsJsonArray("dynamics"))) {
                JsonObject v = Store.view(e, null, "addTime=createTime");
                v.addProperty("buildingId", str(b, "id"));
                v.addProperty("buildIngName", str(b, "name"));
                if (!v.has("imgList")) v.add("imgList", new JsonArray());
                val.add(v);
            }
            return obj("totalCount", val.size(), "val", Store.array(Store.slice(val, r.page(), r.size(20))));
        });
        // 户型评测：在售（isInSale=1）的户型；给了页码（currentPage、pageSize）时按页，否则全部
        s.route("POST /smallAndApp/tool/queryBuildingTools", r -> {
            JsonObject b = db.get("buildings", "id", r.need("buildingId"), "楼盘");
            boolean onSale = "1".equals(r.opt("isInSale"));
            double area = r.dec("roomArea", 0); // 给了房间面积（购房计算的海报）时只要建筑面积与它相差不超过 10% 的户型
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : objects(b.getAsJsonArray("houseTypes"))) {
                if ((!onSale || "在售".equals(str(t, "salesStatus"))) && (area <= 0 || Math.abs(Store.num(t, "area") - area) <= area * 0.1)) {
                    JsonObject v = Store.view(t, new String[]{"room", "hall", "toilet", "area", "totalPrice", "price", "pic"});
                    JsonObject e = db.find("layoutEvaluations", "layoutId", str(t, "id")); // 户型评测：发布了的带总分
                    v.addProperty("evaluatPublish", e == null ? "0" : "1");
                    v.addProperty("totalScore", e == null ? "0" : str(e, "totalScore"));
                    v.addProperty("attention", db.marked(r.userId(), "fav:layout", str(t, "id")) ? "1" : "0");
                    out.add(v);
                }
            }
            return Store.slice(out, r.page(), r.size(out.size()));
        });
    }

    /** 请求里的服务订单，须是登录用户作为实勘师或下单客户的，否则报“不是您的订单” */
    private static JsonObject seenOrder(Store db, Request r) {
        String me = str(r.user(), "id");
        JsonObject order = db.get("serviceOrders", "id", r.need("orderId"), "订单");
        if (!me.equals(str(order, "packerId")) && !me.equals(str(order, "customerId"))) throw new BackendServer.Fail("不是您的订单");
        return order;
    }

    private static JsonObject own(JsonObject o, String me) {
        if (!me.equals(str(o, "kFId"))) throw new BackendServer.Fail("只能修改自己的自动回复");
        return o;
    }

    private static void choose(List<JsonObject> rows, String id) {
        for (JsonObject o : rows) o.addProperty("status", str(o, "id").equals(id));
    }

    private static boolean expired(String day) {
        return day != null && LocalDate.parse(day.substring(0, 10)).isBefore(LocalDate.now());
    }

    private static JsonObject share(Store db, String fission, String me) {
        if (me == null) return null;
        for (JsonObject o : db.select("taskShares", x -> fission.equals(str(x, "fissionId")) && me.equals(str(x, "accountId")))) {
            return obj("currency", str(o, "currency"), "createTime", str(o, "createTime"));
        }
        return null;
    }

    /** 表里本人的记录，新的在前 */
    private static List<JsonObject> mine(Store db, String table, Request r) {
        String me = str(r.user(), "id");
        List<JsonObject> out = db.select(table, o -> me.equals(str(o, "accountId")));
        Collections.reverse(out);
        return out;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** 用户的一张券：模板字段加上本张的券码与状态（过了有效期的可用券为已过期，未到开始日的为未生效） */
    private static JsonObject coupon(Store db, JsonObject mine) {
        JsonObject t = db.get("coupons", "couponId", str(mine, "couponId"), "优惠券");
        JsonObject v = Store.view(t, null, "couponPrice=reduceMoney");
        for (String f : new String[]{"subCouponCode", "couponCode", "heXiaoTime", "heXiaoName"}) v.add(f, mine.get(f));
        String st = str(mine, "couponStatus");
        if ("1".equals(st) && expired(str(t, "useEnd"))) st = "3";
        else if ("1".equals(st) && LocalDate.parse(str(t, "useStart")).isAfter(LocalDate.now())) st = "7";
        v.addProperty("couponStatus", st);
        v.addProperty("status", st);
        v.addProperty("type", "coupon");
        return v;
    }

    private static JsonObject myCoupon(Store db, String code, String me) {
        JsonObject c = db.find("myCoupons", "couponCode", code);
        if (c == null || !me.equals(str(c, "accountId"))) throw new BackendServer.Fail("优惠券不存在");
        return c;
    }

    /** 当前用户须是券所属楼盘的顾问 */
    private static JsonObject consultantOf(Store db, Request r, JsonObject mine) {
        JsonObject me = db.find("consultants", "accountId", str(r.user(), "id"));
        if (me == null) throw new BackendServer.Fail("您没有核销权限");
        JsonObject t = db.get("coupons", "couponId", str(mine, "couponId"), "优惠券");
        if (!str(t, "buildingId").equals(str(me, "buildingId"))) throw new BackendServer.Fail("该优惠券不是本楼盘的券");
        return me;
    }

    static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail("请输入正确的手机号");
        return phone;
    }

    private static String password(String password) {
        if (!password.matches("[A-Za-z0-9]{7,16}")) throw new BackendServer.Fail("密码为7到16位字母或数字");
        return password;
    }
}
