/*
 * Runs the order-confirmation screen: it shows the selected cart items and works out the goods
 * total, delivery fee, balance deduction and amount to pay, then submits the order and drives
 * payment. Items arrive as intent extras in initViews, and calculateTotal starts the address and
 * balance requests, whose replies update the totals asynchronously. The shared BigDecimal fields
 * chain as totalPrice, then payableAmount (adds the fee when next-day delivery is on), then
 * finalPayAmount (subtracts the balance when useBalance is set). The pay button builds the request
 * for OrderPresenter, and showOrderConfirm then either finishes a balance-only order or opens the
 * pay dialog. The pay dialog leads to Alipay (results come back through payHandler) or WeChat, and
 * giving up re-adds the items to the cart.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.logger.LogCat;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.BigDecimalUtils;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.StringUtils;
import com.calmero.component.utils.TimeUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.component.view.SlideSwitchButton;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.OrderConfirmBean;
import com.calmero.yxjapp.bean.request.OrderConfirmRequest;
import com.calmero.yxjapp.bean.request.ShopCartAddRequest;
import com.calmero.yxjapp.bean.response.OrderConfirmResponse;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;
import com.calmero.yxjapp.bean.response.WxPayResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityOrderConfirmBinding;
import com.calmero.yxjapp.ui.adapter.OrderConfirmAdapter;
import com.calmero.yxjapp.ui.presenter.OrderPresenter;
import com.calmero.yxjapp.ui.view.OrderViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.utils.PayResult;
import com.calmero.yxjapp.utils.WxUtil;
import com.calmero.yxjapp.weight.dialog.CommonDialog;
import com.calmero.yxjapp.weight.dialog.OrderFreightDialog;
import com.calmero.yxjapp.weight.dialog.OrderPayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Acts as the MVP view for OrderPresenter and also takes clicks, the address-picker result, the
 * next-day checkbox and the balance slide switch as its own callbacks.
 */
