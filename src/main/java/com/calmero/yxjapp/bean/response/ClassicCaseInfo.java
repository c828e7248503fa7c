/*
 * Holds one classic case item as a mutable, Serializable bean: counters, flags, a list of image
 * strings and three nested records for category, extra data and a short text description.
 * ExtendDataDTO reuses ClassicCaseAreaInfo from the request package, so Java serialization of this
 * object succeeds only if that class is Serializable too whenever areaInfo is non-null. Every
 * numeric and flag field is boxed, so each of their getters returns null until the matching setter
 * runs.
 */
package com.calmero.yxjapp.bean.response;

import com.calmero.yxjapp.bean.request.ClassicCaseAreaInfo;

import java.io.Serializable;
import java.util.List;

public class ClassicCaseInfo implements Serializable {

    private String articleId;
    private CategoryDTO category;
    private Integer commentNumber;
    private String detailType;
    private String detailUrl;
    private ExtendDataDTO extendData;
    /**
     * favorites is an Integer while favoritesFlag is a Boolean; the two are set independently, and
     * nothing here keeps them in step.
     */
    private Integer favorites;
    private Boolean favoritesFlag;
    /**
     * getImages returns this list by reference, so callers share it with the bean.
     */
    private List<String> images;
    /**
     * Boxed Float, null until set.
     */
    private Float score;
    private Integer shareNumber;
    private SimpleTextDescDTO simpleTextDesc;
    private String sourceType;
    private Integer thumbsUp;
    private String title;

    public ClassicCaseInfo() {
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
     * Second accessor for favoritesFlag, identical to getFavoritesFlag; because it returns Boolean
     * rather than boolean, JavaBeans introspection does not treat it as the property's getter, and
     * a null result throws if unboxed in a condition.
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


    /**
     * Three strings, channel, group and type, each null until set.
     */
    public static class CategoryDTO implements Serializable {


        private String channel;
        private String group;
        private String type;

        public CategoryDTO() {
        }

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
     * Extra data attached to the case; areaInfo is its only field that is not a String, and its
     * type comes from the request package.
     */
    public static class ExtendDataDTO implements Serializable {

        private ClassicCaseAreaInfo areaInfo;
        private String certificationId;
        private String spaceType;
        private String userId;
        private String userType;

        public ExtendDataDTO() {
        }

        public ClassicCaseAreaInfo getAreaInfo() {
            return areaInfo;
        }

        public String getCertificationId() {
            return certificationId;
        }

        public String getSpaceType() {
            return spaceType;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserType() {
            return userType;
        }

        public void setAreaInfo(ClassicCaseAreaInfo areaInfo) {
            this.areaInfo = areaInfo;
        }

        public void setCertificationId(String certificationId) {
            this.certificationId = certificationId;
        }

        public void setSpaceType(String spaceType) {
            this.spaceType = spaceType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }

    /**
     * isAll is read through isIsAll and written through setIsAll; with a Boolean return type,
     * accessor-based tools do not see isIsAll as a getter, and a null value throws when unboxed.
     */
    public static class SimpleTextDescDTO implements Serializable {


        private String desc;
        private Boolean isAll;

        public SimpleTextDescDTO() {
        }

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
}
