// Stands in for the app's backend: one parsed request (query, form, JSON body, multipart, headers, session).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数不分来源（查询串、表单、JSON 体的顶层字段、multipart 的文本段）都进 params；
 * multipart 的文件段存进 Store，参数值为文件的地址。
 */
public final class Request {
    public final String method;
    public final String path;
    public final String host;
    public final Map<String, String> params = new LinkedHashMap<>();
    public JsonElement json;
    private final HttpExchange exchange;
    private final Store store;

    Request(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        method = exchange.getRequestMethod().toUpperCase();
        path = normalize(exchange.getRequestURI().getPath());
        String h = exchange.getRequestHeaders().getFirst("Host");
        host = h == null ? "" : h;
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = header("Content-Type");
        type = type == null ? "" : type;
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else {
            json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
    }

    static String normalize(String p) {
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        p = ("/" + p).replaceAll("/+", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** 参数值，缺少或为空时 null */
    public String opt(String name) {
        String v = params.get(name);
        return v == null || v.trim().isEmpty() || "null".equals(v) ? null : v.trim();
    }

    public String opt(String name, String def) {
        String v = opt(name);
        return v == null ? def : v;
    }

    public String need(String name) {
        String v = opt(name);
        if (v == null) throw new BackendServer.Fail("缺少参数 " + name);
        return v;
    }

    public int num(String name, int def) {
        String v = opt(name);
        try {
            return v == null ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail("参数 " + name + " 不是数字");
        }
    }

    public double dec(String name, double def) {
        String v = opt(name);
        try {
            return v == null ? def : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail("参数 " + name + " 不是数字");
        }
    }

    /** 页码：currentPage / pageNum / pageNo / page，从 1 起 */
    public int page() {
        return Math.max(1, num("currentPage", num("pageNum", num("pageNo", num("page", 1)))));
    }

    public int size(int def) {
        return Math.max(1, num("pageSize", num("size", def)));
    }

    /** 城市：参数 cityCode，否则请求头 cityCode，否则默认城市 */
    public String city() {
        String c = opt("cityCode");
        if (c == null) c = header("cityCode");
        return c == null || c.isEmpty() ? Store.DEFAULT_CITY : c;
    }

    /** 登录用户（请求头 sessionId），未登录时报 -1 */
    public JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) throw new BackendServer.Fail(-1, "用户未登录");
        return u;
    }

    public JsonObject userOrNull() {
        return store.sessionUser(header("sessionId"));
    }

    public String userId() {
        JsonObject u = userOrNull();
        return u == null ? null : u.get("id").getAsString();
    }

    private void parseForm(String raw) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attr(head, "name");
            if (name == null) continue;
            String file = attr(head, "filename");
            params.put(name, file == null ? new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)
                    : store.saveFile(file, content.getBytes(StandardCharsets.ISO_8859_1), host));
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
