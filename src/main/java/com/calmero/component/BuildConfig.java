package com.calmero.component;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
