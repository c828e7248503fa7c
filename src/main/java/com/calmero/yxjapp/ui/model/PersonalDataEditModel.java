package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.calmero.yxjapp.ui.view.PersonalDataEditViewContract;

/**
 * Checks profile text fields locally before handing them on.
 */
public class PersonalDataEditModel {
    public PersonalDataEditViewContract.IPersonalDataEditLister personalDataEditLister;

    public PersonalDataEditModel(PersonalDataEditViewContract.IPersonalDataEditLister personalDataEditLister) {
        this.personalDataEditLister = personalDataEditLister;
    }

    /**
     * An empty or null nickname reports a field error. A non-empty nickname goes to
     * postNickname.
     */
    public void updateNickname(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            personalDataEditLister.onEditFieldError("请输入正确昵称");
        } else {
            personalDataEditLister.postNickname(nickname);
        }
    }

    /**
     * An empty or null signature reports a field error. Otherwise the text goes to postSignature.
     */
    public void updateSignature(String signature) {
        if (TextUtils.isEmpty(signature)) {
            personalDataEditLister.onEditFieldError("请输入正确签名");
        } else {
            personalDataEditLister.postSignature(signature);
        }
    }
}
