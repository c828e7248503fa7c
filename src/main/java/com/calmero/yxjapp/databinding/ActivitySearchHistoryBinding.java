/*
 * Declares the views of the search-history screen as final public fields: the search box, the
 * cancel text, a history section with a clear icon and a flow layout, and a discovery section with
 * its own flow layout. A subclass locates the views and passes them to the constructor. The
 * constructor hands the root and the observed-field count to ViewDataBinding and stores each view.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.weight.search.ClearEditText;
import com.calmero.yxjapp.weight.search.ZFlowLayout;

public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final ZFlowLayout discoveryFlowLayout;
    @NonNull
    public final TextView discoveryText;
    @NonNull
    public final ClearEditText searchEditText;
    @NonNull
    public final ZFlowLayout historyFlowLayout;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final TextView historyText;
    @NonNull
    public final TextView cancelText;
    /**
     * localFieldCount is how many observable locals the subclass tracks.
     * ActivitySearchHistoryBindingImpl passes 0. Argument order must match the order in which the
     * subclass supplies its slots.
     */
    public ActivitySearchHistoryBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView clearImage, ZFlowLayout discoveryFlowLayout, TextView discoveryText, ClearEditText
        searchEditText, ZFlowLayout historyFlowLayout, LinearLayout historyLayout, TextView
        historyText, TextView cancelText) {
        super(bindingComponent, root, localFieldCount);
        this.clearImage = clearImage;
        this.discoveryFlowLayout = discoveryFlowLayout;
        this.discoveryText = discoveryText;
        this.searchEditText = searchEditText;
        this.historyFlowLayout = historyFlowLayout;
        this.historyLayout = historyLayout;
        this.historyText = historyText;
        this.cancelText = cancelText;
    }

}
