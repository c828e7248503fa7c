/*
 * Describes one system notification entry: an ignore time and a message id around a MessageDTO.
 * The MessageDTO holds the message body, send time, source, push flag and a push structure.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SystemNotificationInfo implements Serializable {

  private String ignoreTime;
  private MessageDTO message;
  private String messageId;

  @Getter
  @Setter
  public static class MessageDTO implements Serializable {

    private String messageId;
    private MessageBodyDTO messageBody;
    private String sendTime;
    private String messageSource;
    private PushStructDTO pushStruct;
    private Boolean push;

    @Getter
    @Setter
    public static class MessageBodyDTO implements Serializable {

      private PushStructDTO pushStruct;
      private String messageContent;
      private String messageType;

      @Getter
      @Setter
      public static class PushStructDTO implements Serializable {

        private String content;
        private String extendData;
        private String title;
      }
    }

    /**
     * This PushStructDTO and MessageBodyDTO.PushStructDTO are separate classes with the same three
     * fields, so a value of one type cannot be assigned to a field of the other.
     */
    @Getter
    @Setter
    public static class PushStructDTO implements Serializable {

      private String content;
      private String extendData;
      private String title;
    }
  }
}
