/*
 * Chat message types, with the numbers ChatMessage stores in msgType, from Text 1 to HouseInfo 5.
 */
package com.calmero.core.packets;

/**
 * 聊天消息类型
 */
public enum MessageType {
    Text(1),
    Image(2),
    Video(3),
    Commodity(4),
    HouseInfo(5);

    private final int number;

    MessageType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
