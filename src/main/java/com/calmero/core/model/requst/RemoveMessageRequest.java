/*
 * Names one message by its id. read is sent exactly as set, defaulting to false.
 */
package com.calmero.core.model.requst;

import com.calmero.core.packets.Message;

import lombok.Getter;
import lombok.Setter;

/**
 * 删除与 targetUserId 的聊天中的一条消息
 */
@Getter
@Setter
public class RemoveMessageRequest extends Message {
    private String messageId;
    private String targetUserId;
    private boolean read;
}
