/*
 * Sends one prepared OkHttp request asynchronously and routes its outcome to a Callback on the
 * main thread.
 */
package com.calmero.component.okhttp;

import com.calmero.component.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request: execute sends it and reports to the callback on the main thread. A failed
 * connection, an HTTP status other than 2xx and a body that the callback cannot parse all reach
 * onError.
 */
public class RequestCall {
    /**
     * Every callback method receives this same id, zero.
     */
    private static final int ID = 0;
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure runs on an OkHttp thread, so the error is passed to the main thread
                // before the callback sees it.
                OkHttpUtils.runOnMainThread(() -> callback.onError(call, e, ID));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, and only after
                // parseNetworkResponse has finished reading the body.
                try (response) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status takes the same catch path as a parse failure, so both
                        // reach onError; the status code is carried in the message.
                        throw new IOException("request failed, response code: " + response.code());
                    }
                    // Parsing runs here on the OkHttp thread, and only the finished result crosses
                    // over to the main thread.
                    T result = callback.parseNetworkResponse(response, ID);
                    OkHttpUtils.runOnMainThread(() -> callback.onResponse(result, ID));
                } catch (Exception e) {
                    OkHttpUtils.runOnMainThread(() -> callback.onError(call, e, ID));
                }
            }
        });
    }
}
