/*
 * Holds non-null references to the views of the after-sales refund screen, so callers can reach
 * them directly. Instances come through ActivityAfterSalesSalesRefundBindingImpl, which pulls each
 * view out of a mapped array and passes it to the constructor here. The fields are final, so each
 * view stays fixed for the life of the binding. This level keeps no data variables or observable
 * state, only views.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so callers can depend on this type and its view fields while the subclass does the
 * view lookup.
 */
public abstract class ActivityAfterSalesSalesRefundBinding extends ViewDataBinding {
    /**
     * Filled from bindings[15], the view with id after_sales_sales_refund_im_address_arrow. Field
     * names do not always match id names: imageIdArrow comes from im_id_arrow, and picTitle comes
     * from pic_tv_title.
     */
    @NonNull
    public final ImageView imageAddressArrow;

    @NonNull
    public final ImageView imageIdArrow;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LinearLayout linearBack;

    @NonNull
    public final RecyclerView picRecyclerView;

    @NonNull
    public final TextView picTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relAddress;

    @NonNull
    public final RelativeLayout relIdNum;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressName;

    @NonNull
    public final TextView tvAddressPhone;

    @NonNull
    public final TextView tvAddressTitle;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvIdNum;

    @NonNull
    public final TextView tvIdTitle;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Passes the binding component, root and observed-field count up, then stores each view
     * argument unchanged. The parameters are positional and many share a type, so swapping two
     * TextView arguments here or in the subclass call still compiles but binds the wrong views.
     */
    public ActivityAfterSalesSalesRefundBinding(Object bindingComponent, View root, int localFieldCount,
                                                   ImageView imageAddressArrow, ImageView imageIdArrow, ImageView imageBack, LinearLayout linearBack,
                                                   RecyclerView picRecyclerView, TextView picTitle, RecyclerView recyclerView,
                                                   RelativeLayout relAddress, RelativeLayout relIdNum, TextView tvAddress, TextView tvAddressName,
                                                   TextView tvAddressPhone, TextView tvAddressTitle, TextView tvCommit,
                                                   TextView tvIdNum, TextView tvIdTitle, TextView tvRight, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageAddressArrow = imageAddressArrow;
        this.imageIdArrow = imageIdArrow;
        this.imageBack = imageBack;
        this.linearBack = linearBack;
        this.picRecyclerView = picRecyclerView;
        this.picTitle = picTitle;
        this.recyclerView = recyclerView;
        this.relAddress = relAddress;
        this.relIdNum = relIdNum;
        this.tvAddress = tvAddress;
        this.tvAddressName = tvAddressName;
        this.tvAddressPhone = tvAddressPhone;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCommit = tvCommit;
        this.tvIdNum = tvIdNum;
        this.tvIdTitle = tvIdTitle;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

}
