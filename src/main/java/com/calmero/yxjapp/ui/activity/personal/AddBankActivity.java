/*
 * Binds a bank card: the user picks a bank from a fixed list in a dialog, then fills in name, card
 * number, phone, SMS code and ID number. The commit button's colours track whether every field has
 * a plausible length. Tapping "get code" marks codeRequested and asks the presenter for a code;
 * showCodeResult then starts a countdown on that button. Commit packs the fields into an
 * AddBankRequest and hands it to the presenter with the chosen bank and the code flag.
 * showBankInfo returns the bound card to the caller and closes the screen; showBankError and
 * onError report failures with a toast.
 */
package com.calmero.yxjapp.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.CountDownTimerUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.request.AddBankRequest;
import com.calmero.yxjapp.bean.response.BankInfo;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;
import com.calmero.yxjapp.databinding.ActivityAddBankBinding;
import com.calmero.yxjapp.ui.presenter.AddBankPresenter;
import com.calmero.yxjapp.ui.view.AddBankViewContract;
import com.calmero.yxjapp.weight.dialog.SelectBankDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 添加银行卡
 */
public class AddBankActivity extends BaseMvpActivity<ActivityAddBankBinding, AddBankViewContract.IAddBankView, AddBankPresenter> implements AddBankViewContract.IAddBankView, View.OnClickListener, TextWatcher {
    /**
     * Null while no countdown is tracked; it is replaced on each successful code request and
     * cleared after a bank error.
     */
    public CountDownTimerUtils countDownTimer;                         // CountDownTimer
    /**
     * Stays null until a bank is chosen in the dialog, and is passed to the presenter as it is.
     */
    public String selectedBankName;                                   // 选择的银行名称
    public List<BankInfo> bankList;                                    // 银行list集合
    /**
     * Set on the first get-code tap and never reset here, so the presenter can tell whether a code
     * was ever asked for.
     */
    public boolean codeRequested     = false;                         //是否请求了验证码


    /**
     * @Description: 点击事件
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.add_bank_tv_get_code: {   //获取验证码
                String phoneNumber = binding.phoneEdit.getText().toString();
                // The flag is set before any reply arrives, so a code request that later fails
                // still counts as requested.
                codeRequested = true;
                showProgressDialog();
                presenter.requestVerificationCode(phoneNumber);
                break;
            }

            case R.id.add_bank_tv_commit: {     //绑卡
                // The progress dialog is dismissed in showBankInfo, showBankError or onError.
                showProgressDialog();
                String name = binding.nameEdit.getText().toString();
                String bankNumber = binding.bankNumEdit.getText().toString();
                String phone = binding.phoneEdit.getText().toString();
                String code = binding.codeEdit.getText().toString();
                String idCardNumber = binding.idNumEdit.getText().toString();
                AddBankRequest request = new AddBankRequest();
                request.setName(name);
                request.setBankCardNumber(bankNumber);
                request.setPhone(phone);
                request.setCode(code);
                request.setIdCardNumber(idCardNumber);
                // The raw field text goes to the presenter unchecked; the grey or red look set in
                // afterTextChanged does not disable this button.
                presenter.submitBindBank(request, selectedBankName, codeRequested);
                break;
            }

            case R.id.include_lin_back:
                finish();
                break;

            case R.id.add_bank_tv_bank_name:
                // The dialog's click index is read back into bankList, so the dialog must list the
                // banks in bankList's order.
                SelectBankDialog selectBankDialog = new SelectBankDialog(context, bankList);
                selectBankDialog.show();
                // The title is set after show().
                selectBankDialog.setTitle("选择所属银行");
                selectBankDialog.setOnItemClickListener(i -> {
                    selectedBankName = bankList.get(i).getBankName();
                    binding.bankNameText.setText(selectedBankName);
                    selectBankDialog.dismiss();
                });
                break;
        }
    }

    /**
     * @Description: 初始化视图
     */
    @Override
    public void initViews() {
        // bankList is filled before the listeners are attached, so the bank-name tap always has a
        // list to show.
        initBankList();
        bindListeners();
    }

