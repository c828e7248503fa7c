/*
 * Holds one article as a flat bean: the fields of HomeInfo.ArticleInfoRespDTO sit at top level,
 * alongside its own nested CategoryDTO, ExtendDataDTO and SimpleTextDescDTO types. Values are only
 * stored and returned. Two fields are reached through more than one accessor: favoritesFlag
 * through both getFavoritesFlag and isFavoritesFlag, and isAll in SimpleTextDescDTO through
 * getAll, setAll and setIsAll. As distinct classes, its nested types cannot be used in place of
 * the same-named types in HomeInfo or FavoritesInfo.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the field set changes the value Java serialization
 * computes and breaks reading back older serialized copies.
 */
public class HomeSearchTopInfo implements Serializable {


    private String articleId;
    private CategoryDTO category;
    /**
     * Boxed counters read as null, not 0, until they are set.
     */
    private Integer commentNumber;
    private String detailType;
    private String detailUrl;
    private ExtendDataDTO extendData;
    private Integer favorites;
    /**
     * One Boolean behind two getters; both return this same reference, which is null until set.
     */
    private Boolean favoritesFlag;
    /**
     * Kept by reference; setImages does not copy the list.
     */
    private List<String> images;
    /**
     * Float keeps about seven significant digits; null when absent.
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
     * The same seven fields as the ExtendDataDTO in HomeInfo, with no areaInfo or spaceType.
     */
    public static class ExtendDataDTO implements Serializable {

        private String certificationId;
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

    public static class SimpleTextDescDTO implements Serializable {

        /**
         * Written by both setAll and setIsAll, so whichever runs last wins: setIsAll(true)
         * followed by setAll(false) leaves getAll returning false.
         */
        private Boolean isAll;
        private String desc;

        /**
         * Returns the boxed flag, which is null when neither setter has run.
         */
        public Boolean getAll() {
            return isAll;
        }

        public String getDesc() {
            return desc;
        }

        public void setAll(Boolean aAll) {
            isAll = aAll;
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

    /**
     * Reads the same field as getFavoritesFlag, so a caller sees the same value whichever of the
     * two it uses.
     */
    public Boolean isFavoritesFlag() {
        return favoritesFlag;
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
     * Keeps the given list reference, null included, without a copy.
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
