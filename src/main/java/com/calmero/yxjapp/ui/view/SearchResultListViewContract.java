package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.BrandMaterialsListInfo;
import com.calmero.yxjapp.bean.response.RenovationListInfo;
import com.calmero.yxjapp.bean.response.ShopCommodityResponse;

public interface SearchResultListViewContract {

    interface ISearchResultListLister {

    }

    /**
     * One view takes three kinds of search result, each through its own callback: shop
     * commodities, renovation results or brand materials.
     */
    interface ISearchResultListView extends BaseView {
        void showShopCommodities(ShopCommodityResponse shopCommodityResponse);

        void showRenovationSearchResults(RenovationListInfo renovationListInfo);

        void showBrandMaterials(BrandMaterialsListInfo brandMaterialsListInfo);
    }
}
