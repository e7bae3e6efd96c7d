package lib.http.client.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 以字符串交回响应体，两个回调都在主线程
 */
public abstract class StringCallback {

    public abstract void onSuccess(String s, Call call, Response response);

    /** 连接失败时 response 为空；HTTP 状态不是 2xx 时带着 response */
    public void onError(Call call, Response response, Exception e) {
    }
}
