/*
 * Keeps every HTTP endpoint address the app calls as a static string, each built by appending a
 * path to one of two base prefixes. Most endpoints sit under apiBaseUrl, and only popularListUrl,
 * renovationAddUrl and versionGetUrl sit under cmsBaseUrl. Static fields initialize in the order
 * they are written, so both bases get their values before any endpoint is concatenated. The
 * endpoint fields are final, but their initializers read non-final fields, so they are not
 * compile-time constants. They are computed once, when the class initializes, rather than inlined
 * into the classes that read them.
 */
package com.calmero.yxjapp.constant;

/**
 * The class has no methods, only static fields, so reading any field triggers initialization of
 * all of them at once. Each endpoint copies the base's value at that moment, so assigning
 * apiBaseUrl or cmsBaseUrl afterwards changes only the base field itself and leaves every existing
 * endpoint string as it was. A new endpoint must be declared below the base it uses: an
 * initializer that names a base declared further down by its simple name is rejected as an illegal
 * forward reference.
 */
public class HttpConfig {

    // The system properties yxj.apiBaseUrl and yxj.cmsBaseUrl, read once here, point the app at
    // another server (the stand-in on this machine); they must be set before this class loads.
    public static String apiBaseUrl = System.getProperty("yxj.apiBaseUrl", "https://api.app.example/front/api");
    /**
     * System.getProperty returns the given default only when the property is absent, so a property
     * set to any value, even an empty one, replaces the default. Every path appended to these
     * bases starts with a slash, so a base should not end with one. For example, a cmsBaseUrl
     * ending in "/cms/" would make versionGetUrl end in "/cms//version/get".
     */
    public static String cmsBaseUrl = System.getProperty("yxj.cmsBaseUrl", "https://api.app.example/cms");

    // 手机号登录注册
    public static final String phoneLoginUrl = apiBaseUrl + "/v1/login-registration/phone";

    // 微信登陆
    public static final String wxLoginUrl = apiBaseUrl + "/login/wx";

    // qq登陆
    public static final String qqLoginUrl = apiBaseUrl + "/login/qq";

    // 微信登录注册
    public static final String wxLoginRegistrationUrl = apiBaseUrl + "/v1/login-registration/wx";

    // qq登录注册
    public static final String qqLoginRegistrationUrl = apiBaseUrl + "/v1/login-registration/qq";

    // 获取验证码
    public static final String smsCodeUrl = apiBaseUrl + "/v1/code/sms";

    // 用户信息联动
    public static final String userInfoTypeListUrl = apiBaseUrl + "/v1/user/info/type/list";

    // 获取认证详情其他人
    public static final String certificationInfoOtherUrl = apiBaseUrl + "/v1/user/certification/info/other";

    // 获取用户信息详情
    public static final String userInfoDetailUrl = apiBaseUrl + "/v1/user/info/detail";

    // 修改头像
    public static final String changeAvatarUrl = apiBaseUrl + "/v1/user/info/change/avatar";

    // 修改昵称
    public static final String changeNickUrl = apiBaseUrl + "/v1/user/info/change/nick";

    // 修改个性签名
    public static final String changeSignatureUrl = apiBaseUrl + "/v1/user/info/change/signature";

    // 修改性别
    public static final String changeSexUrl = apiBaseUrl + "/v1/user/info/change/sex";

    // 修改出生日期
    public static final String changeBirthdayUrl = apiBaseUrl + "/v1/user/info/change/birthday";

    // 修改所在地
    public static final String changeAddressUrl = apiBaseUrl + "/v1/user/info/change/address";

    // 获取用户基本信息详情
    public static final String simpleUserDetailUrl = apiBaseUrl + "/v1/user/info/simple/detail";

    // 获取用户作品电话点击
    public static final String simpleUserPhoneUrl = apiBaseUrl + "/v1/user/info/simple/phone";

    // 获取首页设计列表
    public static final String popularListUrl = cmsBaseUrl + "/popular/list";

    //  获取轮播广告列表
    public static final String bannerListUrl = apiBaseUrl + "/v1/index/banner/list";

    // 首页文章列表
    public static final String indexArticleUrl = apiBaseUrl + "/v2/index/article";

    //  搜索
    public static final String indexSearchUrl = apiBaseUrl + "/v2/index/search";

    // 首页认证服务列表
    public static final String certificationIndexUrl = apiBaseUrl + "/v1/user/certification/index";

