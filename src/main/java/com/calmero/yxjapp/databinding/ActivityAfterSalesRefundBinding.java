/*
 * Holds direct references to the refund request screen. Its own header is made of a back row, back
 * icon, title and right label, and below it are two lists, a description input and a commit label.
 * There are no included layouts, and each field is set once by the constructor.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAfterSalesRefundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final AppCompatEditText describeEdit;

    @NonNull
    public final TextView describeTitleText;

    /**
     * Separate from recyclerView; the subclass maps it to after_sales_refund_pic_recycler_view.
     */
    @NonNull
    public final RecyclerView picRecyclerView;

    @NonNull
    public final TextView picTitleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order starts with the description input and differs from the field order, so the
     * subclass's casts must match these positions; localFieldCount goes unchanged to the base
     * class.
     */
    public ActivityAfterSalesRefundBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatEditText describeEdit, TextView describeTitleText, ImageView backImage,
            LinearLayout backLayout, RecyclerView picRecyclerView, TextView picTitleText,
            RecyclerView recyclerView, TextView commitText, TextView rightText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.describeEdit = describeEdit;
        this.describeTitleText = describeTitleText;
        this.backImage = backImage;
        this.backLayout = backLayout;
        this.picRecyclerView = picRecyclerView;
        this.picTitleText = picTitleText;
        this.recyclerView = recyclerView;
        this.commitText = commitText;
        this.rightText = rightText;
        this.titleText = titleText;
    }
}
