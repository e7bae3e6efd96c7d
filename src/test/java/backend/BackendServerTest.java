package backend;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import lib.http.client.HttpRequest;
import lib.http.client.callback.StringCallback;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * The data path of the launch, login and live-now jobs: Splash's status through the app's own lib.http request,
 * the rest through OkHttp as the app sends it (its headers, its hosts), since api.ApiClient's closure does not
 * compile yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendServerTest {
    private OkHttpClient http;
    private String base;

    @Before
    public void setUp() {
        base = TestBackend.start();
        // built after the start, as MainActivity builds its client at call time (it takes the proxy setting then)
        http = new OkHttpClient.Builder().connectTimeout(3, TimeUnit.SECONDS).build();
    }

    @Test
    public void launchCallsAnswerFromTheDataSet() throws Exception {
        // Splash's maintenance JSON on its own http host reaches the server through the proxy setting
        JsonObject status = call(new Request.Builder().url("http://universal.status.example/getStatus.json"), null);
        assertEquals("0", status.getAsJsonObject("data").get("status").getAsString());

        JsonObject latest = call(new Request.Builder().url(base + "/app/common/version/").header("versionCode", "10720"), null);
        assertTrue(latest.get("info").isJsonPrimitive());
        JsonObject old = call(new Request.Builder().url(base + "/app/common/version/").header("versionCode", "10600"), null);
        assertEquals("1.7.20", old.getAsJsonObject("info").get("version").getAsString());

        JsonObject cities = call(new Request.Builder().url(base + "/app/common/city/listOnlineHmfCity"), null);
        assertEquals(3, cities.getAsJsonObject("data").getAsJsonArray("cityList").size());

        JsonObject page2 = post("/app/newHouse/homePageForNewList?currentPage=2&pageSize=5", "0431", null, new FormBody.Builder().build());
        JsonObject list = page2.getAsJsonObject("data").getAsJsonObject("newHouseList");
        assertEquals(8, list.get("totalCount").getAsInt());
        assertEquals(3, list.getAsJsonArray("val").size());
        assertEquals(3, post("/app/newHouse/homePageForNewList?currentPage=1&pageSize=5", "0451", null, new FormBody.Builder().build())
                .getAsJsonObject("data").getAsJsonObject("newHouseList").get("totalCount").getAsInt());
    }

    @Test
    public void splashStatusThroughTheAppsOwnRequest() throws Exception {
        // lib.http HttpRequest as SplashActivity calls it: HostInterceptor sends it to the server
        String[] got = new String[1];
        HttpRequest.get("http://universal.status.example/getStatus.json").timeout(3000).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                got[0] = s;
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                got[0] = "error " + e;
            }
        });
        for (int i = 0; i < 200 && got[0] == null; i++) {
            Thread.sleep(20);
            shadowMainLooper().idle();
        }
        assertEquals("0", new JsonParser().parse(got[0]).getAsJsonObject().getAsJsonObject("data").get("status").getAsString());
    }

    @Test
    public void loginNeedsTheIssuedCodeAndKeepsTheSession() throws Exception {
        String phone = "13912340000";
        assertEquals(1, post("/smallAndApp/live/getCheckCode", null, null, form("phone", phone)).get("code").getAsInt());
        String code = TestBackend.server().store.issuedCode(phone);
        assertNotNull(code);

        String wrong = code.equals("000000") ? "111111" : "000000";
        JsonObject refused = post("/app/sso/hmfaccount/loginByCheckCode", null, null, form("phone", phone, "checkCode", wrong));
        assertEquals(0, refused.get("code").getAsInt());
        assertEquals("验证码错误", refused.get("info").getAsString());

        JsonObject ok = post("/app/sso/hmfaccount/loginByCheckCode", null, null, form("phone", phone, "checkCode", code));
        assertEquals(1, ok.get("code").getAsInt());
        String session = ok.getAsJsonObject("data").get("sessionId").getAsString();
        assertNull("a code works once", TestBackend.server().store.issuedCode(phone));

        String counts = "/smallAndApp/number/myFavoriteNumber?platForm=APP";
        assertEquals(-1, call(new Request.Builder().url(base + counts), null).get("code").getAsInt());
        assertEquals(1, post("/app/newHouse/addToFavorites", null, session, form("buildingId", "1003")).get("code").getAsInt());
        JsonObject mine = call(new Request.Builder().url(base + counts), session);
        assertEquals("1", mine.getAsJsonObject("data").get("countNewHouse").getAsString());
        JsonObject detail = post("/smallAndApp/newHouse/queryBuildingBasic", null, session, form("buildingId", "1003"));
        assertTrue(detail.getAsJsonObject("data").get("isFavorite").getAsBoolean());

        assertEquals(1, post("/app/sso/hmfaccount/logout", null, session, form("sessionId", session)).get("code").getAsInt());
        assertEquals(-1, call(new Request.Builder().url(base + counts), session).get("code").getAsInt());
        assertTrue(TestBackend.server().received().toString().contains("/app/sso/hmfaccount/loginByCheckCode"));
    }

    @Test
    public void whatAJobWritesShowsWhenReadBack() throws Exception {
        String asker = post("/app/sso/hmfaccount/login", null, null, form("phone", "13800000001", "password", "abc123"))
                .getAsJsonObject("data").get("sessionId").getAsString();
        assertEquals(0, post("/app/sso/hmfaccount/login", null, null, form("phone", "13800000001", "password", "nope")).get("code").getAsInt());

        // a listing with a wrong code is refused and not kept; with the issued code it is kept, pending review
        String listings = "/app/my/buyHouse/myHousePropertyForHmf?pageStr=1&pageSizeStr=20&propertyType=rentalHouse";
        int before = call(new Request.Builder().url(base + listings), asker).getAsJsonObject("data").get("totalCount").getAsInt();
        post("/smallAndApp/live/getCheckCode", null, null, form("phone", "13800000001"));
        String code = TestBackend.server().store.issuedCode("13800000001");
        String[] listing = {"houseName", "整租 测试小区 2室", "housingName", "测试小区", "area", "50", "rentPrice", "1500", "linkmanWay", "13800000001"};
        assertEquals(0, post("/app/rentalHouse/publishForAPP", null, asker, form(concat(listing, "verifyCode", code.equals("000000") ? "111111" : "000000"))).get("code").getAsInt());
        assertEquals(1, post("/app/rentalHouse/publishForAPP", null, asker, form(concat(listing, "verifyCode", code))).get("code").getAsInt());
        JsonObject mine = call(new Request.Builder().url(base + listings), asker).getAsJsonObject("data");
        assertEquals(before + 1, mine.get("totalCount").getAsInt());
        assertEquals("测试小区", mine.getAsJsonArray("val").get(0).getAsJsonObject().get("estateName").getAsString());

        // a question shows in the list; another user's answer shows under it and in the asker's messages
        assertEquals(1, post("/smallAndApp/find/askQuestionNew", null, asker, form("content", "净月区的学校怎么样呢？", "type", "11")).get("code").getAsInt());
        JsonObject found = post("/smallAndApp/find/getQuestionAnswerListForNew", null, null, form("currentPage", "1", "pageSize", "10", "seachValue", "净月区的学校"));
        JsonObject question = found.getAsJsonObject("data").getAsJsonArray("val").get(0).getAsJsonObject();
        String id = question.get("questionId").getAsString();
        post("/smallAndApp/live/getCheckCode", null, null, form("phone", "13700000001"));
        String answerer = post("/app/sso/hmfaccount/loginByCheckCode", null, null, form("phone", "13700000001", "checkCode",
                TestBackend.server().store.issuedCode("13700000001"))).getAsJsonObject("data").get("sessionId").getAsString();
        assertEquals(1, post("/smallAndApp/find/answerQuestion", null, answerer, form("questionId", id, "content", "学校不错")).get("code").getAsInt());
        JsonObject answers = post("/smallAndApp/find/getQuestionMainList", null, null, form("questionId", id, "currentPage", "1", "pageSize", "10"));
        assertEquals("学校不错", answers.getAsJsonObject("data").getAsJsonArray("val").get(0).getAsJsonObject().get("content").getAsString());
        JsonObject news = call(new Request.Builder().url(base + "/smallAndApp/message/selectMessageNewOne"), asker);
        assertTrue(news.toString().contains("回答了您的问题：净月区的学校怎么样呢？"));
    }

    @Test
    public void liveNowOverRawHttpsByCity() throws Exception {
        // MainActivity's call: a default OkHttpClient to the https host, city in the header
        JsonObject now = call(new Request.Builder().url("https://xcx.app.example/smallAndApp/live/getLiveAsNow").header("cityCode", "0431"), null);
        assertEquals("9001", now.getAsJsonObject("data").get("liveId").getAsString());
        JsonObject none = call(new Request.Builder().url("https://multicityapi.app.example/smallAndApp/live/getLiveAsNow").header("cityCode", "0432"), null);
        assertFalse(none.getAsJsonObject("data").has("liveId"));
    }

    private static String[] concat(String[] a, String... b) {
        String[] out = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static RequestBody form(String... kv) {
        FormBody.Builder b = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) b.add(kv[i], kv[i + 1]);
        return b.build();
    }

    private JsonObject post(String path, String city, String session, RequestBody body) throws Exception {
        Request.Builder b = new Request.Builder().url(base + path).post(body);
        if (city != null) b.header("cityCode", city);
        return call(b, session);
    }

    private JsonObject call(Request.Builder request, String session) throws Exception {
        if (session != null) request.header("sessionId", session);
        try (Response response = http.newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }
}
