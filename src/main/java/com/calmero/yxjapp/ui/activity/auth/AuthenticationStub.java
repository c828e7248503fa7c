/*
 * Declares an empty final class with no fields or methods.
 */
package com.calmero.yxjapp.ui.activity.auth;

public final class AuthenticationStub {
}
