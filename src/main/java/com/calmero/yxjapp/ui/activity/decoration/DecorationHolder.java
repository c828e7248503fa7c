/*
 * Declares a final class with no fields or methods, carrying no behavior.
 */
package com.calmero.yxjapp.ui.activity.decoration;

public final class DecorationHolder {
}
