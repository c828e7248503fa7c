/*
 * Section list rows. The header constructor makes a title row. The item constructor wraps a
 * ScrollItemBean holding the label, the picture url, the section title and the category it came
 * from.
 */
package com.calmero.yxjapp.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.calmero.yxjapp.bean.response.DecorationKnowledgeCategoryResponse;

import lombok.Getter;

/**
 * A row of the knowledge category list: a section header or one category with its picture.
 */
public class DecorationKnowledgeScrollBean extends SectionEntity<DecorationKnowledgeScrollBean.ScrollItemBean> {

    /**
     * Header row: isHeader set to true, with the section title.
     */
    public DecorationKnowledgeScrollBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DecorationKnowledgeScrollBean(ScrollItemBean t) {
        super(t);
    }

    @Getter
    public static class ScrollItemBean {
        private final String text;
        private final String url;
        // 所属分区标题
        private final String type;
        /**
         * The full category object from the response, kept alongside the display fields.
         */
        private final DecorationKnowledgeCategoryResponse.DataDTO.ChildDataDTO.CategoryDTO category;

        public ScrollItemBean(String text, String url, String type,
                              DecorationKnowledgeCategoryResponse.DataDTO.ChildDataDTO.CategoryDTO category) {
            this.text = text;
            this.url = url;
            this.type = type;
            this.category = category;
        }
    }
}
