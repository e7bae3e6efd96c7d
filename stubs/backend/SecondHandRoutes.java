// Stands in for the app's backend: second-hand and rental search (banners, filter options, filtered lists), publishing aids, ownership checks, map search, evaluations and rankings.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.obj;
import static backend.Store.str;

/** 二手房、租房的搜索与发布辅助，产权核验，地图找房，评测与排行 */
final class SecondHandRoutes {
    private SecondHandRoutes() {
    }

    /** 朝向、装修的筛选 id（客户端本地给出）对应的名称 */
    static final Map<String, String> NAMES = new HashMap<>();

    static {
        String[] pairs = {"EAST=东", "SOUTH=南", "WEST=西", "NORTH=北", "EAST_WEST=东西", "EAST_SOUTH=东南", "EAST_NORTH=东北",
                "WEST_SOUTH=西南", "WEST_NORTH=西北", "SOUTH_NORTH=南北", "ROUGH=毛坯", "PAPERBACK=简装", "PACK=中装", "HARDCOVER=精装", "LUXURY_DECOR=豪装"};
        for (String p : pairs) NAMES.put(p.split("=")[0], p.split("=")[1]);
    }

    static void register(BackendServer s) {
        Store db = s.store;

        // ---- 二手房 ----
        s.route("GET /app/secondHandHouse/getSecondHouseBannerForHmf", r -> db.select("secondBanners", o -> r.city().equals(str(o, "cityCode"))));

        // 筛选项：区域取自城市，其余来自 secondFilters
        s.route("GET /app/secondHandHouse/handleQueryConditionForHmf", r -> {
            JsonObject f = db.config.getAsJsonObject("secondFilters").deepCopy();
            f.add("cantonsList", cantons(db, r.city(), "id", "name"));
            return f;
        });

        // 列表：关键字、区域、单价/总价、户型、面积、特色、朝向、房龄、装修、电梯、类型、核验状态（sourceSearch：2 已核验，1 未核验），新到旧，分页
        s.route("GET /app/secondHandHouse/listForHmf", r -> {
            JsonObject f = db.config.getAsJsonObject("secondFilters");
            String city = r.city(), key = r.opt("houseNameOrCantosName"), verify = r.opt("sourceSearch", "");
            List<JsonObject> list = db.select("seconds", o -> city.equals(str(o, "cityCode")) && o.get("isOnline").getAsBoolean()
                    && Store.matches(o, key, "houseName", "estateName", "cantonName")
                    && (verify.isEmpty() || o.get("verifyStatus").getAsBoolean() == "2".equals(verify))
                    && anyOf(r.opt("pricesId"), id -> inRange(id, Store.num(o, "houseUnitPrice")))
                    && anyOf(r.opt("totalPriceId"), id -> inRange(id, Store.num(o, "salePrice")))
                    && anyOf(r.opt("constructionTimeId"), id -> inRange(id, Store.num(o, "constructionTime")))
                    && anyOf(r.opt("orientationId"), id -> NAMES.get(id) != null && NAMES.get(id).equals(str(o, "orientationName")))
                    && anyOf(r.opt("decorationId"), id -> NAMES.get(id) != null && NAMES.get(id).equals(str(o, "decorationName")))
                    && anyOf(r.opt("hasElevatorId"), id -> name(f, "hasElevatorList", id).getAsString().equals(str(o, "hasElevator")))
                    && secondMatches(o, f, r.opt("cantonId"), r.opt("houseTypeId"), r.opt("roomAreasId"), r.opt("featureId"), r.opt("structureTypeId")));
            list.sort(Comparator.comparingDouble(o -> -Store.num(o, "publishTime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list) out.add(Store.view(o, new String[]{"photos"}));
            return Store.page(out, r.page(), r.size(10));
        });

        // 智能找房（二手房，JSON 请求体）：本城市在售的房源，按类型（structureTypeList 的 id）、首付（总价的三成，万元，含两端）、
        // 位置分区（区县 id）、楼层类型（所在楼层的区间 id）、户型（室数）、面积（区间 id）、特色（featureList 的 id）筛选，
        // 新到旧，按 current / pageSize 分页，列表放在 datas 里
        s.route("POST /cloud/building/secondHand/AIFindHouse", r -> {
            JsonObject f = db.config.getAsJsonObject("secondFilters");
            String city = r.city();
            double from = r.dec("firstCostStart", 0), to = r.dec("firstCostEnd", Double.MAX_VALUE);
            List<JsonObject> list = db.select("seconds", o -> city.equals(str(o, "cityCode")) && o.get("isOnline").getAsBoolean()
                    && Store.num(o, "salePrice") * 0.3 >= from && Store.num(o, "salePrice") * 0.3 <= to
                    && anyOf(joined(r, "buildingType"), id -> inRange(id, Store.num(o, "currentFloor")))
                    && secondMatches(o, f, r.opt("partId"), joined(r, "houseType"), joined(r, "roomArea"), joined(r, "features"), r.opt("type")));
            list.sort(Comparator.comparingDouble(o -> -Store.num(o, "publishTime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list) out.add(Store.view(o, new String[]{"photos"}, "coverImage=houseImageUrl"));
            JsonObject page = Store.page(out, Math.max(1, r.num("current", 1)), r.size(10));
            page.add("datas", page.get("val"));
            return page;
        });

        // 编辑房源：本人的房源，带全部特征（勾上已选的）、照片（封面 sortType 7）与产权信息；有无项为 有 / 无 / --
        s.route("GET /app/secondHandHouse/editSecondhandHouseForHmf", r -> {
            JsonObject h = HouseRoutes.second(db, r.need("secondhandHouseId"));
            if (!str(r.user(), "id").equals(str(h, "publishCustomerId"))) throw new BackendServer.Fail("只能修改自己发布的房源");
            JsonObject base = Store.view(h, new String[]{"photos", "featureList", "verifyContent"});
            for (String f : new String[]{"hasElevator", "hasParkingLot", "hasBasement", "Heating"}) {
                String v = str(h, f);
                base.addProperty(f, v == null ? "--" : "true".equals(v) || "有".equals(v) ? "有" : "无");
            }
            JsonArray features = new JsonArray();
            for (JsonObject f : db.table("houseFeatures")) {
                features.add(obj("id", Integer.parseInt(str(f, "id")), "feature", str(f, "feature"), "checked", h.getAsJsonArray("featureList").contains(f.get("feature"))));
            }
            base.add("features", features);
            JsonArray structures = new JsonArray();
            for (JsonElement t : db.config.getAsJsonObject("constructTypes").getAsJsonArray("constructTypeList")) {
                JsonObject v = t.getAsJsonObject().deepCopy();
                v.addProperty("checked", false);
                structures.add(v);
            }
            base.add("structureTypeList", structures);
            if (str(h, "guarantyType") == null) base.addProperty("guarantyType", "无抵押".equals(str(h, "guarantyTypeName")) ? "NONE_GUARANTY" : "HAS_GUARANTY");
            if (str(h, "givenArea") == null) base.addProperty("givenArea", "0");
            JsonObject estate = db.find("estates", "buildingId", str(h, "buildingId"));
            base.addProperty("guoxindaId", estate == null ? "" : str(estate, "guoxindaId"));
            JsonArray pics = new JsonArray();
            for (JsonElement e : h.getAsJsonArray("photos")) {
                JsonObject p = e.getAsJsonObject();
                boolean cover = p.has("coverPhoto") && p.get("coverPhoto").getAsBoolean();
                pics.add(obj("id", p.get("id").getAsInt(), "imageUrl", str(p, "imageUrl"), "sortType", cover ? 7 : (int) Store.num(p, "sortType")));
            }
            return obj("baseHouseInfo", base, "housePic", pics, "verifyContent", h.get("verifyContent"));
        });

        // 周边房源：同城其他小区在售的房源，分页
        s.route("POST /small/secondHandHouse/getSurroundings", r -> {
            String estate = r.need("buildingId"), city = str(db.get("seconds", "buildingId", estate, "小区"), "cityCode");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : db.select("seconds", o -> city.equals(str(o, "cityCode")) && !estate.equals(str(o, "buildingId")) && o.get("isOnline").getAsBoolean())) {
                out.add(Store.view(o, new String[]{"photos"}, "coverImage=houseImageUrl", "unitPrice=houseUnitPrice"));
            }
            return Store.page(out, r.page(), r.size(10));
        });

        // 房主上架 / 下架自己的房源
        s.route("POST /app/my/buyHouse/onlineOrOffHouse", r -> {
            JsonObject h = HouseRoutes.second(db, r.need("secondHandHouseId"));
            if (!str(r.user(), "id").equals(str(h, "publishCustomerId"))) throw new BackendServer.Fail("只能操作自己发布的房源");
            if (!"AUDITING_PASSED".equals(str(h, "auditingStatus"))) throw new BackendServer.Fail("房源审核通过后才能上架");
            h.addProperty("isOnline", Boolean.parseBoolean(r.need("status")));
            return null;
        });

        // 直播间的二手房：按分类分组，每套房带直播里的编号与讲解状态（speak 1 讲解中）
        s.route("GET /smallAndApp/live/getLiveSecondHandDetail", r -> obj("val", liveClasses(db, r.need("liveId"), null)));
        s.route("POST /smallAndApp/live/getLiveSecondHandDetailByClassiifyId", r -> liveClasses(db, r.need("liveId"), r.need("classifyId")));

        // ---- 发布房源的字典：小区、楼栋 / 单元 / 门牌、房屋属性、建筑类型、特征、所在地区 ----
        s.route("GET /app/secondHandHouse/searchHousingEstateForHmf_6", r -> {
            String city = r.city(), key = r.need("houseName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : db.select("estates", o -> city.equals(str(o, "cityCode")) && Store.matches(o, key, "name", "address"))) {
                out.add(Store.view(e, new String[]{"buildings"}));
            }
            return out;
        });
        // 发布出租房时的小区联想：id 为小区 id
        s.route("GET /app/rentalHouse/searchHousingEstate", r -> {
            String city = r.city(), key = r.need("searchName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : db.select("estates", o -> city.equals(str(o, "cityCode")) && Store.matches(o, key, "name", "address"))) {
                out.add(obj("id", Integer.parseInt(str(e, "buildingId")), "name", str(e, "name"), "address", str(e, "address")));
            }
            return out;
        });
        s.route("GET /smallAndApp/secondHandHouse/searchHousingBuildingNoForDic", r -> dictionary(estate(db, r).getAsJsonArray("buildings"), "units"));
        s.route("GET /smallAndApp/secondHandHouse/searchHousingUnitForDic", r ->
                dictionary(child(estate(db, r).getAsJsonArray("buildings"), r.need("buildingNoId")).getAsJsonArray("units"), "doors"));
        s.route("GET /smallAndApp/secondHandHouse/searchHousingDoorNoForDic", r -> dictionary(child(child(estate(db, r).getAsJsonArray("buildings"),
                r.need("buildingNoId")).getAsJsonArray("units"), r.need("unitId")).getAsJsonArray("doors"), null));

        // 房屋属性：小区 id + 楼栋名 + 单元名 + 门牌号；字典里没有这套房时 data 为空
        s.route("GET /app/housingDictionary/getRoomAttribute", r -> {
            JsonObject e = db.find("estates", "buildingId", r.need("buildingId"));
            JsonObject b = e == null ? null : named(e.getAsJsonArray("buildings"), r.need("loudongName"));
            JsonObject u = b == null ? null : named(b.getAsJsonArray("units"), r.need("unitName"));
            JsonObject d = u == null ? null : named(u.getAsJsonArray("doors"), r.need("roomName"));
            if (d == null) return null;
            JsonObject room = Store.view(d, null, "roomName=buildingNo", "floorName=floor");
            room.addProperty("loudongName", str(b, "buildingNo"));
            room.addProperty("unitName", str(u, "buildingNo"));
            room.addProperty("loudongYear", str(e, "loudongYear"));
            room.addProperty("elevatorNum", (int) Store.num(e, "elevatorNum"));
            return room;
        });

        s.route("GET /app/secondHandHouse/HOUSE/getAllType", r -> db.config.get("constructTypes"));
        s.route("GET /app/secondHandHouse/getFeatureList", r -> db.table("houseFeatures"));

        // 所在地区：城市的区县，下级为街道
        s.route("GET /app/secondHandHouse/getSecondHandHousrConditions", r -> {
            JsonArray regions = new JsonArray();
            for (JsonElement d : AppRoutes.city(db, r.city()).getAsJsonArray("districts")) {
                String id = str(d.getAsJsonObject(), "cantonId");
                JsonArray children = new JsonArray();
                JsonArray streets = db.config.getAsJsonObject("streets").getAsJsonArray(id);
                if (streets != null) for (JsonElement st : streets) children.add(obj("name", st.getAsString(), "value", st.getAsString()));
                regions.add(obj("name", str(d.getAsJsonObject(), "cantonName"), "value", id, "children", children));
            }
            return obj("adressList", regions);
        });

        // 产权核验：五项与登记一致才通过，记下核验（订单号可空）
        s.route("POST /app/index/index/checkProperty", r -> {
            JsonObject c = certificate(db, r);
            db.insert("verifications", obj("id", db.nextId(), "hybm", str(c, "hybm"), "orderId", r.opt("orderId"), "accountId", r.userId(), "createTime", Store.now()));
            return c;
        });

        // ---- 地图找房 ----
        // 筛选项：区域取自城市，单价 / 户型 / 面积来自 mapFilters
        s.route("GET /houseMapController/listConditions", r -> {
            JsonObject f = db.config.getAsJsonObject("mapFilters").deepCopy();
            JsonArray cantons = cantons(db, r.city(), "id", "name");
            cantons.remove(0);
            f.add("cantons", cantons);
            f.add("metros", new JsonArray());
            return f;
        });

        // 区域树：每个区县的房源数（二手房为在售房源，新房为楼盘）
        s.route("GET /houseMapController/baseInfo", r -> {
            boolean second = !"NEW_HOUSE".equals(r.opt("houseType"));
            JsonArray tree = new JsonArray();
            for (JsonElement d : AppRoutes.city(db, r.city()).getAsJsonArray("districts")) {
                String id = str(d.getAsJsonObject(), "cantonId");
                int n = 0;
                for (JsonObject o : mapItems(db, r, second)) if (id.equals(str(o, "cantonId"))) n++;
                tree.add(obj("cantonName", str(d.getAsJsonObject(), "cantonName"), "id", Integer.parseInt(id), "total", n));
            }
            return obj("canton", tree);
        });

        // 地图房源：count 为各区县的数量与中心点，coordinate 为各小区（新房为楼盘）的位置、数量与均价；给出 buildingId 时 details 为其中的房源
        s.route("POST /houseMapController/houseMap", r -> {
            boolean second = !"NEW_HOUSE".equals(r.opt("houseType"));
            List<JsonObject> items = mapItems(db, r, second);
            Map<String, List<JsonObject>> byPlace = new java.util.LinkedHashMap<>();
            for (JsonObject o : items) byPlace.computeIfAbsent(str(o, second ? "buildingId" : "id"), k -> new ArrayList<>()).add(o);
            JsonArray coordinate = new JsonArray();
            Map<String, double[]> byCanton = new java.util.LinkedHashMap<>(); // 经度和、纬度和、数量、位置数
            for (Map.Entry<String, List<JsonObject>> e : byPlace.entrySet()) {
                JsonObject place = second ? db.get("estates", "buildingId", e.getKey(), "小区") : e.getValue().get(0);
                double lng = Store.num(place, second ? "gpsX" : "longitude"), lat = Store.num(place, second ? "gpsY" : "latitude");
                double price = 0;
                for (JsonObject o : e.getValue()) price += Store.num(o, second ? "houseUnitPrice" : "price");
                coordinate.add(obj("id", Integer.parseInt(e.getKey()), "name", str(place, "name"), "gd_lat", lat, "gd_lon", lng,
                        "total", e.getValue().size(), "price", (int) Math.round(price / e.getValue().size())));
                double[] c = byCanton.computeIfAbsent(str(place, "cantonId"), k -> new double[4]);
                c[0] += lng;
                c[1] += lat;
                c[2] += e.getValue().size();
                c[3]++;
            }
            JsonArray count = new JsonArray();
            for (JsonElement d : AppRoutes.city(db, r.city()).getAsJsonArray("districts")) {
                double[] c = byCanton.get(str(d.getAsJsonObject(), "cantonId"));
                if (c == null) continue;
                count.add(obj("cantonName", str(d.getAsJsonObject(), "cantonName"), "id", Integer.parseInt(str(d.getAsJsonObject(), "cantonId")),
                        "total", (int) c[2], "gpsx", c[0] / c[3], "gpsy", c[1] / c[3]));
            }
            JsonArray details = new JsonArray();
            String place = r.opt("buildingId");
            if (place != null && byPlace.containsKey(place)) {
                for (JsonObject o : byPlace.get(place)) {
                    details.add(second ? obj("id", o.get("id").getAsInt(), "title", str(o, "houseName"), "picture", str(o, "houseImageUrl"),
                            "totalPrice", str(o, "salePrice"), "layout", (int) Store.num(o, "bedroom") + "室" + (int) Store.num(o, "hall") + "厅",
                            "area", str(o, "houseArea") + "㎡", "marks", String.join(" ", names(o.getAsJsonArray("featureList"))))
                            : obj("id", o.get("id").getAsInt(), "title", str(o, "name"), "picture", str(o, "logoPic"), "totalPrice", str(o, "price"),
                            "layout", str(o, "managerType") + " ", "area", str(o, "referenceArea") + "㎡"));
                }
            }
            return obj("currentPage", 1, "totalPage", 1, "count", count, "coordinate", coordinate, "details", details);
        });

        // 地图搜索：名字含关键字的小区与新房楼盘，带位置
        s.route("POST /houseMapController/fuzzyMatch", r -> {
            String city = r.city(), key = r.need("searchValue");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : db.select("estates", o -> city.equals(str(o, "cityCode")) && Store.matches(o, key, "name"))) {
                out.add(obj("id", Integer.parseInt(str(e, "buildingId")), "name", str(e, "name"), "latitude", Store.num(e, "gpsY"), "longitude", Store.num(e, "gpsX")));
            }
            for (JsonObject b : db.select("buildings", o -> city.equals(str(o, "cityCode")) && Store.matches(o, key, "name"))) {
                out.add(obj("id", b.get("id").getAsInt(), "name", str(b, "name"), "latitude", Store.num(b, "latitude"), "longitude", Store.num(b, "longitude")));
            }
            return out;
        });

        // ---- 评测与排行 ----
        // 评测列表：type 1 楼盘评测；本城市的，楼盘名含关键字，置顶在前、新到旧，分页
        s.route("POST /small/information/getBuildingEvaluatingList", r -> {
            String city = r.city(), type = r.opt("type", "1"), key = r.opt("buildingName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : db.select("evaluations", o -> type.equals(str(o, "type")))) {
                JsonObject b = HouseRoutes.building(db, str(e, "buildingId"));
                if (!city.equals(str(b, "cityCode")) || !Store.matches(b, key, "name")) continue;
                JsonObject v = Store.view(e, null);
                v.addProperty("buildingName", str(b, "name"));
                v.addProperty("bulid_address", str(b, "buildAddress"));
                v.addProperty("merchantId", str(b, "merchantId"));
                v.addProperty("selling", str(b, "salesStatus"));
                v.add("buildingFeatures", b.get("featureArr"));
                out.add(v);
            }
            out.sort(Comparator.comparing((JsonObject o) -> str(o, "isTop")).thenComparing(o -> str(o, "createTime")).reversed());
            return Store.page(out, r.page(), r.size(10));
        });

        // 评测楼盘联想：有评测的本城市楼盘
        s.route("POST /small/information/getEvaluatingByBuildingName", r -> {
            String city = r.city(), type = r.opt("type", "1"), key = r.need("buildingName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : db.select("evaluations", o -> type.equals(str(o, "type")))) {
                JsonObject b = HouseRoutes.building(db, str(e, "buildingId"));
                if (city.equals(str(b, "cityCode")) && Store.matches(b, key, "name")) {
                    out.add(obj("id", str(e, "id"), "buildingId", b.get("id").getAsInt(), "buildingName", str(b, "name"), "title", str(e, "title")));
                }
            }
            return out;
        });

        // 榜单：本城市上线的，按排序
        s.route("POST /small/newHouse/findRankingListSettingForSmall", r -> {
            List<JsonObject> out = db.select("rankings", o -> r.city().equals(str(o, "cityCode")) && o.get("online").getAsBoolean());
            out.sort(Comparator.comparingDouble(o -> Store.num(o, "sort")));
            return Store.slice(out, r.page(), r.size(100));
        });

        // 榜单详情：上榜的楼盘（户型榜带户型），按名次
        s.route("POST /small/newHouse/findRankingListForSmall", r -> {
            JsonObject list = db.get("rankings", "id", r.need("id"), "榜单");
            List<JsonObject> entries = db.select("rankingEntries", o -> str(list, "id").equals(str(o, "listId")));
            entries.sort(Comparator.comparingDouble(o -> Store.num(o, "listRanking")));
            JsonArray items = new JsonArray();
            for (JsonObject e : Store.slice(entries, r.page(), r.size(10))) {
                JsonObject b = HouseRoutes.building(db, str(e, "buildingId"));
                JsonObject v = Store.view(e, null);
                v.addProperty("buildingName", str(b, "name"));
                v.addProperty("bulid_address", str(b, "buildAddress"));
                v.addProperty("coverImage", str(b, "logoPic"));
                v.addProperty("hmfPosterPic", str(b, "hmfPosterPic"));
                v.add("buildingFeatures", b.get("featureArr"));
                JsonObject ev = null;
                for (JsonObject o : db.select("evaluations", o -> str(b, "id").equals(str(o, "buildingId")))) ev = o;
                v.addProperty("evaluatingId", ev == null ? "" : str(ev, "id"));
                for (JsonElement t : b.getAsJsonArray("houseTypes")) {
                    if (str(t.getAsJsonObject(), "id").equals(str(e, "layoutId"))) {
                        v.addProperty("houseType", str(t.getAsJsonObject(), "name") + " " + str(t.getAsJsonObject(), "unitType") + " " + str(t.getAsJsonObject(), "area") + "㎡");
                    }
                }
                items.add(v);
            }
            JsonObject page = Store.page(new ArrayList<JsonElement>(), 1, 1);
            page.add("val", obj("house", Boolean.parseBoolean(str(list, "house")), "listImg", str(list, "listImg"), "nameOfList", str(list, "nameOfList"), "rankingList", items));
            page.addProperty("totalCount", entries.size());
            return page;
        });

        // ---- 租房 ----
        s.route("GET /app/rentalHouse/getConditions", r -> {
            JsonObject f = db.config.getAsJsonObject("rentFilters").deepCopy();
            f.add("position", obj("cantons", cantons(db, r.city(), "key", "value")));
            return f;
        });

        // 列表：关键字、区域、租金、户型、出租方式，新到旧，分页（待审核的不出现）
        s.route("GET /app/rentalHouse/rentalList", r -> {
            JsonObject f = db.config.getAsJsonObject("rentFilters");
            String city = r.city(), key = r.opt("searchName", r.opt("houseNameOrCantosName"));
            List<JsonObject> list = db.select("rentals", o -> city.equals(str(o, "cityCode")) && !"WAIT_AUDIT".equals(str(o, "auditingStatus"))
                    && Store.matches(o, key, "houseName", "buildingName", "cantonName")
                    && anyOf(r.opt("cantonId", r.opt("cantons")), id -> id.equals(str(o, "cantonId")))
                    && anyOf(r.opt("prices", r.opt("pricesId")), id -> inRange(id, Store.num(o, "rentPrice")))
                    && anyOf(r.opt("houseTypes", r.opt("houseTypeId")), id -> rooms(id, Store.num(o, "houseTypeRoom"), 4))
                    && anyOf(r.opt("rentalMode", r.opt("rentalModes")), id -> optionValue(f, "rentalModes", id).equals(str(o, "rentalMode"))));
            list.sort(Comparator.comparingDouble(o -> -Store.num(o, "onlineTime")));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : list) items.add(Store.view(o, new String[]{"housePics", "houseConfigs"}, "cover=coverImage"));
            return Store.page(items, r.page(), r.size(10));
        });
    }

    private static List<JsonObject> liveClasses(Store db, String liveId, String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.select("liveHouseClasses", o -> liveId.equals(str(o, "liveId")) && (classId == null || classId.equals(str(o, "classiifyId"))))) {
            JsonObject v = Store.view(c, new String[]{"houses"});
            JsonArray list = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("houses")) {
                JsonObject item = Store.view(HouseRoutes.second(db, str(e.getAsJsonObject(), "secondHandId")), new String[]{"photos", "id"});
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) item.add(f.getKey(), f.getValue());
                list.add(item);
            }
            v.add("liveSecondHandDetailList", list);
            out.add(v);
        }
        out.sort(Comparator.comparingDouble(o -> Store.num(o, "sort")));
        return out;
    }

