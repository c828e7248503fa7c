/*
 * ImHandler that exposes an integer code, used as its registry key.
 */
package com.calmero.core.handler;

import com.calmero.core.ImHandler;

/**
 * @descript : 处理消息的接口
 */
public interface PacketProcessHandler extends ImHandler {
    int getHandlerCode();
}
