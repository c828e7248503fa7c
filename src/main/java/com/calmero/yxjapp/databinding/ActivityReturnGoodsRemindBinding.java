/*
 * Holds the reminder screen's top-bar binding and reminder text view as public final fields. The
 * constructor passes the component, root and local field count to ViewDataBinding, then stores
 * both references supplied by the subclass.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReturnGoodsRemindBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTopLayoutBinding topLayout;
    @NonNull
    public final TextView remindText;

    public ActivityReturnGoodsRemindBinding(Object bindingComponent, View root, int localFieldCount, IncludeTopLayoutBinding topLayout, TextView remindText) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.remindText = remindText;
    }

}
