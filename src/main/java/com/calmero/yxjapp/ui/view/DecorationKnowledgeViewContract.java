/*
 * Declares the decoration knowledge view, which receives the article list and, through a separate
 * callback, the list of knowledge categories.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.DecorationKnowledgeCategoryResponse;
import com.calmero.yxjapp.bean.response.DecorationKnowledgeInfo;

import java.util.List;

public interface DecorationKnowledgeViewContract {

    interface IDecorationKnowledgeView extends BaseView {
        //知识列表
        void showKnowledgeList(List<DecorationKnowledgeInfo> response);

        //知识列表分类
        void showKnowledgeCategories(List<DecorationKnowledgeCategoryResponse> response);
    }

    interface IDecorationKnowledgeLister {
    }
}
