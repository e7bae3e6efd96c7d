// Stands in for the app's backend: a small HTTP server on 127.0.0.1 answering the endpoints the app calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * 后台替身：路由表（方法 + 路径 → 处理）、内存数据（Store）、统一外层 {code, info, data}（code 1 成功，0 失败，-1 未登录）。
 * 处理返回 data；返回 Raw 时原样输出；出错抛 Fail。请求逐个处理（单线程），Store 不必加锁。
 */
public final class BackendServer {

    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** 业务错误，写进外层的 code 与 info */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String info) {
            super(info);
            this.code = code;
        }

        public Fail(String info) {
            this(0, info);
        }
    }

    /** 不套外层的答复（byte[] 原样作为文件内容） */
    public static final class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer http;

    public BackendServer() {
        AppRoutes.register(this);
        UserRoutes.register(this);
        HouseRoutes.register(this);
        ContentRoutes.register(this);
        MineRoutes.register(this);
        FindRoutes.register(this);
        ConsultantRoutes.register(this);
        NewHouseRoutes.register(this);
        ChatLiveRoutes.register(this);
        PayRoutes.register(this);
        SecondHandRoutes.register(this);
        H5Routes.register(this);
    }

    /** key 形如 "GET /app/common/version"；路径不计首尾斜杠与查询串 */
    public void route(String key, Handler handler) {
        int space = key.indexOf(' ');
        routes.put(key.substring(0, space) + " " + Request.normalize(key.substring(space + 1)), handler);
    }

    public int routeCount() {
        return routes.size();
    }

    /** 在 127.0.0.1 的空闲端口上开始服务，返回 http://127.0.0.1:端口 */
    public synchronized String start() throws IOException {
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 50);
            http.createContext("/", this::serve);
            http.setExecutor(Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            http.start();
        }
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** 收到的请求，每条 "方法 路径 参数" */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object out;
        try {
            Request r = new Request(exchange, store);
            received.add(r.method + " " + r.path + " " + r.params);
            Handler handler = routes.get(r.method + " " + r.path);
            byte[] file = r.path.startsWith("/files/") ? store.file(r.path.substring(7)) : null;
            if (file != null) {
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(file);
                }
                return;
            }
            if (handler == null) {
                status = routes.containsKey(("GET".equals(r.method) ? "POST " : "GET ") + r.path) ? 405 : 404;
                System.out.println("[backend] " + status + " " + r.method + " " + r.host + r.path);
                out = envelope(0, "接口不存在: " + r.path, null);
            } else {
                Object data = handler.handle(r);
                out = data instanceof Raw ? ((Raw) data).body : envelope(1, "操作成功", data);
            }
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = envelope(0, "服务器错误: " + e, null);
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : (out instanceof String ? (String) out : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        if (!(out instanceof byte[])) exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    static JsonObject envelope(int code, String info, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("info", info);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }
}
