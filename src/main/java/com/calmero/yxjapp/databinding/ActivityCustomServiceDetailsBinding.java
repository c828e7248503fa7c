/*
 * Declares typed references to every view of the custom service details screen, plus a child
 * binding for the top bar, all final and filled once by the constructor. A subclass finds the
 * views and passes them in the constructor's argument order, which differs from the field order,
 * so two same-typed TextView arguments can be swapped with no compile error. The
 * _bindingComponent, _root and _localFieldCount values go straight to ViewDataBinding, which uses
 * the count to size its table of observed fields.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCustomServiceDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView addressTipsText;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final RelativeLayout createTimeLayout;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView createTimeTipsText;
    @NonNull
    public final RelativeLayout finishTimeLayout;
    @NonNull
    public final TextView finishTimeText;
    @NonNull
    public final TextView finishTimeTipsText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView moneyTipsText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView orderIdTipsText;
    @NonNull
    public final TextView payMoneyText;
    @NonNull
    public final TextView payMoneyTipsText;
    @NonNull
    public final RelativeLayout payTimeLayout;
    @NonNull
    public final TextView payTimeText;
    @NonNull
    public final TextView payTimeTipsText;
    @NonNull
    public final RelativeLayout payTypeLayout;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final TextView payTypeTipsText;
    @NonNull
    public final TextView projectText;
    @NonNull
    public final TextView projectTipsText;
    @NonNull
    public final RelativeLayout projectLayout;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView remarkTipsText;
    @NonNull
    public final RelativeLayout remarkLayout;
    @NonNull
    public final TextView serviceNameText;
    @NonNull
    public final TextView statusText;
    /**
     * titleHeadImage and titleHeadIcon are both ImageViews but arrive at opposite ends of the
     * constructor list. In the subclass, titleHeadImage gets slot 6
     * (custom_service_details_img_head) and titleHeadIcon gets slot 3
     * (custom_service_details_tv_title_head), so these two are easy to mix up.
     */
    @NonNull
    public final ImageView titleHeadImage;
    @NonNull
    public final ImageView titleHeadIcon;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleNameText;
    /**
     * Unlike the other fields, this is a nested binding rather than a view; it keeps its own dirty
     * state and pending bindings, and the subclass tracks it as a contained child.
     */
    @NonNull
    public final IncludeTopLayoutBinding topLayoutBinding;
    @NonNull
    public final TextView userNameText;

    /**
     * Parameter order is titleHeadImage, then topLayoutBinding, then the eight RelativeLayouts in
     * alphabetical order, then the remaining views in alphabetical order by name, with the
     * ImageView titleHeadIcon among the TextViews. Callers bind by position, so inserting a
     * parameter shifts every later argument.
     */
    public ActivityCustomServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ImageView titleHeadImage,
                                                  IncludeTopLayoutBinding topLayoutBinding,
                                                  RelativeLayout addressLayout,
                                                  RelativeLayout createTimeLayout,
                                                  RelativeLayout finishTimeLayout,
                                                  RelativeLayout payTimeLayout,
                                                  RelativeLayout payTypeLayout,
                                                  RelativeLayout projectLayout,
                                                  RelativeLayout remarkLayout,
                                                  RelativeLayout titleLayout,
                                                  TextView addressText,
                                                  TextView addressTipsText,
                                                  TextView createTimeText,
                                                  TextView createTimeTipsText,
                                                  TextView finishTimeText,
                                                  TextView finishTimeTipsText,
                                                  TextView moneyText,
                                                  TextView moneyTipsText,
                                                  TextView numberText,
                                                  TextView orderIdText,
                                                  TextView orderIdTipsText,
                                                  TextView payMoneyText,
                                                  TextView payMoneyTipsText,
                                                  TextView payTimeText,
                                                  TextView payTimeTipsText,
                                                  TextView payTypeText,
                                                  TextView payTypeTipsText,
                                                  TextView projectText,
                                                  TextView projectTipsText,
                                                  TextView remarkText,
                                                  TextView remarkTipsText,
                                                  TextView serviceNameText,
                                                  TextView statusText,
                                                  ImageView titleHeadIcon,
                                                  TextView titleNameText,
                                                  TextView userNameText) {
        // The field count sizes ViewDataBinding's table of observed local fields, and it must
        // cover the ids the subclass handles in onFieldChange; the subclass passes 1 and handles
        // id 0.
        super(_bindingComponent, _root, _localFieldCount);

        // Assignments follow the field order, not the parameter order, which is harmless because
        // each one is made by name. A new field still needs both a parameter and an assignment
        // here, or the final field stays unassigned and compilation fails.
        this.addressText = addressText;
        this.addressTipsText = addressTipsText;
        this.addressLayout = addressLayout;
        this.createTimeLayout = createTimeLayout;
        this.createTimeText = createTimeText;
        this.createTimeTipsText = createTimeTipsText;
        this.finishTimeLayout = finishTimeLayout;
        this.finishTimeText = finishTimeText;
        this.finishTimeTipsText = finishTimeTipsText;
        this.moneyText = moneyText;
        this.moneyTipsText = moneyTipsText;
        this.numberText = numberText;
        this.orderIdText = orderIdText;
        this.orderIdTipsText = orderIdTipsText;
        this.payMoneyText = payMoneyText;
        this.payMoneyTipsText = payMoneyTipsText;
        this.payTimeLayout = payTimeLayout;
        this.payTimeText = payTimeText;
        this.payTimeTipsText = payTimeTipsText;
        this.payTypeLayout = payTypeLayout;
        this.payTypeText = payTypeText;
        this.payTypeTipsText = payTypeTipsText;
        this.projectText = projectText;
        this.projectTipsText = projectTipsText;
        this.projectLayout = projectLayout;
        this.remarkText = remarkText;
        this.remarkTipsText = remarkTipsText;
        this.remarkLayout = remarkLayout;
        this.serviceNameText = serviceNameText;
        this.statusText = statusText;
        this.titleHeadImage = titleHeadImage;
        this.titleHeadIcon = titleHeadIcon;
        this.titleLayout = titleLayout;
        this.titleNameText = titleNameText;
        this.topLayoutBinding = topLayoutBinding;
        this.userNameText = userNameText;
    }
}
