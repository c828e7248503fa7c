package com.calmero.core.packets;

import java.io.Serializable;

/**
 * 消息体，以 JSON 发送
 */
public interface PacketBody extends Serializable {
}
