package cn.jpush.android.api;

/**
 * Stand-in for JPush (not served here): a notification that JPush showed, with the fields the app
 * reads.
 */
public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public int notificationType;
    public String notificationTitle;
    public String notificationContent;
}
