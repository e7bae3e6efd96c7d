/*
 * Subscribes to api.ApiClient's Observables as the app's screens do, then blocks until a callback
 * fires. The backend is the local one that TestBackend starts. The first case covers a normal
 * answer and three error paths: a refused business code, an HTTP 404 and a refused connection.
 * Each error must arrive with ErrorHandler's code and message. The second case derives its
 * expectations from the backend's Store, covering launch calls, city-filtered paging, and code
 * login followed by a session-bound request. The tests change the city, a base URL and the host
 * setting, so pointBack puts the city back and starts the backend again after each test.
 */
package api;

import com.google.gson.JsonObject;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.entry.ApiResult3;
import com.welronia.zhaofangbao.android.entry.City;
import com.welronia.zhaofangbao.android.entry.HouseListPage2;
import com.welronia.zhaofangbao.android.entry.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import app.error.ErrorHandler;
import app.interceptor.HostInterceptor;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import app.util.AppConstants;
import app.util.AppUtils;
import backend.Store;
import io.reactivex.Observable;

import static backend.Store.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** api.ApiClient as App binds it (ApiClient2, the interceptors), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * One client instance serves both test methods.
     */
    private final ApiClient api = ApiClient.getInstance();
    private String base;

    @Before
    public void setUp() {
        // Keeps the backend's base address so the 404 case can build a path that the backend does
        // not serve.
        base = TestBackend.start();
    }

    @After
    public void pointBack() {
        // The feed case switches the city to 0451, so later tests would otherwise send that city
        // in their requests.
        CityManager.getInstance().setCityCode(Store.DEFAULT_CITY);
        TestBackend.start();
    }

    @Test
    public void answersAndEachKindOfErrorReachTheirCallbacks() throws Exception {
        Got<City> near = run(api.getCityByLocation("126.54", "45.80"));
        assertEquals("哈尔滨", near.data.getCityName());
        // Matching is by prefix, so the logged line must begin with the method, the path and the
        // parameters in this order.
        assertTrue(received("GET /app/common/city/getNearestCity {gpsX=126.54, gpsY=45.80}"));

        // 外层 code 不为 1：info 作消息，code 0，没有 onSuccess
        Got<City> refused = run(api.getCityByLocation("东", "北"));
        assertEquals(0, refused.error.code);
        assertEquals("定位坐标有误", refused.error.message);
        // onSuccess never ran for the refused call, so data keeps its initial null.
        assertNull(refused.data);

        // HTTP 404：ApiService 的相对路径接在基址的路径后，基址指向没有的路径
        AppConstants.XCX_BASE_URL = base + "/none/";
        // Called after the constant changes. The path assertion below shows the request then used
        // the new base.
        ApiClient2.getInstance();
        Got<?> missing = run(api.reportShare("9001", "android", "1"));
        // The prefix stops inside the parameter map because more parameters follow liveId.
        assertTrue(received("POST /none/smallAndApp/live/pageShare {liveId=9001"));
        assertEquals(ErrorHandler.ErrorCode.HTTP_ERROR, missing.error.code);
        assertEquals("网络错误", missing.error.message);

        // 连不上：主机设置指向没有服务的端口
        int dead;
        // Port 0 lets the system pick a free port on loopback. try-with-resources closes the
        // socket before the request, so nothing listens there and the connection is refused.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            dead = s.getLocalPort();
        }
        // HostInterceptor rewrites every request's host, so getCityList's usual base also ends up
        // at the dead port.
        HostInterceptor.getInstance().setBaseUrl("http://127.0.0.1:" + dead);
        Got<?> offline = run(api.getCityList());
        assertEquals(ErrorHandler.ErrorCode.CONNECT_FAILED, offline.error.code);
        assertEquals("连接失败", offline.error.message);
    }

    @Test
    public void launchFeedTabsAndLoginAnswerFromWhatTheySend() {
        // The expected values are computed from the backend's own data, so they follow any change
        // to what it holds.
        Store db = TestBackend.server().store;
        // 启动：清单里的版本即最新版，info 为文字；城市列表；设备登记带上城市与平台；隐藏设置看版本
        ApiResult3 version = run(api.getVersionInfo()).data;
        assertEquals("0", version.resultCode);
        assertTrue(version.info instanceof String);
        assertEquals(db.table("cities").size(), run(api.getCityList()).data.getCityList().size());
        // A nanoTime suffix keeps the device number unique, so find returns this run's record and
        // not one left by an earlier test.
        String device = "D" + System.nanoTime();
        run(api.registerDevice(device));
        JsonObject kept = db.find("devices", "equipmentNumber", device);
        assertEquals("android", str(kept, "platform"));
        assertEquals(CityManager.getInstance().getCityCode(), str(kept, "cityCode"));
        assertEquals(0, run(api.getHideStatus("3", AppUtils.getVersionName(App.getInstance()))).data.getIsHide());

        // 首页资讯与直播页：按请求头的城市、按页
        CityManager.getInstance().setCityCode("0451");
        // A news item with an empty cityCode counts as belonging to every city.
        List<JsonObject> news = db.select("news", o -> str(o, "cityCode").isEmpty() || "0451".equals(str(o, "cityCode")));
        HouseListPage2 page = run(api.getNewsList("295", "APP", "2", "5")).data;
        assertEquals(String.valueOf(news.size()), page.getTotalCount());
        // Page 2 with size 5 skips the first five items. For 12 matching items, the total is "12",
        // the page holds min(5, 7) = 5 items, and it starts at item index 5.
        assertEquals(Math.min(5, news.size() - 5), page.getVal().size());
        assertEquals(str(news.get(5), "title"), page.getVal().get(0).getTitle());
        assertEquals(db.select("lives", o -> "1".equals(str(o, "assortId")) && "0451".equals(str(o, "cityCode"))).size(),
                run(api.getLiveList("1", "10", "1")).data.getVal().size());

        // 验证码登录：错的验证码登不上，发给这个号码的那个登得上，会话记在后台，此后每个请求带着它
        assertEquals("用户未登录", run(api.getFavoriteStats()).error.message);
        String phone = "13912340000";
        run(api.sendVerifyCode(phone));
        String code = db.issuedCode(phone);
        // Picks a wrong code that can never equal the issued one.
        assertEquals("验证码错误", run(api.login(phone, code.equals("000000") ? "111111" : "000000", true)).error.message);
        UserInfo user = run(api.login(phone, code, true)).data;
        assertEquals(phone, str(db.sessionUser(user.getSessionId()), "mobile"));
        assertNull("a code works once", db.issuedCode(phone));
        GlobalSPUtils.setString("sessionId", user.getSessionId());
        run(api.addFavorite("1003"));
        assertEquals("1", run(api.getFavoriteStats()).data.getCountNewHouse());
    }

    private static boolean received(String request) {
        return TestBackend.server().received().stream().anyMatch(r -> r.startsWith(request));
    }

    /** Subscribes as the app's screens do (ApiCallback, onSuccess / onFailure) and waits for the answer */
    private static <T> Got<T> run(Observable<T> call) {
        Got<T> got = new Got<>();
        // The callback may run on another thread, which is why done is volatile.
        call.subscribe(got);
        TestBackend.await(() -> got.done);
        return got;
    }

    private static final class Got<T> extends ApiCallback<T> {
        /**
         * volatile makes the writes to data or error, which come before done = true, visible to
         * the thread that sees done turn true.
         */
        volatile boolean done;
        T data;
        ErrorHandler.ApiException error;

        @Override
        public void onSuccess(T t) {
            data = t;
            done = true;
        }

        @Override
        public void onFailure(ErrorHandler.ApiException e) {
            error = e;
            done = true;
        }
    }
}
