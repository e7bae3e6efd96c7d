// Stands in for the app's backend: new-house search, filters and lists, building sub-pages, pre-sale permits and sales tables.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static backend.Store.obj;
import static backend.Store.str;

/** 新房搜索、筛选与列表，楼盘详情的子页，预售证与销控表 */
final class NewHouseRoutes {
    private NewHouseRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.store;

        // 楼盘名联想：本城市名字含关键字的楼盘
        s.route("GET /smallAndApp/newHouse/getNewHouseListByBuildingName", r -> {
            String city = r.city(), key = r.need("buildingName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : db.select("buildings", o -> city.equals(str(o, "cityCode")) && Store.matches(o, key, "name"))) {
                out.add(obj("buildingId", str(b, "id"), "buildingName", str(b, "name")));
            }
            return out;
        });

        // 新房筛选项：区域取自城市，其余来自 newHouseFilters
        s.route("GET /app/newHouse/listConditionsFowNewHouseAPP", r -> {
            JsonObject f = filters(db);
            JsonArray cantons = new JsonArray();
            cantons.add(obj("id", "", "name", "不限"));
            JsonObject city = db.find("cities", "cityCode", r.city());
            if (city != null) {
                for (JsonElement d : city.getAsJsonArray("districts")) {
                    cantons.add(obj("id", str(d.getAsJsonObject(), "cantonId"), "name", str(d.getAsJsonObject(), "cantonName")));
                }
            }
            f.add("cantons", cantons);
            return f;
        });

        // 新房列表：关键字、区域、单价、户型、面积、物业类型、销售状态、特色、开盘时间，排序，分页
        s.route("GET /app/newHouse/listNewHousesForNew", r -> {
            List<JsonObject> list = db.select("buildings", buildingFilter(db, r));
            sort(list, r.opt("sort", ""));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject b : list) items.add(HouseRoutes.buildingItem(db, b));
            return Store.page(items, r.page(), r.size(20));
        });

        // 新房列表页：单价、总价为数字区间（"8000-10000"，"200-" 无上限），其余同上；列表放在 newHouseList 里
        s.route("GET /smallAndApp/newHouse/getNewHouseList", r -> {
            List<JsonObject> list = db.select("buildings", buildingFilter(db, r));
            sort(list, r.opt("sort", ""));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject b : list) {
                // 行类型：newHouse 普通行，adHouse 带广告图的行
                JsonObject item = HouseRoutes.buildingItem(db, b);
                item.addProperty("type", "ad".equals(str(b, "type")) ? "adHouse" : "newHouse");
                items.add(item);
            }
            return obj("newHouseList", Store.page(items, r.page(), r.size(10)));
        });

        s.route("GET /app/newHouse/getNewHouseBanner", r -> db.select("newHouseBanners", o -> r.city().equals(str(o, "cityCode"))));
        s.route("GET /app/newHouse/coopenAppNewHouse", r -> db.select("newHousePopups", o -> r.city().equals(str(o, "cityCode"))));
    }

    /** newHouseFilters 的副本，去掉只给后台用的范围字段 */
    static JsonObject filters(Store db) {
        JsonObject f = db.config.getAsJsonObject("newHouseFilters").deepCopy();
        for (java.util.Map.Entry<String, JsonElement> e : f.entrySet()) {
            for (JsonElement o : e.getValue().getAsJsonArray()) {
                o.getAsJsonObject().remove("min");
                o.getAsJsonObject().remove("max");
                o.getAsJsonObject().addProperty("flag", false);
            }
        }
        return f;
    }

    /** 筛选项 group 里 id 对应的一项 */
    static JsonObject option(Store db, String group, String id) {
        for (JsonElement o : db.config.getAsJsonObject("newHouseFilters").getAsJsonArray(group)) {
            if (id.equals(str(o.getAsJsonObject(), "id"))) return o.getAsJsonObject();
        }
        throw new BackendServer.Fail("筛选项不存在: " + group + " " + id);
    }

    static Predicate<JsonObject> buildingFilter(Store db, Request r) {
        String city = r.city(), key = r.opt("searchValue"), canton = r.opt("cantonId"), price = r.opt("unitPriceId"),
                layouts = r.opt("layoutId"), area = r.opt("areaId"), manager = r.opt("managerTypeId"), status = r.opt("salesStatus"),
                features = r.opt("featureId"), open = r.opt("openDateId");
        JsonObject p = price == null ? null : price.contains("-") ? range(price) : option(db, "prices", price);
        String total = r.opt("totalPriceId");
        JsonObject t = total == null ? null : range(total);
        JsonObject a = area == null ? null : option(db, "roomAreas", area);
        String managerName = manager == null ? null : str(option(db, "managerTypes", manager), "name");
        String statusName = status == null ? null : str(option(db, "salesStatus", status), "name");
        return b -> city.equals(str(b, "cityCode"))
                && Store.matches(b, key, "name", "buildAddress", "cantonName", "businessCircle")
                && (canton == null || canton.equals(str(b, "cantonId")))
                && (p == null || inRange(Store.num(b, "price"), p))
                && (layouts == null || anyLayout(b, h -> Arrays.asList(layouts.split(",")).contains(String.valueOf(Math.min(4, (int) Store.num(h, "room"))))))
                && (a == null || anyLayout(b, h -> inRange(Store.num(h, "area"), a)))
                && (t == null || anyLayout(b, h -> inRange(Store.num(h, "totalPrice"), t)))
                && (managerName == null || managerName.equals(str(b, "managerType")))
                && (statusName == null || statusName.equals(str(b, "salesStatus")))
                && (features == null || hasFeatures(db, b, features))
                && (open == null || openedWithin(b, open));
    }

    /** "低-高" 的区间，任一端可空 */
    static JsonObject range(String text) {
        String[] p = (text + " ").split("-");
        try {
            double min = p[0].trim().isEmpty() ? 0 : Double.parseDouble(p[0].trim());
            double max = p.length < 2 || p[1].trim().isEmpty() ? Double.MAX_VALUE : Double.parseDouble(p[1].trim());
            return obj("min", min, "max", max);
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail("区间有误: " + text);
        }
    }

    private static boolean inRange(double v, JsonObject option) {
        return v >= Store.num(option, "min") && v < Store.num(option, "max");
    }

    private static boolean anyLayout(JsonObject b, Predicate<JsonObject> test) {
        for (JsonElement t : b.getAsJsonArray("houseTypes")) if (test.test(t.getAsJsonObject())) return true;
        return false;
    }

    private static boolean hasFeatures(Store db, JsonObject b, String ids) {
        for (String id : ids.split(",")) {
            if (!b.getAsJsonArray("featureArr").contains(option(db, "featureId", id).get("name"))) return false;
        }
        return true;
    }

    /** 开盘时间：1 近一月，2 近三月，3 近半年（多选时任一满足） */
    private static boolean openedWithin(JsonObject b, String ids) {
        String date = str(b, "openDate");
        if (date == null) return false;
        for (String id : ids.split(",")) {
            int months = "1".equals(id) ? 1 : "2".equals(id) ? 3 : 6;
            if (!LocalDate.parse(date).isBefore(LocalDate.now().minusMonths(months))) return true;
        }
        return false;
    }

    private static void sort(List<JsonObject> list, String sort) {
        if ("1".equals(sort)) list.sort(Comparator.comparingDouble(o -> Store.num(o, "price")));
        if ("2".equals(sort)) list.sort(Comparator.comparingDouble(o -> -Store.num(o, "price")));
        if ("3".equals(sort)) list.sort(Comparator.comparing((JsonObject o) -> str(o, "openDate")).reversed());
    }
}
