/*
 * Shows the outcome of a certification or feedback submission on a single status screen. initViews
 * reads the feedback flag, status code, rejection reason and user type from the launching intent.
 * updateStatusView then picks one display and fills in the title, icon, headline and tips. Only
 * the rejected display offers recertification, which reopens the application form for the same
 * type and closes this screen.
 */
package com.calmero.yxjapp.ui.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.databinding.ActivityAuthenticationCommitsBinding;
import com.calmero.yxjapp.utils.UserTypeUtils;

/***
 *
 * 提交审核页
 *
 */
public class AuthenticationCommitsActivity extends BaseMvpActivity<ActivityAuthenticationCommitsBinding, BaseView, BasePresenter>
implements View.OnClickListener{

    /**
     * Status code from the caller; startApply, Submit, Update, Reject and Pass are recognised, and
     * any other value leaves the layout as inflated.
     */
    public String authStatus;
    /**
     * Rejection reason, shown only in the rejected display.
     */
    public String rejectDesc;
    /**
     * When true, the feedback-thanks display is used whatever authStatus holds.
     */
    public boolean problemFeedback;
    /**
     * User type, turned into a label in the passed display and forwarded when recertifying.
     */
    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_commits;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initViews() {

        Intent intent = getIntent();
        if (intent != null){
            problemFeedback = intent.getBooleanExtra("isProblemFeedback",false);
            authStatus = intent.getStringExtra("authStatus");
            rejectDesc = intent.getStringExtra("rejectDesc");
            type = intent.getStringExtra("type");
        }
        // The fields are read first because updateStatusView consults only them; with a null
        // intent they stay unset and no branch matches.
        updateStatusView();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        binding.linearBack.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
        binding.tvRecertify.setOnClickListener(this);

    }

    public final void updateStatusView() {

        // Checks run in order and the first match wins, so the feedback flag beats any status;
        // Submit and Update both mean under review.
        if (problemFeedback) {
            showProblemFeedbackThanks();
        } else if ("startApply".equals(authStatus)) {
            // 提交成功
            showSubmitSuccess();
        } else if ("Submit".equals(authStatus) || "Update".equals(authStatus)) {
            // 审核中
            showUnderReview();
        } else if ("Reject".equals(authStatus)) {
            // 审核被拒绝
            showRejected();
        } else if ("Pass".equals(authStatus)) {
            // 审核通过
            showPassed();
        }
    }

    public final void showSubmitSuccess() {
        binding.tvTitleStatus.setText("提交成功");
        binding.imageStatus.setImageResource(R.mipmap.icon_commits_success);
        binding.tvStatus.setText("提交成功！");
        binding.tvTips.setText("工作人员将会在1-2个工作日内审核\n您的提交，审核结果会议APP站内消息的形式通知，\n请您耐心等待！");
    }

    public final void showPassed() {
        binding.tvTitleStatus.setText("审核完成");
        binding.imageStatus.setImageResource(R.mipmap.icon_commits_success);
        // The headline names the certified role using the label for the type extra.
        binding.tvStatus.setText("您已认证为"+ UserTypeUtils.getUserTypeLabel(type) +"！");
        binding.tvTips.setText("");
    }

    public final void showProblemFeedbackThanks() {
        binding.tvTitleStatus.setText("提交成功");
        binding.imageStatus.setImageResource(R.mipmap.icon_commits_success);
        binding.tvStatus.setText("提交成功！");
        binding.tvTips.setText("感谢您的宝贵意见，我们会及时做出改进");
    }

    public final void showRejected() {
        binding.tvTitleStatus.setText("审核进度");
        binding.imageStatus.setImageResource(R.mipmap.icon_commits_success);
        binding.tvStatus.setText("审核被拒绝！");
        binding.tvTips.setText("拒绝原因：" + rejectDesc);
        // Only this display makes the recertify button visible here, and it pads the back button
        // text with spaces.
        binding.tvRecertify.setVisibility(View.VISIBLE);
        binding.tvBack.setText("    返回    ");
    }

    public final void showUnderReview() {
        binding.tvTitleStatus.setText("审核进度");
        binding.imageStatus.setImageResource(R.mipmap.icon_commits_under_review);
        binding.tvStatus.setText("审核中！");
        binding.tvTips.setText("工作人员将会在1-2个工作日内审核\n您的提交，审核结果会议APP站内消息的形式通知，\n请您耐心等待！");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The top back area and the bottom back button both just close the screen.
            case R.id.authentication_commits_lin_back:
            case R.id.authentication_commits_tv_back:
                finish();
                break;
            case R.id.authentication_commits_tv_recertify: // 重新认证
                // The type is forwarded so the application form opens for the same role; finishing
                // afterwards keeps this old status screen off the back stack.
                Bundle bundle = new Bundle();
                bundle.putString("type",type);
                openActivityWithExtras(AuthenticationApplyActivity.class, bundle);
                finish();
                break;
        }
    }
}
