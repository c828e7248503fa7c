/*
 * Wraps one page of stored messages in the data field.
 */
package com.calmero.core.model.resp;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 一页历史消息，按时间升序
 */
@Getter
@Setter
public class UserHistoryMessageResp implements Serializable {
    private List<ChatMessageResp> data;
}
