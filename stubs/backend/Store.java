// Stands in for the app's backend: its data (data/*.json loaded into memory) and what the app sends (sessions, codes, marks, new records).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * 表（名字 → 记录列表）来自 data/ 下的 JSON 文件（每个文件是 "表名": [记录…] 的对象，非数组的值进 config）；
 * 字段名即应用实体类的 Gson 名。另存会话、验证码、用户对目标的标记（收藏、点赞、关注、已读…）与上传的文件。
 */
public final class Store {
    public static final String DEFAULT_CITY = "0431";
    private static final String[] FILES = {"config", "cities", "houses", "people", "content", "live", "mine", "newhouse", "find", "chatlive", "consultant", "pay", "secondhand", "h5"};

    public final JsonObject config = new JsonObject();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Set<String>> marks = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 100000;

    Store() {
        for (String name : FILES) {
            InputStream in = Store.class.getResourceAsStream("data/" + name + ".json");
            if (in == null) throw new IllegalStateException("backend data missing: data/" + name + ".json");
            JsonObject file = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : file.entrySet()) {
                if (e.getValue().isJsonArray() && !"config".equals(name)) {
                    List<JsonObject> rows = table(e.getKey());
                    for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
                } else {
                    config.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    // ---- 表 ----

    public List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) tables.put(name, rows = new ArrayList<>());
        return rows;
    }

    public List<JsonObject> select(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (filter.test(o)) out.add(o);
        return out;
    }

    public JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : table(table)) if (value.equals(str(o, field))) return o;
        return null;
    }

    /** 按字段取一条，没有时报“what不存在” */
    public JsonObject get(String table, String field, String value, String what) {
        JsonObject o = find(table, field, value);
        if (o == null) throw new BackendServer.Fail(what + "不存在");
        return o;
    }

    /** 新记录放到表头（列表按新到旧） */
    public JsonObject insert(String table, JsonObject row) {
        table(table).add(0, row);
        return row;
    }

    public synchronized String nextId() {
        return String.valueOf(++nextId);
    }

    // ---- 标记：用户对目标的收藏、点赞、关注、已读等 ----

    private Set<String> markSet(String userId, String kind) {
        String key = userId + "/" + kind;
        Set<String> s = marks.get(key);
        if (s == null) marks.put(key, s = new LinkedHashSet<>());
        return s;
    }

    public Set<String> marks(String userId, String kind) {
        return userId == null ? new LinkedHashSet<String>() : markSet(userId, kind);
    }

    public boolean marked(String userId, String kind, String target) {
        return userId != null && markSet(userId, kind).contains(target);
    }

    /** 设为 on（null 时反转），返回新状态 */
    public boolean mark(String userId, String kind, String target, Boolean on) {
        Set<String> s = markSet(userId, kind);
        boolean now = on == null ? !s.contains(target) : on;
        if (now) s.add(target); else s.remove(target);
        return now;
    }

    /** 目标被多少用户标记 */
    public int markCount(String kind, String target) {
        int n = 0;
        for (Map.Entry<String, Set<String>> e : marks.entrySet()) {
            if (e.getKey().endsWith("/" + kind) && e.getValue().contains(target)) n++;
        }
        return n;
    }

    // ---- 验证码与会话 ----

    /** 发一个 6 位验证码（短信的替身：记在这里，并打印出来） */
    public String issueCode(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[backend] 验证码 " + phone + ": " + code);
        return code;
    }

    /** 最近发给这个号码、尚未用掉的验证码；测试读它，如同读短信 */
    public String issuedCode(String phone) {
        return codes.get(phone);
    }

    /** 核对并用掉验证码 */
    public void checkCode(String phone, String code) {
        String issued = codes.get(phone);
        if (issued == null) throw new BackendServer.Fail("请先获取验证码");
        if (!issued.equals(code)) throw new BackendServer.Fail("验证码错误");
        codes.remove(phone);
    }

    public String openSession(JsonObject user) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, str(user, "id"));
        return id;
    }

    public boolean closeSession(String sessionId) {
        return sessionId != null && sessions.remove(sessionId) != null;
    }

    public JsonObject sessionUser(String sessionId) {
        return sessionId == null ? null : find("users", "id", sessions.get(sessionId));
    }

    // ---- 上传的文件 ----

    String saveFile(String name, byte[] bytes, String host) {
        String id = nextId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(id, bytes);
        return "http://" + (host.isEmpty() ? "127.0.0.1" : host) + "/files/" + id;
    }

    byte[] file(String id) {
        return files.get(id);
    }

    // ---- 记录的小工具 ----

    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String field) {
        String s = str(o, field);
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** keyword 为空，或出现在任一字段里 */
    public static boolean matches(JsonObject o, String keyword, String... fields) {
        if (keyword == null) return true;
        for (String f : fields) {
            String v = str(o, f);
            if (v != null && v.contains(keyword)) return true;
        }
        return false;
    }

    /** 复制一条记录，去掉 drop 里的字段，再按 "新名=旧名" 加别名 */
    public static JsonObject view(JsonObject o, String[] drop, String... aliases) {
        JsonObject c = o.deepCopy();
        if (drop != null) for (String d : drop) c.remove(d);
        for (String a : aliases) {
            String[] p = a.split("=");
            if (o.has(p[1])) c.add(p[0], o.get(p[1]));
        }
        return c;
    }

    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], BackendServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    public static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** 分页对象 {currentPage, offset, page, pageCount, pageSize, rows, skip, totalCount, val} */
    public static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        List<? extends JsonElement> slice = all.subList(from, Math.min(all.size(), from + size));
        int pages = (all.size() + size - 1) / size;
        return obj("currentPage", page, "offset", from, "page", page, "pageCount", pages, "pageSize", size,
                "rows", slice.size(), "skip", from, "totalCount", all.size(), "val", array(slice));
    }

    public static List<JsonObject> slice(List<JsonObject> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
