/*
 * Defines one view callback that shows the wallet balance as a BigDecimal, which keeps it as an
 * exact decimal value.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;

import java.math.BigDecimal;

public interface MyWalletViewContract {

    interface IMyWalletView extends BaseView {
        //展示钱包余额
        void showBalance(BigDecimal balance);
    }

    interface IMyWalletLister {

    }
}
