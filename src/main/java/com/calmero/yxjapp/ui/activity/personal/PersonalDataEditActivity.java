/*
 * Single-line editor used for both the nickname and the signature. The launching screen passes
 * title, content and maxLength extras, and the title alone decides which field Save submits. Save
 * shows a progress dialog and calls the presenter. On success the matching callback writes the
 * value into the cached UserInfo and finishes, so PersonalDataActivity shows it after its onResume
 * reload. On failure a toast appears and the screen stays open.
 */
package com.calmero.yxjapp.ui.activity.personal;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.databinding.ActivityPersonalDataEditBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.presenter.PersonalDataEditPresenter;
import com.calmero.yxjapp.ui.view.PersonalDataEditViewContract;

/**
 * <pre>
 *     desc   : 修改昵称和个人签名页面
 * </pre>
 */
public class PersonalDataEditActivity extends BaseMvpActivity<ActivityPersonalDataEditBinding, PersonalDataEditViewContract.IPersonalDataEditView, PersonalDataEditPresenter> implements PersonalDataEditViewContract.IPersonalDataEditView, View.OnClickListener{

    /**
     * Compared with the nickname and signature string resources in onClick to pick which value to
     * submit.
     */
    public String pageTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data_edit;
    }

    @Override
    public PersonalDataEditPresenter getPresenter() {
        return new PersonalDataEditPresenter();
    }

    @Override
    public PersonalDataEditViewContract.IPersonalDataEditView getView() {
        return this;
    }

    @Override
    public void initViews() {
        initContent();
        //点击事件绑定
        bindClickListeners();
    }

    @Override
    public void showNicknameSaved(String nick, boolean isSuccess) {
        dismissProgressDialog();
        if(isSuccess){
            // A fresh cached copy is updated and saved before finish, so the profile screen's
            // reload sees the new nickname.
            UserInfo userInfo = UserInfoProvide.getUserInfo();
            userInfo.setNick(nick);
            UserInfoProvide.saveUserInfo(userInfo);
            finish();
        }else {
            ToastUtils.showToast(context,"昵称设置失败，请重试");
        }
    }

    @Override
    public void showSignatureSaved(String signature,boolean isSuccess) {
        dismissProgressDialog();
        if(isSuccess){
            UserInfo userInfo = UserInfoProvide.getUserInfo();
            userInfo.setSignature(signature);
            UserInfoProvide.saveUserInfo(userInfo);
            finish();
        }else {
            ToastUtils.showToast(context,"签名设置失败，请重试");
        }
    }

    @Override
    public void showEditError(String msg) {
        dismissProgressDialog();
        ToastUtils.showToast(context,msg);
    }

    @SuppressLint("SetTextI18n")
    public final void initContent(){
        pageTitle = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        // Falls back to 9 when the launcher passes no maxLength.
        int maxLength = getIntent().getIntExtra("maxLength",9);

        binding.titleText.setText(pageTitle);
        binding.tipsText.setText(pageTitle);

        if(!TextUtils.isEmpty(content)){

            // The full text is set, but the cursor is clamped to maxLength: with 12 characters and
            // maxLength 9 it lands at 9. The LengthFilter is installed afterwards, so it limits
            // later typing only.
            binding.editText.setText(content);

            if(content.length() > maxLength){
                content = content.substring(0,maxLength);
            }
            binding.editText.setSelection(content.length());
        }
        // Built from the title and limit, e.g. a limit of 12 gives "…限12个汉字".
        binding.limitText.setText(pageTitle + "限" + maxLength + "个汉字");
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    //点击事件绑定
    public final void bindClickListeners(){
        binding.backLayout.setOnClickListener(this);
        binding.saveText.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.personal_data_edit_lin_back:
                finish();
                break;
            case R.id.personal_data_edit_tv_save:
                String content = binding.editText.getText().toString();

                // A title matching neither resource makes Save do nothing, with no progress dialog
                // shown.
                if(pageTitle.equals(getString(R.string.text_nick_name))){//修改昵称
                    showProgressDialog();
                    presenter.submitNickname(content);

                }else if (pageTitle.equals(getString(R.string.text_signature))){//修改个人签名
                    showProgressDialog();
                    presenter.submitSignature(content);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String message) {
        dismissProgressDialog();
        ToastUtils.showToast(context, message);
    }
}
