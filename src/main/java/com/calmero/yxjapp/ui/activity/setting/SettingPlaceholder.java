/*
 * Empty final class with no members, fields or behaviour.
 */
package com.calmero.yxjapp.ui.activity.setting;

public final class SettingPlaceholder {}
