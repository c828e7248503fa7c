/*
 * Checks a phone number before an SMS code is requested and validates a certification application
 * before it is sent, handing the work on to the listener given at construction. The checks run in
 * a fixed order and stop at the first failure, so the user sees one message at a time.
 * submitCertification and resubmitCertification run identical checks and differ only in ending
 * with postCertificationApply or postCertificationChange. No request is sent from this class.
 */
package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.calmero.component.utils.CardNumberUtils;
import com.calmero.component.utils.StringUtils;
import com.calmero.yxjapp.bean.request.UserApplyCertificationRequest;
import com.calmero.yxjapp.ui.view.AuthenticationApplyViewContract;

/**
 * Validates a certification application and reports every error through onValidationError.
 */
public class AuthenticationApplyModel {

    public AuthenticationApplyViewContract.IAuthenticationApplyLister authenticationApplyLister;

    public AuthenticationApplyModel(AuthenticationApplyViewContract.IAuthenticationApplyLister iAuthenticationApplyLister) {
        authenticationApplyLister = iAuthenticationApplyLister;
    }

    /**
     * A valid phone goes to requestSmsCode and an invalid one to onValidationError.
     */
    public void checkPhone(String phone) {
        // The phone needs both StringUtils.isPhoneNumber and a length of at least 11; the same
        // rule is repeated in both submit methods.
        if (!StringUtils.isPhoneNumber(phone) || phone.length() < 11) {
            authenticationApplyLister.onValidationError("请输入正确手机号码");
            return;
        }
        authenticationApplyLister.requestSmsCode(phone);
    }

    public void submitCertification(UserApplyCertificationRequest certificationRequest) {
        if (TextUtils.isEmpty(certificationRequest.getRealName())) {
            authenticationApplyLister.onValidationError("请填写真实姓名");
            return;
        }
        // An empty phone is caught here so that it gets its own prompt before the format check
        // below.
        if (TextUtils.isEmpty(certificationRequest.getPhone())) {
            authenticationApplyLister.onValidationError("请输入手机号码");
            return;
        }
        if (!StringUtils.isPhoneNumber(certificationRequest.getPhone()) || certificationRequest.getPhone().length() < 11) {
            authenticationApplyLister.onValidationError("请输入正确手机号码");
            return;
        }
        if (TextUtils.isEmpty(certificationRequest.getVerifyCode())) {
            authenticationApplyLister.onValidationError("请输入手机验证码");
            return;
        }
        // The verification code must be exactly six characters; its content is not checked here.
        if (certificationRequest.getVerifyCode().length() != 6) {
            authenticationApplyLister.onValidationError("请输入正确的手机验证码");
            return;
        }
        // An empty type counts as unselected, and so does a type that still contains the prompt
        // text 请选择.
        if (TextUtils.isEmpty(certificationRequest.getType())
                || certificationRequest.getType().contains("请选择")) {
            authenticationApplyLister.onValidationError("请选择申请的工种类型");
            return;
        }
        // The null check comes first so that getRegion().getProvince() below cannot throw; both
        // failures show the same city prompt.
        if (certificationRequest.getRegion() == null) {
            authenticationApplyLister.onValidationError("请选择所在城市");
            return;
        }
        if (TextUtils.isEmpty(certificationRequest.getRegion().getProvince())) {
            authenticationApplyLister.onValidationError("请选择所在城市");
            return;
        }
        // checkIdCard returns a string, and only the exact value "YES" passes; any other result,
        // including null, is rejected. Writing "YES".equals(...) keeps a null result from
        // throwing.
        if (!"YES".equals(CardNumberUtils.checkIdCard(certificationRequest.getIdentityNumber()))) {
            authenticationApplyLister.onValidationError("请输入正确证件号码");
            return;
        }
        // Both ID photo URLs must be non-empty; only their presence is checked, not what they
        // point to.
        if (TextUtils.isEmpty(certificationRequest.getIdentityFrontUrl())) {
            authenticationApplyLister.onValidationError("请添加身份证人像面照片");
            return;
        }
        if (TextUtils.isEmpty(certificationRequest.getIdentityBackUrl())) {
            authenticationApplyLister.onValidationError("请添加身份证国徽面照片");
            return;
        }
        // After validation this calls the listener's postCertificationApply.
        authenticationApplyLister.postCertificationApply(certificationRequest);
    }

    /**
     * Has the same checks as submitCertification, but on success calls the listener's
     * postCertificationChange.
     */
    public void resubmitCertification(UserApplyCertificationRequest certificationRequest) {
        if (TextUtils.isEmpty(certificationRequest.getRealName())) {
            authenticationApplyLister.onValidationError("请填写真实姓名");
            return;
        }
        if (TextUtils.isEmpty(certificationRequest.getPhone())) {
            authenticationApplyLister.onValidationError("请输入手机号码");
            return;
        }
        if (!StringUtils.isPhoneNumber(certificationRequest.getPhone()) || certificationRequest.getPhone().length() < 11) {
            authenticationApplyLister.onValidationError("请输入正确手机号码");
            return;
        }
        if (TextUtils.isEmpty(certificationRequest.getVerifyCode())) {
            authenticationApplyLister.onValidationError("请输入手机验证码");
            return;
        }
        if (certificationRequest.getVerifyCode().length() != 6) {
            authenticationApplyLister.onValidationError("请输入正确的手机验证码");
            return;
        }
        if (TextUtils.isEmpty(certificationRequest.getType())
                || certificationRequest.getType().contains("请选择")) {
            authenticationApplyLister.onValidationError("请选择申请的工种类型");
            return;
        }
        if (certificationRequest.getRegion() == null) {
            authenticationApplyLister.onValidationError("请选择所在城市");
            return;
        }
        if (TextUtils.isEmpty(certificationRequest.getRegion().getProvince())) {
            authenticationApplyLister.onValidationError("请选择所在城市");
            return;
        }
        if (!"YES".equals(CardNumberUtils.checkIdCard(certificationRequest.getIdentityNumber()))) {
            authenticationApplyLister.onValidationError("请输入正确证件号码");
            return;
        }
        if (TextUtils.isEmpty(certificationRequest.getIdentityFrontUrl())) {
            authenticationApplyLister.onValidationError("请添加身份证人像面照片");
            return;
        }
        if (TextUtils.isEmpty(certificationRequest.getIdentityBackUrl())) {
            authenticationApplyLister.onValidationError("请添加身份证国徽面照片");
            return;
        }
        authenticationApplyLister.postCertificationChange(certificationRequest);
    }
}
