/*
 * Declares typed references to the views of the custom service order-confirm screen (ImageViews,
 * TextViews, RelativeLayouts and a LinearLayout) plus a child binding for the top bar, all public,
 * final and @NonNull. The constructor takes them in an order unlike the field order, forwards the
 * component, root and observed-field count to ViewDataBinding, and stores each argument in its
 * field. Many parameters share the type TextView or ImageView, so a subclass that passes them in
 * the wrong position still compiles; only the parameter list's order decides which view lands in
 * which field.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCustomServiceOrderConfirmBinding extends ViewDataBinding {

    /**
     * Each field is assigned exactly once in the constructor; being final, none can be repointed
     * later, and other code reads them directly.
     */
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView addressTipsText;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final ImageView couponImage;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final ImageView avatarImage;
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
    public final TextView moneyText;
    @NonNull
    public final TextView moneyTipsText;
    @NonNull
    public final TextView payAmountText;
    /**
     * payIcon and payTypeIcon are both ImageViews that sit next to each other in the parameter
     * list, right after projectText, so swapping them would go unnoticed by the compiler.
     */
    @NonNull
    public final ImageView payIcon;
    @NonNull
    public final ImageView payTypeIcon;
    @NonNull
    public final RelativeLayout payTypeLayout;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final TextView payTypeTipsText;
    @NonNull
    public final TextView submitText;
    /**
     * This is a nested binding, not a view; it carries its own dirty state, and a subclass would
     * register it as a contained child.
     */
    @NonNull
    public final IncludeTopLayoutBinding topLayoutBinding;
    @NonNull
    public final TextView totalText;

    /**
     * Parameter order is three ImageViews (arrow, coupon, avatar), three RelativeLayouts, eleven
     * TextViews from addressText to projectText, the two pay ImageViews, payTypeLayout, three more
     * TextViews, couponLayout, bottomLayout, the top binding, and finally submitText and
     * totalText, 28 in all.
     */
    public ActivityCustomServiceOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       ImageView arrowImage,
                                                       ImageView couponImage,
                                                       ImageView avatarImage,
                                                       RelativeLayout addressLayout,
                                                       RelativeLayout projectLayout,
                                                       RelativeLayout remarkLayout,
                                                       TextView addressText,
                                                       TextView addressTipsText,
                                                       TextView couponText,
                                                       TextView moneyText,
                                                       TextView moneyTipsText,
                                                       TextView nameText,
                                                       TextView payAmountText,
                                                       TextView payTypeText,
                                                       TextView payTypeTipsText,
                                                       TextView phoneText,
                                                       TextView projectText,
                                                       ImageView payIcon,
                                                       ImageView payTypeIcon,
                                                       RelativeLayout payTypeLayout,
                                                       TextView projectTipsText,
                                                       TextView remarkText,
                                                       TextView remarkTipsText,
                                                       RelativeLayout couponLayout,
                                                       LinearLayout bottomLayout,
                                                       IncludeTopLayoutBinding topLayoutBinding,
                                                       TextView submitText,
                                                       TextView totalText) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields, one entry for each
        // observable child the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);

        // Assignment order follows the fields, not the parameters, which is harmless because each
        // one is made by name. A new field needs both a parameter and an assignment here, or the
        // final field is left unassigned and compilation fails.
        this.arrowImage = arrowImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.addressTipsText = addressTipsText;
        this.addressLayout = addressLayout;
        this.bottomLayout = bottomLayout;
        this.couponLayout = couponLayout;
        this.couponImage = couponImage;
        this.couponText = couponText;
        this.avatarImage = avatarImage;
        this.projectText = projectText;
        this.projectTipsText = projectTipsText;
        this.projectLayout = projectLayout;
        this.remarkText = remarkText;
        this.remarkTipsText = remarkTipsText;
        this.remarkLayout = remarkLayout;
        this.moneyText = moneyText;
        this.moneyTipsText = moneyTipsText;
        this.payAmountText = payAmountText;
        this.payIcon = payIcon;
        this.payTypeIcon = payTypeIcon;
        this.payTypeLayout = payTypeLayout;
        this.payTypeText = payTypeText;
        this.payTypeTipsText = payTypeTipsText;
        this.submitText = submitText;
        this.topLayoutBinding = topLayoutBinding;
        this.totalText = totalText;
    }
}