    // 首页设计师服务详情
    public static final String certificationDetailUrl = apiBaseUrl + "/v1/user/certification/detail";

    // 设计师服务详情文章列表
    public static final String certificationDetailArticleListUrl = apiBaseUrl + "/v1/user/certification/detail/article/list";

    // 获取用户信息个人是否完善
    public static final String privateUserInfoUrl = apiBaseUrl + "/v1/user/info/private";

    // 修改用户信息私有化校验
    public static final String privateUserInfoCheckUrl = apiBaseUrl + "/v1/user/info/private/check";

    // 商品类型前两级列表
    public static final String categoryAllTopUrl = apiBaseUrl + "/v1/commodity/category/all/top";

    // 商品分类
    public static final String categoryAllUrl = apiBaseUrl + "/v1/commodity/category/all";

    // 分类左边商品
    public static final String categoryShopUrl = apiBaseUrl + "/v1/commodity/category/shop";

    // 商家详情信息
    public static final String shopInfoUrl = apiBaseUrl + "/v1/shop/info";


    //  商家信息
    public static final String shopIndexUrl = apiBaseUrl + "/v1/shop/index";

    // 获取商家商品
    public static final String shopCommodityUrl = apiBaseUrl + "/v1/shop/commodity";

    // 获取商家在线客服
    public static final String shopKfUrl = apiBaseUrl + "/v1/shop/info/kf";

    // 获取商品分类
    public static final String commodityDetailShopCategoryUrl = apiBaseUrl + "/v1/commodity/detail/shop/category";

    // 商家分类
    public static final String shopCategoryC1ListUrl = apiBaseUrl + "/v1/shop/category/c1/list";

    // 获取首页商品列表
    public static final String commodityIndexUrl = apiBaseUrl + "/v1/commodity/index";

    // 详情
    public static final String commodityDetailUrl = apiBaseUrl + "/v1/commodity/detail";

    // 获取我的收藏
    public static final String favoritesListUrl = apiBaseUrl + "/v1/commodity/favorites/list";

    // 加入收藏商品
    public static final String favoritesAddUrl = apiBaseUrl + "/v1/commodity/favorites/add";

    // 取消收藏
    public static final String favoritesCancelUrl = apiBaseUrl + "/v1/commodity/favorites/cancel";

    // 转发
    public static final String commodityShareUserUrl = apiBaseUrl + "/v1/commodity/share/user";

    // 分享卡片
    public static final String shareCardUrl = apiBaseUrl + "/v1/user/share/card";

    // 添加 商品到购物车
    public static final String shopCartAddUrl = apiBaseUrl + "/v1/shop-cart/add";

    // 购物车商品列表
    public static final String shopCartListUrl = apiBaseUrl + "/v1/shop-cart/list";

    // 从购物车中删除商品
    public static final String shopCartRemoveBatchUrl = apiBaseUrl + "/v1/shop-cart/remove/batch";

    // 清空购物车
    public static final String shopCartRemoveAllUrl = apiBaseUrl + "/v1/shop-cart/remove/all";

    // 购物车中某个商品增加数量
    public static final String shopCartIncrUrl = apiBaseUrl + "/v1/shop-cart/incr";

    // 购物车中某个商品减少数量
    public static final String shopCartDecrUrl = apiBaseUrl + "/v1/shop-cart/decr";

    // 我的订单列表
    public static final String orderListUserUrl = apiBaseUrl + "/v1/order/list/user";

    // 我的订单列表拆单
    public static final String orderListSubOrderUrl = apiBaseUrl + "/v1/order/list/user/sub-order";

    // 订单详情
    public static final String orderDetailUrl = apiBaseUrl + "/v2/order/detail";

    // 取消订单
    public static final String orderCancelUrl = apiBaseUrl + "/v1/order/cancel";

    // 确认收货
    public static final String orderConfirmReceiptUrl = apiBaseUrl + "/v1/order/status/confirm/receipt";

    // 下单
    public static final String orderPlaceUrl = apiBaseUrl + "/v1/order/place-order";

    // 获取微信支付支付请求
    public static final String orderPayWxPlaceUrl = apiBaseUrl + "/v1/order/pay/wx/place-order";


    // 获取阿里支付请求
    public static final String orderPayAliPlaceUrl = apiBaseUrl + "/v1/order/pay/ali/place-order";

    // 获取订单数量
    public static final String orderCountUrl = apiBaseUrl + "/v1/order/count";

