/*
 * Holds references to the views of the authentication apply screen. There are four
 * AppCompatEditText inputs, a divider, three images, four LinearLayouts, two RelativeLayouts and
 * six TextViews. The class is abstract, so instances come from a subclass that passes the views to
 * the constructor. Each view is then stored once as a final field, and no data variables are
 * declared here.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthenticationApplyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText firstEditText;

    @NonNull
    public final AppCompatEditText secondEditText;

    @NonNull
    public final AppCompatEditText thirdEditText;

    @NonNull
    public final AppCompatEditText fourthEditText;

    /**
     * A plain View, so only generic View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final RelativeLayout firstRelativeLayout;

    @NonNull
    public final RelativeLayout secondRelativeLayout;

    @NonNull
    public final TextView firstText;

    /**
     * Declared among the TextViews. In the constructor it sits after firstText, so its ImageView
     * argument falls between two TextView parameters.
     */
    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    /**
     * Takes 20 views after the base arguments, in the declared field order. Many neighbours share
     * a type (four edit texts, six text views), so a swapped argument compiles yet wires the wrong
     * view.
     */
    public ActivityAuthenticationApplyBinding(Object bindingComponent, View root, int localFieldCount,
                                                 AppCompatEditText firstEditText, AppCompatEditText secondEditText,
                                                 AppCompatEditText thirdEditText, AppCompatEditText fourthEditText,
                                                 View divider, ImageView firstImage, ImageView secondImage,
                                                 LinearLayout firstLayout, LinearLayout secondLayout,
                                                 LinearLayout thirdLayout, LinearLayout fourthLayout,
                                                 RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
                                                 TextView firstText, ImageView thirdImage, TextView secondText,
                                                 TextView thirdText, TextView fourthText, TextView fifthText,
                                                 TextView sixthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.divider = divider;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.firstText = firstText;
        this.thirdImage = thirdImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

}
