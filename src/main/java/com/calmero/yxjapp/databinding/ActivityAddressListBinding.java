/*
 * Holds direct references to the address list screen: its RelativeLayout root, a RecyclerView, a
 * confirm label, and two included layouts for the top bar and the empty-state panel. Every field
 * is final and set once by the constructor.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmText;

    /**
     * An include binding for the empty-state panel; the subclass observes it as local field 1.
     */
    @NonNull
    public final IncludeNoDataLayoutBinding noDataLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final IncludeTopLayoutBinding topLayout;

    /**
     * rootLayout comes first here because this base class, unlike its siblings, keeps the root as
     * a field; parameter order must match the subclass's casts.
     */
    public ActivityAddressListBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rootLayout, RecyclerView recyclerView, IncludeTopLayoutBinding topLayout,
            TextView confirmText, IncludeNoDataLayoutBinding noDataLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
        this.confirmText = confirmText;
        this.noDataLayout = noDataLayout;
    }
}