    //  售后订单列表
    public static final String refundListUserUrl = apiBaseUrl + "/v1/order/refund/list/user";

    //  售后详情
    public static final String refundDetailUrl = apiBaseUrl + "/v1/order/refund/detail";

    //  快速退款
    public static final String refundFastUrl = apiBaseUrl + "/v1/order/refund/fast";

    //  获取快速退款金额
    public static final String refundFastAmountUrl = apiBaseUrl + "/v1/order/refund/fast/amount";

    //  一般退款
    public static final String refundGeneralUrl = apiBaseUrl + "/v1/order/refund/general";

    //  获取退货原因
    public static final String refundReasonUrl = apiBaseUrl + "/v1/order/refund/reason";

    // 删除订单
    public static final String orderRemoveUrl = apiBaseUrl + "/v1/order/remove";

    // 删除商品拆单
    public static final String orderRemoveSubOrderUrl = apiBaseUrl + "/v1/order/remove/sub-order";

    // 申请设计师认证
    public static final String certificationApplyUrl = apiBaseUrl + "/v1/user/certification/apply";

    // 修改基础信息
    public static final String certificationInfoChangeBaseUrl = apiBaseUrl + "/v1/user/certification/info/change/base";

    // 修改设计详情
    public static final String certificationInfoChangeUrl = apiBaseUrl + "/v1/user/certification/info/change";

    // 获取认证详情
    public static final String certificationInfoUrl = apiBaseUrl + "/v1/user/certification/info";

    // 获取是否提交认证
    public static final String certificationInfoSubmitStatusUrl = apiBaseUrl + "/v1/user/certification/info/submit-status";

    // 获取在线客服
    public static final String certificationConsultDesignUserIdUrl = apiBaseUrl + "/v1/user/certification/consult/design-user-id";

    // 地址列表
    public static final String addressListUrl = apiBaseUrl + "/v1/user/address/list";

    // 添加地址
    public static final String addressNewUrl = apiBaseUrl + "/v1/user/address/new";

    // 修改地址
    public static final String addressUpdateUrl = apiBaseUrl + "/v1/user/address/update";

    // 设置默认地址
    public static final String addressSetDefaultUrl = apiBaseUrl + "/v1/user/address/set/default";

    // 取消默认地址
    public static final String addressCancelDefaultUrl = apiBaseUrl + "/v1/user/address/cancel/default";

    // 删除地址 
    public static final String addressRemoveUrl = apiBaseUrl + "/v1/user/address/remove";

    // 获取oss配置信息
    public static final String ossAcsInfoUrl = apiBaseUrl + "/v1/oss/acs/info";

    // 获取oss授权配置信息
    public static final String ossAcsSecurityInfoUrl = apiBaseUrl + "/v1/oss/acs/security/info";

    // 发表上传的信息
    public static final String ossPublicUploadInfoUrl = apiBaseUrl + "/v1/oss/public/upload/info";

    //  发表视频
    public static final String opusVideoCreateUrl = apiBaseUrl + "/v1/community/article/user/opus/video/create";

    //  发表图文
    public static final String opusCreateUrl = apiBaseUrl + "/v1/community/article/user/opus/create";

    //  草稿列表
    public static final String opusDraftListUrl = apiBaseUrl + "/v1/community/article/user/opus/draft/list";

    //  草稿上移
    public static final String opusDraftUpUrl = apiBaseUrl + "/v1/community/article/user/opus/draft/up";

    //  发布草稿
    public static final String opusPublishUrl = apiBaseUrl + "/v1/community/article/user/opus/publish";

    //  修改发布图文
    public static final String opusUpdateUrl = apiBaseUrl + "/v1/community/article/user/opus/update";

    //  修改发布视频
    public static final String opusVideoUpdateUrl = apiBaseUrl + "/v1/community/article/user/opus/video/update";

    //  作品设置
    public static final String opusPromiseSettingUrl = apiBaseUrl + "/v1/community/article/user/opus/promise/setting";

    // 删除发送的文章
    public static final String articleActionRemoveUrl = apiBaseUrl + "/v1/community/article/action/remove";

    //  删除发表的图文
    public static final String articleActionRemoveOpusUrl = apiBaseUrl + "/v1/community/article/action/remove/opus";

    // 用户提现余额
    public static final String walletBalanceUrl = apiBaseUrl + "/v1/wallet/balance";

