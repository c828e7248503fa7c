/*
 * Lists the callbacks a shop detail presenter drives on its screen: shop data, categories, an
 * index page and commodity pages, cart count and contents, and add-to-cart results. It also covers
 * errors and the end of a refresh. The listener side declares no methods.
 */
package com.calmero.yxjapp.ui.view;

import android.app.Dialog;
import android.view.View;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.CommodityCategoryInfo;
import com.calmero.yxjapp.bean.response.ShopCommodityIndexResponse;
import com.calmero.yxjapp.bean.response.ShopCommodityResponse;
import com.calmero.yxjapp.bean.response.ShopInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;

import java.util.List;

public interface ShopDetailViewContract {
    interface IShopDetailLister {

    }

    /**
     * Callbacks for the shop detail screen: shop info, categories, commodity index and lists, cart
     * count and contents, cart number changes and additions, errors and refresh end.
     */
    interface IShopDetailView extends BaseView {

        void showToast(String message);

        void setCartCount(int count);

        void showShopCommodityIndex( ShopCommodityIndexResponse shopCommodityIndexResponse);

        void showShopCommodity( ShopCommodityResponse shopCommodityResponse);

        void showShopInfo(ShopInfo shopInfo);

        void showCategories(List<CommodityCategoryInfo> categoryInfo);

        /**
         * Returns the same view that started the change, with its list position and a type string,
         * so the callback can update that widget directly.
         */
        void showCartNumberChanged(String type, int position, View view);

        /**
         * Hands back the list and spec positions, type, count and the originating view and dialog
         * together, so one callback has every widget the add touched.
         */
        void showAddedToCart(int position, int specPosition, String type, int count, View view, Dialog dialog);

        void showShoppingCart(List<ShoppingCartMerchantInfo> mShoppingCartList, int shoppingCardCount);

        void showShopError(String message);

        void onRefreshComplete();
    }
}
