/*
 * POSTs JSON bodies on one shared OkHttpClient. The call runs on OkHttp's dispatcher threads, and
 * the callback is invoked there, not on the main thread.
 */
package shared.app.core.util;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * A single client for all calls, so they share its connection pool and threads.
     */
    static OkHttpClient client = new OkHttpClient();

    // 异步 POST JSON，结果回调 callback
    public static void post(String url, String json, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(json, JSON))
                .build();
        client.newCall(request).enqueue(callback);
    }
}