    // 用户申请提现
    public static final String walletWithdrawUrl = apiBaseUrl + "/v1/wallet/withdraw";

    // 用户提现费用
    public static final String walletWithdrawRateUrl = apiBaseUrl + "/v1/wallet/withdraw/rate";

    // 用户钱包明细
    public static final String walletListUrl = apiBaseUrl + "/v1/wallet/list";

    // 获取用户绑定的银行卡
    public static final String walletBindBankCardListUrl = apiBaseUrl + "/v1/wallet/bind/bank-card/list";

    //  绑定银行卡
    public static final String walletBindBankCardUrl = apiBaseUrl + "/v1/wallet/bind/bank-card";

    //  首页文章列表
    public static final String indexArticleH5Url = apiBaseUrl + "/v1/index/article/h5";

    //  转发
    public static final String articleActionShareUrl = apiBaseUrl + "/v1/community/article/action/share";

    // 收藏列表
    public static final String articleFavoritesIndexUrl = apiBaseUrl + "/v1/community/article/favorites/index";

    // 是否收藏
    public static final String articleCheckFavoritesUrl = apiBaseUrl + "/v1/community/article/check/favorites";

    //  收藏
    public static final String articleActionFavoritesUrl = apiBaseUrl + "/v1/community/article/action/favorites";

    // 是否点赞
    public static final String articleCheckThumbsUpUrl = apiBaseUrl + "/v1/community/article/check/thumbs-up";

    // 点赞
    public static final String articleActionThumbsUpUrl = apiBaseUrl + "/v1/community/article/action/thumbs-up";

    // 足迹列表
    public static final String articleFootprintListUrl = apiBaseUrl + "/v1/community/article/footprint/list";

    // 添加足迹
    public static final String articleActionAddFootprintUrl = apiBaseUrl + "/v1/community/article/action/add/footprint";

    // 查看关注
    public static final String followListUrl = apiBaseUrl + "/v1/user/follow/list";

    // 关注接口用
    public static final String followListTopUrl = apiBaseUrl + "/v1/user/follow/list/top";

    // 查看粉丝
    public static final String fanListUrl = apiBaseUrl + "/v1/user/fan/list";

    // 待关注 关注
    public static final String followUrl = apiBaseUrl + "/v1/user/follow";

    // 取消关注
    public static final String unFollowUrl = apiBaseUrl + "/v1/user/un-follow";

    // 检查是否关注
    public static final String checkFollowUrl = apiBaseUrl + "/v1/user/check/follow";

    //  修改备注
    public static final String updateRemakeUrl = apiBaseUrl + "/v1/user/update/remake";

    // 置顶，取消关注置顶
    public static final String updateTopUrl = apiBaseUrl + "/v1/user/update/top";

    // 文章评论接口
    public static final String articleActionCommentUrl = apiBaseUrl + "/v1/community/article/action/comment";

    // 用户评论接口
    public static final String articleActionCommentUserUrl = apiBaseUrl + "/v1/community/article/action/comment/user";

    // 获取文章 评论
    public static final String articleCommentPageUrl = apiBaseUrl + "/v1/community/article/comment/page";

    // 获取文章子评论
    public static final String articleCommentPageSubUrl = apiBaseUrl + "/v1/community/article/comment/page/sub";

    // 文章评论点赞
    public static final String commentArticleThumbsUpUrl = apiBaseUrl + "/v1/community/article/comment/article/thumbsUp";

    // 文章评论取消点赞
    public static final String commentArticleUnThumbsUpUrl = apiBaseUrl + "/v1/community/article/comment/article/unThumbsUp";

    // 用户评论点赞
    public static final String commentUserThumbsUpUrl = apiBaseUrl + "/v1/community/article/comment/user/thumbsUp";

    // 用户评论取消点赞
    public static final String commentUserUnThumbsUpUrl = apiBaseUrl + "/v1/community/article/comment/user/unThumbsUp";

    //  获取分类标签
    public static final String knowledgeCategoryUrl = apiBaseUrl + "/v1/community/article/knowledge/category";

    //  知识积累列表
    public static final String knowledgeIndexUrl = apiBaseUrl + "/v1/community/article/knowledge/index";

    //  误区列表
    public static final String misunderstandingIndexUrl = apiBaseUrl + "/v1/community/article/misunderstanding/index";

    //  经典案例
    public static final String classicCaseIndexUrl = apiBaseUrl + "/v1/community/article/classic-case/index";

