/*
 * Gives typed access to the views of the apply-after-sales screen. There are three parallel rows
 * named Hh, Th and Tk, each with a RelativeLayout container, an icon, an arrow and a tips text. A
 * RecyclerView and the included top bar binding complete the screen.
 * ActivityApplyAfterSalesBindingImpl resolves the views and passes them to the constructor, where
 * each is stored once as a final field.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityApplyAfterSalesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageHh;

    @NonNull
    public final ImageView imageHhArrow;

    /**
     * Taken from slot 13, whose id is apply_after_sales_im_hh_tips. tvThTips and tvTkTips likewise
     * come from the im_th_tips and im_tk_tips ids, so the id prefix does not reflect the TextView
     * type.
     */
    @NonNull
    public final TextView tvHhTips;

    @NonNull
    public final ImageView imageTh;

    @NonNull
    public final ImageView imageThArrow;

    @NonNull
    public final TextView tvThTips;

    @NonNull
    public final ImageView imageTk;

    @NonNull
    public final ImageView imageTkArrow;

    @NonNull
    public final TextView tvTkTips;

    /**
     * A nested binding for the included layout rather than a View; the subclass forwards
     * invalidation and pending checks to it.
     */
    @NonNull
    public final IncludeTopLayoutBinding includeTopLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relHh;

    @NonNull
    public final RelativeLayout relTh;

    @NonNull
    public final RelativeLayout relTk;

    /**
     * Parameters run row by row (Hh, Th, Tk), followed by the shared views. The subclass passes
     * slots in the same row order, for example 12, 14, 13 for the Hh row.
     */
    public ActivityApplyAfterSalesBinding(Object bindingComponent, View root, int localFieldCount,
                                             ImageView imageHh, ImageView imageHhArrow, TextView tvHhTips,
                                             ImageView imageTh, ImageView imageThArrow, TextView tvThTips,
                                             ImageView imageTk, ImageView imageTkArrow, TextView tvTkTips,
                                             IncludeTopLayoutBinding includeTopLayout, RecyclerView recyclerView,
                                             RelativeLayout relHh, RelativeLayout relTh, RelativeLayout relTk) {
        super(bindingComponent, root, localFieldCount);
        this.imageHh = imageHh;
        this.imageHhArrow = imageHhArrow;
        this.tvHhTips = tvHhTips;
        this.imageTh = imageTh;
        this.imageThArrow = imageThArrow;
        this.tvThTips = tvThTips;
        this.imageTk = imageTk;
        this.imageTkArrow = imageTkArrow;
        this.tvTkTips = tvTkTips;
        this.includeTopLayout = includeTopLayout;
        this.recyclerView = recyclerView;
        this.relHh = relHh;
        this.relTh = relTh;
        this.relTk = relTk;
    }

}
