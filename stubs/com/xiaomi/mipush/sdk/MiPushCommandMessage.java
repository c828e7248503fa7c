package com.xiaomi.mipush.sdk;

/**
 * Stand-in for Xiaomi's push SDK (MiPush, not served here): the result of a push command. The app
 * reads none of its members.
 */
public class MiPushCommandMessage {
}
