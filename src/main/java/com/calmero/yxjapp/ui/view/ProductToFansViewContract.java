/*
 * The listener loads one page of fans products by index, and the view receives that page as a
 * ProductToFansListInfo.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.ProductToFansListInfo;

public interface ProductToFansViewContract {

    interface IProductToFansView extends BaseView {
        //粉丝用户编辑数据
        void showProductToFans(ProductToFansListInfo products);
    }

    interface IProductToFansLister {
        void loadFansList(int index);
    }
}
