/*
 * Holds the view references of the video-publishing layout as public final fields: a divider, a
 * title input, a cross layout, a list and a publish label. Its constructor passes the component,
 * root and local field count to ViewDataBinding and assigns each view in parameter order. The
 * subclass chooses which mapped view goes where.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPublishVideoBinding extends ViewDataBinding {
    @NonNull
    public final View lineView;
    @NonNull
    public final AppCompatEditText titleEditText;
    @NonNull
    public final LinearLayout crossLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView publishTextView;

    public ActivityPublishVideoBinding(Object bindingComponent, View root, int localFieldCount, View lineView, AppCompatEditText titleEditText, LinearLayout crossLayout, RecyclerView recyclerView, TextView publishTextView) {
        super(bindingComponent, root, localFieldCount);
        this.lineView = lineView;
        this.titleEditText = titleEditText;
        this.crossLayout = crossLayout;
        this.recyclerView = recyclerView;
        this.publishTextView = publishTextView;
    }

}
