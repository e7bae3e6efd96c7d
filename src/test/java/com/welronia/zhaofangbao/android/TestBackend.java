package com.welronia.zhaofangbao.android;

import android.widget.EditText;

import app.prefs.GlobalSPUtils;
import backend.BackendServer;
import io.reactivex.Observable;

import com.welronia.zhaofangbao.android.entry.UserInfo;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * Starts the backend stand-in (stubs/backend) once per class loader and points the app at it through the
 * host settings the code already has:
 * <ul>
 * <li>AppConstants.XCX_BASE_URL and H5_BASE_URL, then ApiClient2.getInstance() (rebuilds Retrofit, rebinds ApiService);</li>
 * <li>HostInterceptor.setBaseUrl (host and port of lib.http HttpRequest, e.g. Splash's status JSON);</li>
 * <li>base.network.ApiClient.setConfig (scheme, host and port of common.net.ApiClient's two hosts).</li>
 * </ul>
 * Every other address goes to this machine through the default ProxySelector: http to the server as its proxy,
 * https (MainActivity's raw OkHttpClient call to getLiveAsNow) through a CONNECT tunnel here that ends TLS with a
 * keytool-made certificate for the app's hosts (trusted via javax.net.ssl.trustStore) and hands the plain
 * request to the server. The settings are reached by name, so the start runs while parts of the app are still
 * left out of the build.
 */
public final class TestBackend {
    private static final String PASS = "changeit";
    private static final String HOSTS = "xcx.app.example,multicityapi.app.example,api.example,web.example,images.example,imgs.static.example,"
            + "mini.property-app.example,mini-h5.property-app.example,*.example,*.app.example,*.homes.example,*.property-app.example";
    private static final Set<String> MISSING = new HashSet<>();
    private static BackendServer server;
    private static int tunnelPort;

    private TestBackend() {
    }

    /** Starts the server (once), points the app at it and returns its base URL, e.g. http://127.0.0.1:40123 */
    public static synchronized String start() {
        try {
            if (server == null) {
                server = new BackendServer();
                server.start();
                tunnelPort = startTunnel(server.port());
                System.out.println("[backend] " + server.baseUrl() + " serving " + server.routeCount() + " endpoints; https tunnel on " + tunnelPort);
            }
            point(server.baseUrl());
            return server.baseUrl();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /** The running server: its store (issued codes, what the app wrote) and the requests it received */
    public static BackendServer server() {
        start();
        return server;
    }

    /**
     * Signs a seeded account (data/people.json: 13800000001 normal, 02 consultant, 03 analyst; password abc123) in
     * through the app's own login screen: password login, phone and password filled, agreement ticked, submit.
     * Afterwards the app holds the session as after a real login; returns the UserInfo it stored.
     */
    public static UserInfo signIn(String phone) {
        start();
        ActivityController<UserLoginActivity> screen = Robolectric.buildActivity(UserLoginActivity.class).setup();
        UserLoginActivity login = screen.get();
        // ButterKnife takes one click per main-looper turn: idle after each
        login.findViewById(R.id.user_login_switch).performClick();
        shadowMainLooper().idle();
        ((EditText) login.findViewById(R.id.user_login_phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.user_login_password_et)).setText("abc123");
        login.findViewById(R.id.is_selected_rb).performClick();
        shadowMainLooper().idle();
        login.findViewById(R.id.user_login_submit).performClick();
        await(login::isFinishing);
        screen.pause().stop().destroy();
        shadowMainLooper().idle();
        UserInfo user = GlobalSPUtils.getUserInfo();
        if (!phone.equals(user.getMobile())) throw new AssertionError("login as " + phone + " failed");
        return user;
    }

    /** Waits, without running the main looper, until the server has received a request for path, at most 10 s */
    public static void awaitReceived(String path) {
        awaitReceived(path, 0);
    }

    /** As awaitReceived(path), counting only what came after the server's first asked requests */
    public static void awaitReceived(String path, int asked) {
        awaitReceived(path, asked, 1);
    }

    /** As awaitReceived(path, asked), until count such requests have come */
    public static void awaitReceived(String path, int asked, int count) {
        long end = System.currentTimeMillis() + 10000;
        while (server().received().stream().skip(asked).filter(r -> r.contains(path)).count() < count) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + count + " request(s) for " + path);
            Thread.yield();
        }
    }

    /**
     * Runs leave, which sends a request and leaves its screen before the answer, and returns what
     * would end the app on a device: an exception left uncaught on the main thread (null if none).
     * The server answers in turn, so once later, asked next, is answered, the left screen's answer
     * is back too.
     */
    public static Throwable uncaughtAfterLeaving(Runnable leave, Observable<?> later) {
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            leave.run();
            boolean[] back = new boolean[1];
            later.subscribe(v -> back[0] = true, e -> back[0] = true);
            await(() -> back[0]);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        return crash[0];
    }

    /** Runs the main looper until done holds (background Rx work included), at most 10 s */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowMainLooper().idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                List<String> got = server.received();
                throw new AssertionError("timed out waiting; last requests: " + got.subList(Math.max(0, got.size() - 3), got.size()));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void point(String base) throws Exception {
        setStatic("app.util.AppConstants", "XCX_BASE_URL", base + "/");
        setStatic("app.util.AppConstants", "H5_BASE_URL", base);
        Object host = call("app.interceptor.HostInterceptor", null, "getInstance");
        if (host != null) call("app.interceptor.HostInterceptor", host, "setBaseUrl", base);
        call("api.ApiClient2", null, "getInstance");
        Class<?> config = find("com.welronia.zhaofangbao.base.network.NetworkConfig");
        if (config != null) {
            Object cfg = java.lang.reflect.Proxy.newProxyInstance(config.getClassLoader(), new Class<?>[]{config}, (p, m, a) -> {
                switch (m.getName()) {
                    case "getBaseUrl": return base;
                    case "isDebug": return false;
                    case "getToken": return null;
                    case "hashCode": return System.identityHashCode(p);
                    case "equals": return p == a[0];
                    default: return "backend stand-in " + base;
                }
            });
            find("com.welronia.zhaofangbao.base.network.ApiClient").getMethod("setConfig", config).invoke(null, cfg);
        }
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String h = uri.getHost();
                if (h == null || h.equals("127.0.0.1") || h.equals("localhost")) return Collections.singletonList(Proxy.NO_PROXY);
                int port = "https".equalsIgnoreCase(uri.getScheme()) ? tunnelPort : server.port();
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
    }

    // ---- host settings by name ----

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            if (MISSING.add(name)) System.out.println("[backend] " + name + " is not in the build; its host setting is skipped");
            return null;
        }
    }

    private static void setStatic(String type, String field, String value) throws Exception {
        Class<?> c = find(type);
        if (c != null) c.getField(field).set(null, value);
    }

    private static Object call(String type, Object target, String method, Object... args) throws Exception {
        Class<?> c = find(type);
        if (c == null) return null;
        for (Method m : c.getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(target, args);
        }
        throw new NoSuchMethodException(type + "." + method);
    }

    // ---- https: CONNECT tunnel that ends TLS and hands the plain request to the server ----

    private static int startTunnel(int backendPort) throws Exception {
        SSLContext tls = tlsContext();
        ServerSocket listener = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        daemon(() -> {
            while (true) {
                Socket client = listener.accept();
                daemon(() -> tunnel(client, tls, backendPort));
            }
        });
        return listener.getLocalPort();
    }

    private static void tunnel(Socket client, SSLContext tls, int backendPort) throws IOException {
        StringBuilder head = new StringBuilder();
        InputStream in = client.getInputStream();
        for (int b; !head.toString().endsWith("\r\n\r\n") && (b = in.read()) >= 0; ) head.append((char) b);
        if (!head.toString().startsWith("CONNECT ")) {
            client.close();
            return;
        }
        client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(client, "127.0.0.1", client.getPort(), true);
        ssl.setUseClientMode(false);
        Socket backend = new Socket("127.0.0.1", backendPort);
        daemon(() -> pipe(backend.getInputStream(), ssl.getOutputStream(), ssl, backend));
        pipe(ssl.getInputStream(), backend.getOutputStream(), ssl, backend);
    }

    private static void pipe(InputStream from, OutputStream to, Socket a, Socket b) throws IOException {
        byte[] buf = new byte[8192];
        try {
            for (int n; (n = from.read(buf)) > 0; ) {
                to.write(buf, 0, n);
                to.flush();
            }
        } finally {
            a.close();
            b.close();
        }
    }

    /** Server key from keytool (in target/, one folder per test JVM: forks run side by side), and a trust store of the JDK's CAs plus this certificate */
    private static SSLContext tlsContext() throws Exception {
        File dir = new File("target/backend-tls/" + ProcessHandle.current().pid());
        File keys = new File(dir, "server.p12"), trust = new File(dir, "trust.p12");
        if (!keys.exists()) {
            keys.getParentFile().mkdirs();
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
            for (String h : HOSTS.split(",")) san.append(",dns:").append(h);
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-keystore", keys.getPath(), "-storetype", "PKCS12",
                    "-storepass", PASS, "-keypass", PASS, "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=backend stand-in", "-ext", san.toString()).inheritIO().start();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
            trust.delete();
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, PASS.toCharArray());
        }
        if (!trust.exists()) {
            KeyStore ts = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(System.getProperty("java.home") + "/lib/security/cacerts")) {
                ts.load(in, PASS.toCharArray());
            }
            ts.setCertificateEntry("backend-stand-in", ks.getCertificate("backend"));
            try (OutputStream out = new FileOutputStream(trust)) {
                ts.store(out, PASS.toCharArray());
            }
        }
        System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private interface Task {
        void run() throws Exception;
    }

    private static void daemon(Task task) {
        Thread t = new Thread(() -> {
            try {
                task.run();
            } catch (Exception ignored) {
                // a closed connection ends its thread
            }
        }, "backend-tunnel");
        t.setDaemon(true);
        t.start();
    }
}
