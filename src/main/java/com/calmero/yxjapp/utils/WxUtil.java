/*
 * Wraps the WeChat OpenSDK for login, customer-service chat and payment, with all three calls
 * sharing the static context and api. Each call first falls back to the application context and
 * creates and registers the api on first use, so initApi need not be called beforehand. Each call
 * then stops with a toast if the WeChat app is not installed. Results arrive through the SDK's own
 * callbacks, not as return values.
 */
package com.calmero.yxjapp.utils;

import android.content.Context;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.base.BaseApp;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信工具相关处理
 */
public class WxUtil {
    public static Context context;
    public static IWXAPI api;

    /**
     * Both shared fields are overwritten, so calling this again swaps in a newly created api
     * registered with the same app id.
     */
    public static void initApi(Context mContext) {
        context = mContext;
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 微信登录
     */
    public static void loginWithWeChat() {
        if (context == null) {
            context = BaseApp.getInstance().getApplicationContext();
        }
        if (api == null) {
            initApi(context);
        }
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, "未安装微信客户端");
            return;
        }
        // The auth result comes back asynchronously through the SDK, which echoes the state value
        // with it.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        api.sendReq(req);
    }

    /**
     * 打开微信客服
     */
    public static void openCustomerService() {
        if (context == null) {
            context = BaseApp.getInstance().getApplicationContext();
        }
        if (api == null) {
            initApi(context);
        }
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, "未安装微信客户端");
            return;
        }
        // The chat is requested only when the installed app reports a supported API level at or
        // above this fixed threshold. Otherwise the method returns silently, without a toast.
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";// 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";// 客服URL
            api.sendReq(req);
        }
    }

    /**
     * 微信支付
     *
     * @param request 支付请求信息
     */
    public static void pay(PayReq request) {
        if (context == null) {
            context = BaseApp.getInstance().getApplicationContext();
        }
        if (api == null) {
            initApi(context);
        }
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, "未安装微信客户端");
            return;
        }
        // The caller's PayReq is sent unchanged, so it must already have every payment field
        // filled in.
        PayReq req = request;
        api.sendReq(req);
    }
}
