/*
 * Declares the views of the shop-detail screen: a title bar with back and chat parts, a shop
 * header with logo, name, number and search icon, a refresh layout wrapping a menu list and a main
 * list, a shopping-cart area with a count badge, a delivery row, and an included no-data binding.
 * A subclass resolves the views and passes them to the constructor. The constructor forwards the
 * root and local-field count to ViewDataBinding and stores every reference.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.weight.MinWidthCircleTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShopDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView chatImage;
    @NonNull
    public final ImageView shopLogoImage;
    @NonNull
    public final ImageView shopSearchImage;
    @NonNull
    public final ImageView shoppingCartImage;
    /**
     * A nested binding rather than a view. It is the only include on this screen and is observed
     * by the subclass.
     */
    @NonNull
    public final IncludeNoDataLayoutBinding noDataLayout;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final LinearLayout deliveryLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * The main list. The menu list is a separate RecyclerView in menuRecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView menuRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout chatLayout;
    @NonNull
    public final RelativeLayout shopLayout;
    @NonNull
    public final RelativeLayout shoppingCartLayout;
    @NonNull
    public final TextView chatText;
    @NonNull
    public final TextView shopNameText;
    @NonNull
    public final TextView shopNumberText;
    /**
     * Typed as MinWidthCircleTextView, so the view in that slot must be that class or the subclass
     * cast fails.
     */
    @NonNull
    public final MinWidthCircleTextView shoppingCartCountText;
    @NonNull
    public final TextView titleText;
    /**
     * Twenty references in a fixed order. ActivityShopDetailBindingImpl supplies them from slots 2
     * to 21, which is not slot order, so any change must be mirrored there.
     */
    public ActivityShopDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage, ImageView chatImage, ImageView shopLogoImage, ImageView
        shopSearchImage, ImageView shoppingCartImage, IncludeNoDataLayoutBinding noDataLayout,
        LinearLayout backLayout, LinearLayout deliveryLayout, LinearLayout contentLayout,
        RecyclerView recyclerView, RecyclerView menuRecyclerView, SmartRefreshLayout refreshLayout,
        LinearLayout chatLayout, RelativeLayout shopLayout, RelativeLayout shoppingCartLayout,
        TextView chatText, TextView shopNameText, TextView shopNumberText, MinWidthCircleTextView
        shoppingCartCountText, TextView titleText) {
        // The subclass passes 1 here, covering the one observed include.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.chatImage = chatImage;
        this.shopLogoImage = shopLogoImage;
        this.shopSearchImage = shopSearchImage;
        this.shoppingCartImage = shoppingCartImage;
        this.noDataLayout = noDataLayout;
        this.backLayout = backLayout;
        this.deliveryLayout = deliveryLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.menuRecyclerView = menuRecyclerView;
        this.refreshLayout = refreshLayout;
        this.chatLayout = chatLayout;
        this.shopLayout = shopLayout;
        this.shoppingCartLayout = shoppingCartLayout;
        this.chatText = chatText;
        this.shopNameText = shopNameText;
        this.shopNumberText = shopNumberText;
        this.shoppingCartCountText = shoppingCartCountText;
        this.titleText = titleText;
    }

}
