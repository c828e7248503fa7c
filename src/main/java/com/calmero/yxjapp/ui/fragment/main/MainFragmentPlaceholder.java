/*
 * Declares an empty final class that has no fields or methods.
 */
package com.calmero.yxjapp.ui.fragment.main;

public final class MainFragmentPlaceholder {}
