/*
 * Builds a POST whose body is a given string tagged with a chosen media type.
 */
package com.calmero.component.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST of a string body (the app sends JSON).
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected Request buildRequest(Request.Builder builder) {
        // RequestBody.create encodes the content as UTF-8 unless mediaType names another charset;
        // a null content throws here, when build is called.
        return builder.url(url).post(RequestBody.create(mediaType, content)).build();
    }
}
