package com.xiaomi.mipush.sdk;

/**
 * Stand-in for Xiaomi's push SDK (MiPush, not served here): a pushed message. The app reads none
 * of its members.
 */
public class MiPushMessage {
}
