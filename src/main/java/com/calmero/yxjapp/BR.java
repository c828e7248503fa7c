/*
 * A binding-variable id table in which _all is the id 0.
 */
package com.calmero.yxjapp;

public class BR {
  public static final int _all = 0;
}
