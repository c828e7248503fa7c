/*
 * Drives the product details screen: the listener loads product details, shop info, recommended
 * materials by category and the shopping cart, and it adds to or changes the cart, while the view
 * receives each result. Cart calls that start from a list carry positions and a type string that
 * reappear in the matching view callback, and addToCartAndNotify also carries the View and Dialog
 * it was started from.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.yxjapp.bean.request.ShopCartAddRequest;
import com.calmero.yxjapp.bean.request.ShopCartNumSelectRequest;

import android.app.Dialog;
import android.view.View;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.BrandMaterialsDetailInfo;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.ShopInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;

import java.util.List;

public interface ProductDetailsViewContract {

    interface IProductDetailsView extends BaseView {
        //商品详情数据
        void showProductDetail(BrandMaterialsDetailInfo response);

        //购物车加载失败，数量清零
        void resetCartCount();

        //为你推荐材料数据
        void showProductMaterials(List<BrandMaterialsInfo> response);

        //商户信息数据
        void showProductShop(ShopInfo response);

        //购物车数量已修改
        void showCartNumberChanged(String type, int position);

        //已加入购物车
        void showAddedToCart();

        //购物车商品列表  count一共多少条
        void showCartMerchants(List<ShoppingCartMerchantInfo> response, int count);

        //规格已加入购物车
        void showAddedToCart(int productPosition, int specPosition, String type, int count, View view, Dialog dialog);
    }

    interface IProductDetailsLister {
        /**
         * Takes the same extra arguments as the six-argument showAddedToCart overload, while plain
         * addToCart takes only the request.
         */
        void addToCartAndNotify(ShopCartAddRequest shopCartAddRequest, int productPosition, int specPosition, String type, int count, View view, Dialog dialog);
        void loadShoppingCart();
        /**
         * The type and position passed here are the same values that showCartNumberChanged
         * receives.
         */
        void changeCartNumber(ShopCartNumSelectRequest cartNumSelectRequest, String type, int position);
        /**
         * Takes holdUserId and the CategoriesDTO list that is nested in BrandMaterialsDetailInfo.
         */
        void loadMaterialsByCategory(String holdUserId, List<BrandMaterialsDetailInfo.CategoriesDTO> categories);
        void loadProductDetails(String commodityId);
        void loadShopInfo(String shopId);
        void addToCart(ShopCartAddRequest shopCartAddRequest);
    }
}
