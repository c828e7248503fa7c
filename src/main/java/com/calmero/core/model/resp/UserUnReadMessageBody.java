/*
 * Wraps the messages in chatMessages, each a ChatMessageResp with its server id.
 */
package com.calmero.core.model.resp;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 某个好友发来的未读消息
 */
@Getter
@Setter
public class UserUnReadMessageBody implements Serializable {
    private List<ChatMessageResp> chatMessages;
}
