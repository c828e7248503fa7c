/*
 * Declares the views of the settings screen as final public fields: a top bar with a back area, a
 * list of RelativeLayout rows, two SlideSwitchButton toggles with their rows, text views for cache
 * size and logout, and arrow icons for two rows. A subclass finds each view and passes it in. The
 * constructor forwards the root and local-field count to ViewDataBinding and then assigns each
 * field in parameter order.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calmero.component.view.SlideSwitchButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * One of two separate SlideSwitchButton fields. The other is switchButton, and each comes from
     * its own slot in the subclass.
     */
    @NonNull
    public final SlideSwitchButton gxhtjSwitch;
    @NonNull
    public final ImageView cancellationArrow;
    @NonNull
    public final ImageView clearCacheArrow;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final RelativeLayout aboutUsLayout;
    @NonNull
    public final RelativeLayout cancellationAgreementLayout;
    @NonNull
    public final RelativeLayout clearCacheLayout;
    @NonNull
    public final RelativeLayout gxhtjSwitchLayout;
    @NonNull
    public final RelativeLayout perfectAuthenticationLayout;
    @NonNull
    public final RelativeLayout personalDataLayout;
    @NonNull
    public final RelativeLayout problemFeedbackLayout;
    @NonNull
    public final RelativeLayout switchLayout;
    /**
     * A RelativeLayout row here, not an included binding, even though other screens use the same
     * name for an include.
     */
    @NonNull
    public final RelativeLayout topLayout;
    /**
     * The second toggle, found in its own row, switchLayout.
     */
    @NonNull
    public final SlideSwitchButton switchButton;
    @NonNull
    public final TextView clearCacheText;
    @NonNull
    public final TextView gxhtjSwitchText;
    @NonNull
    public final TextView logoutText;
    /**
     * Takes seventeen views in a fixed order. ActivitySettingBindingImpl supplies them from slots
     * 1 to 17 in a different order, so both sides must change together.
     */
    public ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount
        , SlideSwitchButton gxhtjSwitch, ImageView cancellationArrow, ImageView clearCacheArrow,
        LinearLayout backLayout, RelativeLayout aboutUsLayout, RelativeLayout
        cancellationAgreementLayout, RelativeLayout clearCacheLayout, RelativeLayout
        gxhtjSwitchLayout, RelativeLayout perfectAuthenticationLayout, RelativeLayout
        personalDataLayout, RelativeLayout problemFeedbackLayout, RelativeLayout switchLayout,
        RelativeLayout topLayout, SlideSwitchButton switchButton, TextView clearCacheText,
        TextView gxhtjSwitchText, TextView logoutText) {
        // The subclass passes 0 because no fields are observed.
        super(bindingComponent, root, localFieldCount);
        this.gxhtjSwitch = gxhtjSwitch;
        this.cancellationArrow = cancellationArrow;
        this.clearCacheArrow = clearCacheArrow;
        this.backLayout = backLayout;
        this.aboutUsLayout = aboutUsLayout;
        this.cancellationAgreementLayout = cancellationAgreementLayout;
        this.clearCacheLayout = clearCacheLayout;
        this.gxhtjSwitchLayout = gxhtjSwitchLayout;
        this.perfectAuthenticationLayout = perfectAuthenticationLayout;
        this.personalDataLayout = personalDataLayout;
        this.problemFeedbackLayout = problemFeedbackLayout;
        this.switchLayout = switchLayout;
        this.topLayout = topLayout;
        this.switchButton = switchButton;
        this.clearCacheText = clearCacheText;
        this.gxhtjSwitchText = gxhtjSwitchText;
        this.logoutText = logoutText;
    }

}
