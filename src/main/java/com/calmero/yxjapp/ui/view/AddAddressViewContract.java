package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.AddressInfo;

/**
 * Contract for the add/edit address screen: the view interface holds UI callbacks, the lister
 * interface holds the result and request callbacks.
 */
public interface AddAddressViewContract {

    interface IAddAddressView extends BaseView {
        //删除地址结果
        void showAddressDeleted(boolean success);

        //取消默认地址结果
        void showDefaultCancelled(boolean success);

        //设置默认地址结果
        void showDefaultSet(boolean success);

        //修改地址结果
        void showAddressUpdated(boolean success);

        //新增地址结果
        void showAddressAdded(boolean success);

    }

    /**
     * Results arrive through onAddressError, postNewAddress or postAddressUpdate; the last two
     * take the whole address, while requestDelete needs only its id.
     */
    interface IAddAddressLister {
        //异常回调
        void onAddressError(String error);

        //提交地址修改
        void postAddressUpdate(AddressInfo addressInfo);

        //提交新增地址
        void postNewAddress(AddressInfo request);

        //请求删除地址
        void requestDelete(String addressId);
    }
}
