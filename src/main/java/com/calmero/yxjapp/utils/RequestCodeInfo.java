/*
 * An empty public class with no fields or methods.
 */
package com.calmero.yxjapp.utils;

public class RequestCodeInfo {
}
