/*
 * Drives the confirmation and payment screen for a service order. The launching intent supplies
 * the provider's details, and requestInitialData asks the presenter for service info, saved
 * addresses and the provider's region, which come back through showService, showAddressList and
 * showRenovationDetail. The user then sets the quantity, project, remark and address, with the
 * total kept as price times quantity. Submitting checks the address, the service info and that the
 * address shares the provider's province and city, then sends a ServiceOrderRequest. The chosen
 * payment type leads to loadWxPay or loadServiceOrder, and an Alipay order string from startAlipay
 * is paid on a worker thread whose result returns through mHandler.
 */
package com.calmero.yxjapp.ui.activity.custom_service;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.alipay.sdk.app.PayTask;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.logger.LogCat;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.StringUtils;
import com.calmero.component.utils.TimeUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.request.ServiceOrderRequest;
import com.calmero.yxjapp.bean.response.GetServiceResponse;
import com.calmero.yxjapp.bean.response.RenovationDetailInfo;
import com.calmero.yxjapp.bean.response.WxPayResponse;
import com.calmero.yxjapp.databinding.ActivityCustomServiceOrderConfirmBinding;
import com.calmero.yxjapp.ui.activity.product.AddAddressActivity;
import com.calmero.yxjapp.ui.activity.product.AddressListActivity;
import com.calmero.yxjapp.ui.activity.product.PayResultActivity;
import com.calmero.yxjapp.ui.presenter.ServiceConfirmOrderPresenter;
import com.calmero.yxjapp.ui.view.ServiceConfirmOrderViewContract;
import com.calmero.yxjapp.utils.PayResult;
import com.calmero.yxjapp.utils.UserTypeUtils;
import com.calmero.yxjapp.utils.WxUtil;
import com.calmero.yxjapp.webview.BrowserActivity;
import com.calmero.yxjapp.weight.dialog.OrderPayDialog;
import com.calmero.yxjapp.weight.dialog.OrderRemarksDialog;
import com.calmero.yxjapp.weight.dialog.ShoppingCartNumberSelectDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class CustomServiceOrderConfirmActivity extends BaseMvpActivity<ActivityCustomServiceOrderConfirmBinding,ServiceConfirmOrderViewContract.IServiceConfirmOrderView, ServiceConfirmOrderPresenter> implements ServiceConfirmOrderViewContract.IServiceConfirmOrderView, View.OnClickListener {
    /**
     * Stays null until showAddressList or an address-screen result sets it; submit refuses to
     * proceed while null, and the address row opens the list screen when set or the add screen
     * when not.
     */
    public AddressInfo selectAddress;
    /**
     * Unit price; zero until showService replaces it, and a null price from the server is also
     * stored as zero so the multiplications below never see null.
     */
    public BigDecimal price=BigDecimal.ZERO;
    /**
     * Points at the live screen from initViews until onDestroy clears it, so other code can reach
     * it statically.
     */
    public static CustomServiceOrderConfirmActivity instance = null;

    /**
     * These five values are read from intent extras in initViews and may be null if a key was not
     * supplied.
     */
    public String serviceUserId;
    public String serviceUserCId;
    public String serviceNickName;
    public String serviceAvatarUrl;
    public String serviceUserType;
    /**
     * Region of the provider, filled by showRenovationDetail; submit compares its province and
     * city with the selected address.
     */
    public RenovationDetailInfo.RegionDTO regionDTO;
    /**
     * Kept so submit can read the service id, type and unit price; null means the service request
     * failed or has not returned.
     */
    public GetServiceResponse serviceInfo;
    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_service_order_confirm;
    }

    @Override
    public ServiceConfirmOrderPresenter getPresenter() {
        return new ServiceConfirmOrderPresenter();
    }

    @Override
    public ServiceConfirmOrderViewContract.IServiceConfirmOrderView getView() {
        return this;
    }

    /**
     * Quantity ordered, starting at 1; the plus, minus and picker handlers never let it drop below
     * 1.
     */
    public int number = 1;
    @SuppressLint("HandlerLeak")
    public final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultInfo();// 同步返回需要验证的信息
                    // Only resultStatus decides the branch; resultInfo is just logged.
                    String resultStatus = payResult.getResultStatus();
                    LogCat.log("============支付宝支付=============resultStatus=" + resultStatus + "===resultInfo=" + resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        SPUtils.getInstance(CustomServiceOrderConfirmActivity.this).put("servicePay", true);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("paySuccess", true);
                        bundle.putString("payType", "支付宝");
                        bundle.putString("time", TimeUtils.getNowTime());
                        // The result screen receives success, the payment type label and the
                        // current time, and this screen closes.
                        openActivityWithExtras(PayResultActivity.class, bundle);
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // A pending confirmation only shows a toast and keeps this screen open,
                        // unlike every other branch.
                        ToastUtils.show(context, "支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 该笔订单取消
                        ToastUtils.show(context, "已取消支付");
                        // Cancellation closes the screen without opening the result screen or
                        // touching the stored flag.
                        finish();
                    } else {
                        // 该笔订单支付失败
                        SPUtils.getInstance(CustomServiceOrderConfirmActivity.this).put("servicePay", true);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("paySuccess", false);
                        bundle.putString("payType", "支付宝");
                        bundle.putString("time", TimeUtils.getNowTime());
                        openActivityWithExtras(PayResultActivity.class, bundle);
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow returns, so this must run off the main thread, as
     * startAlipay arranges; the result map is wrapped with what = 1 to match the handler's only
     * case.
     */
    private void payWithAlipay(String orderString) {
        PayTask alipay = new PayTask(CustomServiceOrderConfirmActivity.this);
        Map<String, String> result = alipay.payV2(orderString, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }
    /**
     * Only a RESULT_OK return with non-null data changes anything; the chosen address arrives as
     * the serializable extra addressBean, a null county is shown as an empty string, and the phone
     * is shown exactly as returned.
     */
    private void handleAddressResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                AddressInfo addressBean = (AddressInfo) data.getSerializableExtra("addressBean");
                if (addressBean != null) {
                    selectAddress = addressBean;
                    binding.payTypeText.setText(addressBean.getProvince() + " " + addressBean.getCity() + " " + (addressBean.getCounty() == null ? "" : addressBean.getCounty()) + " " + addressBean.getDetail());
                    binding.payTypeTipsText.setVisibility(View.VISIBLE);
                    binding.payAmountText.setVisibility(View.VISIBLE);
                    binding.payTypeTipsText.setText(addressBean.getName());
                    binding.payAmountText.setText(addressBean.getPhone());
                } else {
                    binding.payTypeText.setText("请添加收货信息");
                    binding.payTypeTipsText.setVisibility(View.VISIBLE);
                    binding.payAmountText.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * Values of 0 or less are ignored; otherwise quantity and total are refreshed, e.g. price
     * 150.00 and quantity 3 give 450.00, since BigDecimal multiplication keeps the price's two
     * decimal places.
     */
    private void setQuantityAndTotal(int quantity) {
        if (quantity > 0) {
            number = quantity;
            binding.addressText.setText(String.valueOf(quantity));
            BigDecimal total = price.multiply(BigDecimal.valueOf(number));
            binding.submitText.setText(total.toString());
        }
    }
    /**
     * Empty input leaves the previous text and colour; non-empty text also switches to the
     * filled-in colour.
     */
    private void setProjectText(String project) {
        if (!TextUtils.isEmpty(project)) {
            binding.projectText.setText(project);
            binding.projectText.setTextColor(context.getResources().getColor(R.color.text_1d));
        }
    }

    /**
     * Same rule as setProjectText: an empty remark keeps what was shown before.
     */
    private void setRemarkText(String remark) {
        if (!TextUtils.isEmpty(remark)) {
            binding.remarkText.setText(remark);
            binding.remarkText.setTextColor(context.getResources().getColor(R.color.text_1d));
        }
    }

    /**
     * The dialog is dismissed whether or not it was confirmed; on confirm the order id is saved
     * first, then "wx" requests WeChat payment data and every other pay type goes to
     * loadServiceOrder.
     */
    private void onPayDialogResult(String orderId, boolean isConfirmed, String payType, Dialog dialog) {
        if (isConfirmed) {
            dialog.dismiss();
            SPUtils.getInstance(context).put("orderId", orderId);
            if ("wx".equals(payType)) {
                showProgressDialog();
                presenter.loadWxPay(orderId);
            } else {
                showProgressDialog();
                presenter.loadServiceOrder(orderId);
            }
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void initViews() {
        // Set before anything else so the static reference is live while the initial requests run.
        instance = this;


        // With no intent the screen closes at once and none of the requests below are sent.
        Intent intent = getIntent();
        if (intent != null) {
            //取出包裹中的数据
            //服务人员id
            serviceUserId = intent.getStringExtra("serviceUserId");
            serviceUserCId = intent.getStringExtra("serviceUserCertificationId");
            serviceNickName = intent.getStringExtra("serviceNickName");
            serviceAvatarUrl = intent.getStringExtra("serviceAvatarUrl");
            serviceUserType = intent.getStringExtra("serviceUserType");
            // The remark arrives under the key serviceRemake and is shown as is, even if null.
            String remark = intent.getStringExtra("serviceRemake");
            binding.remarkText.setText(remark);

            String serviceProject = intent.getStringExtra("serviceProject");
            binding.projectText.setText(serviceProject);
            // Order matters: initTitleAndButtons reads serviceUserType, which must already be
            // taken from the intent, and requests start only after listeners are bound.
            initTitleAndButtons();

            bindClickListeners();

            requestInitialData();
        }else{
            finish();
        }
    }

    @Override
    public void showService(GetServiceResponse serviceInfo) {
        dismissProgressDialog();
        if (serviceInfo != null ) {
            this.serviceInfo=serviceInfo;
            // An empty nickname shows a guest label; otherwise the user-type label and nickname
            // are joined with a hyphen.
            if (TextUtils.isEmpty(serviceNickName)) {
                binding.totalText.setText("游客");
            } else {
                binding.totalText.setText(UserTypeUtils.getUserTypeLabel(serviceUserType)+"-"+serviceNickName);
            }
            binding.moneyTipsText.setText(serviceInfo.getTitle());
            if (TextUtils.isEmpty(serviceAvatarUrl)) {
                binding.avatarImage.setImageResource(R.mipmap.icon_head);
            } else {
                GlideUtil.loadRoundedImage(context, serviceAvatarUrl, DisplayUtils.dp2px(context, 7.0F), binding.avatarImage);
            }
            binding.nameText.setText(serviceInfo.getDesc());
            price= serviceInfo.getPrice()==null? BigDecimal.ZERO:serviceInfo.getPrice();


            binding.moneyText.setText(price.toString());
            // The total is reset to the unit price, i.e. the total for a quantity of 1.
            binding.submitText.setText(price.toString());

        } else {
            ToastUtils.show(context, "服务数据获取失败，请返回重试~");
        }
    }

    @Override
    public void onError(String error) {
        dismissProgressDialog();
        ToastUtils.show(context, error);
    }

    @Override
    public void startAlipay(String orderString) {
        // This callback receives the signed Alipay order string and starts
        // payment with it on a new worker thread, because payWithAlipay blocks.
        dismissProgressDialog();
        Runnable runnable = () -> payWithAlipay(orderString);
        // 必须异步调用
        Thread payThread = new Thread(runnable);
        payThread.start();
    }

    @Override
    public void showPayDialog(String orderId) {
        dismissProgressDialog();
        OrderPayDialog dialog = new OrderPayDialog(context);
        dialog.show();
        dialog.setOnClickListener((isConfirmed, payType, dialog1) -> {
            onPayDialogResult(orderId, isConfirmed, payType, dialog1);
        });
    }

    @Override
    public void onWxPayResult(WxPayResponse response) {
        dismissProgressDialog();
        SPUtils.getInstance(this).put("servicePay", true);

        PayReq request = new PayReq();
        request.appId = response.getAppId();
        request.partnerId = response.getPartnerId();
        request.prepayId = response.getPrepayId();
        request.packageValue = response.getPackageInfo();
        request.nonceStr = response.getNonceStr();
        request.timeStamp = response.getTimestamp();
        request.sign = response.getSign();
        WxUtil.pay(request);

    }

    @Override
    public void showAddressList(List<AddressInfo> list) {
        dismissProgressDialog();
        if (list != null && list.size() > 0) {
            for (AddressInfo info : list) {
                if (info.getDefault()) {
                    selectAddress = info;
                    break;
                }
            }
            if (selectAddress == null) {
                selectAddress = list.get(0);
            }
            binding.payTypeText.setText(selectAddress.getProvince() + " " + selectAddress.getCity() + " " + (selectAddress.getCounty() == null ? "" : selectAddress.getCounty()) + " " + selectAddress.getDetail());
            binding.payTypeTipsText.setVisibility(View.VISIBLE);
            binding.payAmountText.setVisibility(View.VISIBLE);
            binding.payTypeTipsText.setText(selectAddress.getName());
            binding.payAmountText.setText(StringUtils.formatPhone(selectAddress.getPhone()));
        } else {
            // With no saved addresses the name and phone views are hidden and selectAddress stays
            // as it was.
            binding.payTypeText.setText("请添加收货信息");
            binding.payTypeTipsText.setVisibility(View.GONE);
            binding.payAmountText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_lin_back:
                finish();
                break;
            // With an address chosen the user picks from the list; otherwise the add screen opens
            // with flags asking it to return the new address, and both come back through
            // handleAddressResult.
            case R.id.service_confirm_order_address_layout:
                Intent addressIntent;
                if (selectAddress != null) {
                    addressIntent = new Intent(context, AddressListActivity.class);
                    addressIntent.putExtra("isItemClick", true);
                } else {
                    addressIntent = new Intent(context, AddAddressActivity.class);
                    addressIntent.putExtra("isAdd", true);
                    addressIntent.putExtra("backData", true);
                }
                launchIntentForResult(addressIntent, this::handleAddressResult);
                break;

            case R.id.confirm_service_order_tv_number:

                String value = binding.addressText.getText().toString();
                ShoppingCartNumberSelectDialog dialog;
                // The picker starts from the quantity now shown and reports the chosen number to
                // setQuantityAndTotal, which ignores values below 1.
                dialog = new ShoppingCartNumberSelectDialog(context,value);
                dialog.show();
                dialog.setOnItemClickListener(number -> {
                    setQuantityAndTotal(number);


                });

                break;
            // The displayed count is parsed and decremented; at 1 it becomes 0, is put back to 1,
            // and the display is left unchanged. Empty text resets quantity and total to 1.
            case R.id.confirm_service_order_tv_minus: {
                String count = binding.addressText.getText().toString();
                if (!TextUtils.isEmpty(count)) {
                    number = Integer.parseInt(count);
                    number -= 1;
                    if (number < 1) {
                        number += 1;
                    } else {
                        binding.addressText.setText(String.valueOf(number));
                        BigDecimal total = price.multiply(BigDecimal.valueOf(number));
                        binding.submitText.setText(total.toString());
                    }
                } else {
                    number = 1;
                    binding.addressText.setText("1");
                    BigDecimal total = price.multiply(BigDecimal.valueOf(number));
                    binding.submitText.setText(total.toString());
                }
                break;
            }
            // After increment, number can be below 1 only if it wrapped from Integer.MAX_VALUE to
            // a negative value, which is then undone; empty text resets to 1.
            case R.id.confirm_service_order_tv_plus: {
                String count = binding.addressText.getText().toString();
                if (!TextUtils.isEmpty(count)) {
                    number = Integer.parseInt(count);
                    number += 1;
                    if (number < 1) {
                        number -= 1;
                    } else {
                        binding.addressText.setText(String.valueOf(number));
                        BigDecimal total = price.multiply(BigDecimal.valueOf(number));
                        binding.submitText.setText(total.toString());
                    }
                } else {
                    number = 1;
                    binding.addressText.setText("1");
                    BigDecimal total = price.multiply(BigDecimal.valueOf(number));
                    binding.submitText.setText(total.toString());
                }
                break;
            }
            case R.id.confirm_service_order_rel_project:
                String projectString = binding.projectText.getText().toString();
                // The current project text is passed in so the dialog opens with it, and the
                // result goes through setProjectText.
                OrderRemarksDialog projectDialog = new OrderRemarksDialog(context,300, "服务项目", "选填，请添加服务项目", projectString);
                projectDialog.show();
                projectDialog.setOnClickListeners(project -> {
                    setProjectText(project);
                });
                break;
            case R.id.confirm_service_order_rel_remarks:
                String remarkString = binding.remarkText.getText().toString();
                // The remark dialog opens with the current remark and hands its result to
                // setRemarkText.
                OrderRemarksDialog remarkDialog = new OrderRemarksDialog(context, 300,remarkString);
                remarkDialog.show();
                remarkDialog.setOnClickListeners(remark -> {
                    setRemarkText(remark);

                });
                break;
            case R.id.confirm_service_order_rel_xxbz:
                // Opens an in-app browser page giving the site appearance standard and fee
                // reference.
                BrowserActivity.launch(
                        context,
                        "工地形象标准与费用参考",
                        "https://www.site-standard.example/gdxxbz"
                );
                break;

            //提交订单
            case R.id.service_confirm_order_tv_pay:
                // Checks run in order: an address, then service info, then the provider region,
                // then a province and city match, and each failure stops submission.
                if (selectAddress == null) {
                    ToastUtils.show(context, "请选择收货地址");
                    return;
                }
                if(serviceInfo==null){
                    ToastUtils.show(context, "服务数据获取失败，请返回重试~");
                    return;
                }
                String province =selectAddress.getProvince();
                String city =selectAddress.getCity();

                //用户地址和服务人员的地址
                if(regionDTO==null){
                    // If the region never arrived, it is requested again and submission stops; the
                    // user must tap submit again once showRenovationDetail has stored it.
                    showProgressDialog();
                    presenter.loadRenovationDetail(serviceUserCId);
                    return;
                }

                // Province and city are compared by exact string equality, and county and detail
                // are ignored.
                if(!regionDTO.getProvince().equals(province)||!regionDTO.getCity().equals(city)){
                    ToastUtils.show(context, "所选地址和服务人员不在同一省市，请重新选择");
                    return;
                }


                // 支付金额
                String payMoney = binding.submitText.getText().toString();
                //备注
                String remake = binding.remarkText.getText().toString();
                //项目
                String project = binding.projectText.getText().toString();
                //下单请求数据
                ServiceOrderRequest  serviceRequest=new ServiceOrderRequest();
                //数量
                serviceRequest.setNumber(number);
                //价格
                serviceRequest.setPrice(serviceInfo.getPrice());
                //服务人员id
                serviceRequest.setProvideServiceUserId(serviceUserId);
                //服务人员类型
                serviceRequest.setProvideServiceUserType(serviceUserType);
                // The request carries the unit price from serviceInfo and the quantity, not the
                // displayed total; that total is only saved locally as payMoney.
                serviceRequest.setServiceId(serviceInfo.getServiceId());
                //服务类型
                serviceRequest.setServiceType(serviceInfo.getServiceType());
                // An empty remark or project is left unset on the request instead of being sent as
                // an empty string.
                if(!TextUtils.isEmpty(remake)){
                    //备注
                    serviceRequest.setRemake(remake);
                }
                if(!TextUtils.isEmpty(project)){
                    //项目
                    serviceRequest.setServiceProject(project);
                }


                // The request address is built field by field from the chosen address, including
                // street, which the screen never shows.
                ServiceOrderRequest.ServiceAddressInfo  serviceAddressInfoRequest=new ServiceOrderRequest.ServiceAddressInfo();
                serviceAddressInfoRequest.setProvince(selectAddress.getProvince());
                serviceAddressInfoRequest.setCity(selectAddress.getCity());
                serviceAddressInfoRequest.setCounty(selectAddress.getCounty());
                serviceAddressInfoRequest.setStreet(selectAddress.getStreet());
                serviceAddressInfoRequest.setDetail(selectAddress.getDetail());
                serviceAddressInfoRequest.setName(selectAddress.getName());
                serviceAddressInfoRequest.setPhone(selectAddress.getPhone());

                //下单地址
                serviceRequest.setServiceAddress(serviceAddressInfoRequest);
                //存储商品总价
                SPUtils.getInstance(context).put("payMoney", payMoney);

                showProgressDialog();
                // A progress dialog covers the request; each view callback above starts by
                // dismissing it.
                presenter.submitOrder(serviceRequest);
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static reference is cleared when this screen is destroyed, so it does not outlive
        // the screen.
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Each view is routed to onClick, which picks the action by view id.
     */
    public final void bindClickListeners() {
        binding.topLayoutBinding.backLayout.setOnClickListener(this);
        binding.payTypeLayout.setOnClickListener(this);
        binding.couponText.setOnClickListener(this);
        binding.addressTipsText.setOnClickListener(this);
        binding.phoneText.setOnClickListener(this);
        binding.addressText.setOnClickListener(this);
        binding.addressLayout.setOnClickListener(this);
        binding.projectLayout.setOnClickListener(this);
        binding.remarkLayout.setOnClickListener(this);
    }

    public final void initTitleAndButtons() {
        binding.topLayoutBinding.titleText.setText("服务订单");
        // The remark row is shown only when the provider type counts as a worker type.
        if(!UserTypeUtils.isWorkerType(serviceUserType)){
            binding.remarkLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public void showRenovationDetail(RenovationDetailInfo response) {
        dismissProgressDialog();
        if (response != null) {
            this.regionDTO =response.getRegion();
        }
    }

    /**
     * One progress dialog covers three independent requests, and the first callback to return
     * dismisses it. The service is loaded with the fixed key DEFAULT, and the region is looked up
     * by the provider's certification id.
     */
    public final void requestInitialData() {
        showProgressDialog();
        presenter.loadServiceInfo("DEFAULT");

        presenter.loadAddressList();
        //获取装修用户详情信息
        presenter.loadRenovationDetail(serviceUserCId);
    }
}
