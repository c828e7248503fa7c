/*
 * Shows the details of one main order and the actions allowed in its current status. initViews
 * reads the order passed in the intent and asks the presenter for its details, and the presenter
 * answers through the show and onError callbacks. showOrderDetails keeps only the response lines
 * whose commodity ids appear in that order, optionally narrowed to one holder name, and builds the
 * screen from them. Button clicks are routed by the button's current text to the cancel, pay,
 * confirm-receipt, refund, after-sales and delete requests. WeChat payments end when
 * "wxPaySuccess" arrives on RxBus; Alipay runs on a worker thread and reports back through
 * payHandler.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.event.RxBus;
import com.calmero.component.event.RxSubscriptions;
import com.calmero.component.logger.LogCat;
import com.calmero.component.utils.BigDecimalUtils;
import com.calmero.component.utils.DeviceUtils;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.TimeUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.request.OrderFastRefundRequest;
import com.calmero.yxjapp.bean.response.OrderAddressInfo;
import com.calmero.yxjapp.bean.response.OrderDetailsResponse;
import com.calmero.yxjapp.bean.response.OrderListInfo;
import com.calmero.yxjapp.bean.response.ShopInfo;
import com.calmero.yxjapp.bean.response.SubOrderInfosDTO;
import com.calmero.yxjapp.bean.response.WxPayResponse;
import com.calmero.yxjapp.databinding.ActivityOrderDetailsBinding;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.adapter.OrderDetailsChildAdapter;
import com.calmero.yxjapp.ui.presenter.OrderDetailsPresenter;
import com.calmero.yxjapp.ui.view.OrderDetailsViewContract;
import com.calmero.yxjapp.utils.PayResult;
import com.calmero.yxjapp.utils.WxUtil;
import com.calmero.yxjapp.weight.dialog.CommonDialog;
import com.calmero.yxjapp.weight.dialog.OrderPayDialog;
import com.calmero.yxjapp.weight.popup.OrderDetailsAfterSalesPopup;
import com.calmero.yxjapp.weight.popup.OrderDetailsRefundPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own MVP view: getPresenter supplies the presenter, getView returns this activity,
 * and each presenter result comes back through one of the IOrderDetailsView callbacks below.
 */
