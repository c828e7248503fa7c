package com.calmero.yxjapp.bean;

import java.io.Serializable;

/**
 * One commodity row of the order confirmation screen.
 */
public class OrderConfirmBean implements Serializable {
}
