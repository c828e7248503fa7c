/*
 * Describes a video entry with an article id, a title, a type, a videoUrls string and a nested
 * VideoInfoDTO with size, thumbnail and video type data. All fields are plain references that
 * start null, and the setters store them without checks.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

public class OpusVideoInfo implements Serializable {

    private String articleId;
    private String title;
    private String type;
    private VideoInfoDTO videoInfo;
    /**
     * videoUrls is a single String, not a list. Any splitting into several addresses would have to
     * happen outside this class.
     */
    private String videoUrls;

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public VideoInfoDTO getVideoInfo() {
        return videoInfo;
    }

    public String getVideoUrls() {
        return videoUrls;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoInfo(VideoInfoDTO videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setVideoUrls(String videoUrls) {
        this.videoUrls = videoUrls;
    }

    /**
     * Media details for the video. Every field can be null, including the thumbnail URL and type
     * strings.
     */
    public static class VideoInfoDTO implements Serializable {

        /**
         * size is a Long wrapper, unlike the Integer size in MyDynamicInfo.ExtendDataDTO. Copying
         * between the two needs an explicit conversion, and a value above Integer.MAX_VALUE cannot
         * fit there.
         */
        private Long size;
        private String thumbnailType;
        private String thumbnailUrl;
        private String videoType;

        public Long getSize() {
            return size;
        }

        public String getThumbnailType() {
            return thumbnailType;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getVideoType() {
            return videoType;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        public void setThumbnailType(String thumbnailType) {
            this.thumbnailType = thumbnailType;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }
    }
}
