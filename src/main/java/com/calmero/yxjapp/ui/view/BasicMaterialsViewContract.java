/*
 * Defines one view callback for a page of basic materials, plus a flag marking whether that page
 * came from loading more.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.BasicMaterialsListInfo;

public interface BasicMaterialsViewContract {

    interface IBasicMaterialsView extends BaseView {
        //显示基础材料列表
        void showBasicMaterials(BasicMaterialsListInfo response, boolean isLoadMore);
    }

    interface IBasicMaterialsLister {

    }
}
