/*
 * Lets a certified user update three profile fields, personal introduction, experience and WeChat
 * number, and saves each change at once. On start it asks the presenter for the certification
 * detail of the user's first role. The callback copies that detail into a request object and fills
 * the three rows. Tapping a row opens the editor screen with the row's label and current text. The
 * returned text goes into the row and the request object, and the whole object is then submitted.
 * The progress dialog opened before each request is closed by the success or error callback.
 */
package com.calmero.yxjapp.ui.activity.auth;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.request.CertificationChangeBaseInfo;
import com.calmero.yxjapp.bean.response.UserApplyCertificationResponse;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.databinding.ActivityPerfectAuthenticationInfoBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.presenter.AuthenticationPresenter;
import com.calmero.yxjapp.ui.view.AuthenticationViewContract;

import java.util.List;

public class PerfectAuthenticationInfoActivity extends BaseMvpActivity<ActivityPerfectAuthenticationInfoBinding, AuthenticationViewContract.IAuthenticationView, AuthenticationPresenter>
implements AuthenticationViewContract.IAuthenticationView, View.OnClickListener{

    /**
     * Request body built from the loaded detail; it stays null until showCertificationDetail gets
     * a non-null response, and edits are refused until then.
     */
    public CertificationChangeBaseInfo certificationInfo;
    /**
     * First role of the current user, used as the key when loading the detail.
     */
    public String userRole;

    /**
     * 启动编辑页并把选择结果回填到目标输入框。
     *
     * @param target 需要显示结果的文本框
     * @param title  编辑页标题，也作为当前编辑项标识
     */
    public final void openEditor(String title, TextView target) {
        Intent intent = new Intent(context, AuthenticationCharacteristicActivity.class);
        String content = target.getText().toString();
        // Only non-empty text is passed as content, so otherwise the editor opens blank.
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra("content", content);
        }
        // The label doubles as the editor's type, so it must match the strings
        // AuthenticationCharacteristicActivity compares.
        intent.putExtra("type", title);
        // The lambda captures the target view and title, so one result handler serves all three
        // rows.
        launchIntentForResult(intent, result -> applyEditResult(target, title, result));
    }

    /**
     * 根据编辑页返回结果更新当前请求对象，并触发提交。
     *
     * @param title  编辑标题
     * @param result 编辑页返回结果
     */
    private void applyEditResult(TextView target, String title, ActivityResult result) {
        // A cancelled editor, or one that returns no data, changes nothing.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String content = result.getData().getStringExtra("content");
            if (TextUtils.isEmpty(content)) {
                return;
            }
            if (certificationInfo == null) {
                ToastUtils.show(context, "当前用户信息有误，请返回重试！");
                return;
            }
            // The row and certificationInfo are updated before the request, so they keep the new
            // value even if onError follows.
            target.setText(content);
            showProgressDialog();
            // 不同字段分别映射到认证信息请求体。
            if ("个人简介".equals(title)) {
                certificationInfo.setDesc(content);
            } else if ("个人经验".equals(title)) {
                // The editor limits this field to two digits, so for example 15 parses to 15 with
                // the unit Year.
                certificationInfo.setExperienceLength(Integer.parseInt(content));
                certificationInfo.setExperienceUnit("Year");
            } else if ("微信号".equals(title)) {
                certificationInfo.setWxNumber(content);
            }
            // 修改完成后立即提交。
            presenter.submitChangeInfo(certificationInfo);
        }
    }

    /**
     * 加载当前用户已有认证详情。
     */
    public final void loadUserRole() {
        final UserInfo user = UserInfoProvide.getCurrentUser();
        // With no signed-in user or no token, nothing is loaded and the rows stay as inflated.
        if (user == null || TextUtils.isEmpty(user.getToken())) {
            return;
        }
        final List<String> roleList = user.getRole();
        if (roleList != null && roleList.size() > 0) {
            // Only the first role in the list is looked up.
            userRole = roleList.get(0);
            // The dialog is shown only when a request is made; showCertificationDetail or onError
            // closes it.
            showProgressDialog();
            presenter.loadApplyDetail(userRole);
        }
    }

    /**
     * 展示顶部标题（“完善入驻信息”）。
     */
    public final void showTitle() {
        binding.topLayout.titleText.setText("完善入驻信息");
    }

    /**
     * 绑定基础点击事件。
     */
    public final void bindClickListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        binding.characteristicLayout.setOnClickListener(this);
        binding.experienceLayout.setOnClickListener(this);
        binding.wxNumLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_authentication_info;
    }

    @Override
    public void showInfoChangeAccepted() {
        // The change was accepted; only the progress dialog is closed.
        dismissProgressDialog();
    }

    @Override
    public void showCertificationStatus(String userRole, List<UserApplyCertificationResponse> certificationResponseList) {

    }

    @Override
    public void showCertificationDetail(String userRole, UserApplyCertificationResponse certificationResponse) {
        // The dialog closes even for a null response, which leaves certificationInfo null.
        dismissProgressDialog();
        if (certificationResponse != null) {
            // A new object is built each time, copying id, nick and type along with the three
            // editable fields, so each submit carries the full record.
            certificationInfo = new CertificationChangeBaseInfo();
            certificationInfo.setCertificationId(certificationResponse.getCertificationId());
            certificationInfo.setDesc(certificationResponse.getDesc());
            certificationInfo.setNick(certificationResponse.getNick());
            certificationInfo.setType(certificationResponse.getType());
            certificationInfo.setWxNumber(certificationResponse.getWxNumber());
            certificationInfo.setExperienceLength(certificationResponse.getExperienceLength());
            certificationInfo.setExperienceUnit(certificationResponse.getExperienceUnit());
            binding.wxNumText.setText(certificationResponse.getWxNumber());
            // A null experience shows as empty text, not the word null.
            binding.experienceText.setText(certificationResponse.getExperienceLength() == null ? "" : String.valueOf(certificationResponse.getExperienceLength()));
            binding.characteristicText.setText(certificationResponse.getDesc());
        }
    }

    @Override
    public AuthenticationPresenter getPresenter() {
        return new AuthenticationPresenter();
    }

    @Override
    public AuthenticationViewContract.IAuthenticationView getView() {
        return this;
    }

    @Override
    public void initViews() {
        // Starts the detail load; until it completes, edits are refused because certificationInfo
        // is still null.
        loadUserRole();
        showTitle();
        bindClickListeners();
    }

    @Override
    public void onError(String err) {
        // Closes whichever dialog is open, from loading or from submitting, and shows the message
        // as given.
        dismissProgressDialog();
        ToastUtils.show(context, err);
    }

    @Override
    public void onClick(View v) {
        // Each row passes its own label and text view; the label later selects which request field
        // is updated.
        switch (v.getId()) {
            case R.id.include_lin_back:
                // 返回上一页。
                finish();
                break;
            case R.id.perfect_authentication_rel_characteristic:
                // 编辑个人简介。
                openEditor("个人简介", binding.characteristicText);
                break;
            case R.id.perfect_authentication_rel_experience:
                // 编辑个人经验。
                openEditor("个人经验", binding.experienceText);
                break;
            case R.id.perfect_authentication_rel_wx_num:
                // 编辑微信号。
                openEditor("微信号", binding.wxNumText);
                break;
        }
    }
}
