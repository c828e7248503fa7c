/*
 * Declares an empty final class that holds no fields, methods or behavior.
 */
package com.calmero.yxjapp.ui.activity;

public final class ActivityUtils2 {
}
