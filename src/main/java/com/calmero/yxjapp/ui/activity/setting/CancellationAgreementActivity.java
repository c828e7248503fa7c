/*
 * Shows the account-deregistration notice and gates the next step on a consent checkbox. Checking
 * it records the choice in agreed and restyles the confirm button. Confirming without agreement
 * only shows a toast, while confirming after agreement opens the identity-verification screen.
 * Taps on the checkbox row toggle the checkbox itself, so every change passes through
 * onCheckedChanged and agreed and the button style stay in step.
 */
package com.calmero.yxjapp.ui.activity.setting;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.databinding.ActivityCancellationAgreementBinding;
import com.calmero.yxjapp.webview.BrowserActivity;

/**
 * Description:账号注销协议
 *
 */
public class CancellationAgreementActivity extends BaseMvpActivity<ActivityCancellationAgreementBinding, BaseView, BasePresenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Mirrors the checkbox state; it is written only by onCheckedChanged and read by the confirm
     * click.
     */
    public boolean agreed;
    @Override
    public int getLayoutId() {
        return R.layout.activity_cancellation_agreement;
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
        binding.topLayoutBinding.titleText.setText("申请注销账号");
        initListeners();

    }

    public final void initListeners() {
        binding.topLayoutBinding.backLayout.setOnClickListener(this);
        binding.checkBoxLayout.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
        binding.agreementText.setOnClickListener(this);
        binding.checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Red background with white text marks confirm as active, and gray with light gray text
        // marks it inactive; the inactive button still receives clicks, which are rejected with a
        // toast.
        agreed  = isChecked;
        if(agreed){
          binding.confirmText.setBackgroundResource(R.drawable.shape_add_bank_red_rectangle_bg);
            binding.confirmText.setTextColor(getResources().getColor(R.color.white));
        }else{
            binding.confirmText.setBackgroundResource(R.drawable.shape_add_bank_gray_rectangle_bg);
            binding.confirmText.setTextColor(Color.parseColor("#C1C1C1"));
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.include_lin_back:
                this.finish();
                break;
            case R.id.cancellation_agreement_lin_check_box:
             // Flipping the checkbox rather than setting agreed fires onCheckedChanged, so the
             // flag and the button style update through one path.
             binding.checkBox.setChecked(!binding.checkBox.isChecked());
                break;
            case R.id.cancellation_agreement_tv_agreement:
                BrowserActivity.start(context,"账号注销协议", "https://www.company.example/protocol/deregistration");
                break;
            case R.id.cancellation_agreement_tv_confirm:
                if(!agreed){
                    ToastUtils.show(context,"请阅读并同意《注销须知》");
                    return;
                }
                openActivity(CancellationAgreementAuthenticationActivity.class);
                break;
        }
    }
}
