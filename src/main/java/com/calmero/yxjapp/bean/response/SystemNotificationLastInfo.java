/*
 * Holds the latest notification's id, body, send time, version, target user, source, and push and
 * read flags.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SystemNotificationLastInfo implements Serializable {

  private String messageId;
  private MessageBodyDTO messageBody;
  @Getter(AccessLevel.NONE)
  private Boolean push;
  private String sendTime;
  private String version;
  private String targetUserId;
  @Getter(AccessLevel.NONE)
  private Boolean read;
  private String messageSource;

  /**
   * Lombok getters are suppressed for push and read, so these is-style accessors return the
   * Boolean, which may be null; Lombok still generates the setters.
   */
  public Boolean isPush() {
    return push;
  }

  public Boolean isRead() {
    return read;
  }

  @Getter
  @Setter
  public static class MessageBodyDTO implements Serializable {

    private String messageContent;
    private String targetUserId;
    private String messageType;
    private String userNick;
    private String userId;
  }
}
