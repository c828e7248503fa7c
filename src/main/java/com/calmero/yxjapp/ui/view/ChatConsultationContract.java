/*
 * Declares the chat consultation view: shop info and private-message details arrive separately,
 * the latter with a contact type; uploads report an OssInfo with an isImage flag; errors come as a
 * message; and a payloadless callback asks for phone verification.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.bean.response.RenovationPrivateInfo;
import com.calmero.yxjapp.bean.response.ShopInfo;

public interface ChatConsultationContract {

    interface IChatConsultationView extends BaseView {
        //显示商家信息
        void showShopInfo(ShopInfo privateMessage);

        //显示错误信息
        void showConsultError(String errorMsg);

        //最近详情
        void showPrivateInfo(RenovationPrivateInfo privateInfo, String contactType);

        //上传图片数据
        void showImageUpload(OssInfo uploadInfo, boolean isImage);

        //私信信息获取失败时进行手机验证
        void showPhoneVerify();
    }

    interface IChatConsultationLister {

    }
}
