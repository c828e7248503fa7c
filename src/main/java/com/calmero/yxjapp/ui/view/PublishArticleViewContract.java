/*
 * Publishes image articles with drafts: the listener saves, updates, deletes and publishes an
 * OpusDraftInfo and fetches the draft list and the OSS upload info for a group. The view shows the
 * drafts and the image upload results and sets the publish button, draft-saved and loading states.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.OpusDraftInfo;
import com.calmero.yxjapp.bean.response.OssInfo;

import java.util.List;

public interface PublishArticleViewContract {

    interface IPublishArticleView extends BaseView {
        //设置发布按钮是否可用
        void setPublishEnabled(boolean enabled);

        //设置草稿保存状态
        void setDraftSaved(boolean saved);

        //图片上传结果
        void showArticleImageUpload(OssInfo response);

        //发布中状态
        void setPublishLoading(boolean show);

        //草稿箱列表
        void showDraftList(List<OpusDraftInfo> response);

        //草稿箱数据展示
        void showDraftDetail(OpusDraftInfo response);

    }

    /**
     * Every draft operation here takes the whole OpusDraftInfo, including delete.
     */
    interface IPublishArticleLister {
        void saveDraft(OpusDraftInfo draftInfo);
        void updateDraft(OpusDraftInfo draftInfo);
        void deleteDraft(OpusDraftInfo draftInfo);
        void fetchOssInfo(String ossGroup);
        void publish(OpusDraftInfo draftInfo);
        void fetchDrafts();
    }
}
