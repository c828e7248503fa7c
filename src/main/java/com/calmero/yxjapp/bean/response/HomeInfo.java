/*
 * Pairs one article bean with a small user bean. ArticleInfoRespDTO holds the article fields along
 * with the nested category, extra data and short text, and SimpleUserInfoRespDTO holds an avatar,
 * nick and user id. Every type only stores and returns values through get and set pairs, with no
 * checks or derived state. HomeSearchResponse reuses both HomeInfo and its ArticleInfoRespDTO
 * directly, so a field change here also changes what those result lists carry.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the value Java serialization computes shifts whenever the
 * fields change, and instances serialized earlier then no longer read back.
 */
public class HomeInfo implements Serializable {

    /**
     * The two parts start null and are set separately, so one HomeInfo may hold an article with no
     * user, or a user with no article.
     */
    private ArticleInfoRespDTO articleInfoResp;
    private SimpleUserInfoRespDTO simpleUserInfoResp;


    /**
     * The classicCaseArticleResp list in HomeSearchResponse holds this type on its own, without
     * the outer HomeInfo. Its field names match FavoritesInfo.ArticleInfoRespDTO, but the nested
     * types are distinct classes, so values can only be moved between the two by copying field by
     * field.
     */
    public static class ArticleInfoRespDTO implements Serializable {
        private String articleId;
        private CategoryDTO category;
        /**
         * Boxed Integer, so an unset count is null rather than 0, and unboxing it to an int throws
         * NullPointerException.
         */
        private Integer commentNumber;
        private String detailType;
        private String detailUrl;
        private ExtendDataDTO extendData;
        private Integer favorites;
        /**
         * Three states: true, false, or null when it was never set.
         */
        private Boolean favoritesFlag;
        /**
         * Held by reference; setImages makes no copy, so the caller's list and this bean share the
         * same contents.
         */
        private List<String> images;
        /**
         * Single precision: about seven significant digits survive, and the value is null when
         * absent.
         */
        private Float score;
        private Integer shareNumber;
        private SimpleTextDescDTO simpleTextDesc;
        private String sourceType;
        private Integer thumbsUp;
        private String title;

        public static class CategoryDTO implements Serializable {
            private String channel;
            private String group;
            private String type;

            public String getChannel() {
                return channel;
            }

            public String getGroup() {
                return group;
            }

            public String getType() {
                return type;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setGroup(String group) {
                this.group = group;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Has seven fields, without the areaInfo and spaceType that the FavoritesInfo version
         * carries.
         */
        public static class ExtendDataDTO implements Serializable {

            private String certificationId;
            /**
             * Boxed, so it is null when absent; nothing ties it to the images list or to any other
             * field.
             */
            private Integer size;
            private String thumbnailType;
            private String thumbnailUrl;
            private String userId;
            private String userType;
            private String videoType;

            public String getCertificationId() {
                return certificationId;
            }

            public Integer getSize() {
                return size;
            }

            public String getThumbnailType() {
                return thumbnailType;
            }

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserType() {
                return userType;
            }

            public String getVideoType() {
                return videoType;
            }

            public void setCertificationId(String certificationId) {
                this.certificationId = certificationId;
            }

            public void setSize(Integer size) {
                this.size = size;
            }

            public void setThumbnailType(String thumbnailType) {
                this.thumbnailType = thumbnailType;
            }

            public void setThumbnailUrl(String thumbnailUrl) {
                this.thumbnailUrl = thumbnailUrl;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public void setVideoType(String videoType) {
                this.videoType = videoType;
            }
        }

        /**
         * Serializable, like its siblings.
         */
        public static class SimpleTextDescDTO implements Serializable {
            private String desc;
            /**
             * Boxed flag read through isIsAll; it stays null until setIsAll runs, so a direct
             * boolean test on it must check for null first.
             */
            private Boolean isAll;

            public String getDesc() {
                return desc;
            }

            public Boolean isIsAll() {
                return isAll;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIsAll(Boolean isAll) {
                this.isAll = isAll;
            }
        }

        public String getArticleId() {
            return articleId;
        }

        public CategoryDTO getCategory() {
            return category;
        }

        public Integer getCommentNumber() {
            return commentNumber;
        }

        public String getDetailType() {
            return detailType;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public ExtendDataDTO getExtendData() {
            return extendData;
        }

        public Integer getFavorites() {
            return favorites;
        }

        public Boolean getFavoritesFlag() {
            return favoritesFlag;
        }

        /**
         * Returns the stored list itself, so edits made by the caller reach this bean.
         */
        public List<String> getImages() {
            return images;
        }

        public Float getScore() {
            return score;
        }

        public Integer getShareNumber() {
            return shareNumber;
        }

        public SimpleTextDescDTO getSimpleTextDesc() {
            return simpleTextDesc;
        }

        public String getSourceType() {
            return sourceType;
        }

        public Integer getThumbsUp() {
            return thumbsUp;
        }

        public String getTitle() {
            return title;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setCategory(CategoryDTO category) {
            this.category = category;
        }

        public void setCommentNumber(Integer commentNumber) {
            this.commentNumber = commentNumber;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setExtendData(ExtendDataDTO extendData) {
            this.extendData = extendData;
        }

        public void setFavorites(Integer favorites) {
            this.favorites = favorites;
        }

        public void setFavoritesFlag(Boolean favoritesFlag) {
            this.favoritesFlag = favoritesFlag;
        }

        /**
         * Stores the given reference, null included, without making a copy.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setScore(Float score) {
            this.score = score;
        }

        public void setShareNumber(Integer shareNumber) {
            this.shareNumber = shareNumber;
        }

        public void setSimpleTextDesc(SimpleTextDescDTO simpleTextDesc) {
            this.simpleTextDesc = simpleTextDesc;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setThumbsUp(Integer thumbsUp) {
            this.thumbsUp = thumbsUp;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Serializable, like the article types.
     */
    public static class SimpleUserInfoRespDTO implements Serializable {
        /**
         * All three start null; userId here is a separate field from the userId inside
         * ExtendDataDTO, so setting one leaves the other unchanged.
         */
        private String avatar;
        private String nick;
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public ArticleInfoRespDTO getArticleInfoResp() {
        return articleInfoResp;
    }

    public SimpleUserInfoRespDTO getSimpleUserInfoResp() {
        return simpleUserInfoResp;
    }

    /**
     * Replaces only the reference; the previous article object is left as it was.
     */
    public void setArticleInfoResp(ArticleInfoRespDTO articleInfoResp) {
        this.articleInfoResp = articleInfoResp;
    }

    public void setSimpleUserInfoResp(SimpleUserInfoRespDTO simpleUserInfoResp) {
        this.simpleUserInfoResp = simpleUserInfoResp;
    }
}
