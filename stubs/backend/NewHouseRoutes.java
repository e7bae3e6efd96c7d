// Stands in for the app's backend: new-house search, filters and lists, building sub-pages, pre-sale permits and sales tables.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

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
        s.route("GET /app/newHouse/listNewHousesForNew", r -> Store.page(items(db, r, false), r.page(), r.size(20)));

        // 新房列表页：单价、总价为数字区间（"8000-10000"，"200-" 无上限），其余同上；列表放在 newHouseList 里
        s.route("GET /smallAndApp/newHouse/getNewHouseList", r -> {
            List<JsonObject> items = items(db, r, false);
            // 行类型：newHouse 普通行，adHouse 带广告图的行
            for (JsonObject item : items) item.addProperty("type", "ad".equals(str(item, "type")) ? "adHouse" : "newHouse");
            return obj("newHouseList", Store.page(items, r.page(), r.size(10)));
        });

        // 异地房产：其他城市的楼盘，筛选同上
        s.route("GET /smallAndApp/newHouseDetail/getNonlocalPropertyList", r -> Store.page(items(db, r, true), r.page(), r.size(20)));

        // ---- 楼盘详情的各块 ----
        s.route("POST /smallAndApp/newHouseDetail/getSpecialOfferList", r -> Store.slice(byBuilding(db, "buildingOffers", r), r.page(), r.size(10)));

        s.route("POST /smallAndApp/newHouseDetail/commentList", r -> {
            List<JsonObject> all = byBuilding(db, "buildingComments", r);
            return obj("buildingName", str(HouseRoutes.building(db, r.need("buildingId")), "name"),
                    "list", obj("totalCount", all.size(), "val", Store.slice(all, r.page(), r.size(10))));
        });

        s.route("POST /smallAndApp/newHouseDetail/getAnswerQuestionList", r -> {
            List<JsonObject> all = byBuilding(db, "buildingQuestions", r);
            return obj("buildingName", str(HouseRoutes.building(db, r.need("buildingId")), "name"),
                    "list", obj("totalCount", all.size(), "val", Store.slice(all, r.page(), r.size(10))));
        });

        // 规划公示、沙盘图：没有时 data 为空
        s.route("POST /smallAndApp/newHouseDetail/getPlanPublicityCover", r -> one(byBuilding(db, "buildingPlans", r)));
        s.route("POST /smallAndApp/newHouse/getSandMapDetailHousePic", r -> one(byBuilding(db, "sandTables", r)));

        // 楼盘文章：关联到楼盘的资讯，新到旧
        s.route("POST /smallAndApp/newHouse/getBuildingNews", r -> {
            List<JsonObject> news = new ArrayList<>();
            for (JsonObject link : byBuilding(db, "buildingArticles", r)) news.add(db.get("news", "newsId", str(link, "newsId"), "资讯"));
            news.sort(Comparator.comparing((JsonObject o) -> str(o, "publishTime")).reversed());
            return Store.slice(news, r.page(), r.size(10));
        });

        // 周边配套：按类型分组，距离由坐标算出，远近决定出行方式与用时
        s.route("POST /smallAndApp/newHouse/getSurroundingFacility", r -> {
            JsonObject b = HouseRoutes.building(db, r.need("buildingId"));
            double lat = Store.num(b, "latitude"), lng = Store.num(b, "longitude");
            // 百度地图用 BD-09 坐标：由 GCJ-02 换算
            double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * Math.PI * 3000 / 180);
            double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * Math.PI * 3000 / 180);
            JsonObject out = obj("building", obj("buildingName", str(b, "name"), "bulid_address", str(b, "buildAddress"),
                    "gps_x", str(b, "longitude"), "gps_y", str(b, "latitude"),
                    "baiDuGps_x", String.format(Locale.ROOT, "%.6f", z * Math.cos(theta) + 0.0065),
                    "baiDuGps_y", String.format(Locale.ROOT, "%.6f", z * Math.sin(theta) + 0.006)));
            for (String kind : new String[]{"diTie", "goJiao", "xueXiao", "yiYuan", "goWu", "canYin"}) {
                JsonArray list = new JsonArray();
                for (JsonObject f : db.select("facilities", o -> str(b, "id").equals(str(o, "buildingId")) && kind.equals(str(o, "kind")))) {
                    int meters = (int) Math.round(distanceM(lat, lng, Store.num(f, "lat"), Store.num(f, "lng")));
                    String route = meters <= 1000 ? "walking" : meters <= 3000 ? "riding" : "driving";
                    int speed = "walking".equals(route) ? 80 : "riding".equals(route) ? 250 : 500;
                    JsonObject v = Store.view(f, new String[]{"buildingId", "kind"});
                    v.addProperty("distance", String.valueOf(meters));
                    v.addProperty("minutes", String.valueOf((meters + speed - 1) / speed));
                    v.addProperty("route", route);
                    list.add(v);
                }
                out.add(kind + "List", list);
            }
            return out;
        });

        // 上传图片：存成文件，返回地址（label 为识别出的标签，这里不做识别）
        s.route("POST /smallAndApp/tool/uploadPicAndIdentify", r -> {
            String url = r.need("file");
            if (!url.contains("/files/")) throw new BackendServer.Fail("请选择图片");
            return obj("label", "Normal", "sourcePath", url); // 不做内容鉴别：上传的图片都算正常图片
        });

        // 申请加入业主群：记下房号与房产照片，待审核
        s.route("POST /smallAndApp/newHouseGroup/checkOwnerGroup", r -> {
            String me = str(r.user(), "id");
            JsonObject g = db.get("groups", "groupId", r.need("groupId"), "群");
            if (!"owner".equals(str(g, "groupType"))) throw new BackendServer.Fail("该群无需验证");
            if (db.marked(me, "apply:group", str(g, "groupId"))) throw new BackendServer.Fail("您已提交申请，请等待审核结果");
            db.insert("groupApplications", obj("id", db.nextId(), "groupId", str(g, "groupId"), "accountId", me, "buildingNo", r.need("buildingNo"),
                    "unit", r.need("unit"), "roomNo", r.need("roomNo"), "imgs", r.need("imgs"), "source", r.opt("source", ""),
                    "status", "0", "createTime", Store.now()));
            db.mark(me, "apply:group", str(g, "groupId"), true);
            return null;
        });

        // 楼盘加入 PK 列表（/pk/list 页面按它对比），最多 5 个
        s.route("POST /app/newHouse/insertBuildIngPk", r -> {
            String me = str(r.user(), "id"), id = str(HouseRoutes.building(db, r.need("buildingId")), "id");
            if (!db.marked(me, "pk:building", id) && db.marks(me, "pk:building").size() >= 5) throw new BackendServer.Fail("PK 列表最多 5 个楼盘");
            db.mark(me, "pk:building", id, true);
            return null;
        });

        // 这次分享能否得房币：有该类型、该对象的、未过期的分享任务
        s.route("POST /smallAndApp/houseCurrency/shareIsHaveHouseCurrency", r -> obj("success", String.valueOf(!shareTasks(db, r).isEmpty())));

        // 分享成功后领房币：上面那个任务的分享房币，每人每个任务一次；记进任务的分享记录、房币明细与余额
        s.route("POST /smallAndApp/houseCurrency/getHouseCurrencyByShare", r -> {
            JsonObject u = r.user(), t = shareTasks(db, r).stream().findFirst().orElseThrow(() -> new BackendServer.Fail("这次分享没有房币任务"));
            String me = str(u, "id"), fission = str(t, "fissionId"), coins = str(t, "shareHouseCurrency");
            if (!db.select("taskShares", o -> fission.equals(str(o, "fissionId")) && me.equals(str(o, "accountId"))).isEmpty()) {
                throw new BackendServer.Fail("该任务的分享房币已领取");
            }
            db.insert("taskShares", obj("fissionId", fission, "accountId", me, "currency", coins, "createTime", Store.now()));
            // 房币明细按表的顺序由旧到新，新记录放在表尾
            db.table("coinRecords").add(obj("accountId", me, "title", "分享" + str(t, "title"), "houseCurrency", "+" + coins,
                    "HouseCurrencyFlag", "positive", "getOrDeductTime", Store.now()));
            u.addProperty("houseCurrency", (int) Store.num(u, "houseCurrency") + Integer.parseInt(coins));
            return null;
        });

        // 小程序码（微信、抖音）：把 page?scene= 编成二维码图片，返回图片地址
        BackendServer.Handler code = r -> {
            int size = Math.max(64, r.num("width", 280));
            String content = r.need("page") + "?scene=" + r.need("scene");
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < size; x++) for (int y = 0; y < size; y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return db.saveFile("qrcode.png", png.toByteArray(), r.host);
        };
        s.route("POST /smallAndApp/share/getwxacodeunlimit", code);
        s.route("POST /smallAndApp/share/getTiktokacodeunlimit", code);

        // ---- 预售证与销控表 ----
        // 预售证列表：本城市，按楼盘名搜索（ss），新证在前
        s.route("GET /app/newHouse/presaleList", r -> {
            String city = r.city(), key = r.opt("ss");
            List<JsonObject> list = db.select("presaleLicenses", o -> city.equals(str(o, "cityCode")) && Store.matches(o, key, "name", "presale_license_number"));
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "license_date")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : list) out.add(Store.view(l, new String[]{"address", "developer_name", "house_usage", "presale_range", "cityCode"}));
            return Store.page(out, r.page(), r.size(15));
        });

        // 楼盘（building_id 或 project_base_id）的预售证与各证下的楼栋、可售套数
        s.route("GET /app/newHouse/presaleBuildingAllList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : licenses(db, r.need("project_base_id"))) {
                List<JsonObject> buildings = new ArrayList<>();
                for (JsonObject b : db.select("presaleBuildings", o -> str(l, "presale_license_id").equals(str(o, "presale_license_id")))) {
                    List<JsonObject> rooms = rooms(l, b);
                    JsonArray units = new JsonArray();
                    for (int u = 1; u <= Store.num(b, "units"); u++) units.add(obj("project_unit_id", u, "unit_name", String.valueOf(u)));
                    buildings.add(obj("name", str(b, "name"), "project_building_id", b.get("project_building_id"), "project_base_id", l.get("project_base_id"),
                            "sale_number", rooms.stream().filter(o -> "可售".equals(str(o, "house_status"))).count(), "total_number", rooms.size(), "unitObject", units));
                }
                out.add(obj("presale_license_id", l.get("presale_license_id"), "presale_license_number", str(l, "presale_license_number"),
                        "projectName", str(l, "name"), "licenseNumberList", buildings));
            }
            return Store.page(out, r.page(), r.size(15));
        });

        // 预售证详情：面积与套数由证下的房间算出
        s.route("GET /app/newHouse/presaleDetail", r -> {
            JsonObject l = db.get("presaleLicenses", "presale_license_id", r.need("presale_license_id"), "预售证");
            double area = 0;
            int n = 0;
            for (JsonObject b : db.select("presaleBuildings", o -> str(l, "presale_license_id").equals(str(o, "presale_license_id")))) {
                for (JsonObject room : rooms(l, b)) {
                    area += Store.num(room, "building_area");
                    n++;
                }
            }
            JsonObject v = Store.view(l, new String[]{"cityCode", "logo_pic", "building_id"});
            v.addProperty("housing_number", n);
            v.addProperty("housing_area", Math.round(area * 100) / 100.0);
            v.addProperty("total_area", Math.round(area * 100) / 100.0);
            return v;
        });

        // 售楼处电话与楼盘群：buildingId 或 project_base_id
        s.route("POST /smallAndApp/presale/getTelAndGroupName", r -> {
            String id = r.opt("buildingId", r.opt("project_base_id"));
            List<JsonObject> ls = licenses(db, id);
            JsonObject b = HouseRoutes.building(db, ls.isEmpty() ? id : str(ls.get(0), "building_id"));
            List<JsonObject> groups = db.select("groups", o -> str(b, "id").equals(str(o, "buildingId")) && "building".equals(str(o, "groupType")));
            return obj("buildingId", str(b, "id"), "phone", str(b, "partnerTel"), "hmfPosterPic", str(b, "hmfPosterPic"),
                    "groupName", groups.isEmpty() ? "" : str(groups.get(0), "groupTitle"), "groupNum", groups.isEmpty() ? "" : str(groups.get(0), "groupId"),
                    "twoBarCodesImage", groups.isEmpty() ? "" : str(groups.get(0), "groupImg"));
        });

        // 项目（projectId 即 project_base_id）所属楼盘的置业顾问；没有顾问时两个开关为 0
        s.route("GET /app/newHouse/getEstateConsultantInfo", r -> {
            List<JsonObject> ls = licenses(db, r.opt("projectId", ""));
            JsonObject c = ls.isEmpty() ? null : db.find("consultants", "buildingId", str(ls.get(0), "building_id"));
            if (c == null) return obj("config_flag", 0, "estate_consultant_flag", 0);
            return obj("config_flag", 1, "estate_consultant_flag", 1, "estate_consultant_name", str(c, "username"),
                    "estate_consultant_pic", str(c, "headPicUrl"), "sales_line", str(c, "userPhone"));
        });

        // 一栋楼的销控表：分单元的楼给 resultList（含首付、月供），不分单元的（0 单元）给 zeroList
        s.route("POST /smallAndApp/newHouse/getPresaleRoom", r -> {
            JsonObject b = db.get("presaleBuildings", "project_building_id", r.need("project_building_id"), "楼栋");
            JsonObject l = db.get("presaleLicenses", "presale_license_id", str(b, "presale_license_id"), "预售证");
            List<JsonObject> rooms = rooms(l, b);
            boolean zero = Store.num(b, "units") == 0;
            JsonObject out = obj("buildingProduct", obj("buildingId", str(l, "building_id"), "productName", str(l, "name"),
                    "projectBuildingName", str(b, "name"), "projectId", str(l, "project_base_id")));
            out.add(zero ? "zeroTitleMap" : "titleMap", titleStats(rooms, str(b, "usage")));
            out.add("zeroList", zero ? Store.array(Store.slice(rooms, r.page(), r.size(1000))) : new JsonArray());
            JsonArray result = new JsonArray(), units = new JsonArray(), floors = new JsonArray();
            if (!zero) {
                double rate = Double.parseDouble(str(db.get("interestPercent", "title", "商业贷款", "利率"), "interestPercent")) / 100 / 12;
                for (JsonObject room : Store.slice(rooms, r.page(), r.size(1000))) {
                    double total = Store.num(room, "presale_price") * Store.num(room, "building_area");
                    double loan = total * 0.7, k = Math.pow(1 + rate, 360);
                    JsonObject v = Store.view(room, null);
                    v.addProperty("avgPrice", str(titleStats(rooms, ""), "avgtitlePrice"));
                    v.addProperty("downPayment", String.format(Locale.ROOT, "%.2f", total * 0.3));
                    v.addProperty("monthlyPayments", String.format(Locale.ROOT, "%.0f", loan * rate * k / (k - 1)));
                    v.addProperty("premium", "0");
                    result.add(v);
                }
                for (int u = 1; u <= Store.num(b, "units"); u++) units.add(obj("unitId", String.valueOf(u), "unitName", String.valueOf(u), "maxRooms", str(b, "rooms")));
                for (int f = 1; f <= Store.num(b, "floors"); f++) floors.add(obj("NAME", String.valueOf(f)));
            }
            out.add("resultList", result);
            out.add("unitSqlList", units);
            out.add("floorSqlList", floors);
            return out;
        });

        // 房间详情
        s.route("GET /app/newHouse/presaleRoomDetail", r -> {
            String id = r.need("roomId");
            for (JsonObject b : db.table("presaleBuildings")) {
                JsonObject l = db.get("presaleLicenses", "presale_license_id", str(b, "presale_license_id"), "预售证");
                for (JsonObject room : rooms(l, b)) {
                    if (!id.equals(str(room, "roomId"))) continue;
                    double area = Store.num(room, "building_area");
                    return obj("projectName", str(l, "name"), "buildName", str(b, "name"), "uintName", str(room, "unitName"),
                            "roomName", str(room, "roomName"), "floorName", (int) Store.num(room, "floorName"), "building_area", area,
                            "room_area", Math.round(area * 0.8 * 100) / 100.0, "pool_area", Math.round(area * 0.2 * 100) / 100.0,
                            "balcony_area", 4.5, "balcony_type", "封闭", "presale_price", Store.num(room, "presale_price"),
                            "house_status", str(room, "house_status"), "house_type", "成套住宅", "house_structure", "钢混",
                            "house_planned_usage", str(b, "usage"), "house_declared_usage", str(b, "usage"), "storey_height", "2.9",
                            "is_mortgage", "已抵押".equals(str(room, "house_status")), "is_seal_up", false);
                }
            }
            throw new BackendServer.Fail("房间不存在");
        });

        // 房间的户型图：楼盘里面积最接近的户型的图，路径相对图片服务器
        s.route("GET /app/newHouse/getRoomPic", r -> {
            JsonObject[] found = room(db, r.need("roomId"));
            JsonObject l = db.get("presaleLicenses", "presale_license_id", str(found[0], "presale_license_id"), "预售证");
            double area = Store.num(found[1], "building_area");
            JsonObject best = null;
            for (JsonElement t : HouseRoutes.building(db, str(l, "building_id")).getAsJsonArray("houseTypes")) {
                JsonObject o = t.getAsJsonObject();
                if (best == null || Math.abs(Store.num(o, "area") - area) < Math.abs(Store.num(best, "area") - area)) best = o;
            }
            return obj("pic", best == null ? null : str(best, "pic").replaceFirst("^https?://images\\.example/", ""));
        });

        // 询底价：记下楼盘、手机号与称呼，留给置业顾问回电
        s.route("POST /smallAndApp/presale/inquiryPrice", r -> {
            String id = r.opt("buildingId", r.opt("project_base_id")), phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail("手机号填写有误");
            List<JsonObject> ls = licenses(db, id == null ? "" : id);
            JsonObject b = HouseRoutes.building(db, ls.isEmpty() ? id : str(ls.get(0), "building_id"));
            db.insert("priceInquiries", obj("id", db.nextId(), "buildingId", str(b, "id"), "phone", phone, "nickName", r.opt("nickName", ""),
                    "accountId", r.userId(), "createTime", Store.now()));
            return obj("code", "1", "info", "提交成功");
        });

        // ---- 置业顾问的购房计算器 ----
        // 一套房的税费：顾问改过的用改后的，否则按规则算（契税首套 90㎡ 及以下 1%、以上 1.5%，合同印花 0.05%，
        // 维修基金 6 层及以下 60 元/㎡、以上 80 元/㎡，产权登记 80 元/套）
        s.route("POST /smallAndApp/tool/queryTaxesAndSelling", r -> {
            String roomId = r.need("roomId");
            JsonObject saved = db.find("roomTaxes", "roomId", roomId);
            if (saved != null) return Store.view(saved, new String[]{"roomId"});
            JsonObject[] found = room(db, roomId);
            double area = Store.num(found[1], "building_area"), total = Store.num(found[1], "thisPrice");
            return obj("deedTax", money(total * (area <= 90 ? 0.01 : 0.015)), "contractCost", money(total * 0.0005),
                    "maintenanceFund", money(area * (Store.num(found[0], "floors") <= 6 ? 60 : 80)), "ownership", "80",
                    "hasSelling", "0", "editConsultantId", "", "editConsultantName", "");
        });

        // 顾问改一套房的税费，之后查询都用它
        s.route("POST /smallAndApp/tool/saveTaxes", r -> {
            JsonObject me = r.user();
            JsonObject c = db.get("consultants", "accountId", str(me, "id"), "顾问");
            String roomId = str(room(db, r.need("roomId"))[1], "roomId");
            JsonObject row = obj("roomId", roomId, "editConsultantId", str(me, "id"), "editConsultantName", str(c, "username"), "hasSelling", "0");
            for (String f : new String[]{"deedTax", "contractCost", "maintenanceFund", "ownership"}) row.addProperty(f, money(r.dec(f, 0)));
            db.table("roomTaxes").removeIf(o -> roomId.equals(str(o, "roomId")));
            db.insert("roomTaxes", row);
            return "保存成功";
        });

        s.route("POST /smallAndApp/newHouse/interestPercent", r -> obj("interestPercent", db.table("interestPercent")));

        s.route("GET /app/newHouse/getNewHouseBanner", r -> db.select("newHouseBanners", o -> r.city().equals(str(o, "cityCode"))));
        s.route("GET /app/newHouse/coopenAppNewHouse", r -> db.select("newHousePopups", o -> r.city().equals(str(o, "cityCode"))));
    }

    /** 房间 id 对应的 {楼栋, 房间} */
    static JsonObject[] room(Store db, String roomId) {
        for (JsonObject b : db.table("presaleBuildings")) {
            JsonObject l = db.get("presaleLicenses", "presale_license_id", str(b, "presale_license_id"), "预售证");
            for (JsonObject room : rooms(l, b)) if (roomId.equals(str(room, "roomId"))) return new JsonObject[]{b, room};
        }
        throw new BackendServer.Fail("房间不存在");
    }

    /** 金额到分，去掉末尾的 0：9934.5、80 */
    private static String money(double v) {
        return java.math.BigDecimal.valueOf(Math.round(v * 100) / 100.0).stripTrailingZeros().toPlainString();
    }

    /** 楼盘（building_id）或项目（project_base_id）的预售证 */
    static List<JsonObject> licenses(Store db, String id) {
        return db.select("presaleLicenses", o -> id.equals(str(o, "building_id")) || id.equals(str(o, "project_base_id")));
    }

    /** 一栋楼的房间：单元 × 楼层 × 每层户数；单价随楼层上浮，销售状态按位置固定分布 */
    static List<JsonObject> rooms(JsonObject license, JsonObject b) {
        String[] states = {"可售", "可售", "可售", "可售", "可售", "可售", "已售", "已售", "已备案", "不可售"};
        int pb = (int) Store.num(b, "project_building_id"), units = (int) Store.num(b, "units");
        JsonArray areas = b.getAsJsonArray("areas");
        List<JsonObject> out = new ArrayList<>();
        for (int u = Math.min(1, units); u <= units; u++) {
            for (int f = 1; f <= Store.num(b, "floors"); f++) {
                for (int n = 1; n <= Store.num(b, "rooms"); n++) {
                    double area = areas.get(n - 1).getAsDouble(), price = Store.num(b, "basePrice") + 50 * f;
                    out.add(obj("roomId", String.valueOf(pb * 1000 + u * 100 + f * 10 + n), "roomName", f + "0" + n, "num", u + "0" + n,
                            "floorId", String.valueOf(f), "floorName", String.valueOf(f), "unitId", String.valueOf(u), "unitName", String.valueOf(u),
                            "loudongId", String.valueOf(pb), "loudongName", str(b, "name"), "building_area", String.valueOf(area),
                            "presale_price", String.format(Locale.ROOT, "%.0f", price),
                            "thisPrice", String.format(Locale.ROOT, "%.2f", price * area),
                            "house_status", states[(f * 7 + n * 3 + u * 5) % 10]));
                }
            }
        }
        return out;
    }

    /** 销控表表头：套数、均价、价格与面积区间 */
    static JsonObject titleStats(List<JsonObject> rooms, String usage) {
        double min = Double.MAX_VALUE, max = 0, minA = Double.MAX_VALUE, maxA = 0, sumA = 0, sumP = 0;
        for (JsonObject o : rooms) {
            double p = Store.num(o, "presale_price"), a = Store.num(o, "building_area");
            min = Math.min(min, p);
            max = Math.max(max, p);
            minA = Math.min(minA, a);
            maxA = Math.max(maxA, a);
            sumA += a;
            sumP += p * a;
        }
        int n = rooms.size();
        return obj("titleHouseUsage", usage, "PreSaleSets", String.valueOf(n), "avgtitlePrice", n == 0 ? "0" : String.format(Locale.ROOT, "%.0f", sumP / sumA),
                "mintitlePrice", String.format(Locale.ROOT, "%.0f", n == 0 ? 0 : min), "maxtitlePrice", String.format(Locale.ROOT, "%.0f", max),
                "mintitleArea", String.valueOf(n == 0 ? 0 : minA), "maxtitleArea", String.valueOf(maxA),
                "sumtitleArea", String.format(Locale.ROOT, "%.2f", sumA), "avgtitlePoolArea", n == 0 ? "0" : String.format(Locale.ROOT, "%.2f", sumA * 0.2 / n),
                "sumtitlePoolArea", String.format(Locale.ROOT, "%.2f", sumA * 0.2), "sumtitlePrice", String.format(Locale.ROOT, "%.0f", sumP));
    }

    /** 请求的分享（shareType，relatedId 或 fissionId）对应的、未过期的分享任务 */
    private static List<JsonObject> shareTasks(Store db, Request r) {
        String type = r.need("shareType"), related = r.opt("relatedId", ""), fission = r.opt("fissionId");
        String today = LocalDate.now().toString();
        return db.select("tasks", t -> type.equals(str(t, "type")) && today.compareTo(str(t, "endTime")) <= 0
                && (fission == null ? related.equals(taskObject(t)) : fission.equals(str(t, "fissionId"))));
    }

    /** 分享任务的对象 id（楼盘、资讯、直播、问答） */
    private static String taskObject(JsonObject task) {
        for (String f : new String[]{"buildingId", "newsId", "liveId", "QAId"}) if (task.has(f)) return str(task, f);
        return null;
    }

    /** 两点间的球面距离（米） */
    static double distanceM(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** 表 table 里属于请求的楼盘（buildingId）的记录 */
    static List<JsonObject> byBuilding(Store db, String table, Request r) {
        String id = str(HouseRoutes.building(db, r.need("buildingId")), "id");
        return db.select(table, o -> id.equals(str(o, "buildingId")));
    }

    private static JsonObject one(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** 楼盘详情的补充数据（评分、交房时间、海报配色、团购、视频…） */
    static JsonObject details(Store db, String buildingId) {
        return db.get("buildingDetails", "buildingId", buildingId, "楼盘");
    }

    /** 详情补上 details 的字段与楼盘的群（listGroup） */
    static void addDetails(Store db, JsonObject d) {
        for (Map.Entry<String, JsonElement> e : details(db, str(d, "id")).entrySet()) {
            if (!"buildingId".equals(e.getKey()) && !"video".equals(e.getKey())) d.add(e.getKey(), e.getValue());
        }
        JsonArray groups = new JsonArray();
        for (JsonObject g : db.select("groups", o -> str(d, "id").equals(str(o, "buildingId")))) {
            groups.add(obj("groupId", str(g, "groupId"), "groupImg", str(g, "groupImg"), "groupIntroduce", str(g, "groupIntroduce"),
                    "groupTitle", str(g, "groupTitle"), "groupType", str(g, "groupType")));
        }
        d.add("listGroup", groups);
    }

    /** newHouseFilters 的副本，去掉只给后台用的范围字段 */
    static JsonObject filters(Store db) {
        JsonObject f = db.config.getAsJsonObject("newHouseFilters").deepCopy();
        for (Map.Entry<String, JsonElement> e : f.entrySet()) {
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

    /** 按请求筛选、排序后的楼盘列表项 */
    static List<JsonObject> items(Store db, Request r, boolean elsewhere) {
        List<JsonObject> list = db.select("buildings", buildingFilter(db, r, elsewhere));
        sort(list, r.opt("sort", ""));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject b : list) items.add(HouseRoutes.buildingItem(db, b));
        return items;
    }

    /** elsewhere：要本城市以外的楼盘（异地房产） */
    static Predicate<JsonObject> buildingFilter(Store db, Request r, boolean elsewhere) {
        String city = r.city(), key = r.opt("searchValue"), canton = r.opt("cantonId"), price = r.opt("unitPriceId"),
                layouts = r.opt("layoutId"), area = r.opt("areaId"), manager = r.opt("managerTypeId"), status = r.opt("salesStatus"),
                features = r.opt("featureId"), open = r.opt("openDateId");
        JsonObject p = price == null ? null : price.contains("-") ? range(price) : option(db, "prices", price);
        String total = r.opt("totalPriceId");
        JsonObject t = total == null ? null : range(total);
        JsonObject a = area == null ? null : option(db, "roomAreas", area);
        String managerName = manager == null ? null : str(option(db, "managerTypes", manager), "name");
        String statusName = status == null ? null : str(option(db, "salesStatus", status), "name");
        return b -> elsewhere != city.equals(str(b, "cityCode"))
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
