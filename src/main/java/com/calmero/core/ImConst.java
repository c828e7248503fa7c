/*
 * HEADER_LENGTH counts the version, command and length bytes: 1 + 1 + 4 = 6.
 */
package com.calmero.core;

/**
 * 协议常量：每个包是 版本(1字节) + 命令号(1字节) + 消息体长度(4字节) + 消息体(JSON, UTF-8)
 */
public interface ImConst {
    byte VERSION = 1;
    int HEADER_LENGTH = 6;
    /**
     * A body longer than this is refused as malformed.
     */
    int MAX_BODY_LENGTH = 1024 * 1024;
}
