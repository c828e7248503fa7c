/*
 * Holds direct references to the after-sales result screen: the top bar include, a progress label
 * and a back label, each assigned once by the constructor.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAfterSalesResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView backText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final IncludeTopLayoutBinding topLayout;

    /**
     * The top bar comes first here; the subclass casts slot 1 to it, slot 3 to backText and slot 2
     * to progressText.
     */
    public ActivityAfterSalesResultBinding(Object bindingComponent, View root, int localFieldCount,
            IncludeTopLayoutBinding topLayout, TextView backText, TextView progressText) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.backText = backText;
        this.progressText = progressText;
    }
}
