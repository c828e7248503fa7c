/*
 * Pairs the requests for the renovation screen, which load a page of listings or one private
 * contact record, with the view callbacks that show them or ask for phone verification.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.RenovationListInfo;
import com.calmero.yxjapp.bean.response.RenovationPrivateInfo;

public interface RenovationViewContract {
    interface IRenovationLister {
        void loadRenovationList(int index, String title, String aUserType, boolean isRefresh);
        void loadPrivateInfo(String certificationId);
    }

    interface IRenovationView extends BaseView {
        void showRenovationPrivateInfo (RenovationPrivateInfo renovationPrivateInfo);

        /** 获取装修的列表 */
        void showRenovationList(RenovationListInfo renovationListInfo, boolean requestMore);

        /** 私信信息获取失败时进行手机验证 */
        void showPhoneVerify();
    }
}
