/*
 * A single token field, read and written through Lombok's accessors.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer of a login: the session token.
 */
@Getter
@Setter
public class LoginInfo implements Serializable {
    private String token;
}
