package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;

import java.util.List;
import java.util.Map;

public interface ShoppingCartViewContract {
    interface IShoppingCartLister {

    }

    /**
     * Cart screen callbacks: the merchant-grouped cart, which entries were removed, a cleared-cart
     * notice and errors.
     */
    interface IShoppingCartView extends BaseView {
        void showShoppingCart(List<ShoppingCartMerchantInfo> list);

        void showItemsRemoved(Map<Integer, List<Integer>> removed);

        void onCartCleared();

        void showError(String message);
    }

}
