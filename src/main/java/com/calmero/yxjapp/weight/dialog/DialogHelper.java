/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.calmero.yxjapp.weight.dialog;

public final class DialogHelper {
}
