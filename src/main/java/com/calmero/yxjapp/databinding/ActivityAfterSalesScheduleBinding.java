/*
 * Exposes the views of the after-sales schedule screen as final fields. The included top bar
 * appears as a nested IncludeTopLayoutBinding rather than a plain view.
 * ActivityAfterSalesScheduleBindingImpl finds each view and passes it to the constructor, which
 * stores it after the base setup.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAfterSalesScheduleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageSchedule1;

    @NonNull
    public final ImageView imageSchedule2;

    @NonNull
    public final ImageView imageSchedule3;

    /**
     * A child binding, not a View. The subclass links it as a contained binding and forwards
     * invalidation, execution and pending checks to it.
     */
    @NonNull
    public final IncludeTopLayoutBinding includeTopLayout;

    @NonNull
    public final View scheduleLine;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    /**
     * Arguments are positional: the subclass passes slots 2, 3, 5, 1, 4, 11, 9, 10, 6, 7, 8 in
     * this order. Changing the parameter list means changing that call too.
     */
    public ActivityAfterSalesScheduleBinding(Object bindingComponent, View root, int localFieldCount,
                                                ImageView imageSchedule1, ImageView imageSchedule2, ImageView imageSchedule3,
                                                IncludeTopLayoutBinding includeTopLayout, View scheduleLine,
                                                RecyclerView recyclerView, TextView tvStatus, TextView tvTime,
                                                TextView tvTime1, TextView tvTime2, TextView tvTime3) {
        super(bindingComponent, root, localFieldCount);
        this.imageSchedule1 = imageSchedule1;
        this.imageSchedule2 = imageSchedule2;
        this.imageSchedule3 = imageSchedule3;
        this.includeTopLayout = includeTopLayout;
        this.scheduleLine = scheduleLine;
        this.recyclerView = recyclerView;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
    }

}
