/*
 * Fills the right-hand pane of the two-pane scroll screen as a sectioned list.
 * BaseSectionQuickAdapter sends header entries to convertHead, which shows the section title, and
 * content entries to convert, which shows the entry's text and loads its image from its URL.
 */
package com.calmero.yxjapp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.DecorationKnowledgeScrollBean;

import java.util.List;

public class DecorationKnowledgeScrollRightAdapter extends BaseSectionQuickAdapter<DecorationKnowledgeScrollBean, BaseViewHolder> {
    public DecorationKnowledgeScrollRightAdapter(int layoutResId, int sectionHeadResId, List<DecorationKnowledgeScrollBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convertHead(BaseViewHolder helper, DecorationKnowledgeScrollBean item) {
        // Header entries carry their title in the bean's header field.
        helper.setText(R.id.adapter_decoration_knowledge_layout_right_title, item.header);
    }

    @Override
    public void convert(BaseViewHolder helper, DecorationKnowledgeScrollBean item) {
        // Content entries wrap their payload in t, which holds the text and the image URL.
        DecorationKnowledgeScrollBean.ScrollItemBean scrollItemBean = item.t;
        helper.setText(R.id.decoration_knowledge_scroll_right_text, scrollItemBean.getText());
        GlideUtil.loadImage(mContext, scrollItemBean.getUrl(), (ImageView) helper.getView(R.id.decoration_knowledge_scroll_right_img));
    }
}
