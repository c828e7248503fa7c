/*
 * Binds product cards for a waterfall list, showing the title, first image, cost price, a
 * struck-through market price, the holder's name and a favourite icon. Each card has four tap
 * targets: the whole card, the favourite icon, the add-to-cart icon and the shop area. Each target
 * forwards the bound position and item to its own listener. Taps on the card, favourite and
 * add-to-cart first pass a login check, which needs the adapter's context to be an Activity. The
 * shop tap skips that check.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.base.Constants;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;

public class BrandMaterialsAdapter extends BaseRecyclerViewAdapter<BrandMaterialsInfo, BrandMaterialsAdapter.HomeTabWaterfallFlowViewVerticalHolder> {

    public CollectionListener collectionListener;
    public AddCartListener addCartListener;
    public ShopDetailListener shopDetailListener;

    public BrandMaterialsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.fragment_brand_materials_item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type, so holders are reused only for the same position.
        return position;
    }

    @Override
    public HomeTabWaterfallFlowViewVerticalHolder createViewHolder(View itemView) {
        return new HomeTabWaterfallFlowViewVerticalHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTabWaterfallFlowViewVerticalHolder holder, @SuppressLint("RecyclerView") int position) {
        // Reads the base class list directly; a null entry leaves the holder exactly as it was.
        BrandMaterialsInfo info = datas.get(position);
        if (info != null) {
            holder.content.setText(info.getTitle());

            String picStr = "";
            // An empty image list leaves picStr empty, which selects the plain load below.
            if (info.getMainImages().size() > 0) {
                picStr = info.getMainImages().get(0);
            }

            // Non-empty URLs get Constants.compressSmallStyle appended; both branches use the same
            // 20 radius and corner flags.
            if (TextUtils.isEmpty(picStr)) {
                GlideUtil.loadRoundedCornersImage(context, "", 20, false, false, true, true, holder.pic);
            } else {
                GlideUtil.loadRoundedCornersImage(context, picStr + Constants.compressSmallStyle, 20, false, false,
                        true, true, holder.pic);
            }

            // A null minimum price leaves the money text unchanged.
            if (info.getMinCostPrice() != null) {
                holder.money.setText(info.getMinCostPrice().toString());
            }

            // The market price is shown only when it is present and above zero. For example, 0 or
            // null hides the whole layout, and 59.00 shows "¥59.00".
            if (info.getMaxMarketPrice() != null && info.getMaxMarketPrice().compareTo(BigDecimal.ZERO) > 0) {
                holder.marketValueLayout.setVisibility(View.VISIBLE);
                holder.marketValue.setText("¥" + info.getMaxMarketPrice().toString());
            } else {
                holder.marketValueLayout.setVisibility(View.GONE);
            }
            // The strike-through flag is applied on every bind, whether or not the market price is
            // visible.
            holder.marketValue.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.shopName.setText(info.getHoldUserName());

            // Picks the selected or plain favourite icon from the item's favourite flag.
            if (info.getFavorites()) {
                holder.collectionIcon.setImageResource(R.mipmap.icon_shopping_collection_sel);
            } else {
                holder.collectionIcon.setImageResource(R.mipmap.icon_shopping_collection);
            }

            // Each lambda captures the position and info from this bind, and these are what the
            // listeners receive.
            holder.collectionIcon.setOnClickListener(v -> notifyCollectionClick(position, info, v));
            holder.addCartIcon.setOnClickListener(v -> notifyAddCartClick(position, info, v));
            holder.shopLayout.setOnClickListener(v -> notifyShopDetailClick(position, info, v));
        }
    }

    private void notifyCollectionClick(int position, BrandMaterialsInfo info, View v) {
        // The login check runs before the listener check, so it runs even when no listener is
        // registered.
        if (!LoginStatusUtils.checkLogin((Activity) context)) {
            return;
        }

        if (collectionListener != null) {
            collectionListener.onCollectionClick(position, info);
        }
    }

    private void notifyAddCartClick(int position, BrandMaterialsInfo info, View v) {
        if (!LoginStatusUtils.checkLogin((Activity) context)) {
            return;
        }

        if (addCartListener != null) {
            addCartListener.onAddCartClick(v, position, info);
        }
    }

    /**
     * Unlike the favourite, cart and card taps, this has no login check.
     */
    private void notifyShopDetailClick(int position, BrandMaterialsInfo info, View v) {
        if (shopDetailListener != null) {
            shopDetailListener.onShopDetailClick(position, info);
        }
    }

    /**
     * Caches the card views once; a tap on the card itself passes the login check before reaching
     * the base itemClickListener.
     */
    public class HomeTabWaterfallFlowViewVerticalHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView content;
        public final RoundedImageView pic;
        public final TextView money;
        public final TextView marketValue;
        public final LinearLayout marketValueLayout;
        public final ImageView collectionIcon;
        public final ImageView addCartIcon;
        public final RelativeLayout shopLayout;
        public final TextView shopName;

        public HomeTabWaterfallFlowViewVerticalHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            content = itemView.findViewById(R.id.brand_materials_item_tv_content);
            pic = itemView.findViewById(R.id.brand_materials_item_pic);
            money = itemView.findViewById(R.id.brand_materials_item_tv_money);
            marketValue = itemView.findViewById(R.id.brand_materials_item_tv_market_value);
            marketValueLayout = itemView.findViewById(R.id.brand_materials_item_lin_market_value);
            collectionIcon = itemView.findViewById(R.id.brand_materials_item_im_collection);
            addCartIcon = itemView.findViewById(R.id.brand_materials_item_im_add_cart);
            shopLayout = itemView.findViewById(R.id.brand_materials_item_rel_shop);
            shopName = itemView.findViewById(R.id.brand_materials_item_tv_shop_name);
        }

        @Override
        public void onClick(View v) {
            if (!LoginStatusUtils.checkLogin((Activity) context)) {
                return;
            }

            if (itemClickListener != null) {
                // The position is read at tap time and also used to fetch the item passed to the
                // listener.
                int pos = getAdapterPosition();
                itemClickListener.onItemClick(v, pos, getItem(pos));
            }
        }
    }

    // 添加購物車監聽
    public interface AddCartListener {
        /**
         * Receives the tapped icon view with the bound position and item.
         */
        void onAddCartClick(View view, int position, BrandMaterialsInfo info);
    }

    public void setAddCartListener(AddCartListener listener) {
        this.addCartListener = listener;
    }

    //    收藏監聽
    public interface CollectionListener {
        /**
         * Called only after the login check passes.
         */
        void onCollectionClick(int position, BrandMaterialsInfo info);
    }

    public void setCollectionListener(CollectionListener listener) {
        this.collectionListener = listener;
    }

    //    店鋪詳情監聽
    public interface ShopDetailListener {
        /**
         * Called without any login check.
         */
        void onShopDetailClick(int position, BrandMaterialsInfo info);
    }

    public void setShopDetailListener(ShopDetailListener listener) {
        this.shopDetailListener = listener;
    }
}
