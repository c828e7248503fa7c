package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.calmero.yxjapp.ui.view.PersonalDataViewContract;

/**
 * Checks the chosen avatar path before it is used.
 */
public class PersonalDataModel {
    public PersonalDataViewContract.IPersonalDataLister personalDataLister;

    public PersonalDataModel(PersonalDataViewContract.IPersonalDataLister personalDataLister) {
        this.personalDataLister = personalDataLister;
    }

    /**
     * An empty or null path asks the user to pick again. Any other path goes to
     * postAvatar unchanged, with no file check.
     */
    public void uploadAvatar(String avatarPath) {
        if (TextUtils.isEmpty(avatarPath)) {
            personalDataLister.onPersonalError("请重新选择头像上传");
        } else {
            personalDataLister.postAvatar(avatarPath);
        }
    }
}
