/*
 * Two separate flags, so an event may set either one; both default to false.
 */
package com.calmero.yxjapp.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Event posted on the bus when the user logs in or out.
 */
@Getter
@Setter
public class LoginStatus implements Serializable {
    private boolean login;
    private boolean logout;
}
