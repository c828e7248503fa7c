package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.OssInfo;

/**
 * Contract for the personal data screen.
 */
public interface PersonalDataViewContract {

    interface IPersonalDataView extends BaseView {
        //显示个人信息
        void showPersonalInfo(String nickname, String sex, String mobile, boolean enabled);

        //显示头像上传结果
        void showAvatarUpload(OssInfo ossInfo);

        //错误信息
        void showPersonalError(String msg);

        //显示非法昵称错误
        void showNicknameError(String s);

        //修改后生日显示
        void showBirthday(int year, int month, int day, boolean enabled);

        //选中性别框
        void showGenderChecked(int sex, boolean enabled);

        //显示手机号信息
        void showPhoneChecked(String msg, boolean enabled);
    }

    interface IPersonalDataLister {
        //提交头像地址
        void postAvatar(String avatarUrl);

        //显示错误信息
        void onPersonalError(String msg);
    }
}
