/*
 * Contract in three steps for request callbacks: parse the response, then report success or error.
 */
package com.calmero.component.okhttp.callback;

import okhttp3.Call;

/**
 * Turns a response into T off the main thread; onResponse and onError then run on the main thread.
 */
public abstract class Callback<T> {
    /**
     * Any exception thrown here is handed to onError instead of onResponse.
     */
    public abstract T parseNetworkResponse(okhttp3.Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
