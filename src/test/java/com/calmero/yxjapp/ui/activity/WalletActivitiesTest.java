/*
 * Runs the withdrawal flow from the wallet, starting each test with a logged-in user holding 500
 * and the withdrawal screen opened from the wallet. The card is bound on the add-card screen, and
 * its result is handed back by hand, before a withdrawal is checked against the records and the
 * balance. Refusals are read from toasts, and the screens stay open after them.
 */
package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.personal.AddBankActivity;
import com.calmero.yxjapp.ui.activity.personal.MyWalletActivity;
import com.calmero.yxjapp.ui.activity.personal.WithdrawalsActivity;
import com.calmero.yxjapp.ui.activity.personal.WithdrawalsRecordActivity;

import org.junit.Test;

import java.util.Map;

public class WalletActivitiesTest extends ScreenTest {

    /** Logs in with 500 in the wallet and opens the withdrawal as MyWalletActivity does. */
    private WithdrawalsActivity openWithdrawal() throws Exception {
        login();
        // Rate 0 with 500 in the wallet is the base for the checks on 200 passing, 50 below the
        // minimum and 600 over the balance.
        server.put("wallet", Map.of("ownerId", UserInfoProvide.getCurrentUser().getUserId(), "amount", 500, "rate", 0));
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        // Waits for the balance so the tap lands on a loaded wallet.
        await("balance shown", () -> shows(wallet, "500.000000"));
        click(wallet, R.id.my_wallet_lin_withdraw);
        return next(wallet, WithdrawalsActivity.class);
    }

    private static void withdraw(WithdrawalsActivity screen, String amount) {
        // The callers assert the toast right after this with no wait, so the amount checks run
        // during the tap.
        type(screen, R.id.withdrawals_et_money, amount);
        click(screen, R.id.withdrawals_tv_withdrawals);
    }

    /** Fills AddBankActivity as a card holder would, with the SMS code sent, and submits it. */
    private static void bind(AddBankActivity bank, String cardNumber) throws Exception {
        click(bank, R.id.add_bank_tv_bank_name);
        // The bank is picked by its label in a dialog.
        clickInDialog("中国建设银行 储蓄卡");
        // Keeps the user's phone after its first three digits behind a "136" prefix; the phone
        // must have at least three characters.
        String phone = "136" + UserInfoProvide.getCurrentUser().getPhone().substring(3);
        type(bank, R.id.add_bank_et_name, "李雷");
        type(bank, R.id.add_bank_et_bank_num, cardNumber);
        type(bank, R.id.add_bank_et_phone, phone);
        type(bank, R.id.add_bank_et_id_num, "11010519491231002X");
        click(bank, R.id.add_bank_tv_get_code);
        // Waits until the server has recorded a code for that number, then enters it.
        await("SMS code sent", () -> server.smsCode(phone) != null);
        type(bank, R.id.add_bank_et_code, server.smsCode(phone));
        click(bank, R.id.add_bank_tv_commit);
    }

    @Test
    public void aWithdrawalToANewlyBoundCardIsRecorded() throws Exception {
        WithdrawalsActivity withdrawal = openWithdrawal();
        await("no card yet", () -> shows(withdrawal, "添加银行卡"));
        click(withdrawal, R.id.withdrawals_lin_select_bank);
        // The request intent is kept so that its result can be delivered back to it later.
        Intent bindCard = shadowOf(withdrawal).peekNextStartedActivity();
        AddBankActivity bank = next(withdrawal, AddBankActivity.class);
        bind(bank, "6217000010001234567");
        await("card bound", bank::isFinishing);
        // Robolectric does not pass results between activities, so the bank screen's result is
        // handed to the withdrawal screen through receiveResult.
        shadowOf(withdrawal).receiveResult(bindCard, Activity.RESULT_OK, shadowOf(bank).getResultIntent());
        // The label ends with the last four digits of the card, 6217000010001234567 giving (4567).
        await("card chosen", () -> shows(withdrawal, "中国建设银行 储蓄卡 (4567)"));

        // at the next visit the card is chosen in the card dialog
        WithdrawalsActivity again = open(WithdrawalsActivity.class, withdrawal.getIntent().getExtras());
        // The reopened screen lists the bound card from the server.
        await("card listed", () -> shows(again, "中国建设银行 储蓄卡 (4567)"));
        click(again, R.id.withdrawals_lin_select_bank);
        clickInDialog("中国建设银行 储蓄卡 (4567)");
        withdraw(again, "200");
        await("withdrawn", again::isFinishing);
        assertEquals("提现成功", toast());
        WithdrawalsRecordActivity records = open(WithdrawalsRecordActivity.class, null);
        // The record shows the 200 as an outgoing amount still 待审核.
        await("recorded", () -> shows(records, "-200") && shows(records, "待审核"));
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        // 500 − 200 = 300.
        await("balance after", () -> shows(wallet, "300.000000"));
    }

    @Test
    public void aCardOfAnotherBankIsRefused() throws Exception {
        WithdrawalsActivity withdrawal = openWithdrawal();
        await("no card yet", () -> shows(withdrawal, "添加银行卡"));
        click(withdrawal, R.id.withdrawals_lin_select_bank);
        AddBankActivity bank = next(withdrawal, AddBankActivity.class);
        // a 招商银行 savings card
        bind(bank, "6225880000001234");
        await("refused", () -> "目前只支持中国建设银行、中国农业银行、中国工商银行、中国银行四大银行储蓄卡".equals(toast()));
        // After the refusal the add-card screen stays open.
        assertFalse(bank.isFinishing());
    }

    @Test
    public void noCardOrAWrongAmountIsRefused() throws Exception {
        WithdrawalsActivity withdrawal = openWithdrawal();
        await("no card yet", () -> shows(withdrawal, "添加银行卡"));
        withdraw(withdrawal, "200");
        // With no card chosen, the amount is not checked.
        assertEquals("请选择银行卡", toast());

        // A card seeded directly on the server, so the next visit lists it without binding.
        server.put("bankcard", Map.of("ownerId", UserInfoProvide.getCurrentUser().getUserId(), "accountId", "card1",
                "bankName", "中国银行", "bankCardNumber", "6216000010009876543"));
        WithdrawalsActivity again = open(WithdrawalsActivity.class, withdrawal.getIntent().getExtras());
        // The last four digits of 6216000010009876543 give (6543).
        await("card listed", () -> shows(again, "中国银行 储蓄卡 (6543)"));
        // "5." is refused as malformed before any range check.
        withdraw(again, "5.");
        assertEquals("请输入正确金额", toast());
        // 50 is under the 100 minimum in the toast.
        withdraw(again, "50");
        assertEquals("零钱满100元可提现至银行卡", toast());
        // 600 is over the 500 balance.
        withdraw(again, "600");
        assertEquals("可提现金额为500元", toast());
        assertFalse(again.isFinishing());
    }
}
