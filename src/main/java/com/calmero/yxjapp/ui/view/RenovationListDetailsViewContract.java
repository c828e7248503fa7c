/*
 * Drives a renovation detail page: the listener loads the detail, a page of its articles, the
 * private-message info and the services, requests a service order and fetches WeChat pay info, and
 * the view shows each result. A placed order reaches the view as an order number together with its
 * ConfirmServiceOrderDialog, and payment can start with WeChat data or an Alipay order string.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.GetServiceResponse;
import com.calmero.yxjapp.bean.response.RenovationDetailInfo;
import com.calmero.yxjapp.bean.response.RenovationPrivateInfo;
import com.calmero.yxjapp.bean.response.WxPayResponse;
import com.calmero.yxjapp.weight.dialog.ConfirmServiceOrderDialog;

import java.util.List;

public interface RenovationListDetailsViewContract {

    interface IRenovationListDetailsView extends BaseView {
        //最近详情
        void showRenovationPrivate(RenovationPrivateInfo response);

        //画册列表
        void showRenovationArticles(List<RenovationDetailInfo.ArticleListDTO> articleList);

        //请求服务返回
        void showServiceResult(GetServiceResponse response);

        //装修画册详情
        void showRenovationDetail(RenovationDetailInfo info);

        //私信信息获取失败时进行手机验证
        void showPhoneVerify();
        //下单成功
        void showConfirmOrder(String orderNo, ConfirmServiceOrderDialog dialog);
        //发出微信支付
        void showRenovationWxPay(WxPayResponse response);
        //发起支付宝支付
        void startAlipay(String orderInfo);
    }

    interface IRenovationListDetailsLister {
        void loadRenovationDetail(String certificationId, String userType);

        /**
         * The page index is passed as a String here, unlike the int indexes the other contracts
         * use.
         */
        void loadArticleList(String certificationId, String index);

        void loadPrivateInfo(String certificationId);

        void loadServices(String type);

        void loadServiceOrder(String holdServiceID);

        /**
         * Takes the same holdServiceID as loadServiceOrder.
         */
        void loadWxPayInfo(String holdServiceID);
    }
}
