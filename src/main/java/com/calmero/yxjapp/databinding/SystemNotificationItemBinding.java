/*
 * Holds typed references to the four text views of a notification row. The generated subclass
 * supplies them, and nothing here sets their text.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a system notification row.
 */
public abstract class SystemNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView systemNotificationItemTvContent;

  @NonNull
  public final TextView systemNotificationItemTvReason;

  @NonNull
  public final TextView systemNotificationItemTvTime;

  @NonNull
  public final TextView systemNotificationItemTvTitle;

  /**
   * The views come in field-name order: content, reason, time, title. In the subclass's slot table
   * the title is slot 1, so the two orders differ.
   */
  public SystemNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView systemNotificationItemTvContent, TextView systemNotificationItemTvReason,
      TextView systemNotificationItemTvTime, TextView systemNotificationItemTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemNotificationItemTvContent = systemNotificationItemTvContent;
    this.systemNotificationItemTvReason = systemNotificationItemTvReason;
    this.systemNotificationItemTvTime = systemNotificationItemTvTime;
    this.systemNotificationItemTvTitle = systemNotificationItemTvTitle;
  }
}
