/*
 * Runs a MockWebServer that plays the shop's backend for tests that script its replies. The
 * constructor replaces HttpUtils.client with a copy whose interceptor rewrites every request to
 * plain http on the local host and port, while keeping the path and query. answer stores a reply
 * by path, dispatch serves it, and take reads the recorded requests in the order they arrived.
 * close must follow every construction, since it puts the saved client back.
 */
package shared.app.core.util;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/** Test helper: a local server that answers for https://m.shop.example; HttpUtils is pointed at it. */
public class ShopServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /**
     * Saved at construction for close to restore; a second ShopServer made before close would save
     * the first one's rewriting client.
     */
    private final OkHttpClient original = HttpUtils.client;

    public ShopServer() throws IOException {
        server.setDispatcher(this);
        server.start();
        HttpUtils.client = original.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build())
                .build())).build();
    }

    public void answer(String url, MockResponse response) {
        answers.put(url.replace("https://m.shop.example", ""), response);
    }

    public void answer(String url, String body) {
        answer(url, new MockResponse().setBody(body));
    }

    /** The next request made to this URL, passing over the others. */
    public RecordedRequest take(String url) throws InterruptedException {
        while (true) {
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            if (request == null) {
                throw new AssertionError("no request to " + url);
            }
            // Matches when the URL ends with the recorded path; requests to other paths are taken
            // off the queue and dropped.
            if (url.endsWith(request.getPath())) {
                return request;
            }
        }
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        MockResponse answer = answers.get(request.getPath());
        // Paths with no answer get their connection dropped after the request, so the app sees an
        // I/O failure rather than an HTTP status.
        return answer != null ? answer : new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
    }

    public void close() throws IOException {
        HttpUtils.client = original;
        server.shutdown();
    }
}
