/*
 * Shares one Gson instance through a singleton for converting objects to and from JSON.
 */
package com.calmero.component.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtil {
    private static final JsonUtil instance = new JsonUtil();
    private final Gson gson = new Gson();

    public static JsonUtil getInstance() {
        return instance;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * A Type rather than a Class lets callers pass parameterized types, such as those built with
     * TypeToken.
     */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
