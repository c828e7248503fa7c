/*
 * Declares the brand materials view: a paged product list with a load-more flag, the commodity
 * category list in its own callback, and an error callback that takes a message string for the
 * product list.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.BrandMaterialsListInfo;
import com.calmero.yxjapp.bean.response.CommodityCategoryInfo;

import java.util.List;

public interface BrandMaterialsViewContract {

    interface IBrandMaterialsView extends BaseView {
        //显示品牌主材
        void showBrandMaterials(BrandMaterialsListInfo response, boolean isLoadMore);
        //显示商品分类
        void showCategories(List<CommodityCategoryInfo> response);
        //商品数据列表错误提示
        void showBrandError(String response);
    }

    interface IBrandMaterialsLister {

    }
}
