/*
 * Stores direct references to the sixteen views of one platform service list row. These are the
 * title image and text, the status text, the picture, the user and service names, the money and
 * quantity texts, the total amount row, a confirm action text, and their containing layouts. A
 * generated subclass locates the views and passes them to the constructor, which assigns each
 * final field once; nothing here binds data.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class PlatformServiceListItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView imgTitle;
    @NonNull
    public final LinearLayout linTitle;
    @NonNull
    public final LinearLayout linTotalAmount;
    @NonNull
    public final ImageView pic;
    @NonNull
    public final RelativeLayout relContent;
    @NonNull
    public final RelativeLayout relGoods;
    @NonNull
    public final TextView tvConfirmService;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyTip;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvServiceName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvTotalAmountTip;
    @NonNull
    public final TextView tvUserName;

    /**
     * Parameters come in alphabetical field order. Ten of them are TextViews, so swapping two of
     * those still compiles but wires the row to the wrong view.
     */
    public PlatformServiceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgTitle
            , LinearLayout linTitle
            , LinearLayout linTotalAmount
            , ImageView pic
            , RelativeLayout relContent
            , RelativeLayout relGoods
            , TextView tvConfirmService
            , TextView tvMoney
            , TextView tvMoneyTip
            , TextView tvNumber
            , TextView tvServiceName
            , TextView tvStatus
            , TextView tvTitle
            , TextView tvTotalAmount
            , TextView tvTotalAmountTip
            , TextView tvUserName
    ) {
        // The subclass passes 0 here, so the base class keeps no slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTitle = imgTitle;
        this.linTitle = linTitle;
        this.linTotalAmount = linTotalAmount;
        this.pic = pic;
        this.relContent = relContent;
        this.relGoods = relGoods;
        this.tvConfirmService = tvConfirmService;
        this.tvMoney = tvMoney;
        this.tvMoneyTip = tvMoneyTip;
        this.tvNumber = tvNumber;
        this.tvServiceName = tvServiceName;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountTip = tvTotalAmountTip;
        this.tvUserName = tvUserName;
    }
}
