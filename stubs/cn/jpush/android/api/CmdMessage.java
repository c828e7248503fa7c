package cn.jpush.android.api;

/**
 * Stand-in for JPush (not served here): a callback's message. The app reads none of its members.
 */
public class CmdMessage {
}
