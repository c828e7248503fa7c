/*
 * Exposes the views of a message row: a main icon, an extra icon, and four text views for title,
 * content, time and count. The constructor gives the binding component, root and local field count
 * to ViewDataBinding, then stores each view once. Callers set text and visibility on these fields
 * directly, because the binding defines no variables of its own.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a message row: icon, title, content, time, unread count and mute icon.
 */
public abstract class MsgNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView msgNotificationItemImg;

  @NonNull
  public final ImageView msgNotificationItemImgMsgNoDisturb;

  @NonNull
  public final TextView msgNotificationItemTvContent;

  @NonNull
  public final TextView msgNotificationItemTvNum;

  @NonNull
  public final TextView msgNotificationItemTvTime;

  @NonNull
  public final TextView msgNotificationItemTvTitle;

  public MsgNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView msgNotificationItemImg, ImageView msgNotificationItemImgMsgNoDisturb,
      TextView msgNotificationItemTvContent, TextView msgNotificationItemTvNum,
      TextView msgNotificationItemTvTime, TextView msgNotificationItemTvTitle) {
    // Base-class setup has to finish before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.msgNotificationItemImg = msgNotificationItemImg;
    this.msgNotificationItemImgMsgNoDisturb = msgNotificationItemImgMsgNoDisturb;
    this.msgNotificationItemTvContent = msgNotificationItemTvContent;
    this.msgNotificationItemTvNum = msgNotificationItemTvNum;
    this.msgNotificationItemTvTime = msgNotificationItemTvTime;
    this.msgNotificationItemTvTitle = msgNotificationItemTvTitle;
  }
}
