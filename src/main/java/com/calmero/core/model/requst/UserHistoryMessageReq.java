/*
 * Paging example: index 2 with size 20 asks for messages 21 to 40, counted back from the newest.
 */
package com.calmero.core.model.requst;

import com.calmero.core.packets.Message;

import lombok.Getter;
import lombok.Setter;

/**
 * 与 to 的历史消息：第 index 页（从最新算起，从 1 开始），每页 size 条；时间为 0 表示不限
 */
@Getter
@Setter
public class UserHistoryMessageReq extends Message {
    private String to;
    private long startTime;
    private long endTime;
    private int index;
    private int size;
}
