/*
 * Holds just the emoji text, through the accessors from Lombok's @Getter and @Setter.
 */
package com.calmero.yxjapp.bean.im;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One emoji of the chat emoji panel.
 */
@Getter
@Setter
public class Emojicon implements Serializable {
    private String emoji;
}
