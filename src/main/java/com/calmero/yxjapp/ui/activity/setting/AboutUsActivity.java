/*
 * Shows an about screen with a title, the app's version name and two rows that open web pages in
 * the in-app browser; initViews fills the text and sends all three clickable views to the one
 * onClick handler, which dispatches on view id.
 */
package com.calmero.yxjapp.ui.activity.setting;

import android.view.View;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.utils.VersionUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.databinding.ActivityAboutUsBinding;
import com.calmero.yxjapp.webview.BrowserActivity;

/**
 * Description:关于我们
 *
 */
public class AboutUsActivity extends BaseMvpActivity<ActivityAboutUsBinding, BaseView, BasePresenter> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns null because nothing on this screen calls a presenter; its work is setting text
        // and navigating.
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    @Override
    public void initViews() {
        binding.topLayout.titleText.setText("关于我们");
        // A version name of 1.2.0 is shown as "Version 1.2.0".
        binding.versionText.setText("Version "+VersionUtils.getVersionName(context));

        binding.topLayout.backLayout.setOnClickListener(this);
        binding.userAgreementLayout.setOnClickListener(this);
        binding.privacyPolicyLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_lin_back:
                this.finish();
                break;
            case R.id.about_us_rel_user_agreement:
                BrowserActivity.start(context,"用户协议", "https://www.company.example/protocol");
                break;
            case R.id.about_us_rel_privacy_policy:
                BrowserActivity.start(context,"隐私政策", "https://www.company.example/private");

                break;

        }
    }


}
