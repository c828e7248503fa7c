/*
 * Holds one favorited entry as a tree of plain beans. The outer object carries the avatar, nick,
 * user id and certification id, and ArticleInfoRespDTO carries the article together with its
 * nested category, extra data and short text. Each type only stores and returns values through
 * matching get and set pairs, with no checks and no derived fields, so what a caller sets is
 * exactly what it reads back. Every nested type is a static class that implements Serializable, so
 * the whole tree can pass through Java serialization as one object graph.
 */
package com.calmero.yxjapp.bean.response;

import com.calmero.yxjapp.bean.request.ClassicCaseAreaInfo;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure;
 * adding, removing or retyping a field changes that value, and bytes written before the change
 * then fail to read back with InvalidClassException.
 */
public class FavoritesInfo implements Serializable {

    /**
     * Null until setArticleInfoResp runs; the getter returns this same nested instance, so changes
     * made through it change this object as well.
     */
    private ArticleInfoRespDTO articleInfoResp;
    private String avatar;
    private String certificationId;
    private String nick;
    private String userId;

    /**
     * Static nested, so it can be created without an outer FavoritesInfo. Its field names match
     * HomeInfo.ArticleInfoRespDTO, but its nested types are separate classes, so an instance of
     * one cannot be assigned to the other and values have to be copied field by field.
     */
    public static class ArticleInfoRespDTO implements Serializable {
        private String articleId;
        private CategoryDTO category;
        /**
         * Counters are boxed Integer, so a missing value reads as null rather than 0; unboxing one
         * into an int before it has been set throws NullPointerException.
         */
        private Integer commentNumber;
        private String detailType;
        private String detailUrl;
        private ExtendDataDTO extendData;
        private Integer favorites;
        /**
         * Boxed Boolean with three states: true, false, or null when it was never set.
         */
        private Boolean favoritesFlag;
        /**
         * Kept by reference, not copied, so later changes to the list passed to setImages show
         * through getImages.
         */
        private List<String> images;
        /**
         * Float holds about seven significant digits, so a score such as 4.123456789 comes back as
         * roughly 4.123457; null when absent.
         */
        private Float score;
        private Integer shareNumber;
        private SimpleTextDescDTO simpleTextDesc;
        private String sourceType;
        private Integer thumbsUp;
        private String title;

        /**
         * Three independent strings; no code here checks them against each other or against any
         * fixed set of values.
         */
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
         * Unlike the ExtendDataDTO types in HomeInfo and HomeSearchTopInfo, this one also carries
         * areaInfo and spaceType.
         */
        public static class ExtendDataDTO implements Serializable {

            private String certificationId;
            private Integer size;
            private String thumbnailType;
            private String thumbnailUrl;
            private String userId;
            /**
             * Its type comes from the request bean package. Java serialization of this bean
             * succeeds with the field set only if that type is serializable too; otherwise it
             * throws NotSerializableException.
             */
            private ClassicCaseAreaInfo areaInfo;
            private String spaceType;
            private String userType;
            private String videoType;

            public ClassicCaseAreaInfo getAreaInfo() {
                return areaInfo;
            }

            public String getCertificationId() {
                return certificationId;
            }

            public Integer getSize() {
                return size;
            }

            public String getSpaceType() {
                return spaceType;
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

            public void setAreaInfo(ClassicCaseAreaInfo areaInfo) {
                this.areaInfo = areaInfo;
            }

            public void setCertificationId(String certificationId) {
                this.certificationId = certificationId;
            }

            public void setSize(Integer size) {
                this.size = size;
            }

            public void setSpaceType(String spaceType) {
                this.spaceType = spaceType;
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
         * Pairs a text with a flag. isIsAll returns the boxed field, so a caller that tests it
         * directly as a boolean must check it for null first.
         */
        public static class SimpleTextDescDTO implements Serializable {

            private String desc;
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
         * Returns the stored list itself, so a caller that edits it also edits this bean.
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
         * Stores whatever reference it is given, null included, without a copy or a check.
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

    public ArticleInfoRespDTO getArticleInfoResp() {
        return articleInfoResp;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCertificationId() {
        return certificationId;
    }

    public String getNick() {
        return nick;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Replaces only the reference; the previously held article object is left unchanged.
     */
    public void setArticleInfoResp(ArticleInfoRespDTO articleInfoResp) {
        this.articleInfoResp = articleInfoResp;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCertificationId(String certificationId) {
        this.certificationId = certificationId;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