    //  分享得链接
    public static final String shareUrl = apiBaseUrl + "/v1/user/share/url";

    // 用户各种关注数量
    public static final String userInfoCounterUrl = apiBaseUrl + "/v1/user/info/counter";

    //  我设计过的，和我发布的
    public static final String opusDynamicListUrl = apiBaseUrl + "/v1/community/article/user/opus/dynamic/list";

    // 改变背景图
    public static final String changeBgUrl = apiBaseUrl + "/v1/user/info/change/bg";

    // 获取对接消息
    public static final String messageAcceptStatusUrl = apiBaseUrl + "/v1/message/accept-status";

    // 填写绑定信息
    public static final String messageBindUrl = apiBaseUrl + "/v1/message/bind";

    // 查看客服聊天列表
    public static final String messageCustomerListUrl = apiBaseUrl + "/v1/message/customer/list";

    // 获取系统消息列表
    public static final String messageSystemListUrl = apiBaseUrl + "/v1/message/system/list";

    // 忽略系统消息
    public static final String messageSystemIgnoreUrl = apiBaseUrl + "/v1/message/system/ignore";

    // 忽略所有系统消息
    public static final String messageSystemIgnoreAllUrl = apiBaseUrl + "/v1/message/system/ignore/all";

    // 查看好友列表
    public static final String friendListUrl = apiBaseUrl + "/v1/user/friend/list";

    // 删除好友
    public static final String friendRemoveUrl = apiBaseUrl + "/v1/user/friend/remove";

    // 消息记录
    public static final String userMessageListUrl = apiBaseUrl + "/v1/user/message/list";

    // 消息记录已读
    public static final String userMessageReadUrl = apiBaseUrl + "/v1/user/message/read";

    // 获取系统和客服消息的消息未读数量
    public static final String messageUnreadCounterUrl = apiBaseUrl + "/v1/message/unread/counter";

    // 开启消息
    public static final String messageEnableUrl = apiBaseUrl + "/v1/message/enable";

    // 关闭消息
    public static final String messageDisableUrl = apiBaseUrl + "/v1/message/disable";

    // 意见反馈
    public static final String feedbackUrl = apiBaseUrl + "/v1/other/feedback";

    // 添加改造需求
    public static final String renovationAddUrl = cmsBaseUrl + "/renovation/add";

    // 获取服务
    public static final String serviceGetUrl = apiBaseUrl + "/v1/service/get";

    // 服务预下单
    public static final String servicePlaceOrderUrl = apiBaseUrl + "/v1/service/place-order";

    // 微信预下单
    public static final String servicePayWxPlaceOrderUrl = apiBaseUrl + "/v1/service/pay/wx/place-order";

    // 阿里预下单
    public static final String servicePayAliPlaceOrderUrl = apiBaseUrl + "/v1/service/pay/ali/place-order";

    // 服务订单列表
    public static final String serviceListMyUrl = apiBaseUrl + "/v1/service/list/my";

    // 设计师端获取服务列表
    public static final String serviceListCustomerUrl = apiBaseUrl + "/v1/service/list/customer";

    // 设计师端完成服务按钮
    public static final String serviceFinishUrl = apiBaseUrl + "/v1/service/finish";

    // 批量付款
    public static final String serviceBatchPaymentUrl = apiBaseUrl + "/v1/service/batch/payment";

    // 删除订单
    public static final String serviceOrderRemoveUrl = apiBaseUrl + "/v1/service/order/remove";

    //  检查线上版本
    public static final String versionGetUrl = cmsBaseUrl + "/version/get";
    
    // 异常上报
    public static final String exceptionReportUrl = apiBaseUrl + "/v1/other/exception/report";
    
    // 获取注销方式
    public static final String deRegistrationModesUrl = apiBaseUrl + "/v1/de-registration/modes";

    // 通过电话注销
    public static final String deRegistrationPhoneUrl = apiBaseUrl + "/v1/de-registration/phone";

    // 通过QQ注销
    public static final String deRegistrationQqUrl = apiBaseUrl + "/v1/de-registration/qq";

    // 通过微信注销
    public static final String deRegistrationWxUrl = apiBaseUrl + "/v1/de-registration/wx";

    // 开启推荐资讯
    public static final String recommendEnableUrl = apiBaseUrl + "/v1/user/info/recommend/enable";

    // 关闭推荐资讯
    public static final String recommendDisableUrl = apiBaseUrl + "/v1/user/info/recommend/disable";

}
