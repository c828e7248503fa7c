/*
 * Shows the details of one service order passed in by the launching screen and lets the user
 * delete a finished order. initViews reads the order, list position and tab from the intent
 * extras, wires the two title-bar buttons, then fills the layout from the order. A delete tap
 * shows a progress dialog and hands the position and order id to the presenter. The presenter
 * answers through showOrderDeleted, which returns the position and a deletion flag as the activity
 * result, or through showServiceError, which only toasts the message. The currentTab value decides
 * whose name is shown and whether deleting is offered.
 */
package com.calmero.yxjapp.ui.activity.custom_service;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.calmero.component.R;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.bean.response.ServiceOrderResponse;
import com.calmero.yxjapp.databinding.ActivityCustomServiceDetailsBinding;
import com.calmero.yxjapp.ui.presenter.CustomServiceDetailsPresenter;
import com.calmero.yxjapp.ui.view.CustomServiceDetailsViewContract;
import com.calmero.yxjapp.utils.UserTypeUtils;

import java.math.BigDecimal;

public class CustomServiceDetailsActivity extends BaseMvpActivity<ActivityCustomServiceDetailsBinding, CustomServiceDetailsViewContract.ICustomServiceDetailsView, CustomServiceDetailsPresenter> implements View.OnClickListener, CustomServiceDetailsViewContract.ICustomServiceDetailsView {
    /**
     * Set only from the intent extra, so it stays null when there is no intent, yet onClick and
     * bindOrderData both dereference it.
     */
    public ServiceOrderResponse serviceOrder;
    /**
     * currentTab defaults to 0 and position to -1 when the extras are absent; tab 0 shows the
     * provider's name and allows deleting, while any other tab shows the ordering user's nick.
     */
    public int currentTab, position;

    @Override
    public int getLayoutId() {
        return com.calmero.yxjapp.R.layout.activity_custom_service_details;
    }

    @Override
    public void initViews() {
        binding.topLayoutBinding.titleText.setText("服务订单");
        Intent intent = this.getIntent();
        if (intent != null) {
            serviceOrder = (ServiceOrderResponse) intent.getSerializableExtra("serviceOrderInfo");
            position = intent.getIntExtra("position", -1);
            currentTab = intent.getIntExtra("currentTab", 0);
            // Listeners and data binding run only inside this check, so without an intent the
            // screen shows just its title.
            bindClickListeners();
            bindOrderData();
        }
    }

