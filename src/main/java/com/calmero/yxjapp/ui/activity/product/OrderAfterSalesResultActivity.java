/*
 * Shows the "submitted" page after an after-sales request, holding the refund id passed in by the
 * refund screen. It has no presenter or view contract, so both getters return null. Every exit
 * except "view progress" returns RESULT_OK, which makes the calling refund screen close as well.
 * "View progress" opens the details page for the refund id and then also finishes with RESULT_OK.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.OrderDetailsResponse;
import com.calmero.yxjapp.databinding.ActivityAfterSalesResultBinding;

import java.util.ArrayList;

/**
 * 功能描述：
 * 售后申请提交成功后的界面
 */
public class OrderAfterSalesResultActivity extends BaseMvpActivity<ActivityAfterSalesResultBinding, BaseView, BasePresenter> implements View.OnClickListener {
    // 传过来的数据
    public ArrayList<OrderDetailsResponse.SubOrderInfosDTO> orderList;

    /**
     * Read from the "refundId" extra and passed to the details page; stays null if the extra is
     * missing.
     */
    public String refundId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sales_result;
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
        binding.topLayout.titleText.setText("提交成功");
        // 接收传过来的数据
        Intent intent = getIntent();
        if (intent != null) {
            orderList = intent.getParcelableArrayListExtra("orderListBean");
            refundId = intent.getStringExtra("refundId");
        }
        // 绑定点击事件
        bindClickListeners();
    }

    /**
     * 绑定点击事件
     */
    public final void bindClickListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        binding.progressText.setOnClickListener(this);
        binding.backText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title back button and the bottom back button both return RESULT_OK, so the
            // refund screen that started this one closes too.
            case R.id.include_lin_back:
            case R.id.after_sales_result_tv_back:
                // 返回
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.after_sales_result_tv_progress:
                // 查看进度
                Bundle bundle1  = new Bundle();
                bundle1.putString("refundId", refundId);
                // The details page is opened before this one finishes, so the user lands on it
                // rather than on the refund form.
                openActivityWithExtras(OrderAfterSalesDetailsActivity.class, bundle1);
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gives the same RESULT_OK as the back buttons; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, new Intent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
