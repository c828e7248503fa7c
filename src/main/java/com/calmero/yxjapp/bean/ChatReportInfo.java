/*
 * The constructor sets name and select together; select also has a setter for later changes.
 */
package com.calmero.yxjapp.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A reason offered when reporting a chat; select marks the chosen one.
 */
@Getter
@Setter
public class ChatReportInfo implements Serializable {
    private String name;
    private boolean select;

    public ChatReportInfo(String name, boolean select) {
        this.name = name;
        this.select = select;
    }
}
