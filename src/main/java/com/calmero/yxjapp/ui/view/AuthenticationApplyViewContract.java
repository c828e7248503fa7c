/*
 * Contract for submitting a certification application: the view shows phone info, the existing
 * certification list, image upload results, SMS code results, and the success or failure of a
 * submit. The listener goes the other way: it takes validation errors, an SMS code request by
 * phone number, and two submit paths that share one request type, one for a first application and
 * one for a resubmission.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.request.UserApplyCertificationRequest;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.bean.response.UserApplyCertificationResponse;
import com.calmero.yxjapp.bean.response.UserSimplePhoneInfo;

import java.util.List;

public interface AuthenticationApplyViewContract {

    /**
     * The change and the apply submits have separate success callbacks with no payload.
     */
    interface IAuthenticationApplyView extends BaseView {
        //显示提交成功
        void showSubmitSuccess();

        //显示申请已提交
        void showApplySubmitted();

        //用户号码信息
        void showPhoneInfo(UserSimplePhoneInfo response);

        //认证申请列表
        void showCertificationList(List<UserApplyCertificationResponse> response);

        //上传图片结果
        void showImageUploaded(OssInfo response);

        //返回验证码结果
        void showCodeResult(CodeCmsResponse code);

        //申请提交失败信息
        void showApplyError(String message);
    }


    interface IAuthenticationApplyLister {
        //校验错误信息
        void onValidationError(String message);

        //获取认证短信验证码
        void requestSmsCode(String phone);

        //重新提交认证申请
        void postCertificationChange(UserApplyCertificationRequest request);
        //提交认证申请
        void postCertificationApply(UserApplyCertificationRequest request);
    }
}