public class OrderConfirmActivity extends BaseMvpActivity<ActivityOrderConfirmBinding, OrderViewContract.IOrderView
        , OrderPresenter> implements OrderViewContract.IOrderView, View.OnClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener<OrderConfirmBean>,
        ActivityResultCallback<ActivityResult>, CompoundButton.OnCheckedChangeListener, SlideSwitchButton.SlideListener {
    /**
     * Merchant groups with their commodities; it is read for totals, error lookup and re-adding to
     * the cart, and is null when the intent lacks the extra.
     */
    public ArrayList<ShoppingCartMerchantInfo> payList; //确认支付参数
    /**
     * Passed through unchanged into the confirm request, and only when it is non-empty.
     */
    public ArrayList<OrderConfirmRequest.ShopCartInfo> shopCartInfos;//确认支付参数

    /**
     * Delivery address for the order; the pay button refuses to submit while it is null.
     */
    public AddressInfo address;
    /**
     * Holds the same merchant list as payList, and onClick reads it back to build the order lines.
     */
    public OrderConfirmAdapter adapter;

    //是否是次日配送
    public boolean nextDayDelivery;

    //总商品价格
    public BigDecimal totalPrice = BigDecimal.ZERO;
    //零钱余额
    public BigDecimal balance = BigDecimal.ZERO;
    //配送费 满1000 免费，小于600 80，600到1000 50
    public BigDecimal deliveryFee = BigDecimal.ZERO;
    //订单应付款
    public BigDecimal payableAmount = BigDecimal.ZERO;
    //订单最终抵扣支付款
    public BigDecimal finalPayAmount = BigDecimal.ZERO;

    /**
     * Points at the live activity from initViews until onDestroy clears it.
     */
    public static OrderConfirmActivity instance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public OrderPresenter getPresenter() {
        return new OrderPresenter();
    }

    @Override
    public OrderViewContract.IOrderView getView() {
        return this;
    }

    /**
     * The extras must be read before calculateTotal, which sums payList and hands it to the
     * adapter; the adapter is created in initRecyclerView, which therefore has to run first.
     */
    @Override
    public void initViews() {
        instance = this;
        Intent intent = getIntent();
        if (intent != null) {
            payList = intent.getParcelableArrayListExtra("payList");
            shopCartInfos = intent.getParcelableArrayListExtra("shopCartInfos");
        }
        initTitle();
        initListeners();
        initRecyclerView();
        calculateTotal();
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Runs only when the picker returns RESULT_OK with data, and replaces the address the pay
        // button will send.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            AddressInfo addressInfo = (AddressInfo) result.getData().getSerializableExtra("addressBean");
            address = addressInfo;
            binding.addressText.setText(addressInfo.getProvince() + " " + addressInfo.getCity() + " " +
                    (addressInfo.getCounty() == null ? "" : addressInfo.getCounty()) + " " + addressInfo.getDetail());
            binding.nameText.setVisibility(View.VISIBLE);
            binding.phoneText.setVisibility(View.VISIBLE);
            binding.nameText.setText(addressInfo.getName());
            binding.phoneText.setText(addressInfo.getPhone());
        }
    }

    /**
     * Clicks go to onClick, the checkbox to onCheckedChanged and the slide switch to
     * onSlideChanged, so all recalculation happens in those three methods.
     */
    public final void initListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        binding.addressLayout.setOnClickListener(this);
        binding.payText.setOnClickListener(this);
        binding.freightIcon.setOnClickListener(this);
        binding.nextDayCheck.setOnCheckedChangeListener(this);
        binding.nextDayCheckLayout.setOnClickListener(this);
        binding.itemSwitch.setThemeColor(Color.parseColor("#FF7144"));
        binding.itemSwitch.setSlideListener(this);
    }

    public final void initTitle() {
        binding.topLayout.titleText.setText("确认订单");
    }

    public final void initRecyclerView() {
        binding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderConfirmAdapter(this);
        binding.goodsRecyclerView.setAdapter(adapter);
    }

    /**
     * 计算订单总金额
     */
    @SuppressLint("SetTextI18n")
    public final void calculateTotal() {
        // Calculates the order totals. Both the address reply (showOrderAddresses or onError) and
        // the balance reply call dismissProgressDialog, so whichever arrives first hides this
        // dialog.
        showProgressDialog();
        presenter.loadAddressList();
        fetchBalance();
        if (payList != null) {
            for (ShoppingCartMerchantInfo payInfo : payList) {
                List<ShoppingCartInfo> infos = payInfo.getCommodities();
                if (infos != null && infos.size() > 0) {
                    for (ShoppingCartInfo info : infos) {
                        // Sums each commodity's total across every merchant group, e.g. groups
                        // with 100 and 250 give totalPrice 350.
                        BigDecimal itemTotal = info.getTotalPrice();
                        totalPrice = totalPrice.add(itemTotal);
                        //商品未设置配送区域
                        if (info.getRegion() == null)
                            binding.nextDayLayout.setVisibility(View.GONE);
                        else if (info.getRegion().getProvince() == null)
                            binding.nextDayLayout.setVisibility(View.GONE);
                    }
                }
            }
            // The fee tiers follow, where compareTo > -1 means at least: 350 gives 80, 750 gives
            // 50 (600 up to but not including 1000), and 1000 or more gives 0.
            adapter.addDatas(payList, false);
            //计算运费
            if (totalPrice.compareTo(BigDecimal.valueOf(600)) < 0)
                deliveryFee = new BigDecimal(80);
            else if ((totalPrice.compareTo(BigDecimal.valueOf(600)) > -1) && (totalPrice.compareTo(BigDecimal.valueOf(1000)) < 0))
                deliveryFee = new BigDecimal(50);
            else if (totalPrice.compareTo(BigDecimal.valueOf(1000)) > -1)
                deliveryFee = new BigDecimal(0);
            // Shows zero freight because next-day delivery starts off; the computed fee is shown
            // and added only when the checkbox turns on.
            binding.freightText.setText("¥" + 0);
            // Until the checkbox or the balance reply changes them, both the payable amount and
            // the final amount equal the goods total.
            payableAmount = totalPrice;
            binding.totalMoneyText.setText("¥" + payableAmount.toString());
            finalPayAmount = totalPrice;
        }
    }

    /**
     * 确认订单
     */
    @Override
    public void showOrderConfirm(OrderConfirmResponse response) {
        // Every reply to the confirm request ends the progress dialog shown by the pay button.
        dismissProgressDialog();
        // A third-party flag opens the pay dialog for the new order id. Otherwise the order is
        // settled, and the success screen opens with the balance payment type.
        if (response.getSuccess()) {
            if (response.getThirdParty())
                showPayDialog(response.getOrderId());
            else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("paySuccess", true);
                bundle.putString("payType", "零钱抵扣");
                bundle.putString("orderId", response.getOrderId());
                bundle.putString("time", TimeUtils.getCurrentTime());
                openActivityWithExtras(PayResultActivity.class, bundle);
                finish();
            }
        } else {
            // When an error names a commodity, its title is looked up in payList. The labelled
            // break stops at the first match, so only one toast is shown, and if no item matches,
            // no toast is shown at all.
            OrderConfirmResponse.ErrorDescDTO desc = response.getErrorDesc();
            if (desc != null) {
                String commodityId = desc.getCommodityId();
                if (TextUtils.isEmpty(commodityId)) {
                    ToastUtils.show(context, desc.getDesc());
                } else {

                    if (payList == null || payList.size() <= 0) {
                        ToastUtils.show(context, desc.getDesc());
                    } else {
                        loop:
                        for (ShoppingCartMerchantInfo payInfo : payList) {
                            List<ShoppingCartInfo> infos = payInfo.getCommodities();
                            if (infos != null && infos.size() > 0) {
                                for (ShoppingCartInfo info : infos) {
                                    if (commodityId.equals(info.getCommodityId())) {
                                        ToastUtils.show(context, "商品：" + info.getTitle() + "，" + desc.getDesc());
                                        break loop;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 支付宝支付
     */
    @Override
    public void startAlipay(String orderInfo) {
        // Runs the blocking Alipay call on a new background thread and posts the result map to
        // payHandler as message 1, so UI work happens back on the main thread.
        dismissProgressDialog();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderConfirmActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument Handler constructor while the activity is built, so it handles
     * messages on the main thread's looper; only what == 1 is handled.
     */
    @SuppressLint("HandlerLeak")
    public final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultInfo();
                    String resultStatus = payResult.getResultStatus();
                    LogCat.log("============支付宝支付=============resultStatus=" + resultStatus +
                            "===resultInfo=" + resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("paySuccess", true);
                        bundle.putString("payType", "支付宝");
                        bundle.putString("time", TimeUtils.getCurrentTime());
                        openActivityWithExtras(PayResultActivity.class, bundle);
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.show(context, "支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.show(context, "已取消支付");
                        finish();
                    } else {
                        // Any other status opens the order list with paySuccess false instead of
                        // the result page.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("paySuccess", false);
                        bundle.putString("payType", "支付宝");
                        bundle.putString("time", TimeUtils.getCurrentTime());
                        openActivityWithExtras(OrderListActivity.class, bundle);
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付
     */
    @Override
    public void showOrderWxPay(WxPayResponse response) {
        // Copies the server-signed fields one to one into the WeChat PayReq and hands it to
        // WxUtil.pay; the payment outcome is not handled in this activity.
        dismissProgressDialog();
        PayReq req = new PayReq();
        req.appId = response.getAppId();
        req.partnerId = response.getPartnerId();
        req.prepayId = response.getPrepayId();
        req.packageValue = response.getPackageInfo();
        req.nonceStr = response.getNonceStr();
        req.timeStamp = response.getTimestamp();
        req.sign = response.getSign();
        WxUtil.pay(req);
    }

    /**
     * 显示收货地址
     */
    @Override
    public void showOrderAddresses(List<AddressInfo> list) {
        // Picks the address flagged as default. If none is flagged and no address is set yet, the
        // first entry is used; an empty or null list shows the add prompt and hides name and
        // phone.
        dismissProgressDialog();
        if (list != null && list.size() > 0) {
            for (AddressInfo info : list) {
                if (info.getDefault()) {
                    address = info;
                    break;
                }
            }
            if (address == null) address = list.get(0);
            binding.addressText.setText(address.getProvince() + " " + address.getCity() + " " +
                    (address.getCounty() == null ? "" : address.getCounty()) + " " + address.getDetail());
            binding.nameText.setVisibility(View.VISIBLE);
            binding.phoneText.setVisibility(View.VISIBLE);
            binding.nameText.setText(address.getName());
            binding.phoneText.setText(StringUtils.formatPhone(address.getPhone()));
        } else {
            binding.addressText.setText("请添加收货信息");
            binding.nameText.setVisibility(View.GONE);
            binding.phoneText.setVisibility(View.GONE);
        }
    }

    /**
     * 请求校验零钱抵扣金额
     */
    public final void fetchBalance() {
        // Posts an empty JSON body to the wallet-balance endpoint. A code other than 200 shows the
        // server message and leaves balance at zero.
        HttpUtils.newPostStringBuilder().url(HttpConfig.walletBalanceUrl).mediaType(MediaType.parse("application/json; charset=utf-8")).content("").build()
                .execute(new ResponseCallBack<BigDecimal>(BigDecimal.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtils.show(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<BigDecimal> response, int id) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // A balance below 0.01 leaves the deduction row hidden and the final
                            // amount unchanged. For example, a balance of 30 against a total of
                            // 100 gives 70, and a balance of 200 gives 0.
                            balance = BigDecimalUtils.safeValue(response.getData());
                            if (balance.compareTo(BigDecimal.valueOf(0.01)) >= 0) {
                                binding.smallMoneyLayout.setVisibility(View.VISIBLE);
                                binding.smallMoneyText.setText("-¥" + balance);
                                if (balance.compareTo(totalPrice) > 0)
                                    finalPayAmount = BigDecimal.ZERO;
                                else finalPayAmount = totalPrice.subtract(balance);
                            }
                            binding.moneyText.setText(finalPayAmount.toString());
                        } else ToastUtils.show(context, response.getMsg());
                    }
                });
    }

    /**
     * Item clicks are accepted but do nothing on this screen.
     */
    @Override
    public void onItemClick(View view, int position, OrderConfirmBean item) {

    }

    /**
     * Routes clicks from the views registered in initListeners by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_lin_back:
                finish();
                break;
            // Tapping the row flips the checkbox, which in turn fires onCheckedChanged.
            case R.id.order_item_rel_ck_next_day:
                binding.nextDayCheck.setChecked(!binding.nextDayCheck.isChecked());
                break;
            case R.id.order_tv_pay:
                // An address is required before any request is built.
                if (address == null) {
                    ToastUtils.show(context, "请选择收货地址");
                    return;
                }
                address.getProvince();
                address.getCity();
                showProgressDialog();
                OrderConfirmRequest request = new OrderConfirmRequest();
                // The request total is the goods sum only; the delivery fee and balance go in
                // their own fields.
                request.setTotalPrice(totalPrice);
                OrderConfirmRequest.AddressInfoDTO addressInfoDTO = new OrderConfirmRequest.AddressInfoDTO();
                addressInfoDTO.setProvince(address.getProvince());
                addressInfoDTO.setCity(address.getCity());
                addressInfoDTO.setCounty(address.getCounty());
                addressInfoDTO.setStreet(address.getCounty());
                addressInfoDTO.setDetail(address.getDetail());
                addressInfoDTO.setName(address.getName());
                addressInfoDTO.setPhone(address.getPhone());
                request.setAddressInfo(addressInfoDTO);
                List<OrderConfirmRequest.OrderInfosDTO> orderInfos = new ArrayList<>();
                // Builds one order line per commodity, taking the cart id and remark from its
                // merchant group, so groups of 2 and 3 items give 5 lines.
                List<ShoppingCartMerchantInfo> list = adapter.getDatas();
                if (list != null && list.size() > 0) {
                    for (ShoppingCartMerchantInfo payInfo : list) {
                        List<ShoppingCartInfo> infos = payInfo.getCommodities();
                        if (infos != null && infos.size() > 0) {
                            for (ShoppingCartInfo info : infos) {
                                OrderConfirmRequest.OrderInfosDTO orderInfosDTO = new OrderConfirmRequest.OrderInfosDTO();
                                orderInfosDTO.setCommodityId(info.getCommodityId());
                                orderInfosDTO.setNumber(info.getNumber());
                                orderInfosDTO.setPrice(info.getPrice());
                                orderInfosDTO.setSpecId(info.getSpecId());
                                orderInfosDTO.setShopCartId(payInfo.getShopCartId());
                                orderInfosDTO.setRemake(payInfo.getRemake());
                                orderInfos.add(orderInfosDTO);
                            }
                        }
                    }
                }
                request.setOrderInfos(orderInfos);
                request.setNextDayDelivery(nextDayDelivery);
                // The delivery amount is sent only when next-day delivery is chosen.
                if (nextDayDelivery) request.setDeliveryAmount(deliveryFee);
                //是否使用零钱余额抵扣
                if (useBalance) {
                    // Caps the deduction at the payable amount. With a balance of 200 and a
                    // payable amount of 120, 120 is sent; with a balance of 50, 50 is sent. The
                    // same figure is stored under balanceAmount.
                    if (balance.compareTo(BigDecimal.ZERO) > 0) {
                        if (balance.compareTo(payableAmount) > 0) {
                            request.setBalanceAmount(payableAmount);
                            SPUtils.getInstance(context).putString("balanceAmount", payableAmount.toString());
                        } else {
                            request.setBalanceAmount(balance);
                            SPUtils.getInstance(context).putString("balanceAmount", balance.toString());
                        }
                    } else {
                        SPUtils.getInstance(context).putString("balanceAmount", "0");
                    }
                }
                if (shopCartInfos != null && shopCartInfos.size() > 0)
                    request.setShopCartInfos(shopCartInfos);
                // The stored payMoney is whatever finalPayAmount holds at the time of the click.
                SPUtils.getInstance(context).putString("payMoney", finalPayAmount.toString());
                // The presenter replies through showOrderConfirm or onError.
                presenter.confirmOrder(request);
                break;
            // With an address set, the list opens in selection mode; without one, the add form
            // opens and returns its data. Both return through onActivityResult.
            case R.id.order_address_layout:
                Intent intent;
                if (address != null) {
                    intent = new Intent(context, AddressListActivity.class);
                    intent.putExtra("isItemClick", true);
                } else {
                    intent = new Intent(context, AddAddressActivity.class);
                    intent.putExtra("isAdd", true);
                    intent.putExtra("backData", true);
                }
                launchIntentForResult(intent, this);
                break;
            case R.id.order_item_img_freight:
                OrderFreightDialog orderFreightDialog = new OrderFreightDialog(context);
                orderFreightDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Fires only on an actual change, so adds and subtracts of the fixed deliveryFee alternate.
     * For example, with a total of 500 and a fee of 80, turning it on gives 580 and turning it off
     * gives 500 again.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        nextDayDelivery = checked;
        if (checked) {
            binding.freightText.setText("¥" + deliveryFee.toString());
            payableAmount = totalPrice.add(deliveryFee);
        } else {
            binding.freightText.setText("¥" + 0);
            payableAmount = payableAmount.subtract(deliveryFee);
        }
        binding.totalMoneyText.setText("¥" + payableAmount.toString());

        // Recomputes the final amount from the new payable amount with the same balance rule as
        // onSlideChanged.
        if (useBalance) {
            if (balance.compareTo(payableAmount) > 0)
                finalPayAmount = BigDecimal.ZERO;
            else finalPayAmount = payableAmount.subtract(balance);
        } else finalPayAmount = payableAmount;
        binding.moneyText.setText(finalPayAmount.toString());
    }

    /**
     * Drops the static reference so it does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != instance) instance = null;
    }

    @Override
    public void onError(String msg) {
        dismissProgressDialog();
        ToastUtils.show(context, msg);
    }


    /**
     * 显示支付弹窗
     */
    public final void showPayDialog(String orderId) {
        // In the listener, a true isSuccess means a method was chosen: "wx" goes to WeChat and any
        // other value goes to Alipay, and the order id is stored before either request. A false
        // value asks whether to give up payment.
        OrderPayDialog payDialog = new OrderPayDialog(context);
        payDialog.show();
        payDialog.setOnClickListener((boolean isSuccess, String paystatus, Dialog dialog) -> {
            if (isSuccess) {
                SPUtils.getInstance(context).putString("orderId", orderId);
                if ("wx".equals(paystatus)) {
                    showProgressDialog();
                    presenter.requestWxPay(orderId);
                } else {
                    showProgressDialog();
                    presenter.loadAlipayOrder(orderId);
                }
            } else {
                dialog.dismiss();
                CommonDialog commonDialog = new CommonDialog(context);
                commonDialog.show();
                commonDialog.showTitle("确定要放弃支付吗？");
                commonDialog.showCancelBtn("继续支付");
                commonDialog.showConfirmBtn("确认放弃");
                // Confirming in the give-up dialog passes true, which re-adds the items;
                // cancelling passes false, which reopens this pay dialog for the same order.
                commonDialog.setOnItemClickListener((boolean isItemSuccess) -> addCartItemsThenPay(orderId, isItemSuccess));
            }
        });
    }

    /**
     * 确认放弃支付时将商品重新加入购物车，否则重新弹出支付弹窗
     */
    private void addCartItemsThenPay(String orderId, boolean isShowNext) {
        // Expects payList and each group's commodity list to be non-null here, and sends one add
        // request per commodity with its quantity, spec and id.
        if (isShowNext) {
            showProgressDialog();
            List<ShopCartAddRequest> list = new ArrayList<>();
            for (ShoppingCartMerchantInfo info : payList) {
                List<ShoppingCartInfo> shoppingList = info.getCommodities();
                for (ShoppingCartInfo shopInfo : shoppingList) {
                    ShopCartAddRequest request = new ShopCartAddRequest();
                    request.setInitSpecNumber(shopInfo.getNumber());
                    request.setSpecId(shopInfo.getSpecId());
                    request.setCommodityId(shopInfo.getCommodityId());
                    list.add(request);
                }
            }
            // Only the request for the final list entry is flagged, so just its reply can close
            // the screen.
            for (int i = 0; i < list.size(); i++) {
                addCartItem(list.get(i), i == list.size() - 1);
            }
        } else showPayDialog(orderId);
    }

    /**
     * 加入购物车
     */
    public final void addCartItem(ShopCartAddRequest request, boolean isLast) {
        // Posts the request as JSON to the cart-add endpoint. The screen closes only when the
        // flagged last request returns code 200 with true data, and a failed request shows the
        // error instead.
        HttpUtils.newPostStringBuilder().url(HttpConfig.shopCartAddUrl).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(request)).build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtils.show(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200") && response.getData() && isLast)
                            finish();
                    }
                });
    }

    /**
     * Toggles the balance deduction against the current payableAmount. For example, a balance of
     * 30 with 580 payable gives 550, and switching it off restores 580.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onSlideChanged(boolean isChecked, View view) {
        useBalance = isChecked;
        if (isChecked) {
            if (balance.compareTo(payableAmount) > 0) finalPayAmount = BigDecimal.ZERO;
            else finalPayAmount = payableAmount.subtract(balance);
        } else finalPayAmount = payableAmount;
        binding.moneyText.setText(finalPayAmount.toString());
    }

    /**
     * Starts true, so the pay button applies the balance unless the switch has been turned off.
     */
    public boolean useBalance = true;//默认启用零钱抵扣
}
