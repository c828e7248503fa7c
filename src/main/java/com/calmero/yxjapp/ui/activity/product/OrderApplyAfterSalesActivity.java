/*
 * Lets the user choose an after-sales type for the sub-orders passed in as "orderListBean". Refund
 * only opens its own refund screen, while return-and-refund and exchange open
 * OrderAfterSalesReturnsRefundsActivity with the matching label. Each child screen is launched for
 * a result. When one returns OK with data, this screen forwards its "isApplyAfterSales" flag to
 * its own caller and closes. No presenter or view contract is used, so both getters return null.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.OrderDetailsResponse;
import com.calmero.yxjapp.databinding.ActivityApplyAfterSalesBinding;
import com.calmero.yxjapp.ui.adapter.OrderDetailsChildAdapter;

import java.util.ArrayList;

public class OrderApplyAfterSalesActivity extends BaseMvpActivity<ActivityApplyAfterSalesBinding, BaseView, BasePresenter> implements View.OnClickListener {

    /**
     * Shown in the list and passed unchanged to whichever after-sales screen is opened.
     */
    public ArrayList<OrderDetailsResponse.SubOrderDetailInfosDTO> subOrders;

    /**
     * Result from the refund-only screen. A cancel or missing data keeps this screen open, and the
     * flag defaults to false when absent.
     */
    private void handleRefundResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent resultData = result.getData();
        if (resultData == null) return;

        boolean isApplyAfterSales = resultData.getBooleanExtra("isApplyAfterSales", false);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isApplyAfterSales", isApplyAfterSales);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Result from the return or exchange screen, which sets the flag to true before it finishes
     * after a confirmed request.
     */
    private void handleReturnResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) return;

        boolean isApplyAfterSales = data.getBooleanExtra("isApplyAfterSales", false);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isApplyAfterSales", isApplyAfterSales);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_after_sales;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    @Override
    public void initViews() {
        binding.includeTopLayout.titleText.setText("申请售后");

        initOrderList();
        setClickListeners();
    }

    public final void setClickListeners() {
        binding.includeTopLayout.backLayout.setOnClickListener(this);
        binding.relTk.setOnClickListener(this);
        binding.relTh.setOnClickListener(this);
        binding.relHh.setOnClickListener(this);
    }

    public final void initOrderList() {
        Intent intent = getIntent();
        if (intent != null) {
            subOrders = intent.getParcelableArrayListExtra("orderListBean");

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            OrderDetailsChildAdapter adapter = new OrderDetailsChildAdapter(this);
            binding.recyclerView.setAdapter(adapter);
            adapter.setItems(subOrders);
        }
    }

    /**
     * The label passed as "intentState" becomes the child screen's title and mode. It must match
     * one of the two labels that screen compares against, or no refund type is sent.
     */
    public final void startAfterSales(String work) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, OrderAfterSalesReturnsRefundsActivity.class);
        bundle.putParcelableArrayList("orderListBean", subOrders);
        bundle.putString("intentState", work);
        intent.putExtras(bundle);
        launchIntentForResult(intent, result -> handleReturnResult(result));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_lin_back:
                finish();
                break;
            case R.id.apply_after_sales_rel_tk:
                Intent intent = new Intent(context, OrderAfterSalesRefundActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("orderListBean", subOrders);
                intent.putExtras(bundle);
                launchIntentForResult(intent, result -> handleRefundResult(result));
                break;
            case R.id.apply_after_sales_rel_th:
                startAfterSales("退货退款");
                break;
            case R.id.apply_after_sales_rel_hh:
                startAfterSales("换货");
                break;
            default:
                break;
        }
    }
}
