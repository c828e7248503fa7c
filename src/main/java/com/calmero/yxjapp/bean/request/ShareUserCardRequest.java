/*
 * Holds five strings: a sharer's avatar, id, name and type, plus a target user id. It has plain
 * getters and setters with no defaults or checks, so any field left unset reads as null.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;

public class ShareUserCardRequest implements Serializable {

    /**
     * shareUserAvatar : shareUserAvatar
     * shareUserId : shareUserId
     * shareUserName : shareUserName
     * shareUserType : shareUserType
     * targetUserId : targetUserId
     */

    private String shareUserAvatar;
    private String shareUserId;
    private String shareUserName;
    private String shareUserType;
    /**
     * The only field not describing the sharer; nothing here ties it to the four share fields.
     */
    private String targetUserId;

    public String getShareUserAvatar() {
        return shareUserAvatar;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    /**
     * The type is a free-form string; this class does not limit it to any set of values.
     */
    public String getShareUserType() {
        return shareUserType;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setShareUserAvatar(String shareUserAvatar) {
        this.shareUserAvatar = shareUserAvatar;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    public void setShareUserType(String shareUserType) {
        this.shareUserType = shareUserType;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }
}
