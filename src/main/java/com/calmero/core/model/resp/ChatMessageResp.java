/*
 * A stored chat message as the server returns it. It adds an id, a read state and a do-not-disturb
 * flag to the ChatMessage fields, plus three display fields.
 */
package com.calmero.core.model.resp;

import com.calmero.core.model.requst.ChatMessage;

import lombok.Getter;
import lombok.Setter;

/**
 * 服务端保存的聊天消息；receivedType、showTime、time 由界面设置
 */
@Getter
@Setter
public class ChatMessageResp extends ChatMessage {
    private String id;
    /**
     * 1 received, 2 sent by the current user.
     */
    private Integer receivedType;
    private boolean showTime;
    private String time;
    /**
     * This Boolean starts as false, not null, so an absent value reads as already read.
     */
    private Boolean unRead = false;
    /**
     * Whether the receiver had turned do-not-disturb on for the sender.
     */
    private boolean doNotDisturb;
}
