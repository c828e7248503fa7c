/*
 * Declares the view references of the article-publishing layout as public final fields that
 * callers reach directly: two text inputs, a cross layout, a divider, a list and a publish label.
 * The constructor only forwards the component, root and local field count to ViewDataBinding and
 * stores each view. The concrete subclass decides which mapped view fills each parameter.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPublishArticBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText contentEditText;
    @NonNull
    public final AppCompatEditText titleEditText;
    @NonNull
    public final LinearLayout crossLayout;
    @NonNull
    public final View lineView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView publishTextView;

    public ActivityPublishArticBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText contentEditText, AppCompatEditText titleEditText, LinearLayout crossLayout, View lineView, RecyclerView recyclerView, TextView publishTextView) {
        super(bindingComponent, root, localFieldCount);
        this.contentEditText = contentEditText;
        this.titleEditText = titleEditText;
        this.crossLayout = crossLayout;
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.publishTextView = publishTextView;
    }

}
