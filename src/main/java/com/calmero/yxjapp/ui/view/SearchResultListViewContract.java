/*
 * Declares three search requests, for shop commodities, brand materials and renovations. Each is
 * answered by its own show callback on a view that extends BaseView.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.yxjapp.bean.UserType;
import com.calmero.yxjapp.bean.response.CategoryInfo;
import java.util.List;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.BrandMaterialsListInfo;
import com.calmero.yxjapp.bean.response.RenovationListInfo;
import com.calmero.yxjapp.bean.response.ShopCommodityResponse;

public interface SearchResultListViewContract {

    interface ISearchResultListLister {
        void searchShopCommodities(int index, String title, String shopId);
        /**
         * Unlike the shop search, this search and the renovation search take an isRefresh flag and
         * no shop id; brand materials are narrowed by a list of second-level categories.
         */
        void searchBrandMaterials(int index, String title, List<CategoryInfo> secondCategoryInfos, boolean isRefresh);
        void searchRenovations(int index, String title, UserType userType, boolean isRefresh);
    }

    interface ISearchResultListView extends BaseView {
        void showShopCommodities(ShopCommodityResponse shopCommodityResponse);

        void showRenovationSearchResults(RenovationListInfo renovationListInfo);

        void showBrandMaterials(BrandMaterialsListInfo brandMaterialsListInfo);
    }
}
