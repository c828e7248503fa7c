/*
 * Withdraws wallet balance to a bank card. The balance arrives as a BigDecimal intent extra. On
 * start, the presenter loads the card list and a fee quote for an amount of 1. The first quote
 * received fills the explanatory statement, and later quotes, requested as the user types, update
 * the fee line. The card list gets a trailing add-card entry. Choosing that entry, or tapping the
 * arrival row when there are no cards, opens AddBankActivity and reloads the list on return.
 */
package com.calmero.yxjapp.ui.activity.personal;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.StringUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.component.view.CashierInputFilter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BankInfo;
import com.calmero.yxjapp.bean.response.WithdrawRateInfo;
import com.calmero.yxjapp.databinding.ActivityWithdrawalsBinding;
import com.calmero.yxjapp.ui.presenter.WithdrawalsPresenter;
import com.calmero.yxjapp.ui.view.WithdrawalsViewContract;
import com.calmero.yxjapp.weight.dialog.SelectBankDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WithdrawalsActivity extends BaseMvpActivity<ActivityWithdrawalsBinding, WithdrawalsViewContract.IWithdrawalsView, WithdrawalsPresenter> implements WithdrawalsViewContract.IWithdrawalsView, View.OnClickListener, TextWatcher {

    /**
     * Cards from the server plus one trailing entry that has only a bank name and serves as the
     * add-card option in SelectBankDialog.
     */
    private List<BankInfo> bankList;
    private BigDecimal balance = BigDecimal.ZERO;
    /**
     * Target card for the withdrawal. It stays null until a list with at least one card arrives,
     * and submitting is refused while it is null.
     */
    private BankInfo bankInfo;
    private CharSequence currentText;
    /**
     * Last fee quote as text, shown after the ¥ sign; it holds "0" until a later quote replaces
     * it.
     */
    private String amount = "0";

    //手续费
    private final String TAX = "0.006";

    /**
     * True until the first rate response; showWithdrawRate uses it to tell the statement render
     * apart from fee updates.
     */
    private boolean isDrawing = true;

    /**
     * 新绑银行卡返回后刷新银行卡列表。
     */
    private void onNewBankFromClick(ActivityResult result) {
        if(result.getResultCode() == RESULT_OK && result.getData()!=null){
            showProgressDialog();
            presenter.loadBankList();
        }
    }

    /**
     * 对话框中新绑银行卡返回。
     */
    private void onNewBankFromDialog(ActivityResult result) {
        if(result.getResultCode() == RESULT_OK && result.getData() != null){
            showProgressDialog();
            presenter.loadBankList();
        }
    }

    /**
     * 银行卡列表点击：选中或打开添加卡页面。
     */
    private void onBankSelected(SelectBankDialog dialog, int position) {
        // The last position is always the add-card entry appended in showBankList.
        if(position==bankList.size() - 1){
            launchClassForResult(AddBankActivity.class, result -> onNewBankFromDialog(result));
        }else {
            // Sets the select flag only on the tapped card; removing and re-inserting at the same
            // index leaves the order unchanged.
            for (int i = 0; i < bankList.size(); i++) {
                BankInfo info = bankList.get(i);
                info.setSelect(position == i);
                bankList.remove(i);
                bankList.add(i, info);
            }
            bankInfo = bankList.get(position);
            String bankName = bankInfo.getBankName() + " 储蓄卡 (" + StringUtils.formatBankCardNumber(bankInfo.getBankCardNumber()) + ")";
            binding.arrivalText.setText(bankName);
        }
        dialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    public WithdrawalsPresenter getPresenter() {
        return new WithdrawalsPresenter();
    }

    @Override
    public WithdrawalsViewContract.IWithdrawalsView getView() {
        return this;
    }

    @Override
    public void initViews() {
        //获取传递参数
        Intent intent = getIntent();
        if(intent!=null){
            balance = (BigDecimal) intent.getSerializableExtra("balance");
        }
        // Inputs and listeners are set up first; loadInitialData then creates bankList and starts
        // the presenter requests.
        setupInputViews();
        bindClickListeners();
        loadInitialData();
    }

    @Override
    public void showBankList(List<BankInfo> bankCardList) {
        dismissProgressDialog();
        // Rebuilding the list on each load keeps exactly one add-card entry, even after the reload
        // that follows adding a card. The first card becomes the default target.
        if(bankCardList!=null && bankCardList.size()>0){
            bankList.clear();
            bankList.addAll(bankCardList);
            BankInfo info = new BankInfo();
            info.setBankName("使用新卡提现");
            bankList.add(info);
            bankInfo = bankCardList.get(0);
            String bankName = bankInfo.getBankName() + " 储蓄卡 (" + StringUtils.formatBankCardNumber(bankInfo.getBankCardNumber()) + ")";
            binding.arrivalText.setText(bankName);
        } else {
            // onClick compares the row against this exact text to open AddBankActivity directly
            // instead of the card dialog.
            binding.arrivalText.setText("添加银行卡");
        }
    }

    @Override
    public void onWithdrawalsSuccess() {
        dismissProgressDialog();
        ToastUtils.show(context, "提现成功");
        finish();
    }

    @Override
    public void showError(String message) {
        dismissProgressDialog();
        ToastUtils.show(context, message);
    }

    @Override
    public void onError(String message) {
        dismissProgressDialog();
        ToastUtils.show(context, message);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // currentText is set in onTextChanged, which always runs before afterTextChanged, so it is
        // never null here.
        if (currentText.length() > 0) {
            binding.amountEdit.setTypeface(null, Typeface.BOLD);
            String str = editable.toString();
            // A quote is requested unless the text ends with a dot. "12" has no dot (index -1) and
            // "12.5" ends in 5, so both are sent, while "12." waits for the next digit.
            int posDot = str.lastIndexOf(".");
            if (posDot <= 0) {
                presenter.loadWithdrawRate(str);
                return;
            }
            if (!str.substring(str.length() - 1).equals(".")) {
                presenter.loadWithdrawRate(str);
            }
        } else {
            binding.amountEdit.setTypeface(Typeface.DEFAULT);
        }
    }

    private void bindClickListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        binding.withdrawLayout.setOnClickListener(this);
        binding.balanceText.setOnClickListener(this);
        binding.amountEdit.addTextChangedListener(this);
        binding.submitText.setOnClickListener(this);
    }

    private void setupInputViews() {
        binding.topLayout.titleText.setText("零钱提现");
        SpannableString editText = new SpannableString("请输入提现金额");
        editText.setSpan(new AbsoluteSizeSpan(20, true), 0, editText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.amountEdit.setHint(editText);
        InputFilter[] filters = {new CashierInputFilter()};
        binding.amountEdit.setFilters(filters);
        // Shows ¥0 until a fee quote arrives.
        binding.feeText.setText("¥" + amount);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_lin_back:
                finish();
                break;
            case R.id.withdrawals_lin_select_bank:
                if("添加银行卡".equals(binding.arrivalText.getText().toString())){
                    //如果用户没有银行卡，需要添加
                    launchClassForResult(AddBankActivity.class, result -> onNewBankFromClick(result));
                }else {
                    // 选择银行卡
                    SelectBankDialog selectBankDialog = new SelectBankDialog(context, bankList);
                    selectBankDialog.show();
                    selectBankDialog.setOnItemClickListener(position -> onBankSelected(selectBankDialog, position));
                }
                break;
            case R.id.withdrawals_tv_all_money://全部提现
                // setText fires this activity's text watcher, so the fee for the full balance is
                // quoted as well; the cursor then moves to the end.
                binding.amountEdit.setText(balance.toString());
                binding.amountEdit.setSelection(balance.toString().length());
                break;
            case R.id.withdrawals_tv_withdrawals:
                if (bankInfo != null) {
                    String money = binding.amountEdit.getText().toString();
                    // Same trailing-dot rule as afterTextChanged: "12." shows the wrong-amount
                    // toast instead of submitting.
                    int posDot = money.lastIndexOf(".");
                    if (posDot <= 0) {
                        showProgressDialog();
                        presenter.requestWithdrawal(money, balance, bankInfo.getAccountId());
                    } else {
                        if (!money.substring(money.length() - 1).equals(".")) {
                            showProgressDialog();
                            presenter.requestWithdrawal(money, balance, bankInfo.getAccountId());
                        } else {
                            ToastUtils.show(context,  "请输入正确金额");
                        }
                    }
                } else {
                    ToastUtils.show(context, "请选择银行卡");
                }
                break;

        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currentText = s;
    }

    private void loadInitialData() {
        bankList = new ArrayList<>();
        showProgressDialog();
        presenter.loadBankList();
        // 默认计算一单提现手续费
        presenter.loadWithdrawRate("1");
    }

    /**
     * 首次收到费率时渲染提现说明文案。
     */
    @Override
    public void showWithdrawRate(WithdrawRateInfo data) {
        // Only the first response builds the statement, whichever request it answers; every later
        // response updates the fee line instead.
        if (isDrawing) {
            isDrawing = false;
            // The rate is scaled to per mille. A rate of 0.006 gives 6, a whole number, so it
            // reads 6‰. A value of 10 or more is shown as a percent, so 15 reads 1.5%. A
            // fractional value below 10 keeps its decimals, followed by ‰.
            double fee = data.getRate() * 1000.0;
            String rateText;
            if (fee >= 10.0) {
                rateText = fee / 10.0 + "%";
            } else if (fee % 1.0 == 0.0) {
                rateText = ((int)fee) + "‰";
            } else {
                rateText = fee + "‰";
            }
            String statement = "提现说明： \n1.提现金额将在1-3工作日内到账； \n2.零钱满100元方可提现至银行卡；\n3.提现至银行卡每单笔收取" + rateText + "的手续费；\n4.目前只支持中国建设银行、中国农业银行、中国工商银行、中国银行四大银行储蓄卡；";
            binding.rateText.setText(statement);
        } else {
            // Kept as text so it can be redisplayed; the fee line shows the amount from the latest
            // quote.
            amount = String.valueOf(data.getAmount());
            binding.feeText.setText("¥" + data.getAmount());
        }
    }


}
