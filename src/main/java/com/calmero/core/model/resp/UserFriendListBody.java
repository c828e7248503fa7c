/*
 * One entry per friend: identity, unread count, do-not-disturb and shield flags, and the last
 * message exchanged.
 */
package com.calmero.core.model.resp;

import com.calmero.core.model.requst.ChatMessage;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 用户的好友消息列表
 */
@Getter
@Setter
public class UserFriendListBody implements Serializable {
    private List<FriendStatus> messageStatuses;

    @Getter
    @Setter
    public static class FriendStatus implements Serializable {
        private String friendUserId;
        private String nick;
        private String avatar;
        /**
         * The defaults of 0 and false keep these wrapper fields non-null when the JSON leaves them
         * out.
         */
        private Integer unReadCount = 0;
        private Boolean doNotDisturb = false;
        private Boolean shield = false;
        private ChatMessage lastMessage;
    }
}
