/*
 * Converts raw bodies and answers to objects with fastjson. Bytes are read as UTF-8 JSON text. An
 * answer's data is serialised back to JSON and parsed as the wanted class.
 */
package com.calmero.core.utils;

import com.alibaba.fastjson.JSON;
import com.calmero.core.model.resp.StringRespBody;

import java.nio.charset.StandardCharsets;

/**
 * 消息体与对象的转换
 */
public class JsonUtils {
    public static <T> T byteToData(byte[] bytes, Class<T> clazz) {
        return JSON.parseObject(new String(bytes, StandardCharsets.UTF_8), clazz);
    }

    /**
     * Converts the data of an answer to clazz (a bean, a list body, a String or a Boolean).
     */
    public static <T> T strToData(StringRespBody body, Class<T> clazz) {
        return JSON.parseObject(JSON.toJSONString(body.getData()), clazz);
    }
}
