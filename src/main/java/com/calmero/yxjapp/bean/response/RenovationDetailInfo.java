/*
 * Describes a renovation profile and its articles as plain Serializable data. The outer object
 * holds profile strings, an article count, a region and a list of articles, and each article nests
 * a category, extension data and a text summary. No method here computes or validates anything.
 * Every getter returns the stored reference and every setter replaces it, so each field stays null
 * until set.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Has no explicit serialVersionUID, so the JVM derives one from the class's declared members.
 * Changing fields or methods can change that ID, and a copy serialized before the change then
 * fails to deserialize with InvalidClassException.
 */
public class RenovationDetailInfo implements Serializable {

    /**
     * 文章列表
     */
    private List<ArticleListDTO> articleList;
    /**
     * 文章(案例)数量
     */
    private Integer articleNumber;
    /**
     * 头像url
     */
    private String avatarUrl;
    /**
     * 背景图url
     */
    private String bgUrl;
    /**
     * 认证信息id
     */
    private String certificationId;
    /**
     * 简述
     */
    private String desc;
    /**
     * 昵称
     */
    private String nick;
    /**
     * 真实姓名
     */
    private String realName;
    /**
     * 区域
     */
    private RegionDTO region;
    /**
     * 类型
     */
    private String type;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's articles; returns null when no list was set.
     */
    public List<ArticleListDTO> getArticleList() {
        return articleList;
    }

    /**
     * articleNumber is kept apart from articleList and never computed from it, so the two can
     * differ, for example 12 with a list of 3 entries. A null value throws NullPointerException if
     * unboxed to int.
     */
    public Integer getArticleNumber() {
        return articleNumber;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getCertificationId() {
        return certificationId;
    }

    public String getDesc() {
        return desc;
    }

    public String getNick() {
        return nick;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Returns this class's own RegionDTO, a distinct type from RenovationInfo.RegionDTO even
     * though both hold city, county and province, so a value of one can't be assigned to the other
     * without copying fields.
     */
    public RegionDTO getRegion() {
        return region;
    }

    public String getType() {
        return type;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list appear in
     * getArticleList.
     */
    public void setArticleList(List<ArticleListDTO> articleList) {
        this.articleList = articleList;
    }

    /**
     * Accepts null, which getArticleNumber then returns as is.
     */
    public void setArticleNumber(Integer articleNumber) {
        this.articleNumber = articleNumber;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setCertificationId(String certificationId) {
        this.certificationId = certificationId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegion(RegionDTO region) {
        this.region = region;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested, so it can be built without an outer instance; city, county and province are
     * independent strings and none is checked against another.
     */
    public static class RegionDTO implements Serializable {
        private String city;
        private String county;
        private String province;

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getProvince() {
            return province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }

    /**
     * One entry of articleList. Its counters are Integer wrappers, so a missing count reads as
     * null rather than 0, and arithmetic that unboxes it throws NullPointerException.
     */
    public static class ArticleListDTO implements Serializable {

        /**
         * 文章的id
         */
        private String articleId;
        /**
         * 类目信息
         */
        private CategoryDTO category;
        /**
         * 评论数
         */
        private Integer commentNumber;
        /**
         * 文章的detailType，一级标签
         */
        private String detailType;

        /**
         * 详情的url
         */
        private String detailUrl;
        /**
         * 拓展数据
         */
        private ExtendDataDTO extendData;
        /**
         * 收藏数
         */
        private Integer favorites;
        /**
         * 收藏标记
         */
        private Boolean favoritesFlag;
        /**
         * 文章简述图片
         */
        private List<String> images;

        /**
         * score is a Float with no range enforced here; it may be null, and a decimal such as 4.7
         * is held as the nearest float value, not exactly.
         */
        private Float score;
        /**
         * 分享数
         */
        private Integer shareNumber;
        /**
         * 文章中的文本描述
         */
        private SimpleTextDescDTO simpleTextDesc;
        /**
         * 来源类型
         */
        private String sourceType;
        /**
         * 点赞数
         */
        private Integer thumbsUp;
        /**
         * 标题
         */
        private String title;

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

        /**
         * Boolean wrapper, so the flag has three states: true, false, or null when it was never
         * set.
         */
        public Boolean getFavoritesFlag() {
            return favoritesFlag;
        }

        /**
         * Returns the stored list of image strings directly; a null list and an empty list stay
         * distinct.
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
         * Holds three independent strings; its type field is separate from the outer type field of
         * RenovationDetailInfo, and nothing keeps the two in step.
         */
        public static class CategoryDTO implements Serializable {
            /**
             * 频道
             */
            private String channel;
            /**
             * 组别
             */
            private String group;

            /**
             * 类型
             */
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
         * Extra per-article data. certificationId here is stored apart from the profile's
         * certificationId and nothing keeps them equal, and size is an Integer whose unit isn't
         * set by this code.
         */
        public static class ExtendDataDTO implements Serializable {

            /**
             * 认证信息
             */
            private String certificationId;
            /**
             * 视频大小
             */
            private Integer size;
            /**
             * 缩略图类型
             */
            private String thumbnailType;
            /**
             * 缩略图url
             */
            private String thumbnailUrl;
            /**
             * 用户id
             */
            private String userId;
            /**
             * 用户类型
             */
            private String userType;
            /**
             * 视频类型
             */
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
         * Holds the article's short text and an isAll flag; both are wrappers and start null.
         */
        public static class SimpleTextDescDTO implements Serializable {
            /**
             * 文章简述
             */
            private String desc;
            /**
             * 是否是所有文字
             */
            private Boolean isAll;

            public String getDesc() {
                return desc;
            }

            /**
             * Named isIsAll and paired with setIsAll; it returns the Boolean wrapper as stored, so
             * it yields null when isAll was never set.
             */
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

}