    /** 与登记一致的产权记录（产权证类型、编号、证件类型、证件号、产权人），否则报“产权验真失败” */
    static JsonObject certificate(Store db, Request r) {
        for (JsonObject c : db.table("certificates")) {
            boolean same = true;
            for (String f : new String[]{"cqzlx", "cqzbh", "cqrzjlx", "cqrzjhm", "cqrxm"}) same &= str(c, f).equals(r.opt(f, "").toUpperCase());
            if (same) return c;
        }
        throw new BackendServer.Fail("产权验真失败：产权信息与登记不一致");
    }

    private static JsonObject estate(Store db, Request r) {
        JsonObject e = db.get("estates", "guoxindaId", r.need("guoxindaId"), "小区");
        if (!r.need("type").equals(str(e, "type"))) throw new BackendServer.Fail("小区类型不符");
        return e;
    }

    private static JsonObject child(JsonArray list, String id) {
        for (JsonElement e : list) if (id.equals(str(e.getAsJsonObject(), "buildingNoId"))) return e.getAsJsonObject();
        throw new BackendServer.Fail("楼栋或单元不存在");
    }

    private static JsonObject named(JsonArray list, String name) {
        for (JsonElement e : list) if (name.equals(str(e.getAsJsonObject(), "buildingNo"))) return e.getAsJsonObject();
        return null;
    }

