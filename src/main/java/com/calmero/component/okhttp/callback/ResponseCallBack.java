/*
 * Turns a JSON body into Response<T>, building the Gson type from the classes given to the
 * constructor.
 */
package com.calmero.component.okhttp.callback;

import com.calmero.component.json.JsonUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * Parses the body as the server's envelope, its data as the given class, or as a generic class
 * with its arguments (List.class, Item.class for List&lt;Item&gt;). Without a class the data stays
 * as the JSON gives it.
 */
public abstract class ResponseCallBack<T> extends Callback<Response<T>> {
    private final Type dataType;

    public ResponseCallBack(Class<T> clazz) {
        dataType = clazz;
    }

    public ResponseCallBack(Class<?>... classes) {
        // A single class goes to the other constructor; no classes gives a null type; two or more
        // make the first class generic in the rest, e.g. (Map.class, String.class, Item.class)
        // gives Map<String, Item>.
        dataType = classes.length == 0 ? null
                : TypeToken.getParameterized(classes[0], Arrays.copyOfRange(classes, 1, classes.length)).getType();
    }

    /**
     * Nothing to do by default; the callers' own onError calls this first.
     */
    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
    }

    @Override
    public Response<T> parseNetworkResponse(okhttp3.Response response, int id) throws Exception {
        // Wrapping in Response makes Gson parse data as dataType; the raw Response.class leaves
        // data in Gson's default maps, lists, strings and numbers.
        Type type = dataType == null ? Response.class : TypeToken.getParameterized(Response.class, dataType).getType();
        // string() reads the whole body into memory, and a body can be read only once.
        return JsonUtil.getInstance().fromJson(response.body().string(), type);
    }
}
