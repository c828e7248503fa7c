/*
 * Shows the progress of one after-sales refund request and offers a chat with the shop's customer
 * service. initViews reads the refund id from the launching Intent, sets up the header, click
 * handlers and list, shows a progress dialog and requests the refund details. The details response
 * sets the progress steps by status, fills the adapter and, when a shop id is present, starts a
 * second request for shop info. The shopId and shopInfo fields are filled by those responses and
 * read by onClick, which opens the chat only once shopInfo has a non-empty customer-service user
 * id, and otherwise fetches the shop info again.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.TimeUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.OrderListInfo;
import com.calmero.yxjapp.bean.response.OrderRefundListInfo;
import com.calmero.yxjapp.bean.response.ShopInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityAfterSalesScheduleBinding;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.adapter.AfterSalesScheduleDetailsAdapter;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * Description : 订单售后退款进度
 */
public class OrderAfterSalesDetailsActivity extends BaseMvpActivity<ActivityAfterSalesScheduleBinding,
        BaseView, BasePresenter> implements View.OnClickListener {
    /**
     * Read from the "orderListBean" extra. Nothing else in this class reads it.
     */
    public OrderListInfo orderListInfo;
    public AfterSalesScheduleDetailsAdapter adapter;
    /**
     * Set from the refund details response only when non-empty. onClick passes it to
     * requestShopInfo while shopInfo is still null.
     */
    public String shopId;
    /**
     * Replaced by each successful shop info response, even when its data is null. onClick treats
     * null as "not loaded yet".
     */
    public ShopInfo shopInfo;

    @Override
    public void initViews() {
        // Without an Intent nothing is initialized and no request is sent, so the screen keeps its
        // layout defaults.
        Intent intent = getIntent();
        if (intent != null) {
            // Null if the extra is missing. It is passed to the request unchanged.
            String refundId = intent.getStringExtra("refundId");
            orderListInfo  = (OrderListInfo) intent.getSerializableExtra("orderListBean");
            //初始化标题
            initHeader();
            //点击事件
            setClickListeners();
            //初始化列表
            initRecyclerView();
            // Either callback of requestRefundDetails dismisses this dialog, on success or on
            // error.
            showProgressDialog();
            requestRefundDetails(refundId);
        }
    }

    public final void setClickListeners() {
        // Both clicks go to onClick, which tells them apart by view id.
        binding.includeTopLayout.backLayout.setOnClickListener(this);
        // This is the customer-service entry. It becomes visible only after shop info with a
        // customer-service id arrives.
        binding.includeTopLayout.shareLayout.setOnClickListener(this);
    }

    /**
     * 初始化列表
     */
    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created before the request starts, so the response callback has an adapter to fill.
        adapter = new AfterSalesScheduleDetailsAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 标题
     */
    public final void initHeader() {
        // The title reads "return and refund progress". The share icon slot below is reused for
        // the customer-service icon.
        binding.includeTopLayout.titleText.setText("退货退款进度");
        //客服
        binding.includeTopLayout.shareIcon.setImageResource(R.mipmap.icon_after_sales_schedule_kf);
    }

    /**
     * 请求退款详情
     */
    public final void requestRefundDetails(String refundId) {
        HttpUtils.newGetBuilder()
                .url(HttpConfig.refundDetailUrl)
                .addParams("refundId", refundId)
                .build()
                .execute(new ResponseCallBack<OrderRefundListInfo>(OrderRefundListInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Closes the dialog opened in initViews, then shows the exception message
                        // as a toast.
                        dismissProgressDialog();
                        ToastUtils.showToast(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<OrderRefundListInfo> response, int id) {
                        dismissProgressDialog();
                        // Success is the string code "200". Any other code shows the server's
                        // message instead.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            OrderRefundListInfo orderRefundListInfo = response.getData();
                            // A successful response with no data leaves the screen unchanged.
                            if (orderRefundListInfo != null) {
                                //不同的状态，设置UI
                                if (orderRefundListInfo.getStatus().equals("Approval")) {
                                    //待审核
                                    binding.imageSchedule1.setImageResource(R.drawable.shape_after_sales_schedule);
                                    // "Approval" means the request is waiting for the merchant.
                                    // Step one is current, step two is grey, and there is no audit
                                    // time yet.
                                    binding.imageSchedule2.setImageResource(R.mipmap.icon_after_sales_schedule_gray_yes);
                                    binding.tvTime1.setText(TimeUtils.formatTime(orderRefundListInfo.getApplyTime()));
                                    // INVISIBLE, unlike GONE, keeps the slot's space, so the step
                                    // row does not shift.
                                    binding.tvTime2.setVisibility(View.INVISIBLE);
                                    binding.tvStatus.setText("商家确认中");
                                    String autoRefundTime = orderRefundListInfo.getAutoRefundTime();
                                    // The countdown line appears only when an auto-refund time is
                                    // given. It wraps getRemainingTime's result in "X remaining;
                                    // if handling times out, the refund is approved
                                    // automatically".
                                    if (TextUtils.isEmpty(autoRefundTime)) {
                                        binding.tvTime.setVisibility(View.GONE);
                                    } else {
                                        binding.tvTime.setVisibility(View.VISIBLE);
                                        binding.tvTime.setText("处理剩余" + TimeUtils.getRemainingTime(autoRefundTime) + "，若处理超时，退款申请将自动通过");
                                    }

                                } else if (orderRefundListInfo.getStatus().equals("Pass")) {
                                    //通过
                                    binding.tvTime1.setText(TimeUtils.formatTime(orderRefundListInfo.getApplyTime()));
                                    // For "Pass", both the apply and audit times are shown and
                                    // step one gets the red check.
                                    binding.tvTime2.setVisibility(View.VISIBLE);
                                    binding.tvTime2.setText(TimeUtils.formatTime(orderRefundListInfo.getAuditTime()));
                                    binding.imageSchedule1.setImageResource(R.mipmap.icon_after_sales_schedule_red_yes);
                                    binding.imageSchedule2.setImageResource(R.drawable.shape_after_sales_schedule);
                                    //已完成步骤的进度线颜色
                                    binding.scheduleLine.setBackgroundColor(getResources().getColor(R.color.theme_color));
                                    // The auto-refund time picks the sub-state. Empty means the
                                    // refund is complete. Otherwise the merchant is still
                                    // confirming and the countdown is shown.
                                    String autoRefundTime = orderRefundListInfo.getAutoRefundTime();
                                    if (TextUtils.isEmpty(autoRefundTime)) {
                                        //完成退款
                                        binding.tvStatus.setText("已完成退款");
                                        binding.tvTime.setVisibility(View.GONE);
                                    } else {
                                        binding.tvStatus.setText("商家确认中");
                                        binding.tvTime.setVisibility(View.VISIBLE);
                                        binding.tvTime.setText("处理剩余" + TimeUtils.getRemainingTime(autoRefundTime) + "，若处理超时，退款申请将自动通过");
                                    }

                                } else if (orderRefundListInfo.getStatus().equals("Reject")) {
                                    //拒绝
                                    binding.tvTime1.setText(TimeUtils.formatTime(orderRefundListInfo.getApplyTime()));
                                    // "Reject" shows the same first two steps as "Pass", plus a
                                    // third time slot that also holds the audit time.
                                    binding.tvTime2.setVisibility(View.VISIBLE);
                                    binding.tvTime2.setText(TimeUtils.formatTime(orderRefundListInfo.getAuditTime()));
                                    binding.imageSchedule1.setImageResource(R.mipmap.icon_after_sales_schedule_red_yes);
                                    binding.imageSchedule2.setImageResource(R.drawable.shape_after_sales_schedule);
                                    //已完成步骤的进度线颜色
                                    binding.scheduleLine.setBackgroundColor(getResources().getColor(R.color.theme_color));
                                    binding.tvTime3.setVisibility(View.VISIBLE);
                                    binding.tvTime3.setText(TimeUtils.formatTime(orderRefundListInfo.getAuditTime()));
                                    // The step status becomes "refund result", and the explanation
                                    // line below is always visible in this branch.
                                    binding.tvStatus.setText("退款结果");
                                    binding.tvTime.setVisibility(View.VISIBLE);
                                    // The merchant's reason is added only when rejectRemake is
                                    // non-empty.
                                    if (TextUtils.isEmpty(orderRefundListInfo.getRejectRemake())){
                                        binding.tvTime.setText("退款已被商家拒绝");
                                    }else {
                                        binding.tvTime.setText("退款已被商家拒绝，原因：" + orderRefundListInfo.getRejectRemake());
                                    }

                                }

                                // This runs for every status, including one that matches no
                                // branch. In that case the step views keep their layout defaults.
                                List<OrderRefundListInfo.DetailsDTO> details = orderRefundListInfo.getDetails();
                                if (details != null && details.size() > 0) {
                                    // The whole refund object goes to the adapter together with
                                    // the detail rows. A null or empty list leaves the adapter
                                    // untouched.
                                    adapter.setRefundInfo(orderRefundListInfo);
                                    adapter.addDatas(details, true);
                                }
                                // This local shadows the field of the same name. The qualified
                                // assignment below is what stores it for onClick.
                                String shopId = orderRefundListInfo.getShopId();
                                if (!TextUtils.isEmpty(shopId)) {
                                    OrderAfterSalesDetailsActivity.this.shopId = orderRefundListInfo.getShopId();
                                    // Its callbacks also dismiss the progress dialog, which
                                    // matches the dialog shown when onClick starts this request.
                                    requestShopInfo(shopId);
                                }
                            }

                        } else {
                            // The server message is shown and the screen keeps its defaults.
                            ToastUtils.showToast(context, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 客服事件
     */
    public void requestShopInfo(String shopId) {
        // GET for the shop's profile. It is called from the refund response and again from onClick
        // while shopInfo is null.
        HttpUtils.newGetBuilder()
                .url(HttpConfig.shopInfoUrl)
                .addParams("shopId", shopId)
                .build()
                .execute(new ResponseCallBack<ShopInfo>(ShopInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Unlike the refund request, a failure here only closes the dialog and
                        // shows nothing.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Response<ShopInfo> response, int id) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // Assigned even when the data is null, so a later click fetches it
                            // again.
                            shopInfo = response.getData();
                            // Without a customer-service user id the entry stays in its layout's
                            // initial visibility.
                            if (shopInfo != null && !TextUtils.isEmpty(shopInfo.getKfUserId())) {
                                //初始化客服标志
                                binding.includeTopLayout.shareLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // The back view's id ends the activity. The customer-service id opens or prepares the
        // chat.
        int vId = view.getId();
        if (vId == R.id.include_lin_back) {
            this.finish();
        } else if (vId == R.id.include_lin_shared) {
            // If the shop info has not loaded yet, this click only fetches it. The user has to tap
            // again to open the chat.
            if (shopInfo == null) {
                showProgressDialog();
                requestShopInfo(shopId);
            } else {
                // A shop without a customer-service id gives nothing to chat with, so the click is
                // ignored.
                if (TextUtils.isEmpty(shopInfo.getKfUserId())) {
                    return;
                }
                // These extras describe the chat partner, and chatUserIsShop marks the
                // conversation as being with a shop.
                Bundle bundle = new Bundle();
                bundle.putString("chatUserId", shopInfo.getKfUserId());
                bundle.putString("chatUserName", shopInfo.getName());
                bundle.putString("chatUserHead", shopInfo.getAvatar());
                bundle.putBoolean("chatUserIsShop", true);
                openActivityWithExtras(ChatConsultationActivity.class, bundle);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sales_schedule;
    }

    @Override
    public BasePresenter getPresenter() {
        // There is no presenter. The activity makes its own requests through HttpUtils.
        return null;
    }

    @Override
    public BaseView getView() {
        // There is no separate view either. The responses update the binding directly.
        return null;
    }
}
