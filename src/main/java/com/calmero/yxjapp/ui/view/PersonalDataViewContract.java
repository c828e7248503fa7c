/*
 * Edits profile data: the area, birthday and gender results come back with their values, and the
 * birthday and gender ones also carry an enabled flag. An avatar change has both an upload result
 * and a changed result that carries the URL and a success flag.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.OssInfo;

public interface PersonalDataViewContract {

    interface IPersonalDataView extends BaseView {
        //所在城市修改结果
        void showAreaChanged(String province, String city, String district, boolean success);

        //显示头像上传结果
        void showAvatarUpload(OssInfo ossInfo);

        //错误信息
        void showPersonalError(String msg);

        //性别修改错误信息
        void showSexChangeError(String message);

        //修改后生日显示
        void showBirthday(int year, int month, int day, boolean enabled);

        //选中性别框
        void showGenderChecked(int sex, boolean enabled);

        //头像修改结果
        void showAvatarChanged(String avatarUrl, boolean success);
    }

    /**
     * postAvatar takes the avatar URL as a string, the same value that showAvatarChanged later
     * receives.
     */
    interface IPersonalDataLister {
        //提交头像地址
        void postAvatar(String avatarUrl);

        //显示错误信息
        void onPersonalError(String msg);
    }
}
