/*
 * Holds final references to the decoration knowledge screen's two RecyclerViews, its text view and
 * the included top bar binding. Each is set once by the constructor, after ViewDataBinding
 * receives the component, root and observed field count. topLayout is a nested
 * IncludeTopLayoutBinding rather than a plain view, so the top bar's own views are reached through
 * it.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDecorationKnowledgeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;
    @NonNull
    public final android.widget.TextView knowledgeTextView;
    @NonNull
    public final com.calmero.yxjapp.databinding.IncludeTopLayoutBinding topLayout;
    public ActivityDecorationKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView firstRecyclerView
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
        , android.widget.TextView knowledgeTextView
        , com.calmero.yxjapp.databinding.IncludeTopLayoutBinding topLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.knowledgeTextView = knowledgeTextView;
        this.topLayout = topLayout;
    }
}
