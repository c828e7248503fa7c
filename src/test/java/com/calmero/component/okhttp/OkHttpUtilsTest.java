/*
 * Runs OkHttpUtils against a local JDK HttpServer on a free port. One test posts JSON with an
 * Authorization header and expects ResponseCallBack to parse the code/msg/data envelope into typed
 * items, delivered on the main thread. The other sends a GET with a query parameter to an endpoint
 * that answers 500 and expects onError. The handlers record what they received in a volatile
 * field, and await pumps the main looper while polling for the callback's result.
 */
package com.calmero.component.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calmero.component.okhttp.builder.GetBuilder;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.okhttp.callback.StringCallback;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.MediaType;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {
    static class Item {
        /**
         * Filled from the JSON field of the same name in each element of the data array.
         */
        String name;
    }

    private HttpServer server;
    private String baseUrl;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile.
     */
    private volatile String received;

    @Before
    public void startServer() throws IOException {
        // Port 0 picks a free port, and a backlog of 0 leaves the system default in place.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/items", ex -> {
            // Records the Authorization header and the body joined by one space, giving "token1
            // {"q":1}" in the post test.
            received = ex.getRequestHeaders().getFirst("Authorization") + " "
                    + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply(ex, 200, "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"name\":\"tile\"}]}");
        });
        server.createContext("/broken", ex -> {
            // For the GET, only the query string is recorded.
            received = ex.getRequestURI().getQuery();
            reply(ex, 500, "down");
        });
        server.start();
        // Reads back the port that the server actually bound.
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The content length is the UTF-8 byte count, not the character count, so non-ASCII bodies
        // are sent whole.
        ex.sendResponseHeaders(status, bytes.length);
        // Closing the response body finishes the exchange.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // Callbacks are posted to the main looper, which Robolectric runs only when idled, so each
        // round idles it and then sleeps; 500 rounds of 10 ms give about 5 s before null is
        // returned.
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    @Test
    public void postedJsonComesBackAsTheEnvelopeOnTheMainThread() throws Exception {
        AtomicReference<Response<List<Item>>> result = new AtomicReference<>();
        OkHttpUtils.postString().mediaType(MediaType.parse("application/json; charset=utf-8")).content("{\"q\":1}")
                .url(baseUrl + "/items").addHeader("Authorization", "token1").build()
                .execute(new ResponseCallBack<List<Item>>(List.class, Item.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(Response<List<Item>> response, int id) {
                        // Fails inside the callback if the response was delivered off the main
                        // thread.
                        assertTrue(Looper.getMainLooper().isCurrentThread());
                        result.set(response);
                    }
                });
        Response<List<Item>> response = await(result);
        assertEquals("token1 {\"q\":1}", received);
        // The envelope's numeric code 200 comes back as the string "200".
        assertEquals("200", response.getCode());
        assertEquals("ok", response.getMsg());
        // The data array becomes a List of Item through the List.class and Item.class given to the
        // callback.
        assertEquals("tile", response.getData().get(0).name);
    }

    @Test
    public void failingRequestReachesOnError() throws Exception {
        AtomicReference<Exception> error = new AtomicReference<>();
        new GetBuilder().url(baseUrl + "/broken").addParams("page", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                error.set(e);
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
        // A 500 status ends in onError, with the status code in the exception's message.
        assertTrue(await(error).getMessage().contains("500"));
        // addParams on a GET ends up in the query string.
        assertEquals("page=1", received);
    }
}
