/*
 * Bundles the most recent notification, as a SystemNotificationLastInfo, with a list of
 * SystemNotificationInfo entries.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SystemNotificationInfoResponse implements Serializable {

  private SystemNotificationLastInfo lastMessage;
  private List<SystemNotificationInfo> messageList;
}
