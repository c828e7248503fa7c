/*
 * Declares an empty final class with no members.
 */
package com.calmero.yxjapp.ui.activity.product;

public final class ProductSentinel {
}
