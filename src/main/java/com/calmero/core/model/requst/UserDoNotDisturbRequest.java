/*
 * Has the same two fields as ShieldMessageRequest. The primitive remove defaults to false when not
 * set.
 */
package com.calmero.core.model.requst;

import com.calmero.core.packets.Message;

import lombok.Getter;
import lombok.Setter;

/**
 * 对 targetUserId 的消息免打扰：remove 为开关状态
 */
@Getter
@Setter
public class UserDoNotDisturbRequest extends Message {
    private boolean remove;
    private String targetUserId;
}
