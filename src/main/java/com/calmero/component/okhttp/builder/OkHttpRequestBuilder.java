/*
 * Base of the fluent request builders; the self type T lets chained calls keep returning the
 * concrete builder.
 */
package com.calmero.component.okhttp.builder;

import com.calmero.component.okhttp.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * What the three request builders share: the address, the headers and the parameters.
 */
@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    /**
     * Linked maps keep insertion order, and a repeated key replaces its earlier value, so each
     * header name carries only one value.
     */
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        // The unchecked cast holds as long as each subclass passes itself as T.
        return (T) this;
    }

    public T addHeader(String key, String value) {
        headers.put(key, value);
        return (T) this;
    }

    public T addParams(String key, String value) {
        params.put(key, value);
        return (T) this;
    }

    /**
     * Headers are added first, then the subclass sets address, method and body; url is not checked
     * here, so a missing url fails inside the subclass.
     */
    public RequestCall build() {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return new RequestCall(buildRequest(builder));
    }

    /**
     * Sets the address and the method with its body on a builder that already has the headers.
     */
    protected abstract Request buildRequest(Request.Builder builder);
}
