/*
 * Static return reminder screen: it sets its title, and either the top back button or the reminder
 * text closes it. No presenter or view contract is used, since getPresenter and getView return
 * null.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.view.View;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.databinding.ActivityReturnGoodsRemindBinding;

/**
 * 退货提醒
 */
public class ReturnGoodsRemindActivity extends BaseMvpActivity<ActivityReturnGoodsRemindBinding, BaseView, BasePresenter> implements View.OnClickListener {

    @Override
    public void initViews() {

        binding.topLayout.titleText.setText("退货提醒");
        binding.topLayout.backLayout.setOnClickListener(this);
        binding.remindText.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both ids just finish the screen; clicks on any other view are ignored.
        if (id== R.id.include_lin_back||id == R.id.return_goods_remind_tv_back) {
            finish();
        }

    }

    @Override
    public BasePresenter getPresenter() {
        // Null presenter because the screen makes no requests.
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_goods_remind;
    }

}
