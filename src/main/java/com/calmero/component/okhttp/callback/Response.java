/*
 * Read-only response envelope that Gson fills through its fields; there are no setters.
 */
package com.calmero.component.okhttp.callback;

/**
 * 服务端统一返回格式：code（"200" 为成功）、msg、data。
 */
public class Response<T> {
    /**
     * Kept as a string, so the code is compared as text such as "200", not as a number.
     */
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
