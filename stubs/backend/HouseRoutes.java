// Stands in for the app's backend: new houses, second-hand and rental listings (lists, details, favourites, sign-ups).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Store.obj;
import static backend.Store.str;

/** 新房、二手房、租房 */
final class HouseRoutes {
    private HouseRoutes() {
    }

    private static final String[] BUILDING_NESTED = {"houseTypes", "photos", "dynamics"};

    static void register(BackendServer s) {
        Store db = s.store;

        // ---- 新房 ----
        s.route("POST /app/newHouse/homePageForNewList", r -> obj("newHouseList", Store.page(buildings(db, r.city()), r.page(), r.size(10))));

        s.route("POST /smallAndApp/newHouse/queryBuildingBasic", r -> {
            JsonObject b = building(db, r.need("buildingId"));
            JsonObject d = Store.view(b, BUILDING_NESTED, "launchDate=openDate", "launchDateForNew=openDate", "managerTypeSep=managerType",
                    "referencePrice=price", "priorPrice=price");
            boolean fav = db.marked(r.userId(), "fav:building", str(b, "id"));
            d.addProperty("isFavorite", fav);
            d.addProperty("isFavoriteState", fav);
            NewHouseRoutes.addDetails(db, d);
            return d;
        });

        s.route("POST /app/newHouse/addToFavorites", r -> favourite(db, r, "fav:building", building(db, r.need("buildingId")), true));
        s.route("POST /app/newHouse/cancelFromFavorites", r -> favourite(db, r, "fav:building", building(db, r.need("buildingId")), false));

        // 户型：merchantId 即楼盘 id；price 给出时只要总价不高于它（万）的
        s.route("POST /smallAndApp/newHouse/queryBuildingLayouts", r -> {
            JsonObject b = db.get("buildings", "merchantId", r.need("merchantId"), "楼盘");
            double max = r.dec("price", Double.MAX_VALUE);
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement t : b.getAsJsonArray("houseTypes")) {
                JsonObject o = t.getAsJsonObject();
                boolean fav = db.marked(r.userId(), "fav:layout", str(o, "id"));
                if (Store.num(o, "totalPrice") <= max) {
                    JsonObject v = Store.view(o, null);
                    v.addProperty("flag", fav);
                    out.add(v);
                }
            }
            return out;
        });

        s.route("POST /smallAndApp/tool/getBuildingPhotosByTools", r -> building(db, r.need("buildingId")).get("photos"));

        s.route("POST /smallAndApp/newHouse/queryBuildingPhotos", r -> {
            JsonObject b = building(db, r.need("buildingId"));
            JsonObject cover = new JsonObject();
            int n = 0;
            for (JsonElement g : b.getAsJsonArray("photos")) {
                JsonObject group = g.getAsJsonObject();
                JsonArray val = group.getAsJsonArray("val");
                n += val.size();
                String first = str(val.get(0).getAsJsonObject(), "img");
                switch (str(group, "title")) {
                    case "effect": cover.addProperty("effectPicCover", first); break;
                    case "real": cover.addProperty("realPicCover", first); break;
                    case "sample": cover.addProperty("buildingTemplateCover", first); break;
                    default: cover.addProperty("surroundingCover", first);
                }
            }
            return obj("cover", cover, "picNumber", n, "video", NewHouseRoutes.details(db, str(b, "id")).get("video"));
        });

        s.route("POST /smallAndApp/newHouse/goodConsultantList", r -> {
            String id = str(building(db, r.need("buildingId")), "id");
            return db.select("consultants", o -> id.equals(str(o, "buildingId")));
        });

