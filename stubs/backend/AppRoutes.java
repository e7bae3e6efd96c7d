// Stands in for the app's backend: launch and per-city configuration (status, version, cities, menus, banners, ads).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static backend.Store.obj;
import static backend.Store.str;

/** 启动与城市配置 */
final class AppRoutes {
    private AppRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.store;

        // 维护状态（SplashActivity 读 data.status、data.sjd）
        s.route("GET /getStatus.json", r -> db.config.get("status"));

        // 更新包放在替身这里（只是几个字节，没有应用的签名，应用下载后校验签名时会拒绝它）
        JsonObject latest = db.config.getAsJsonObject("version");
        String apk = db.saveFile(str(latest, "url"), ("找房豹 " + str(latest, "version") + " 更新包").getBytes(StandardCharsets.UTF_8), "");
        String apkPath = apk.substring(apk.indexOf("/files/"));

        // 版本检查：请求头 versionCode 低于最新版时给更新信息（url 为这里的更新包），否则 info 为文字
        s.route("GET /app/common/version", r -> {
            JsonObject v = db.config.getAsJsonObject("version");
            int mine;
            try {
                mine = Integer.parseInt(r.header("versionCode"));
            } catch (RuntimeException e) {
                mine = 0;
            }
            JsonObject update = Store.view(v, new String[]{"versionCode"});
            update.addProperty("url", "http://" + r.host + apkPath);
            Object info = mine >= v.get("versionCode").getAsInt() ? "当前已是最新版本" : update;
            return new BackendServer.Raw(obj("resultCode", "0", "resultInfo", "", "info", info));
        });

        s.route("GET /app/common/city/listOnlineHmfCity", r -> {
            JsonArray list = new JsonArray(), zips = new JsonArray();
            for (JsonObject c : db.table("cities")) {
                list.add(obj("cityCode", str(c, "cityCode"), "cityName", str(c, "cityName"), "cityZipCode", str(c, "cityCode")));
                zips.add(obj("cityZipCode", str(c, "cityCode")));
            }
            return obj("cityList", list, "cityZipCodeList", zips);
        });

        // 最近的开通城市，dist 为公里
        s.route("GET /app/common/city/getNearestCity", r -> {
            double x, y;
            try {
                x = Double.parseDouble(r.need("gpsX"));
                y = Double.parseDouble(r.need("gpsY"));
            } catch (NumberFormatException e) {
                throw new BackendServer.Fail("定位坐标有误");
            }
            JsonObject best = null;
            double bestDist = Double.MAX_VALUE;
            for (JsonObject c : db.table("cities")) {
                double d = distanceKm(x, y, Store.num(c, "centerX"), Store.num(c, "centerY"));
                if (d < bestDist) {
                    bestDist = d;
                    best = c;
                }
            }
            JsonObject city = Store.view(best, new String[]{"districts", "tel"});
            city.addProperty("dist", Math.round(bestDist * 10) / 10.0);
            return city;
        });

        s.route("POST /smallAndApp/multipleCitiesVisitStatistics/addStatisticsData", r -> {
            String device = r.need("equipmentNumber");
            if (db.find("devices", "equipmentNumber", device) == null) {
                db.insert("devices", obj("equipmentNumber", device, "platform", r.opt("platform", ""), "cityCode", r.city(), "createTime", Store.now()));
            }
            return null;
        });

        // 审核中的版本隐藏部分内容
        s.route("POST /smallAndApp/presale/isHideLive", r ->
                obj("isHide", r.need("version").equals(str(db.config, "reviewVersion")) ? 1 : 0));

        s.route("POST /smallAndApp/number/getCitySwitch", r -> menu(db, r.city()));

        s.route("POST /smallAndApp/number/getCitySwitchHouseUrl", r -> {
            JsonElement url = db.config.getAsJsonObject("appUrls").get(r.opt("type", ""));
            if (url == null) throw new BackendServer.Fail("未配置该入口");
            return obj("appUrl", url.getAsString());
        });

        s.route("GET /smallAndApp/cityCode/getTelPhoneByCityCode", r -> str(city(db, r.city()), "tel"));

        s.route("GET /app/index/index/listBanner", r -> byCity(db.config.getAsJsonArray("banners"), r.city()));
        s.route("GET /app/rentalHouse/rentalHouseBanner", r -> db.config.get("rentalBanners"));
        s.route("GET /smallAndApp/presale/indexActiveArea", r -> byCity(db.config.getAsJsonArray("ads"), r.city()));
        s.route("GET /app/index/index/coopenAppIndex", r -> db.config.get("appIndex"));

        // 键值配置，body 里给 mapKey 时只取这一项
        s.route("POST /cloud/building/secondHand/v2/service/keyMap", r -> {
            String key = r.opt("mapKey");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : db.config.getAsJsonArray("keyMap")) {
                if (key == null || key.equals(str(e.getAsJsonObject(), "mapKey"))) out.add(e);
            }
            return out;
        });
    }

    static JsonObject city(Store db, String code) {
        return db.get("cities", "cityCode", code, "城市");
    }

    /** 首页菜单开关：由城市的开通项、该城市的数据和 config.menus 得出 */
    private static JsonObject menu(Store db, String code) {
        JsonObject c = city(db, code);
        int extra = db.config.getAsJsonObject("menus").has(code) ? db.config.getAsJsonObject("menus").get(code).getAsInt() : 0;
        JsonObject m = obj("xinfang", flag(c, "openNewHouse"), "ershoufang", flag(c, "openSecondHouse"),
                "zufang", flag(c, "openRentalHouse"), "zhiyeguwen", flag(c, "openConsultant"),
                "woyaochushou", flag(c, "openToSell"), "woyaochuzu", flag(c, "openToRental"),
                "fangbaoshangcheng", flag(c, "openShop"), "bangwozhaofang", flag(c, "openIntelligent"),
                "yidifangchan", db.table("cities").size() > 1 ? 1 : 0,
                "zhibo", db.select("lives", o -> code.equals(str(o, "cityCode"))).isEmpty() ? 0 : 1,
                "groupBuyBuildingCount", db.select("buildings", o -> code.equals(str(o, "cityCode")) && "在售".equals(str(o, "salesStatus"))).size());
        for (String k : new String[]{"heyanchanquan", "beianhetongchaxun", "gerenzhufangchaxun", "fangchanchaxun", "chayushoujia",
                "loupanpingce", "huxingpingce", "kanfangtuan", "fangbaotuangou", "firstPageStatus"}) {
            m.addProperty(k, extra);
        }
        return m;
    }

    private static int flag(JsonObject c, String field) {
        return c.has(field) && c.get(field).getAsBoolean() ? 1 : 0;
    }

    static List<JsonElement> byCity(JsonArray items, String code) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : items) {
            String c = str(e.getAsJsonObject(), "cityCode");
            if (c == null || c.isEmpty() || c.equals(code)) out.add(e);
        }
        return out;
    }

    static double distanceKm(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