    /**
     * Echoes the position the presenter passes back so the caller can drop that row from its list;
     * the isDel flag tells this result apart from a back press, which finishes without setting any
     * result.
     */
    @Override
    public void showOrderDeleted(int position) {
        dismissProgressDialog();
        Intent intent = new Intent();
        intent.putExtra("isDel", true);
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showServiceError(String message) {
        dismissProgressDialog();
        ToastUtils.showToast(context, message);
    }

    /**
     * Generic errors take the same path as service errors: dismiss the dialog, then toast.
     */
    @Override
    public void onError(String msg) {
        showServiceError(msg);
    }

    @Override
    public CustomServiceDetailsPresenter getPresenter() {
        return new CustomServiceDetailsPresenter();
    }

    @Override
    public CustomServiceDetailsViewContract.ICustomServiceDetailsView getView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.calmero.yxjapp.R.id.include_lin_back) {
            finish();
        } else if (i == com.calmero.yxjapp.R.id.include_tv_right) {//删除订单
            showProgressDialog();
            // The progress dialog stays up until showOrderDeleted or showServiceError dismisses
            // it.
            presenter.deleteOrder(position, serviceOrder.getServiceOrderId());
        }
    }

    /**
     * Both title-bar controls route to onClick, which tells them apart by view id.
     */
    public final void bindClickListeners() {
        binding.topLayoutBinding.backLayout.setOnClickListener(this);
        binding.topLayoutBinding.rightText.setOnClickListener(this);
    }

    public final void bindOrderData() {
        // Status values other than "InService" and "Finish" leave the status text and delete button
        // untouched.
        if ("InService".equals(serviceOrder.getStatus())) {
            binding.statusText.setText("服务中");
            binding.statusText.setTextColor(context.getResources().getColor(R.color.text_818080));
        } else if ("Finish".equals(serviceOrder.getStatus())) {
            binding.statusText.setText("已完成");
            binding.statusText.setTextColor(context.getResources().getColor(com.calmero.yxjapp.R.color.theme_color));
            // Deleting is offered only for finished orders viewed on tab 0; an order in service,
            // or any other tab, leaves the right text as the layout defines it.
            if (currentTab == 0) {
                binding.topLayoutBinding.rightText.setVisibility(View.VISIBLE);
                binding.topLayoutBinding.rightText.setText("删除订单");
            }
        }
        // For example, on tab 0 with a provider nick present the label becomes the user-type
        // label, a dash, then the nick; an empty nick on either tab falls back to the guest label.
        if (currentTab == 0) {
            if (TextUtils.isEmpty(serviceOrder.getProvideServiceUserNick())) {
                binding.userNameText.setText("游客");
            } else {
                binding.userNameText.setText(UserTypeUtils.getUserTypeLabel(serviceOrder.getProvideServiceUserType()) + "-" + serviceOrder.getProvideServiceUserNick());
            }
        } else {
            if (TextUtils.isEmpty(serviceOrder.getUserNick())) {
                binding.userNameText.setText("游客");
            } else {
                binding.userNameText.setText(serviceOrder.getUserNick());
            }
        }
        binding.serviceNameText.setText(serviceOrder.getTitle());
        if (TextUtils.isEmpty(serviceOrder.getMainImage())) {
            binding.titleHeadImage.setImageResource(com.calmero.yxjapp.R.mipmap.icon_head);
        } else {
            GlideUtil.loadRoundImage(context, serviceOrder.getMainImage(), DisplayUtils.dp2px(context, 7.0F), binding.titleHeadImage);
        }
        // A missing unit price renders as 0 instead of failing on toString.
        BigDecimal price = serviceOrder.getPrice() == null ? BigDecimal.ZERO : serviceOrder.getPrice();
        binding.moneyText.setText(price.toString());
        binding.moneyTipsText.setVisibility(View.VISIBLE);
        // The quantity gets a multiplication-sign prefix, so a number of 2 shows as ×2.
        binding.numberText.setText("×" + serviceOrder.getNumber());
        binding.payMoneyText.setText(serviceOrder.getTotalPrice().toString());
        binding.payMoneyTipsText.setVisibility(View.VISIBLE);
        ServiceOrderResponse.ServiceAddressInfo serviceAddress = serviceOrder.getServiceAddress();
        // Address parts are joined by single spaces; with no address the whole address row is
        // hidden.
        if (serviceAddress != null) {
            binding.addressText.setText(serviceAddress.getProvince() + " " + serviceAddress.getCity() + " " + serviceAddress.getCounty() + " " + serviceAddress.getDetail());
        } else {
            binding.addressLayout.setVisibility(View.GONE);
        }
        // Each optional row below is hidden when its value is null or empty, so only filled fields
        // take up space.
        if (TextUtils.isEmpty(serviceOrder.getServiceProject())) {
            binding.projectLayout.setVisibility(View.GONE);
        } else {
            binding.projectText.setText(serviceOrder.getServiceProject());
        }
        if (TextUtils.isEmpty(serviceOrder.getRemake())) {
            binding.remarkLayout.setVisibility(View.GONE);
        } else {
            binding.remarkText.setText(serviceOrder.getRemake());
        }
        binding.orderIdText.setText(serviceOrder.getServiceOrderId());
        // An empty channel hides the payment-type row; any channel other than Ali or Wx, including
        // an unknown one, is shown as the balance label.
        if (TextUtils.isEmpty(serviceOrder.getPayChannel())) {
            binding.payTypeLayout.setVisibility(View.GONE);
        } else {
            if ("Ali".equals(serviceOrder.getPayChannel())) {
                binding.payTypeText.setText("支付宝");
            } else if ("Wx".equals(serviceOrder.getPayChannel())) {
                binding.payTypeText.setText("微信");
            } else {
                binding.payTypeText.setText("余额");
            }
        }
        if (TextUtils.isEmpty(serviceOrder.getCreateTime())) {
            binding.createTimeLayout.setVisibility(View.GONE);
        } else {
            binding.createTimeText.setText(serviceOrder.getCreateTime());
        }
        if (TextUtils.isEmpty(serviceOrder.getPayTime())) {
            binding.payTimeLayout.setVisibility(View.GONE);
        } else {
            binding.payTimeText.setText(serviceOrder.getPayTime());
        }
        if (TextUtils.isEmpty(serviceOrder.getFinishTime())) {
            binding.finishTimeLayout.setVisibility(View.GONE);
        } else {
            binding.finishTimeText.setText(serviceOrder.getFinishTime());
        }
    }
}
