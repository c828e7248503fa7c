package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.AddressInfo;

/**
 * Contract for the add/edit address screen: the view interface holds UI callbacks, the lister
 * interface holds the result and request callbacks.
 */
public interface AddAddressViewContract {

    interface IAddAddressView extends BaseView {
        //显示默认按钮是否选中
        void setDefaultChecked(boolean selected);

        //保存能否点击
        void setSaveEnabled(boolean enabled);

        //显示默认空界面
        void showEmptyView(boolean show);

        //显示加载框
        void showLoading(boolean show);

        //新增/修改地址成功
        void setSubmitState(boolean success);

    }

    /**
     * Results arrive through onAddressError or onAddressSaved; requestUpdate takes the whole
     * address, while requestDelete needs only its id.
     */
    interface IAddAddressLister {
        //异常回调
        void onAddressError(String error);

        //更新/新增地址成功
        void onAddressSaved(AddressInfo addressInfo);

        //更新地址信息
        void requestUpdate(AddressInfo request);

        //请求删除地址
        void requestDelete(String addressId);
    }
}
