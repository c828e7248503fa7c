/*
 * Login body serialised to JSON by toJsonString. The class makes no checks on its fields.
 */
package com.calmero.core.model.requst;

import com.calmero.core.packets.Message;

import lombok.Getter;
import lombok.Setter;

/**
 * 登录：用户的 token，终端和推送标识
 */
@Getter
@Setter
public class LoginReqInfo extends Message {
    private String terminal;
    private String token;
    private String pushKey;
}
