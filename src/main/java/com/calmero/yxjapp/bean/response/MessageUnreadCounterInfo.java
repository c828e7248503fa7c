/*
 * Holds three unread counts, a total and separate system and user message counts, as nullable
 * Integers that stay null until set. Nothing here derives counter from the other two or keeps them
 * consistent, and unboxing an unset value throws NullPointerException.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

public class MessageUnreadCounterInfo implements Serializable {

    private Integer counter;
    private Integer systemMessage;
    private Integer userMessage;

    public Integer getCounter() {
        return counter;
    }

    public Integer getSystemMessage() {
        return systemMessage;
    }

    public Integer getUserMessage() {
        return userMessage;
    }

    public void setCounter(Integer counter) {
        this.counter = counter;
    }

    public void setSystemMessage(Integer systemMessage) {
        this.systemMessage = systemMessage;
    }

    public void setUserMessage(Integer userMessage) {
        this.userMessage = userMessage;
    }
}
