/*
 * Same two fields as SendChatMessageResp, as a separate type for the guide share result.
 */
package com.calmero.core.model.resp;

import lombok.Getter;
import lombok.Setter;

/**
 * 导购分享的消息发送结果
 */
@Getter
@Setter
public class SendGuideChatMessageResp {
    private int code;
    private String message;
}
