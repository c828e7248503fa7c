/*
 * Holds final references to the customer service center screen's input, list, bottom row, two
 * texts and included top bar binding, each set once by the constructor. ViewDataBinding first
 * receives the component, root and observed field count, and only then are the references stored,
 * so none of them changes afterwards.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCustomerServiceCenterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final com.calmero.yxjapp.databinding.IncludeTopLayoutBinding topLayout;
    @NonNull
    public final android.widget.TextView sendText;
    @NonNull
    public final android.widget.TextView artificialServiceText;
    /**
     * _localFieldCount tells ViewDataBinding how many fields it observes. The implementation in
     * this package passes 1, for topLayout.
     */
    public ActivityCustomerServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText editText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout bottomLayout
        , com.calmero.yxjapp.databinding.IncludeTopLayoutBinding topLayout
        , android.widget.TextView sendText
        , android.widget.TextView artificialServiceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.sendText = sendText;
        this.artificialServiceText = artificialServiceText;
    }
}
