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
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * The two launch calls that do not go through api.ApiClient (api/ApiClientTest has those): Splash's status through
 * the app's own lib.http request, and MainActivity's live-now call through a plain OkHttpClient to its https host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendServerTest {
    private OkHttpClient http;

    @Before
    public void setUp() {
        TestBackend.start();
        // built after the start, as MainActivity builds its client at call time (it takes the proxy setting then)
        http = new OkHttpClient.Builder().connectTimeout(3, TimeUnit.SECONDS).build();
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
    public void liveNowOverRawHttpsByCity() throws Exception {
        // MainActivity's call: a default OkHttpClient to the https host, city in the header
        JsonObject now = call(new Request.Builder().url("https://xcx.app.example/smallAndApp/live/getLiveAsNow").header("cityCode", "0431"));
        assertEquals("9001", now.getAsJsonObject("data").get("liveId").getAsString());
        JsonObject none = call(new Request.Builder().url("https://multicityapi.app.example/smallAndApp/live/getLiveAsNow").header("cityCode", "0432"));
        assertFalse(none.getAsJsonObject("data").has("liveId"));
    }

    private JsonObject call(Request.Builder request) throws Exception {
        try (Response response = http.newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }
}
