/*
 * Plain result holder; code is 0 until set.
 */
package com.calmero.core.model.resp;

import lombok.Getter;
import lombok.Setter;

/**
 * 聊天页的消息发送结果
 */
@Getter
@Setter
public class SendChatMessageResp {
    private int code;
    private String message;
}
