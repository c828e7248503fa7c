/*
 * Generic request envelope pairing a token string with a payload of type D; Lombok generates its
 * accessors.
 */
package com.calmero.client;

import lombok.Getter;
import lombok.Setter;

/**
 * 带 token 的请求体
 */
@Getter
@Setter
public class RequestBody<D> {
    private String token;
    private D data;
}
