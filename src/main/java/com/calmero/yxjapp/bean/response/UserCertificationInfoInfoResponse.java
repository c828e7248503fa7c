/*
 * Holds a user's profile as sent in a response: avatar and background image URLs, nickname, user
 * id, a list of articles and a list of certification entries. The outer class and its nested
 * TypeInfosDTO only store and return values, so whatever fills them, such as a deserializer,
 * decides every value. Any field left unset, including both lists, reads back as null.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class UserCertificationInfoInfoResponse implements Serializable {
    /**
     * Reuses the article item type nested in RenovationDetailInfo, so a change to that type
     * changes what this list holds.
     */
    private List<RenovationDetailInfo.ArticleListDTO> articleList;
    private String avatarUrl;
    private String bgUrl;
    private String nick;
    /**
     * One entry per certification; it stays null if the response did not fill it.
     */
    private List<TypeInfosDTO> typeInfos;
    private String userId;

    public List<RenovationDetailInfo.ArticleListDTO> getArticleList() {
        return articleList;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getNick() {
        return nick;
    }

    public List<TypeInfosDTO> getTypeInfos() {
        return typeInfos;
    }

    public String getUserId() {
        return userId;
    }

    public void setArticleList(List<RenovationDetailInfo.ArticleListDTO> articleList) {
        this.articleList = articleList;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setTypeInfos(List<TypeInfosDTO> typeInfos) {
        this.typeInfos = typeInfos;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested holder for one certification: its id, description, real name and type, all
     * kept as strings. Unlike the outer class, it does not implement Serializable itself.
     */
    public static class TypeInfosDTO {
        private String certificationId;
        private String desc;
        private String realName;
        private String type;

        public String getCertificationId() {
            return certificationId;
        }

        public String getDesc() {
            return desc;
        }

        public String getRealName() {
            return realName;
        }

        public String getType() {
            return type;
        }

        public void setCertificationId(String certificationId) {
            this.certificationId = certificationId;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
