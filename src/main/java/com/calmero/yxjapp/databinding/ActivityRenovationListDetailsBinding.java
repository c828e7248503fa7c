/*
 * Declares the details screen's views as public final fields. These cover a header with a
 * background image and layout, a head image, name, type, price and characteristic texts, and
 * follow and consulting controls. They also cover a search bar with back, title and share, a
 * horizontal tab menu, tab layouts and a list. The included home-page no-data layout is exposed as
 * its own binding object rather than a view. The constructor only forwards the component, root and
 * local field count to ViewDataBinding and assigns each of the twenty-six references it receives.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.view.CollapsibleTextView;
import com.calmero.yxjapp.weight.AutoHorizontalScrollView;
import com.calmero.yxjapp.weight.RenovationDetailsTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityRenovationListDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final AutoHorizontalScrollView tabMenu;
    @NonNull
    public final RecyclerView tabRecyclerView;
    /**
     * This is a binding, not a view: the subclass fills it from slot 2 and registers it as a
     * contained binding, so its rebinds run through the parent.
     */
    @NonNull
    public final IncludeHomePageNoDataLayoutBinding homePageNoDataLayout;
    @NonNull
    public final FrameLayout searchFrameLayout;
    @NonNull
    public final ImageView headerBgImage;
    @NonNull
    public final LinearLayout headerBgLayout;
    /**
     * Receives the view at slot 1, which hosts the included no-data layout and is located by
     * binding tag rather than by id.
     */
    @NonNull
    public final RenovationDetailsTabLayout tabLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView followImage;
    @NonNull
    public final RoundedImageView headImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final LinearLayout consultingServiceLayout;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final RelativeLayout searchLayout;
    /**
     * Receives the view carrying the renovation_list_details_tab_layout id (slot 17), which is a
     * different view from tabLayout.
     */
    @NonNull
    public final LinearLayout tabContainerLayout;
    @NonNull
    public final CollapsibleTextView characteristicText;
    @NonNull
    public final TextView consultingServiceText;
    @NonNull
    public final TextView consultingServicePayText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View nameLine;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView priceTitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeText;

    /**
     * Only assigns. The subclass decides which mapped slot feeds each parameter, so the parameter
     * order here must match the order of its super call.
     */
    public ActivityRenovationListDetailsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, AutoHorizontalScrollView tabMenu, RecyclerView tabRecyclerView, IncludeHomePageNoDataLayoutBinding homePageNoDataLayout, FrameLayout searchFrameLayout, ImageView headerBgImage, LinearLayout headerBgLayout, RenovationDetailsTabLayout tabLayout, ImageView backImage, ImageView followImage, RoundedImageView headImage, ImageView shareImage, LinearLayout consultingServiceLayout, LinearLayout followLayout, RelativeLayout searchLayout, LinearLayout tabContainerLayout, CollapsibleTextView characteristicText, TextView consultingServiceText, TextView consultingServicePayText, TextView followText, TextView nameText, View nameLine, TextView priceText, TextView priceTitleText, TextView titleText, TextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.tabMenu = tabMenu;
        this.tabRecyclerView = tabRecyclerView;
        this.homePageNoDataLayout = homePageNoDataLayout;
        this.searchFrameLayout = searchFrameLayout;
        this.headerBgImage = headerBgImage;
        this.headerBgLayout = headerBgLayout;
        this.tabLayout = tabLayout;
        this.backImage = backImage;
        this.followImage = followImage;
        this.headImage = headImage;
        this.shareImage = shareImage;
        this.consultingServiceLayout = consultingServiceLayout;
        this.followLayout = followLayout;
        this.searchLayout = searchLayout;
        this.tabContainerLayout = tabContainerLayout;
        this.characteristicText = characteristicText;
        this.consultingServiceText = consultingServiceText;
        this.consultingServicePayText = consultingServicePayText;
        this.followText = followText;
        this.nameText = nameText;
        this.nameLine = nameLine;
        this.priceText = priceText;
        this.priceTitleText = priceTitleText;
        this.titleText = titleText;
        this.typeText = typeText;
    }

}
