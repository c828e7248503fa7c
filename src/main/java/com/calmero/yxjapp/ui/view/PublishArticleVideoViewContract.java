/*
 * Publishes or edits a video article: the listener requests OSS upload info for a group and
 * publishes or modifies an OpusVideoInfo, and the view toggles the publish button and the
 * uploading state and shows upload results.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.yxjapp.bean.response.OpusVideoInfo;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.OssInfo;

public interface PublishArticleVideoViewContract {

    interface IPublishArticleVideoView extends BaseView {
        //设置发布按钮是否可用
        void setVideoPublishEnabled(boolean enabled);

        //上传视频数据
        void showVideoUpload(OssInfo response);

        //发布状态
        void setVideoUploading(boolean enabled);

    }

    interface IPublishArticleVideoLister {
        void publishVideo(OpusVideoInfo opusVideoInfo);
        void modifyVideo(OpusVideoInfo opusVideoInfo);
        void requestOssInfo(String ossGroup);
    }
}
