/*
 * Holds direct references to the about screen's views so callers reach them without lookups. The
 * base view-binding class receives the root and bookkeeping arguments, and every view field is
 * filled once from the values the subclass maps out of the layout.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView appNameText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RelativeLayout privacyPolicyLayout;

    @NonNull
    public final RelativeLayout userAgreementLayout;

    @NonNull
    public final TextView versionText;

    /**
     * A binding for the shared top bar layout rather than a view; the subclass registers it as a
     * child binding and observes it as local field 0.
     */
    @NonNull
    public final IncludeTopLayoutBinding topLayout;

    /**
     * localFieldCount goes unchanged to the base class and sizes its table of observed fields; the
     * subclass passes 1, for the top bar only.
     */
    public ActivityAboutUsBinding(Object bindingComponent, View root, int localFieldCount, TextView appNameText,
            ImageView logoImage, TextView versionText, RelativeLayout privacyPolicyLayout,
            RelativeLayout userAgreementLayout, IncludeTopLayoutBinding topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appNameText = appNameText;
        this.logoImage = logoImage;
        this.versionText = versionText;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.userAgreementLayout = userAgreementLayout;
        this.topLayout = topLayout;
    }
}
