/*
 * The listener submits a nickname or a signature or reports a field error, and each view result
 * echoes the submitted value together with a success flag.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;

public interface PersonalDataEditViewContract {

    interface IPersonalDataEditView extends BaseView {
        //昵称修改结果
        void showNicknameSaved(String nickname, boolean success);

        //签名修改结果
        void showSignatureSaved(String signature, boolean success);

        //异常显示
        void showEditError(String msg);
    }

    interface IPersonalDataEditLister {
        //提交签名
        void postSignature(String signature);

        //提交昵称
        void postNickname(String nickname);

        //判断可编辑数据
        void onEditFieldError(String err);
    }
}
