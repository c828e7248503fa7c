/*
 * Plain JSON body with no checks. Both fields are sent as set, and targetUserId may be null.
 */
package com.calmero.core.model.requst;

import com.calmero.core.packets.Message;

import lombok.Getter;
import lombok.Setter;

/**
 * 屏蔽 targetUserId 的消息：remove 为开关状态
 */
@Getter
@Setter
public class ShieldMessageRequest extends Message {
    private boolean remove;
    private String targetUserId;
}
