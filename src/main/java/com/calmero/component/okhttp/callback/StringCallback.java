/*
 * A callback whose result is the raw response body text.
 */
package com.calmero.component.okhttp.callback;

/**
 * Hands over the body as it came.
 */
public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(okhttp3.Response response, int id) throws Exception {
        // Reads the whole body into memory on the OkHttp thread.
        return response.body().string();
    }
}