        s.route("POST /app/newHouse/buildIngDynamicForNew", r -> {
            JsonObject b = building(db, r.need("buildingId"));
            List<JsonObject> consultants = db.select("consultants", o -> str(b, "id").equals(str(o, "buildingId")));
            JsonObject agent = consultants.isEmpty() ? null : consultants.get(0);
            List<JsonObject> val = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("dynamics")) {
                JsonObject v = Store.view(e.getAsJsonObject(), null, "addTime=createTime");
                v.addProperty("buildingId", str(b, "id"));
                v.addProperty("buildIngName", str(b, "name"));
                if (agent != null) {
                    v.addProperty("agentName", str(agent, "username"));
                    v.addProperty("accountId", str(agent, "accountId"));
                    v.addProperty("headPicUrl", str(agent, "headPicUrl"));
                    v.addProperty("chatAccount", str(agent, "chatAccount"));
                    v.addProperty("phone", str(agent, "userPhone"));
                    v.addProperty("userType", "0"); // 0：置业顾问发的动态
                }
                if (!v.has("imgList")) v.add("imgList", new JsonArray());
                val.add(v);
            }
            return obj("totalCount", val.size(), "val", val);
        });

        // 猜你喜欢：同区域、价格相近的其他楼盘
        s.route("POST /smallAndApp/newHouse/queryGuessYouLikeBuilding", r -> {
            JsonObject b = building(db, r.need("buildingId"));
            List<JsonObject> others = db.select("buildings", o -> str(b, "cityCode").equals(str(o, "cityCode")) && !str(b, "id").equals(str(o, "id")));
            double price = Store.num(b, "price");
            others.sort(Comparator.comparingDouble(o -> (str(b, "cantonId").equals(str(o, "cantonId")) ? 0 : 1e6) + Math.abs(Store.num(o, "price") - price)));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : Store.slice(others, r.page(), r.size(4))) {
                list.add(obj("buildingId", str(o, "id"), "name", str(o, "name"), "price", str(o, "price"), "hmfPosterPic", str(o, "logoPic")));
            }
            return obj("list", list);
        });

        // 预约 / 报名：验证码须是发给这个号码的
        s.route("POST /smallAndApp/newHouseDetail/customerRegistration", r -> {
            JsonObject b = building(db, r.need("buildingId"));
            String phone = r.need("phone");
            db.checkCode(phone, r.need("checkCode"));
            JsonObject u = r.userOrNull();
            db.insert("signUps", obj("id", db.nextId(), "buildingId", str(b, "id"), "phone", phone, "nickName", r.opt("nickName", ""),
                    "enrollChannel", r.opt("enrollChannel", ""), "specialOfferId", r.opt("specialOfferId", ""),
                    "accountId", u == null ? null : str(u, "id"), "createTime", Store.now()));
            if (u != null) db.mark(str(u, "id"), "signUp:building", str(b, "id"), true);
            return null;
        });

        // 报名状态："0" 未报名，"1" 已报名（详情页按字符串读）
        s.route("POST /smallAndApp/newHouseDetail/appointmentSignStatus", r ->
                db.marked(str(r.user(), "id"), "signUp:building", str(building(db, r.need("buildingId")), "id")) ? "1" : "0");

        // ---- 二手房 ----
        s.route("POST /app/secondHandHouse/listForHmf", r -> {
            String city = r.city(), keyword = r.opt("sourceSearch"), order = r.opt("orderType", "");
            boolean boutique = "1".equals(r.opt("isBoutique"));
            List<JsonObject> list = db.select("seconds", o -> city.equals(str(o, "cityCode")) && o.get("isOnline").getAsBoolean()
                    && (!boutique || o.get("isBoutique").getAsBoolean()) && Store.matches(o, keyword, "houseName", "estateName", "cantonName"));
            if ("1".equals(order)) list.sort(Comparator.comparingDouble(o -> -Store.num(o, "publishTime")));
            if ("2".equals(order)) list.sort(Comparator.comparingDouble(o -> Store.num(o, "salePrice")));
            if ("3".equals(order)) list.sort(Comparator.comparingDouble(o -> -Store.num(o, "salePrice")));
            return Store.page(views(list, "photos"), r.page(), r.size(10));
        });

        s.route("POST /app/secondHandHouse/getSecondhandHouseBaseInfoForHmf", r -> {
            JsonObject h = second(db, r.need("id"));
            JsonObject base = Store.view(h, new String[]{"photos", "featureList"}, "secondHouseId=id", "coverImage=houseImageUrl");
            JsonArray features = new JsonArray();
            for (JsonElement f : h.getAsJsonArray("featureList")) features.add(obj("id", f.getAsString(), "feature", f.getAsString(), "checked", true));
            base.add("features", features);
            JsonObject owner = db.find("users", "id", str(h, "publishCustomerId"));
            base.addProperty("headPic", owner == null ? "" : str(owner, "headImg"));
            base.addProperty("chatAccount", owner == null ? "" : "user_" + str(owner, "id"));
            base.addProperty("userType", owner == null ? "normal" : str(owner, "userType"));
            base.addProperty("isFavorite", db.marked(r.userId(), "fav:second", str(h, "id")));
            base.addProperty("faId", db.marked(r.userId(), "fav:second", str(h, "id")) ? str(h, "id") : ""); // 收藏记录：未收藏时为空
            return obj("baseHouseInfo", base);
        });

        s.route("POST /app/secondHandHouse/changeFavoriteStatusForHmf", r ->
                favourite(db, r, "fav:second", second(db, r.need("secondhandHouseId")), Boolean.parseBoolean(r.need("flag"))));

        s.route("POST /app/secondHandHouse/getSecondhandHouseImageListForHmf", r -> {
            JsonObject h = second(db, r.need("id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement p : h.getAsJsonArray("photos")) {
                JsonObject v = Store.view(p.getAsJsonObject(), null);
                v.addProperty("secondHandHouseId", h.get("id").getAsInt());
                out.add(v);
            }
            return out;
        });

        s.route("POST /app/secondHandHouse/getSameCommunitySecondhandHouseForHmf", r -> {
            String estate = r.need("buildingId"), self = r.opt("secondhandHouseId", "");
            return views(db.select("seconds", o -> estate.equals(str(o, "buildingId")) && !self.equals(str(o, "id"))), "photos");
        });

        // ---- 租房 ----
        s.route("POST /app/rentalHouse/rentalList", r -> {
            String city = r.city();
            List<JsonObject> list = db.select("rentals", o -> city.equals(str(o, "cityCode")) && !"WAIT_AUDIT".equals(str(o, "auditingStatus")));
            list.sort(Comparator.comparingDouble(o -> -Store.num(o, "onlineTime")));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : list) items.add(Store.view(o, new String[]{"housePics", "houseConfigs"}, "cover=coverImage"));
            return Store.page(items, r.page(), r.size(10));
        });

        s.route("GET /app/rentalHouse/detailPubById", r -> {
            JsonObject h = db.get("rentals", "id", r.need("rentalHouseId"), "房源");
            JsonObject d = Store.view(h, null);
            d.addProperty("isFavorite", db.marked(r.userId(), "fav:rental", str(h, "id")));
            return d;
        });

        // 房屋配套：全部配套，这套房有的 checked
        s.route("GET /app/rentalHouse/getConfigById", r -> {
            String id = r.opt("rentalHouseId");
            Set<String> has = new HashSet<>();
            if (id != null) {
                for (JsonElement c : db.get("rentals", "id", id, "房源").getAsJsonArray("houseConfigs")) has.add(str(c.getAsJsonObject(), "key"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement c : db.config.getAsJsonArray("rentalConfigs")) {
                JsonObject v = Store.view(c.getAsJsonObject(), null);
                v.addProperty("checked", has.contains(str(v, "key")));
                out.add(v);
            }
            return out;
        });

        // ---- 发布房源：验证码须是发给联系电话的；新房源待审核（auditingStatus 二手房 FOR_AUDITING、租房 WAIT_AUDIT），只在“我的房源”里 ----
        s.route("POST /app/rentalHouse/publishForAPP", r -> {
            JsonObject u = r.user();
            double area = positive(r, "area"), rent = positive(r, "rentPrice");
            checkListingCode(db, r, "linkmanWay");
            JsonObject h = own(db, "rentals", r.opt("id"), u, r.city());
            for (String f : new String[]{"houseName", "houseTypeRoom", "houseTypeHall", "houseTypeWei", "floor", "totalFloor", "fitment",
                    "orientation", "payMode", "rentalMode", "description", "linkman", "linkmanWay", "buildingId"}) {
                if (r.opt(f) != null) h.addProperty(f, r.opt(f));
            }
            if (r.opt("houseConfigs") != null) {
                JsonArray keys = new JsonParser().parse(r.opt("houseConfigs")).getAsJsonArray(), configs = new JsonArray();
                for (JsonElement c : db.config.getAsJsonArray("rentalConfigs")) {
                    if (keys.contains(c.getAsJsonObject().get("key"))) configs.add(Store.view(c.getAsJsonObject(), null));
                }
                for (JsonElement c : configs) c.getAsJsonObject().addProperty("checked", true);
                h.add("houseConfigs", configs);
            }
            h.addProperty("buildingName", r.opt("housingName", str(h, "buildingName")));
            h.addProperty("area", area);
            h.addProperty("rentPrice", (int) rent);
            h.add("housePics", pictures(db, r, "housePics2", h.has("housePics") ? h.getAsJsonArray("housePics") : new JsonArray()));
            if (h.getAsJsonArray("housePics").size() > 0) h.add("coverImage", h.getAsJsonArray("housePics").get(0).getAsJsonObject().get("path"));
            return obj("code", "1", "info", "发布成功，等待审核", "data", str(h, "id"));
        });

        s.route("POST /app/secondHandHouse/saveOrUpdateSecondhandHouseForAPP", r -> {
            JsonObject u = r.user();
            // 核验产权时不传面积和抵押：取自产权登记
            JsonObject cert = r.opt("houseArea") == null && r.opt("cqzbh") != null ? SecondHandRoutes.certificate(db, r) : null;
            double area = cert != null ? Store.num(cert, "scjzmj") : positive(r, "houseArea"), price = positive(r, "salePrice");
            checkListingCode(db, r, "landlordPhone");
            JsonObject h = own(db, "seconds", r.opt("id"), u, r.city());
            for (String f : new String[]{"estateName", "houseName", "coreSellingPoint", "hasElevator", "hasParkingLot", "hasBasement", "Heating",
                    "landlordName", "landlordPhone", "buildingId", "buildingNo", "unit", "doorNo", "decoration", "equityYears", "givenArea",
                    "currentFloor", "totalFloor", "orientation", "guarantyType", "videoUrl"}) {
                if (r.opt(f) != null) h.addProperty(f, r.opt(f));
            }
            h.addProperty("houseArea", String.valueOf(area));
            h.addProperty("verifyStatus", cert != null);
            if (cert != null) {
                h.addProperty("checkCode", str(cert, "hybm"));
                h.add("verifyContent", cert);
                h.addProperty("sfczcf", str(cert, "sfczcf"));
                h.addProperty("guarantyType", "是".equals(str(cert, "sfdy")) ? "HAS_GUARANTY" : "NONE_GUARANTY");
            }
            if (r.opt("orientation") != null) h.addProperty("orientationName", SecondHandRoutes.NAMES.get(r.opt("orientation")));
            if (r.opt("decoration") != null) h.addProperty("decorationName", SecondHandRoutes.NAMES.get(r.opt("decoration")));
            h.addProperty("salePrice", r.need("salePrice"));
            h.addProperty("houseUnitPrice", (int) Math.round(price * 10000 / area));
            for (String f : new String[]{"bedroom", "hall", "toilet"}) h.addProperty(f, r.num(f, 0));
            h.addProperty("constructionTime", r.opt("constructionTimeStr", ""));
            h.addProperty("isOnline", false);
            if (r.opt("features") != null) { // 特征 id 以 # 分隔
                JsonArray names = new JsonArray();
                for (String id : r.opt("features").split("#")) names.add(str(db.get("houseFeatures", "id", id, "房源特征"), "feature"));
                h.add("featureList", names);
            }
            if (!h.has("featureList")) h.add("featureList", new JsonArray());
            JsonArray photos = new JsonArray();
            for (JsonElement p : pictures(db, r, "housePicPaths2", new JsonArray())) {
                photos.add(obj("id", Integer.parseInt(str(p.getAsJsonObject(), "id")), "imageUrl", str(p.getAsJsonObject(), "path"), "sortType", p.getAsJsonObject().get("sortType"),
                        "sortTypeName", SecondHandRoutes.photoLabel(str(p.getAsJsonObject(), "sortType"))));
            }
            if (photos.size() > 0 || !h.has("photos")) h.add("photos", photos);
            if (photos.size() > 0) h.addProperty("houseImageUrl", str(photos.get(0).getAsJsonObject(), "imageUrl"));
            return obj("code", "1", "info", "发布成功，等待审核", "data", str(h, "id"));
        });

        // 我的房源：propertyType 为 secondHandHouse 或 rentalHouse
        s.route("GET /app/my/buyHouse/myHousePropertyForHmf", r -> Store.page(mine(db, str(r.user(), "id"),
                "rentalHouse".equalsIgnoreCase(r.opt("propertyType", ""))), Math.max(1, r.num("pageStr", 1)), Math.max(1, r.num("pageSizeStr", 20))));

        s.route("POST /small/secondHandHouse/delPublishSecondhandHouseForSmall", r -> {
            db.table("seconds").remove(own(db, "seconds", r.need("secondhandHouseId"), r.user(), null));
            return "删除成功";
        });
        s.route("POST /small/my/visitHouse/delPublishRentalForSmall", r -> {
            db.table("rentals").remove(own(db, "rentals", r.need("id"), r.user(), null));
            return "删除成功";
        });

        // ---- 浏览记录 ----
        BackendServer.Handler history = r -> {
            db.mark(str(r.user(), "id"), "history:" + r.need("browseObjectType"), r.need("browseObjectId"), true);
            return null;
        };
        s.route("POST /app/my/browseHistory/save", history);
        s.route("POST /small/my/browseHistory/saveForSmall", history);
    }

    static JsonObject building(Store db, String id) {
        return db.get("buildings", "id", id, "楼盘");
    }

    static JsonObject second(Store db, String id) {
        return db.get("seconds", "id", id, "房源");
    }

    /** 城市的新房，列表项用 HomeListData 等的字段名 */
    static List<JsonObject> buildings(Store db, String city) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : db.select("buildings", o -> city.equals(str(o, "cityCode")))) out.add(buildingItem(db, b));
        return out;
    }

    static JsonObject buildingItem(Store db, JsonObject b) {
        JsonObject v = Store.view(b, BUILDING_NESTED, "buildingName=name", "buildingId=id", "canton=cantonName", "cover=logoPic",
                "logo_pic=logoPic", "bulid_address=buildAddress", "address=buildAddress", "area=referenceArea",
                "building_sales_status=salesStatus", "open_date=openDate", "referencePrice=price");
        v.addProperty("minAndMaxArea", str(b, "referenceArea").replace("-", "AND"));
        v.addProperty("favoriteCount", (int) Store.num(b, "favoriteCount") + db.markCount("fav:building", str(b, "id")));
        return v;
    }

    /** 用户发布的二手房或租房，字段名按 MyPropertyBean */
    static List<JsonObject> mine(Store db, String me, boolean rental) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.select(rental ? "rentals" : "seconds", o -> me.equals(str(o, "publishCustomerId")))) {
            out.add(rental ? Store.view(o, new String[]{"housePics", "houseConfigs"}, "imageUrl=coverImage", "estateName=buildingName",
                    "houseArea=area", "bedroom=houseTypeRoom", "hall=houseTypeHall", "toilet=houseTypeWei", "salePrice=rentPrice")
                    : Store.view(o, new String[]{"photos"}, "imageUrl=houseImageUrl"));
            out.get(out.size() - 1).addProperty("isOnline", o.has("isOnline") && o.get("isOnline").getAsBoolean() ? "1" : "0"); // MyPropertyBean：1 已发布
            out.get(out.size() - 1).addProperty("houseType", rental ? "rentalHouse" : "secondHandHouse"); // MineHouseAdapter：secondHandHouse 以万计价
        }
        return out;
    }

    /** 本人的房源（id 为空时新建一条），别人的报错 */
    private static JsonObject own(Store db, String table, String id, JsonObject user, String city) {
        if (id == null) {
            return db.insert(table, obj("id", Integer.parseInt(db.nextId()), "publishCustomerId", str(user, "id"), "cityCode",
                    city, "auditingStatus", "rentals".equals(table) ? "WAIT_AUDIT" : "FOR_AUDITING", "publishTime", System.currentTimeMillis(), "onlineTime", System.currentTimeMillis()));
        }
        JsonObject h = db.get(table, "id", id, "房源");
        if (!str(user, "id").equals(str(h, "publishCustomerId"))) throw new BackendServer.Fail("只能修改自己发布的房源");
        return h;
    }

    private static void checkListingCode(Store db, Request r, String phoneField) {
        String code = r.opt("verifyCode");
        if (code != null) db.checkCode(r.need(phoneField), code);
    }

    private static double positive(Request r, String field) {
        r.need(field);
        double v = r.dec(field, 0);
        if (v <= 0) throw new BackendServer.Fail(field + " 须为正数");
        return v;
    }

    /** field 为 {"排序": "base64"} 的 JSON：存成文件，追加到 pics（{id, sortType, path}）；或为 [{"排序": "已上传图片的地址"}] */
    private static JsonArray pictures(Store db, Request r, String field, JsonArray pics) {
        String json = r.opt(field);
        if (json == null) return pics;
        JsonElement parsed = new JsonParser().parse(json);
        if (parsed.isJsonArray()) {
            for (JsonElement m : parsed.getAsJsonArray()) {
                for (Map.Entry<String, JsonElement> e : m.getAsJsonObject().entrySet()) pics.add(obj("id", db.nextId(), "sortType", e.getKey(), "path", e.getValue().getAsString()));
            }
            return pics;
        }
        for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
            byte[] bytes = Base64.getDecoder().decode(e.getValue().getAsString().replaceAll("\\s", ""));
            pics.add(obj("id", db.nextId(), "sortType", e.getKey(), "path", db.saveFile(e.getKey() + ".jpg", bytes, r.host)));
        }
        return pics;
    }

    private static List<JsonObject> views(List<JsonObject> rows, String... drop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) out.add(Store.view(o, drop));
        return out;
    }

    private static Object favourite(Store db, Request r, String kind, JsonObject target, boolean on) {
        db.mark(str(r.user(), "id"), kind, str(target, "id"), on);
        return new JsonObject();
    }
}
