/*
 * data is left untyped; JsonUtils.strToData converts it to the wanted class.
 */
package com.calmero.core.model.resp;

import lombok.Getter;
import lombok.Setter;

/**
 * 服务端应答：状态码、说明和数据（JSON 值）
 */
@Getter
@Setter
public class StringRespBody {
    private int code;
    private String msg;
    private Object data;
}
