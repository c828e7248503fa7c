/*
 * Checks bank card binding input and either passes it on to the listener (requestSmsCode or
 * submitBank) or reports the first failure. Checks run in a fixed order and stop at the first one
 * that fails, so only one message is ever reported per attempt.
 */
package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.calmero.component.utils.CardNumberUtils;
import com.calmero.component.utils.StringUtils;
import com.calmero.yxjapp.bean.request.AddBankRequest;
import com.calmero.yxjapp.ui.view.AddBankViewContract;

/**
 * Validates bank card input; every error message goes through onValidationError.
 */
public class AddBankModel {

    /**
     * The listener receives every result. The model keeps no other state.
     */
    public AddBankViewContract.IAddBankLister addBankLister;

    public AddBankModel(AddBankViewContract.IAddBankLister iAddBankLister) {
        addBankLister = iAddBankLister;
    }

    /**
     * A valid phone goes to requestSmsCode and an invalid one to onPhoneError.
     */
    public void checkPhone(String phone) {
        // Both tests must pass. A string shorter than 11 characters is rejected whatever
        // isPhoneNumber returns.
        if (!StringUtils.isPhoneNumber(phone) || phone.length() < 11) {
            addBankLister.onPhoneError("请输入正确手机号码");
            return;
        }
        addBankLister.requestSmsCode(phone);
    }

    /**
     * The code is checked only after hasSend, so an unsent code yields "请获取验证码" rather than a
     * format error. The ID number is checked last and must yield "YES" from checkIdCard.
     */
    public void submitBankCard(AddBankRequest bankRequest, String cardName, boolean hasSend) {
        // Order is holder name, bank, card number, phone, sent flag, code, ID number. Example: an
        // empty name and an empty card number report only the name message.
        if (TextUtils.isEmpty(bankRequest.getName())) {
            addBankLister.onValidationError("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(cardName)) {
            addBankLister.onValidationError("请选择所属银行");
            return;
        }
        if (TextUtils.isEmpty(bankRequest.getBankCardNumber())) {
            addBankLister.onValidationError("请输入持卡人本人银行卡号");
            return;
        }
        // Same phone rule as checkPhone, but reported through onValidationError.
        if (!StringUtils.isPhoneNumber(bankRequest.getPhone()) || bankRequest.getPhone().length() < 11) {
            addBankLister.onValidationError("请输入正确持卡人手机号");
            return;
        }
        if (!hasSend) {
            addBankLister.onValidationError("请获取验证码");
            return;
        }
        // The code must be exactly 6 characters, for example "123456".
        if (TextUtils.isEmpty(bankRequest.getCode()) || bankRequest.getCode().length() != 6) {
            addBankLister.onValidationError("请输入正确验证码");
            return;
        }
        // The string is compared to "YES", so any other result, null included, fails.
        if (!"YES".equals(CardNumberUtils.checkIdCard(bankRequest.getIdCardNumber()))) {
            addBankLister.onValidationError("请输入持卡人正确身份证号");
            return;
        }
        addBankLister.submitBank(bankRequest, cardName);
    }
}
