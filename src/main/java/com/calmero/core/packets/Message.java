/*
 * Base of the request bodies. toJsonString serialises the runtime object, subclass fields
 * included, with fastjson.
 */
package com.calmero.core.packets;

import com.alibaba.fastjson.JSON;

import lombok.Getter;
import lombok.Setter;

/**
 * 客户端发送的消息体基类
 */
@Getter
@Setter
public class Message implements PacketBody {
    protected Long createTime;

    public String toJsonString() {
        return JSON.toJSONString(this);
    }
}
