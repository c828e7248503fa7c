/*
 * Declares an empty final class with no fields or methods.
 */
package com.calmero.yxjapp.ui.activity.personal;

public final class PersonalStub {}