    /**
     * @Description: 监听
     */
    public final void bindListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        binding.bankNameText.setOnClickListener(this);
        binding.commitText.setOnClickListener(this);
        binding.nameEdit.addTextChangedListener(this);
        binding.phoneEdit.addTextChangedListener(this);
        binding.codeEdit.addTextChangedListener(this);
        binding.idNumEdit.addTextChangedListener(this);
        binding.getCodeText.setOnClickListener(this);
        binding.bankNumEdit.addTextChangedListener(this);
    }

    /**
     * @Description: 初始化list
     */
    public final void initBankList() {
        // Also swaps the top-bar back icon for a cross icon.
        binding.topLayout.backIcon.setImageResource(R.mipmap.icon_dialog_cross);
        bankList = new ArrayList<>();
        BankInfo constructionBank = new BankInfo("中国建设银行");
        BankInfo agricultureBank = new BankInfo("中国农业银行");
        BankInfo commerceBank = new BankInfo("中国工商银行");
        BankInfo bankOfChina = new BankInfo("中国银行");
        bankList.add(constructionBank);
        bankList.add(agricultureBank);
        bankList.add(commerceBank);
        bankList.add(bankOfChina);
    }

    /**
     * @Description: 返回银行卡信息
     */
    @Override
    public void showBankInfo(BankInfo bankInfo) {
        dismissProgressDialog();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller reads the result under the key "bankBean"; BankInfo is stored as a
        // Serializable.
        bundle.putSerializable("bankBean", bankInfo);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * @Description: 请求银行卡错误信息
     */
    @Override
    public void showBankError(String message) {
        dismissProgressDialog();
        ToastUtils.showToast(context, message);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // cancel() stops the ticks, and onFinish() is then called by hand so the timer's
            // end-of-countdown handling runs now, since the countdown will no longer reach its
            // end.
            countDownTimer.onFinish();
            countDownTimer = null;
        }
    }

    /**
     * @Description: 验证码发送成功
     */
    @Override
    public void showCodeResult(CodeCmsResponse cmsResponse) {
        dismissProgressDialog();
        // This path always passes result=true with an empty message, so the toast branch of
        // startCountDown is never reached from here.
        startCountDown(findViewById(R.id.add_bank_tv_get_code), cmsResponse, true, "");
    }

    /**
     * @Description: 开始验证码倒计时, 失败时提示信息
     */
    public void startCountDown(TextView getCodeText, CodeCmsResponse code, boolean result, String message) {
        if (result) {
            // Any earlier timer is cancelled first, so two countdowns never drive the same
            // TextView.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // The countdown length comes from the server's reply rather than a fixed value.
            countDownTimer = new CountDownTimerUtils(getCodeText, code.getRemainderTime(), 1L);
            countDownTimer.start();
        } else {
            ToastUtils.showToast(context, message);
        }
    }

    /**
     * @Description: 返回执行失败操作
     */
    @Override
    public void onError(String message) {
        dismissProgressDialog();
        ToastUtils.showToast(context, message);
    }

    /**
     * @Description: beforeTextChanged
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * @Description: onTextChanged
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * @Description: afterTextChanged
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after any of the five watched fields changes. The button turns red only when name
        // and card number are non-empty, the phone has exactly 11 characters, the code exactly 6
        // and the ID number 15 or more; for example, a 10-digit phone keeps it grey.
        if (binding.nameEdit.getText().toString().length() > 0
                && binding.bankNumEdit.getText().toString().length() > 0 && binding.phoneEdit.getText().toString().length() == 11
                && binding.codeEdit.getText().toString().length() == 6 && binding.idNumEdit.getText().toString().length() > 14) {
            binding.commitText.setBackgroundResource(R.drawable.shape_add_bank_red_rectangle_bg);
            binding.commitText.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.commitText.setBackgroundResource(R.drawable.shape_add_bank_gray_rectangle_bg);
            binding.commitText.setTextColor(getResources().getColor(com.calmero.component.R.color.text_ba));
        }
    }


    /**
     * @Description: 加载布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    /**
     * @Description: 加载 Presenter
     */
    @Override
    public AddBankPresenter getPresenter() {
        return new AddBankPresenter();
    }


    /**
     * @Description: 获取 View
     */
    @Override
    public AddBankViewContract.IAddBankView getView() {
        return this;
    }
}
