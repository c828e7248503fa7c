/*
 * A chat message body sent as JSON, holding sender, receiver, numeric type and content. ofText is
 * the checked way to build one, and it stamps createTime with the current time.
 */
package com.calmero.core.model.requst;

import com.calmero.core.exception.ImException;
import com.calmero.core.packets.Message;
import com.calmero.core.packets.MessageType;

import lombok.Getter;
import lombok.Setter;

/**
 * 聊天消息
 */
@Getter
@Setter
public class ChatMessage extends Message {
    private String from;
    private String to;
    private Integer msgType;
    private String content;

    /**
     * A message needs its sender, its receiver and its type.
     */
    public static ChatMessage ofText(String from, String to, MessageType type, String content) throws ImException {
        // content may be null; only the three routing fields are required.
        if (from == null || to == null || type == null) {
            throw new ImException("消息的发送者、接收者和类型不能为空");
        }
        ChatMessage message = new ChatMessage();
        message.setFrom(from);
        message.setTo(to);
        // Stores the number, not the enum, so Image becomes 2.
        message.setMsgType(type.getNumber());
        message.setContent(content);
        message.setCreateTime(System.currentTimeMillis());
        return message;
    }
}