public class OrderDetailsActivity extends BaseMvpActivity<ActivityOrderDetailsBinding,
        OrderDetailsViewContract.IOrderDetailsView,
        OrderDetailsPresenter> implements OrderDetailsViewContract.IOrderDetailsView, View.OnClickListener {
    // 支付宝支付结果消息标识
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Order lines this screen shows. showOrderDetails clears and rebuilds it on every load, and
     * the same instance goes to the adapter and is read by the refund and after-sales clicks.
     */
    public ArrayList<OrderDetailsResponse.SubOrderDetailInfosDTO> subOrderDetails = new ArrayList<>();
    public OrderDetailsChildAdapter childAdapter;
    /**
     * Order passed in under "orderListBean". Details are requested only when it is non-null, and
     * the status, sub-order ids and holder names used across the screen all come from it rather
     * than from the loaded response.
     */
    public OrderListInfo orderListInfo;
    /**
     * When non-empty, only response lines with this holder name are listed and totalled, and
     * confirm receipt looks up its sub-order by this name.
     */
    public String commodityHoldUserName;
    /**
     * Filled from the first response line when the intent gives none, then used to request the
     * shop info and to retry that request from the contact button.
     */
    public String commodityHoldUserId;
    /**
     * Null until showOrderShop stores it. The contact-merchant click loads it first when it is
     * still null.
     */
    public ShopInfo shopInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }
    /**
     * Listens for WeChat payment results on RxBus and is registered with RxSubscriptions in
     * initViews.
     */
    public Disposable paySubscription;

    @Override
    public OrderDetailsPresenter getPresenter() {
        return new OrderDetailsPresenter();
    }

    @Override
    public OrderDetailsViewContract.IOrderDetailsView getView() {
        return this;
    }


    @Override
    public void initViews() {
        initRecyclerView();
        initClickListener();
        readIntentData();

        // The bus delivers every String event to this subscriber. Only "wxPaySuccess" closes the
        // screen, and observeOn makes finish run on the main thread.
        paySubscription = RxBus.getDefault()
                .toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(type -> {
                    if ("wxPaySuccess".equals(type)) {
                        finish();
                    }
                });
        RxSubscriptions.add(paySubscription);
    }

    /**
     * Creates childAdapter before readIntentData starts a load, so showOrderDetails can hand it
     * the lines as soon as they arrive.
     */
    public final void initRecyclerView() {
        binding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        childAdapter = new OrderDetailsChildAdapter(this);
        binding.goodsRecyclerView.setAdapter(childAdapter);
    }

    /**
     * Every view registered here is handled by onClick below.
     */
    public final void initClickListener() {
        binding.topLayout.contactMerchantButton.setOnClickListener(this);
        binding.topLayout.deleteOrderButton.setOnClickListener(this);
        binding.returnGoodsText.setOnClickListener(this);
        binding.cancelOrderText.setOnClickListener(this);
        binding.payText.setOnClickListener(this);
        binding.contactMerchantLayout.setOnClickListener(this);
        binding.logisticsIdCopyText.setOnClickListener(this);
        binding.logisticsIdCopyText2.setOnClickListener(this);
    }

    /**
     * With no intent or no "orderListBean", no request is made and the screen stays empty.
     * Otherwise the progress dialog is closed by showOrderDetails or onError.
     */
    public final void readIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderListInfo = (OrderListInfo) intent.getSerializableExtra("orderListBean");
            commodityHoldUserName = intent.getStringExtra("commodityHoldUserName");
            commodityHoldUserId = intent.getStringExtra("commodityHoldUserId");
            if (orderListInfo != null) {
                showProgressDialog();
                presenter.loadMainOrderDetails(orderListInfo.getMainOrderId());
            }
        }
    }

    /**
     * Called after confirmReceipt succeeds; the screen closes without reloading.
     */
    @Override
    public void showReceiptConfirmed() {
        dismissProgressDialog();
        finish();
    }

    /**
     * Builds the screen from the response, but takes the status, sub-order ids and holder-name
     * filter from orderListInfo. A null response sets only the title. It may run more than once,
     * for example after after-sales returns, so subOrderDetails is cleared before it is refilled.
     */
    @Override
    public void showOrderDetails(OrderDetailsResponse bean) {
        dismissProgressDialog();
        subOrderDetails.clear();
        binding.titleText.setText(orderListInfo.getHoldUserName());
        if (bean != null) {
            String status = orderListInfo.getStatus();
            List<SubOrderInfosDTO> subOrderDetailInfos = orderListInfo.getSubOrderDetailInfos();
            // True only when the list is non-empty and every entry can be removed: [true, true]
            // gives true, [true, false] stops at the second entry and gives false, and an empty or
            // null list leaves it false. The delete button is shown only when this is true.
            boolean isCanRemove = false;
            if (subOrderDetailInfos != null && subOrderDetailInfos.size() > 0) {
                for (int k=0;k<subOrderDetailInfos.size();k++){
                    SubOrderInfosDTO listInfo = subOrderDetailInfos.get(k);
                    if (!listInfo.isCanRemove()){
                        isCanRemove = false;
                        break;
                    }
                    isCanRemove = true;
                }
            }
            // WaitPay shows cancel and pay. The pay button's text is what onClick switches on to
            // open the payment dialog.
            if ("WaitPay".equals(status)) {
                binding.topLayout.tradeStatusText.setText("等待买家付款");
                binding.statusText.setText(getString(R.string.order_wait_pay));
                binding.statusText.setTextColor(context.getResources().getColor(R.color.theme_color));
                binding.cancelOrderText.setVisibility(View.VISIBLE);
                binding.bottomBtnLayout.setVisibility(View.VISIBLE);
                binding.payText.setVisibility(View.VISIBLE);
                // onClick matches this text against "去支付"; order_go_pay must stay equal
                // to it.
                binding.payText.setText(getString(R.string.order_go_pay));
            } else if ("Cancel".equals(status)) {
                // Cancel shows the closed-trade labels and the delete button only when every
                // sub-order can be removed.
                binding.topLayout.tradeStatusText.setText("交易关闭");
                binding.statusText.setText(getString(R.string.order_cancel));
                binding.statusText.setTextColor(context.getResources().getColor(com.calmero.component.R.color.text_818080));
                if (isCanRemove) {
                    binding.topLayout.deleteOrderButton.setText(getString(R.string.order_delete));
                    binding.topLayout.deleteOrderButton.setVisibility(View.VISIBLE);
                }
            } else {
                // Finds the response sub-order whose id matches the first listed sub-order and
                // reads its auto-confirm time and logistics numbers. With no match the values stay
                // empty and those rows stay hidden. If several entries match, the last one wins.
                List<OrderDetailsResponse.SubOrderInfosDTO> subOrderInfos = bean.getSubOrderInfos();
                String autoConfirmTime = "";
                String etc1 = "";
                String etc2 = "";
                String remark = "";
                if (subOrderDetailInfos != null && subOrderDetailInfos.size() > 0
                        && subOrderInfos != null && subOrderInfos.size() > 0) {
                    for (OrderDetailsResponse.SubOrderInfosDTO listInfo : subOrderInfos) {
                        if (listInfo.getSubOrderId().equals(subOrderDetailInfos.get(0).getSubOrderId())) {
                            autoConfirmTime = listInfo.getAutoConfirmReceiptTime();
                            etc1 = listInfo.getEtc1();
                            etc2 = listInfo.getEtc2();
                            remark = listInfo.getRemake();
                        }
                    }
                }
                // WaitDelivery and PaySuccess show the refund button. Its text "申请退款" is the key
                // onClick uses to start a fast refund.
                if ("WaitDelivery".equals(status) || "PaySuccess".equals(status)) {
                    binding.topLayout.tradeStatusText.setText("待商家发货");
                    binding.statusText.setText(getString(R.string.order_wait_delivery));
                    binding.statusText.setTextColor(context.getResources().getColor(R.color.theme_color));
                    binding.bottomBtnLayout.setVisibility(View.VISIBLE);
                    binding.returnGoodsText.setVisibility(View.VISIBLE);
                    binding.returnGoodsText.setText("申请退款");
                } else if ("InDelivery".equals(status)
                        || "DeliveryCompleted".equals(status)) {
                    // InDelivery and DeliveryCompleted show the countdown, the logistics numbers,
                    // the after-sales button and the confirm-receipt button. A status that is none
                    // of the named ones falls through this else block without changing the status
                    // labels or buttons.
                    binding.topLayout.tradeStatusText.setText("卖家已发货");

                    if (!TextUtils.isEmpty(autoConfirmTime)) {
                        binding.topLayout.autoConfirmText.setVisibility(View.VISIBLE);
                        // The TimeUtils result is placed between "还剩" and "自动确认". The row stays
                        // hidden when no auto-confirm time came back.
                        String time = TimeUtils.formatCountdown(autoConfirmTime);
                        binding.topLayout.autoConfirmText.setText("还剩" + time + "自动确认");
                    }

                    // etc1 and etc2 are shown as the first and second logistics numbers. The
                    // literal text "null" counts as missing, and the second row appears only when
                    // the first one is present.
                    if (!TextUtils.isEmpty(etc1) && !"null".equals(etc1)) {
                        binding.logisticsIdLayout.setVisibility(View.VISIBLE);
                        binding.logisticsIdRow1.setVisibility(View.VISIBLE);
                        binding.logisticsIdText.setText(etc1);
                        if (!TextUtils.isEmpty(etc2) && !"null".equals(etc2)) {
                            binding.logisticsIdTitleText.setVisibility(View.VISIBLE);
                            binding.logisticsIdRow2.setVisibility(View.VISIBLE);
                            binding.logisticsIdText2.setText(etc2);
                        }
                    }
                    binding.bottomBtnLayout.setVisibility(View.VISIBLE);
                    binding.returnGoodsText.setVisibility(View.VISIBLE);
                    // onClick switches on this text to open after-sales. The confirm-receipt
                    // string set just below must equal "确认收货", or tapping the pay button does
                    // nothing.
                    binding.returnGoodsText.setText("申请售后");
                    binding.statusText.setText(getString(R.string.order_wait_receipt));
                    binding.statusText.setTextColor(context.getResources().getColor(R.color.theme_color));
                    binding.payText.setText(getString(R.string.order_confirm_receipt));
                    binding.payText.setVisibility(View.VISIBLE);
                } else if ("Receipt".equals(status)) {
                    // Receipt shows the successful-trade labels, and the delete button only when
                    // every sub-order can be removed.
                    binding.topLayout.tradeStatusText.setText("交易成功");
                    binding.statusText.setText(getString(R.string.order_successful_trade));
                    binding.statusText.setTextColor(context.getResources().getColor(R.color.theme_color));
                    if (isCanRemove) {
                        binding.topLayout.deleteOrderButton.setText(getString(R.string.order_delete));
                        binding.topLayout.deleteOrderButton.setVisibility(View.VISIBLE);
                    }
                }

            }
            // Sums the prices of the lines kept below. Example: ids [A, B] matching response lines
            // A at 10.5 and B at 4.25 gives 14.75, and orderIds ends as the sub-order id of the
            // last match, which is B's.
            BigDecimal totalOrderPrices = BigDecimal.ZERO;
            String orderIds = "";
            List<OrderDetailsResponse.SubOrderDetailInfosDTO> playlist = bean.getSubOrderDetailInfos();
            if (playlist != null && playlist.size() > 0) {
                // With a holder name, a line must match both a listed commodity id and that name.
                // Without one, the commodity id alone decides.
                if (!TextUtils.isEmpty(commodityHoldUserName)) {
                    List<String> ids = new ArrayList<>();
                    if (subOrderDetailInfos != null && subOrderDetailInfos.size() > 0) {
                        for (SubOrderInfosDTO infos : subOrderDetailInfos) {
                            ids.add(infos.getCommodityId());
                        }
                    }
                    // The outer loop runs over orderListInfo's ids, so lines are shown in that
                    // order rather than the response's. A repeated id adds its line, and its
                    // price, twice.
                    for (String string : ids) {
                        for (OrderDetailsResponse.SubOrderDetailInfosDTO childInfo : playlist) {
                            if (commodityHoldUserName.equals(childInfo.getCommodityHoldUserName())) {
                                if (string.equals(childInfo.getCommodityId())) {
                                    subOrderDetails.add(childInfo);
                                    totalOrderPrices = totalOrderPrices.add(BigDecimal.valueOf(childInfo.getTotalPrice()));
                                    orderIds = childInfo.getSubOrderId();
                                }
                            }
                        }
                    }
                    // The adapter is given the field list itself, so later clears of
                    // subOrderDetails also affect what it holds.
                    childAdapter.setItems(subOrderDetails);
                } else {
                    List<String> ids = new ArrayList<>();
                    if (subOrderDetailInfos != null && subOrderDetailInfos.size() > 0) {
                        for (SubOrderInfosDTO infos : subOrderDetailInfos) {
                            ids.add(infos.getCommodityId());
                        }
                    }
                    for (String string : ids) {
                        for (OrderDetailsResponse.SubOrderDetailInfosDTO childInfo : playlist) {
                            if (string.equals(childInfo.getCommodityId())) {
                                subOrderDetails.add(childInfo);
                                totalOrderPrices = totalOrderPrices.add(BigDecimal.valueOf(childInfo.getTotalPrice()));
                                orderIds = childInfo.getSubOrderId();
                            }
                        }
                    }
                    childAdapter.setItems(subOrderDetails);
                }
                // The shop request runs on each load that has lines; its answer arrives in
                // showOrderShop.
                if (TextUtils.isEmpty(commodityHoldUserId)) {
                    commodityHoldUserId = playlist.get(0).getCommodityHoldUserId();
                }
                presenter.loadShopInfo(commodityHoldUserId);
            }
            // A total of zero, either because nothing matched or because every match costs zero,
            // falls back to the response's own total. Both amounts are formatted through
            // BigDecimalUtils.
            if (totalOrderPrices.compareTo(BigDecimal.ZERO) > 0) {
                binding.totalAmountText.setText(BigDecimalUtils.truncateTo2Decimals(totalOrderPrices).toString());
            } else {
                binding.totalAmountText.setText(BigDecimalUtils.truncateTo2Decimals(bean.getTotalPrice()).toString());
            }

            // Shows the sub-order id of the last matched line, or the main order id when no line
            // matched.
            if (TextUtils.isEmpty(orderIds)) {
                binding.orderIdText.setText(bean.getOrderId());
            } else {
                binding.orderIdText.setText(orderIds);
            }
            // Payment channels map "Wallet" to 零钱抵扣 and "Ali" to 支付宝, and any other value,
            // including null, to 微信. When the filtered total is positive it is shown as 实付 with
            // only the first channel's name. Otherwise the first record's own amount is shown, and
            // with two or more records the second is added as a balance row.
            List<OrderDetailsResponse.PayInfosDTO> payInfos = bean.getPayInfos();
            if (payInfos != null && payInfos.size() > 0) {
                String payType = "";
                String payTime = "";
                if (payInfos.size() > 1) {
                    if (totalOrderPrices.compareTo(BigDecimal.ZERO) > 0) {
                        binding.payTotalAmountTipsText.setText("实付");
                        binding.payTotalAmountText.setText(BigDecimalUtils.truncateTo2Decimals(totalOrderPrices).toString());
                        OrderDetailsResponse.PayInfosDTO payInfosDTO1 = payInfos.get(0);
                        if (payInfosDTO1 != null) {
                            if ("Wallet".equals(payInfosDTO1.getPayChannel())) {
                                payType = "零钱抵扣";
                            } else {
                                if ("Ali".equals(payInfosDTO1.getPayChannel())) {
                                    payType = "支付宝";
                                } else {
                                    payType = "微信";
                                }
                            }
                            payTime = payInfosDTO1.getPayTime();
                        }
                    } else {
                        OrderDetailsResponse.PayInfosDTO payInfosDTO1 = payInfos.get(0);
                        if (payInfosDTO1 != null) {
                            if ("Wallet".equals(payInfosDTO1.getPayChannel())) {
                                payType = "零钱抵扣";
                            } else {
                                if ("Ali".equals(payInfosDTO1.getPayChannel())) {
                                    payType = "支付宝";
                                } else {
                                    payType = "微信";
                                }
                            }
                            binding.payTotalAmountTipsText.setText(payType + "付款");
                            binding.payTotalAmountText.setText(BigDecimalUtils.truncateTo2Decimals(payInfosDTO1.getAmount()).toString());
                            payTime = payInfosDTO1.getPayTime();
                        }
                        OrderDetailsResponse.PayInfosDTO payInfosDTO2 = payInfos.get(1);
                        if (payInfosDTO2 != null) {
                            // The second record counts when it has a channel or a non-empty amount
                            // text. Its label joins both channels: Wallet then Ali gives
                            // "零钱抵扣+支付宝付款", and the pay-type row shows "零钱抵扣+支付宝".
                            if (!TextUtils.isEmpty(payInfosDTO2.getPayChannel()) ||
                                    !TextUtils.isEmpty(payInfosDTO2.getAmount().toString())) {
                                payType = payType + "+";
                                if ("Wallet".equals(payInfosDTO2.getPayChannel())) {
                                    payType = payType + "零钱抵扣";
                                } else {
                                    if ("Ali".equals(payInfosDTO2.getPayChannel())) {
                                        payType = payType + "支付宝";
                                    } else {
                                        payType = payType + "微信";
                                    }
                                }
                                binding.balancePayLayout.setVisibility(View.VISIBLE);
                                binding.balancePayAmountTipsText.setText(payType + "付款");
                                binding.balancePayAmountText.setText(BigDecimalUtils.truncateTo2Decimals(payInfosDTO2.getAmount()).toString());
                            }
                        }
                    }
                } else {
                    if (totalOrderPrices.compareTo(BigDecimal.ZERO) > 0) {
                        binding.payTotalAmountTipsText.setText("实付");
                        binding.payTotalAmountText.setText(BigDecimalUtils.truncateTo2Decimals(totalOrderPrices).toString());
                        OrderDetailsResponse.PayInfosDTO payInfosDTO1 = payInfos.get(0);
                        if (payInfosDTO1 != null) {
                            if ("Wallet".equals(payInfosDTO1.getPayChannel())) {
                                payType = "零钱抵扣";
                            } else {
                                if ("Ali".equals(payInfosDTO1.getPayChannel())) {
                                    payType = "支付宝";
                                } else {
                                    payType = "微信";
                                }
                            }
                            payTime = payInfosDTO1.getPayTime();
                        }
                    } else {
                        OrderDetailsResponse.PayInfosDTO payInfosDTO1 = payInfos.get(0);
                        if (payInfosDTO1 != null) {
                            if ("Wallet".equals(payInfosDTO1.getPayChannel())) {
                                payType = "零钱抵扣";
                            } else {
                                if ("Ali".equals(payInfosDTO1.getPayChannel())) {
                                    payType = "支付宝";
                                } else {
                                    payType = "微信";
                                }
                            }
                            binding.payTotalAmountTipsText.setText(payType + "付款");
                            binding.payTotalAmountText.setText(BigDecimalUtils.truncateTo2Decimals(payInfosDTO1.getAmount()).toString());
                            payTime = payInfosDTO1.getPayTime();
                        }
                    }
                }
                // Both stay empty when the first payment record is null.
                binding.payTypeText.setText(payType);
                binding.payTimeText.setText(payTime);
            }
            binding.createTimeText.setText(bean.getPlaceOrderTime());
            binding.dealTimeText.setText(bean.getTradeSuccessTime());
            // The address is stored as JSON inside extendData. fastjson parses it, and the
            // province, city, county and detail are joined with single spaces.
            String extendData = bean.getExtendData();
            if (!TextUtils.isEmpty(extendData)) {
                OrderAddressInfo addressInfo = JSON.parseObject(extendData, OrderAddressInfo.class);
                if (addressInfo != null) {
                    OrderAddressInfo.OrderAddressDTO orderAddressDTO = addressInfo.getOrderAddress();
                    if (orderAddressDTO != null) {
                        String strProvince = orderAddressDTO.getProvince();
                        String strCity = orderAddressDTO.getCity();
                        String strCounty = orderAddressDTO.getCounty();
                        String strDetail = orderAddressDTO.getDetail();
                        binding.addressText.setText(strProvince + " " + strCity + " " + strCounty + " " + strDetail);
                    }

                }
            }
        }

    }

    /**
     * Stores the shop even when it has no service user id. In that case the contact row stays
     * hidden and a contact click returns without doing anything.
     */
    @Override
    public void showOrderShop(ShopInfo bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getKfUserId())) {
                binding.contactMerchantContainer.setVisibility(View.VISIBLE);
            }
            shopInfo = bean;
        }
    }

    /**
     * payV2 blocks until Alipay returns, so it runs on a new thread, and the result reaches the
     * main thread through payHandler.
     */
    @Override
    public void startAlipay(String payInfo) {
        dismissProgressDialog();
        Runnable payRunnable = () -> startAlipayPay(payInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server's signed fields into the WeChat PayReq unchanged. This screen closes only
     * when "wxPaySuccess" arrives on RxBus.
     */
    @Override
    public void showWxPay(WxPayResponse bean) {
        dismissProgressDialog();
        PayReq request = new PayReq();
        request.appId = bean.getAppId();
        request.partnerId = bean.getPartnerId();
        request.prepayId = bean.getPrepayId();
        request.packageValue = bean.getPackageInfo();
        request.nonceStr = bean.getNonceStr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        WxUtil.pay(request);
    }

    /**
     * Returns RESULT_OK with isDel=true so the caller can tell this order was deleted, then
     * closes.
     */
    @Override
    public void showOrderDeleted() {
        dismissProgressDialog();
        Intent intent = new Intent();
        intent.putExtra("isDel", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The refund popup is told what was requested, and dismissing it also closes this screen.
     */
    @Override
    public void showFastRefund(OrderFastRefundRequest request) {
        dismissProgressDialog();
        OrderDetailsRefundPopup popup = new OrderDetailsRefundPopup(context, request);
        popup.show();
        popup.setOnDismissClickListener(() -> {
            popup.dismiss();
            finish();
        });
    }

    @Override
    public void showFastRefundFailed() {
        dismissProgressDialog();
        ToastUtils.showToast(context, "申请退款失败，请重试");
    }

    /**
     * Called after cancelMainOrder succeeds; the screen closes.
     */
    @Override
    public void showMainOrderCancelled() {
        dismissProgressDialog();
        finish();
    }

    @Override
    public void onError(String error) {
        dismissProgressDialog();
        ToastUtils.showToast(context, error);
    }

    /**
     * Dispatches by view id. The pay and return-goods buttons then switch again on their current
     * text, which showOrderDetails set from the order status.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The cancel request is sent only when the dialog reports true, which this code takes
            // as the confirm button.
            case R.id.order_details_tv_cancel_order:
                CommonDialog showDialog = new CommonDialog(context);
                showDialog.show();
                showDialog.showTitle("确定要取消该订单吗？");
                showDialog.showCancelBtn("取消");
                showDialog.showConfirmBtn("确认");
                showDialog.setOnItemClickListener((position -> {
                    if (position) {
                        showProgressDialog();
                        presenter.cancelMainOrder(orderListInfo.getMainOrderId());
                    }
                }));
                break;
            case R.id.order_details_tv_logistics_id_copy:
                // On SDK version 11 and above this uses the android.text ClipboardManager's
                // setText; below that it uses ClipData with the content ClipboardManager. Both
                // copy the first logistics number.
                if (DeviceUtils.getSdkVersion() >= 11) {
                    ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    manager.setText(binding.logisticsIdText.getText().toString());
                } else {
                    android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(null, binding.logisticsIdText.getText().toString());
                    clipboardManager.setPrimaryClip(mClipData);
                }
                ToastUtils.showToast(context, "物流单号已复制");
                break;
            // Same as the first copy button, but for the second logistics number.
            case R.id.order_details_tv_logistics_id_copy2:
                if (DeviceUtils.getSdkVersion() >= 11) {
                    ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    manager.setText(binding.logisticsIdText2.getText().toString());
                } else {
                    android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(null, binding.logisticsIdText2.getText().toString());
                    clipboardManager.setPrimaryClip(mClipData);
                }
                ToastUtils.showToast(context, "物流单号已复制");
                break;
            // When the shop is not loaded yet, the tap only requests it. showOrderShop stores it,
            // and a second tap then opens the chat with the shop's service account.
            case R.id.order_details_lin_contact_merchant:
                if (shopInfo == null) {
                    showProgressDialog();
                    presenter.loadShopInfo(commodityHoldUserId);
                } else {
                    if (TextUtils.isEmpty(shopInfo.getKfUserId())) {
                        return;
                    }
                    Bundle shopInfoBundle = new Bundle();
                    shopInfoBundle.putString("chatUserId", shopInfo.getKfUserId());
                    shopInfoBundle.putString("chatUserName", shopInfo.getName());
                    shopInfoBundle.putString("chatUserHead", shopInfo.getAvatar());
                    shopInfoBundle.putBoolean("chatUserIsShop", true);
                    openActivityWithExtras(ChatConsultationActivity.class, shopInfoBundle);
                }
                break;
            // "确认收货" asks for confirmation, and "去支付" opens the payment dialog. Any other text
            // does nothing.
            case R.id.order_details_tv_pay:
                String payText = binding.payText.getText().toString();
                switch (payText) {
                    case "确认收货":
                        CommonDialog showDialog2 = new CommonDialog(context);
                        showDialog2.show();
                        showDialog2.showTitle("确认已收到该商品吗？");
                        showDialog2.showCancelBtn("取消");
                        showDialog2.showConfirmBtn("确认收货");
                        showDialog2.setOnItemClickListener((position -> {
                            if (position) {
                                // Confirms the first sub-order whose holder name equals this
                                // screen's holder name. Example: entries (S1, "a") and (S2, "b")
                                // with the name "b" confirm S2. With a null name or no match,
                                // subOrderId stays empty and nothing is sent.
                                List<SubOrderInfosDTO> subOrderDetailInfos = orderListInfo.getSubOrderDetailInfos();
                                if (subOrderDetailInfos != null && subOrderDetailInfos.size() > 0) {
                                    String subOrderId = "";
                                    for (int k = 0; k < subOrderDetailInfos.size(); k++) {
                                        SubOrderInfosDTO infosDTO = subOrderDetailInfos.get(k);
                                        String commodityHoldUserName = infosDTO.getCommodityHoldUserName();
                                        if (commodityHoldUserName.equals(this.commodityHoldUserName)) {
                                            subOrderId = infosDTO.getSubOrderId();
                                            break;
                                        }
                                    }
                                    if (TextUtils.isEmpty(subOrderId)) {
                                        return;
                                    }
                                    showProgressDialog();
                                    presenter.confirmReceipt(subOrderId);
                                }
                            }
                        }));
                        break;
                    case "去支付":
                        showPayDialog();
                        break;
                }
                break;
            // The text decides the flow: "申请售后" opens the after-sales screen, and "申请退款" sends a
            // fast refund request after confirmation.
            case R.id.order_details_tv_return_goods:
                String text = binding.returnGoodsText.getText().toString();
                switch (text) {
                    case "申请售后":
                        // With several lines, only those that can be refunded are offered in a
                        // popup. If none can, the toast reports the order is already in
                        // after-sales.
                        if (subOrderDetails.size() > 1) {
                            ArrayList<OrderDetailsResponse.SubOrderDetailInfosDTO> subDetailInfosDTOS = new ArrayList<>();
                            for (int k = 0; k < subOrderDetails.size(); k++) {
                                OrderDetailsResponse.SubOrderDetailInfosDTO subInfosDTO = subOrderDetails.get(k);
                                if (subInfosDTO.isCanRefund()) {
                                    subDetailInfosDTOS.add(subInfosDTO);
                                }
                            }
                            if (subDetailInfosDTOS.size() > 0) {
                                OrderDetailsAfterSalesPopup popup = new OrderDetailsAfterSalesPopup(context, subDetailInfosDTOS);
                                popup.show();
                                popup.setOnCommitClickListener(ordersBeans -> {
                                    openAfterSales(ordersBeans);
                                    popup.dismiss();
                                });
                            } else {
                                ToastUtils.showToast(context, "该订单正在售后中");
                            }
                        } else if (!subOrderDetails.isEmpty()) {
                            // With exactly one line it goes straight to after-sales.
                            // An empty subOrderDetails does nothing here.
                            boolean canRefund = subOrderDetails.get(0).isCanRefund();
                            // With exactly one line it goes straight to after-sales, or shows the
                            // toast if that line cannot be refunded.
                            if (canRefund) {
                                openAfterSales(subOrderDetails);
                            } else {
                                ToastUtils.showToast(context, "该订单正在售后中");
                            }
                        }

                        break;
                    case "申请退款":
                        // Same selection rule as after-sales, but the chosen lines are refunded
                        // after a confirmation dialog instead of opening another screen.
                        if (subOrderDetails.size() > 1) {
                            ArrayList<OrderDetailsResponse.SubOrderDetailInfosDTO> subDetailInfosDTOS = new ArrayList<>();
                            for (int k = 0; k < subOrderDetails.size(); k++) {
                                OrderDetailsResponse.SubOrderDetailInfosDTO subInfosDTO = subOrderDetails.get(k);
                                if (subInfosDTO.isCanRefund()) {
                                    subDetailInfosDTOS.add(subInfosDTO);
                                }
                            }
                            if (subDetailInfosDTOS.size() > 0) {
                                OrderDetailsAfterSalesPopup popup = new OrderDetailsAfterSalesPopup(context, subDetailInfosDTOS);
                                popup.show();
                                popup.setOnCommitClickListener(ordersBeans -> {
                                    // The confirmation dialog opens before the popup is dismissed,
                                    // so the selection in ordersBeans survives to its listener.
                                    CommonDialog showDialog4 = new CommonDialog(context);
                                    showDialog4.show();
                                    showDialog4.showTitle("确认该商品极速退款吗？");
                                    showDialog4.showCancelBtn("取消退款");
                                    showDialog4.showConfirmBtn("确认退款");
                                    showDialog4.setOnItemClickListener((position -> {
                                        if (position) {
                                            if (ordersBeans != null && ordersBeans.size() > 0) {
                                                // The request carries the first selected line's
                                                // sub-order id and a commodity and spec pair for
                                                // every selected line. Example: selections (S1, C1,
                                                // P1) and (S1, C2, P2) give sub-order S1 with items
                                                // [C1/P1, C2/P2].
                                                OrderFastRefundRequest refundBean = new OrderFastRefundRequest();
                                                OrderDetailsResponse.SubOrderDetailInfosDTO detailBeans = ordersBeans.get(0);
                                                refundBean.setSubOrderId(detailBeans.getSubOrderId());
                                                List<OrderFastRefundRequest.OrderInfosDTO> list = new ArrayList<>();
                                                for (OrderDetailsResponse.SubOrderDetailInfosDTO detailsBean : ordersBeans) {
                                                    OrderFastRefundRequest.OrderInfosDTO orderInfosBean = new OrderFastRefundRequest.OrderInfosDTO();
                                                    orderInfosBean.setCommodityId(detailsBean.getCommodityId());
                                                    orderInfosBean.setSpecId(detailsBean.getSpecId());
                                                    list.add(orderInfosBean);
                                                }
                                                refundBean.setOrderInfos(list);
                                                presenter.requestFastRefund(refundBean);
                                            }
                                        }
                                    }));
                                    popup.dismiss();
                                });
                            } else {
                                ToastUtils.showToast(context, "该订单正在售后中");
                            }
                        } else if (!subOrderDetails.isEmpty()) {
                            // A single refundable line goes straight to the confirmation dialog,
                            // and the request is built from subOrderDetails itself.
                            boolean canRefund = subOrderDetails.get(0).isCanRefund();
                            if (canRefund) {
                                CommonDialog showDialog5 = new CommonDialog(context);
                                showDialog5.show();
                                showDialog5.showTitle("确认该商品极速退款吗？");
                                showDialog5.showCancelBtn("取消退款");
                                showDialog5.showConfirmBtn("确认退款");
                                showDialog5.setOnItemClickListener((position -> {
                                    if (position) {
                                        if (subOrderDetails != null && subOrderDetails.size() > 0) {
                                            OrderFastRefundRequest refundBean = new OrderFastRefundRequest();
                                            OrderDetailsResponse.SubOrderDetailInfosDTO detailBeans = subOrderDetails.get(0);
                                            refundBean.setSubOrderId(detailBeans.getSubOrderId());
                                            List<OrderFastRefundRequest.OrderInfosDTO> list = new ArrayList<>();
                                            for (OrderDetailsResponse.SubOrderDetailInfosDTO detailsBean : subOrderDetails) {
                                                OrderFastRefundRequest.OrderInfosDTO orderInfosBean = new OrderFastRefundRequest.OrderInfosDTO();
                                                orderInfosBean.setCommodityId(detailsBean.getCommodityId());
                                                orderInfosBean.setSpecId(detailsBean.getSpecId());
                                                list.add(orderInfosBean);
                                            }
                                            refundBean.setOrderInfos(list);
                                            presenter.requestFastRefund(refundBean);
                                        }
                                    }
                                }));
                            } else {
                                ToastUtils.showToast(context, "该订单正在售后中");
                            }
                        }
                        break;
                }
                break;
            case R.id.include_left_lin_back:
                finish();
                break;
            case R.id.include_left_tv_right:
                // Deletion sends only the first sub-order id of orderListInfo. A successful delete
                // arrives in showOrderDeleted.
                CommonDialog showDialog3 = new CommonDialog(context);
                showDialog3.show();
                showDialog3.showTitle("确定要删除该订单吗？");
                showDialog3.showCancelBtn("取消");
                showDialog3.showConfirmBtn("确认");
                showDialog3.setOnItemClickListener(position -> {
                    if (position) {
                        List<SubOrderInfosDTO> subOrderDetailInfos = orderListInfo.getSubOrderDetailInfos();
                        if (subOrderDetailInfos != null && subOrderDetailInfos.size() > 0) {
                            showProgressDialog();
                            presenter.deleteSubOrder(subOrderDetailInfos.get(0).getSubOrderId());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Stores the main order id and total in shared preferences before requesting payment, so code
     * that shows the payment result can read them back. "wx" goes through the WeChat flow; every
     * other choice goes through loadAlipayOrder.
     */
    public final void showPayDialog() {
        // A true position means the user chose to pay, with payType naming the channel. Any other
        // choice closes the dialog and asks whether to abandon payment.
        OrderPayDialog showDialog = new OrderPayDialog(context);
        showDialog.show();
        showDialog.setOnClickListener((position, payType, dialog) -> {
            if (position) {
                SPUtils.getInstance(context).put("orderId", orderListInfo.getMainOrderId());
                SPUtils.getInstance(context).put("payMoney", orderListInfo.getTotalPrice());
                if ("wx".equals(payType)) {
                    showProgressDialog();
                    presenter.loadWxPayInfo(orderListInfo.getMainOrderId());
                } else {
                    showProgressDialog();
                    presenter.loadAlipayOrder(orderListInfo.getMainOrderId());
                }
            } else {
                dialog.dismiss();
                showAbandonPayDialog();
            }
        });
        // Only the first back press is handled: it closes the dialog, asks about abandoning, and
        // consumes the event. Repeated key events return false and are left to the dialog.
        showDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                showDialog.dismiss();
                showAbandonPayDialog();
                return true;
            }
            return false;
        });
    }

    /**
     * Confirming closes only this prompt. "继续支付" reopens the payment dialog, so the two dialogs
     * alternate until the user pays or gives up.
     */
    public final void showAbandonPayDialog() {
        CommonDialog showDialog = new CommonDialog(context);
        showDialog.show();
        showDialog.showTitle("确定要放弃支付吗？");
        showDialog.showCancelBtn("继续支付");
        showDialog.showConfirmBtn("确认放弃");
        showDialog.setOnItemClickListener((position -> {
            if (position) {
                showDialog.dismiss();
            } else {
                showPayDialog();
            }
        }));
    }

    /**
     * Sends the chosen lines as a parcelable list under "orderListBean". If the result is OK and
     * isApplyAfterSales is true, this screen closes; if it is OK but false, the details reload. A
     * cancelled result or a missing data intent leaves the screen as it is.
     */
    public final void openAfterSales(ArrayList<OrderDetailsResponse.SubOrderDetailInfosDTO> list) {
        Intent intent = new Intent(this, OrderApplyAfterSalesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("orderListBean", list);
        intent.putExtras(bundle);
        launchIntentForResult(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    boolean isApply = data.getBooleanExtra("isApplyAfterSales", false);
                    if (isApply) {
                        finish();
                    } else {
                        if (orderListInfo != null) {
                            showProgressDialog();
                            presenter.loadMainOrderDetails(orderListInfo.getMainOrderId());
                        }
                    }
                }
            }
        });
    }

    /**
     * 支付宝支付业务
     *
     */
    private void startAlipayPay(String result) {
        // Runs on the worker thread from startAlipay; PayTask needs this activity to show the
        // Alipay UI.
        PayTask alipay = new PayTask(this);
        // Blocks this worker thread until the Alipay flow ends, then hands the raw result map to
        // payHandler, tagged with SDK_PAY_FLAG.
        Map<String, String> payResultMap = alipay.payV2(result, true);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = payResultMap;
        payHandler.sendMessage(msg);
    }

    @SuppressLint("HandlerLeak")
    public final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is always the map put there by startAlipayPay, which makes the
                    // unchecked cast hold.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultInfo();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogCat.log("============支付宝支付=============resultStatus=" + resultStatus + "===resultInfo=" + resultInfo);
                    // On success, PayResultActivity opens with paySuccess true, the channel name
                    // and the current time. Then the order list, if OrderListActivity.instance is
                    // set, and this screen both close.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("paySuccess", true);
                        bundle.putString("payType", "支付宝");
                        bundle.putString("time", TimeUtils.getCurrentTime());
                        openActivityWithExtras(PayResultActivity.class, bundle);
                        if (OrderListActivity.instance != null) {
                            OrderListActivity.instance.finish();
                        }
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // This status only shows a toast and leaves the screen open.
                        ToastUtils.showToast(context, "支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // This status only shows a toast and leaves the screen open, so the user
                        // can pay again.
                        ToastUtils.showToast(context, "已取消支付");
                    } else {
                        // 该支付结果为失败
                        Bundle bundle = new Bundle();
                        // Any other status, including null, opens the same result screen with
                        // paySuccess false and closes the order list and this screen.
                        bundle.putBoolean("paySuccess", false);
                        bundle.putString("payType", "支付宝");
                        bundle.putString("time", TimeUtils.getCurrentTime());
                        openActivityWithExtras(PayResultActivity.class, bundle);
                        if (OrderListActivity.instance != null) {
                            OrderListActivity.instance.finish();
                        }
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

}