    /** 字典的一级：{buildingNoId, buildingNo}，门牌另带楼层 */
    private static List<JsonObject> dictionary(JsonArray list, String nested) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            out.add(nested == null ? obj("buildingNoId", str(o, "buildingNoId"), "buildingNo", str(o, "buildingNo"), "floor", str(o, "floor"), "totalFloor", str(o, "totalFloor"))
                    : obj("buildingNoId", str(o, "buildingNoId"), "buildingNo", str(o, "buildingNo")));
        }
        return out;
    }

    /** 地图上的房源：二手房为城市在售的房源，新房为城市的楼盘；按区县、单价、户型、面积筛选 */
    private static List<JsonObject> mapItems(Store db, Request r, boolean second) {
        String city = r.city();
        if (second) {
            return db.select("seconds", o -> city.equals(str(o, "cityCode")) && o.get("isOnline").getAsBoolean()
                    && db.find("estates", "buildingId", str(o, "buildingId")) != null
                    && anyOf(r.opt("canton"), id -> id.equals(str(db.find("estates", "buildingId", str(o, "buildingId")), "cantonId")))
                    && anyOf(r.opt("unitPrice"), id -> inRange(id, Store.num(o, "houseUnitPrice")))
                    && anyOf(r.opt("layout"), id -> rooms(id, Store.num(o, "bedroom"), 4))
                    && anyOf(r.opt("area"), id -> inRange(id, Store.num(o, "houseArea"))));
        }
        return db.select("buildings", o -> city.equals(str(o, "cityCode"))
                && anyOf(r.opt("canton"), id -> id.equals(str(o, "cantonId")))
                && anyOf(r.opt("unitPrice"), id -> inRange(id, Store.num(o, "price")))
                && anyOf(r.opt("layout"), id -> hasType(o, t -> rooms(id, Store.num(t, "room"), 4)))
                && anyOf(r.opt("area"), id -> hasType(o, t -> inRange(id, Store.num(t, "area")))));
    }

    private static boolean hasType(JsonObject building, java.util.function.Predicate<JsonObject> test) {
        for (JsonElement t : building.getAsJsonArray("houseTypes")) if (test.test(t.getAsJsonObject())) return true;
        return false;
    }

    private static List<String> names(JsonArray list) {
        List<String> out = new ArrayList<>();
        if (list != null) for (JsonElement e : list) out.add(e.getAsString());
        return out;
    }

    /** 二手房列表与智能找房共同的筛选（逗号分隔的 id，空为不限）：区县、户型（室数）、面积区间、特色、类型 */
    private static boolean secondMatches(JsonObject o, JsonObject f, String cantons, String houseTypes, String areas, String features, String types) {
        return anyOf(cantons, id -> id.equals(str(o, "cantonId")))
                && anyOf(houseTypes, id -> rooms(id, Store.num(o, "bedroom"), 5))
                && anyOf(areas, id -> inRange(id, Store.num(o, "houseArea")))
                && anyOf(features, id -> o.getAsJsonArray("featureList").contains(name(f, "featureList", id)))
                && anyOf(types, id -> name(f, "structureTypeList", id).getAsString().equals(str(o, "houseUsageName")));
    }

    /** JSON 请求体里的字符串数组，以逗号连起；没有时 null */
    private static String joined(Request r, String name) {
        JsonElement v = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get(name) : null;
        return v == null || !v.isJsonArray() ? null : String.join(",", names(v.getAsJsonArray()));
    }

    /** 照片的排序号对应的标签（发布页的标签：7 封面图，0 其他） */
    static String photoLabel(String sortType) {
        String[] labels = {"其他", "客厅", "卧室", "厨房", "卫生间", "小区环境", "户型图", "封面图"};
        int i = Integer.parseInt(sortType);
        return i >= 0 && i < labels.length ? labels[i] : "其他";
    }

    interface IdTest {
        boolean test(String id);
    }

    /** ids 为空，或逗号分隔的任一 id 满足 */
    static boolean anyOf(String ids, IdTest test) {
        if (ids == null) return true;
        for (String id : ids.split(",")) if (!id.trim().isEmpty() && test.test(id.trim())) return true;
        return Arrays.stream(ids.split(",")).allMatch(id -> id.trim().isEmpty());
    }

    /** 区间 id："a-b"，"-b" 无下限，"a-" 无上限 */
    static boolean inRange(String id, double v) {
        int dash = id.indexOf('-');
        if (dash < 0) return false;
        String lo = id.substring(0, dash), hi = id.substring(dash + 1);
        return (lo.isEmpty() || v >= Double.parseDouble(lo)) && (hi.isEmpty() || v < Double.parseDouble(hi));
    }

    /** 户型 id 为室数，最大的一档含更多 */
    static boolean rooms(String id, double rooms, int top) {
        int n = Integer.parseInt(id);
        return n >= top ? rooms >= n : rooms == n;
    }

    private static JsonElement name(JsonObject filters, String list, String id) {
        for (JsonElement e : filters.getAsJsonArray(list)) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject().get("name");
        throw new BackendServer.Fail("筛选项不存在: " + id);
    }

    private static String optionValue(JsonObject filters, String list, String key) {
        for (JsonElement e : filters.getAsJsonArray(list)) if (key.equals(str(e.getAsJsonObject(), "key"))) return str(e.getAsJsonObject(), "value");
        throw new BackendServer.Fail("筛选项不存在: " + key);
    }

    /** 城市的区县，首项为不限 */
    static JsonArray cantons(Store db, String city, String idField, String nameField) {
        JsonArray out = new JsonArray();
        out.add(obj(idField, "", nameField, "不限"));
        for (JsonElement d : AppRoutes.city(db, city).getAsJsonArray("districts")) {
            out.add(obj(idField, str(d.getAsJsonObject(), "cantonId"), nameField, str(d.getAsJsonObject(), "cantonName")));
        }
        return out;
    }
}
