/*
 * Shows a shop's products as rows with image, title, price and either a spec summary or a cart
 * quantity stepper, and turns taps into shopping-cart requests. A null entry in the data list is
 * drawn as a footer instead of a product. Products with more than one spec show a price range and
 * spec count; the rest show one price and a quantity with plus, minus and pick-a-number controls.
 * Quantity controls only act when the item's status is "Shelve", and every cart change goes out
 * through AddShoppingCartListener; apart from resetting empty text to 0, the adapter leaves
 * updating the shown count to that listener.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.weight.dialog.ShoppingCartNumberSelectDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopDetailAdapter extends BaseRecyclerViewAdapter<BrandMaterialsInfo, ShopDetailAdapter.ViewHolder> {

    public ShopDetailAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    public void onBindPayloads(ViewHolder holder, int position, List<Object> payloads) {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.shop_detail_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Position doubles as view type, so each row keeps holders of its own and footer and
        // product rows never share one.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrandMaterialsInfo info = datas.get(position);
        // A null item marks the footer row: the product layout is hidden and only the bottom
        // layout shows.
        if (info == null) {
            //展示底部
            holder.rootLayout.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.VISIBLE);

        } else {
            //展示
            holder.rootLayout.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.GONE);
            //图片
            String imagePath = info.getMainImages().size() > 0 ? info.getMainImages().get(0) : "";
            if (TextUtils.isEmpty(imagePath)) {
                GlideUtil.loadImage(context, "", holder.picView);
            } else {
                GlideUtil.loadImage(context, info.getMainImages().get(0), holder.picView);
            }
            holder.nameView.setText(info.getTitle());
            // More than one spec counts as multi-spec: with min 10 and max 25 the price reads
            // 10-25, a missing bound shows 00, and three specs give 3个规格可选 while the quantity
            // stepper stays hidden.
            if (info.getSpecs() != null && info.getSpecs().size() > 1) {
                //多规格
                holder.moneyView.setText((info.getMinPrice() == null ? "00" : info.getMinPrice()) + "-" + (info.getMaxPrice() == null ? "00" : info.getMaxPrice()));
                holder.specLayout.setVisibility(View.VISIBLE);
                holder.specView.setText(info.getSpecs().size() + "个规格可选");
                holder.moreSpecSelectLayout.setVisibility(View.GONE);

            } else {
                //单规格
                boolean hasSpec = info.getSpecs() != null && !info.getSpecs().isEmpty();
                // Zero or one spec: the price is the first spec's cost price, or 00 when there are
                // no specs, and the stepper replaces the spec summary; the count likewise falls
                // back to 0 when there is no spec or its number is null.
                holder.moneyView.setText(hasSpec ? info.getSpecs().get(0).getCostPrice().toString() : "00");
                holder.moreSpecSelectLayout.setVisibility(View.VISIBLE);
                holder.specLayout.setVisibility(View.GONE);
                //添加购物车数量
                holder.numberView.setText(!hasSpec || info.getSpecs().get(0).getNumber() == null ? "0" : info.getSpecs().get(0).getNumber() + "");

            }

            //添加购物车
            holder.addCartView.setOnClickListener(v -> onAddClick(position, info, holder, v));
            //添加购物车加1
            holder.plusLayout.setOnClickListener(v -> onPlusClick(position, holder, info, v));
            //添加购物车减1
            holder.minusLayout.setOnClickListener(v -> onMinusClick(position, holder, info, v));
            //添加购物车数量选择
            holder.numberView.setOnClickListener(v -> onNumberClick(position, holder, info, v));

        }
    }



    /**
     * The add-to-cart icon asks for one more unit whenever a listener is set, with flag true and
     * the icon as the anchor view, and skips the status check the stepper uses.
     */
    private void onAddClick(int position, BrandMaterialsInfo info, ViewHolder holder, View view) {
        if (addCartListener != null) {
            //点击添加购物车
            addCartListener.onAddToCart(true, position, info, "incr", 1, holder.addCartView);
        }
    }

    /**
     * Only items whose status is Shelve react; empty count text is just reset to 0 with no
     * request, otherwise one unit is requested with the plus layout as anchor.
     */
    private void onPlusClick(int position, ViewHolder holder, BrandMaterialsInfo info, View view) {
        if ("Shelve".equals(getItem(position).getStatus())) {
            if (TextUtils.isEmpty(holder.numberView.getText().toString())) {
                holder.numberView.setText("0");
            } else {
                if (addCartListener != null) {
                    addCartListener.onAddToCart(false, position, info, "incr", 1, holder.plusLayout);
                }
            }
        }
    }

    private void onMinusClick(int position, ViewHolder holder, BrandMaterialsInfo info, View view) {
        if ("Shelve".equals(getItem(position).getStatus())) {
            if (TextUtils.isEmpty(holder.numberView.getText().toString())) {
                holder.numberView.setText("0");
            } else {
                // A decrement is only sent while the shown count is above zero, so a count of 0
                // never produces decr.
                if (Integer.parseInt(holder.numberView.getText().toString()) > 0) {
                    if (addCartListener != null) {
                        addCartListener.onAddToCart(false, position, info, "decr", 1, holder.minusLayout);
                    }
                }
            }
        }
    }

    /**
     * Opens a number picker seeded with the shown count; the pick arrives later through
     * onNumberSelected.
     */
    private void onNumberClick(int position, ViewHolder holder, BrandMaterialsInfo info, View view) {
        if ("Shelve".equals(getItem(position).getStatus())) {
            String number = holder.numberView.getText().toString();
            ShoppingCartNumberSelectDialog dialog = new ShoppingCartNumberSelectDialog(context, number);
            dialog.show();
            dialog.setOnItemClickListener(integer -> onNumberSelected(position, info, holder, integer));
        }
    }

    private void onNumberSelected(int position, BrandMaterialsInfo info, ViewHolder holder, int number) {
        // The picked number is sent as an incr of that many units, not as a new total: picking 3
        // with 2 shown requests three more. Zero or negative picks are dropped.
        if (number > 0) {
            if (addCartListener != null) {
                addCartListener.onAddToCart(false, position, info, "incr", number, holder.numberView);
            }
        }
    }

    /**
     * Looks up every view once; the whole row forwards clicks to the inherited item click
     * listener, while the cart controls get their own listeners at bind time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout rootLayout;
        public LinearLayout bottomLayout;
        public RoundedImageView picView;
        public TextView nameView, moneyView;
        public LinearLayout marketMoneyLayout;
        public TextView marketMoneyView;
        public RelativeLayout specLayout;
        public TextView specView;
        public ImageView addCartView;
        public LinearLayout moreSpecSelectLayout, minusLayout, plusLayout;
        public TextView numberView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.shop_detail_item_layout);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.shop_detail_item_bottom_layout);
            picView = itemView.findViewById(R.id.shop_detail_item_pic);
            nameView = itemView.findViewById(R.id.shop_detail_item_tv_name);
            moneyView = itemView.findViewById(R.id.shop_detail_item_tv_money);
            marketMoneyLayout = (LinearLayout) itemView.findViewById(R.id.shop_detail_item_lin_market_money);
            marketMoneyView = itemView.findViewById(R.id.shop_detail_item_tv_market_money);
            specLayout = (RelativeLayout) itemView.findViewById(R.id.shop_detail_item_rel_spec);
            specView = itemView.findViewById(R.id.shop_detail_item_tv_spec);
            addCartView = itemView.findViewById(R.id.shop_detail_item_im_add_cart);
            //选择数量
            moreSpecSelectLayout = (LinearLayout) itemView.findViewById(R.id.shop_detail_item_lin_more_spec_count_select);
            minusLayout = (LinearLayout) itemView.findViewById(R.id.shop_detail_item_lin_minus);
            plusLayout = (LinearLayout) itemView.findViewById(R.id.shop_detail_item_lin_plus);
            numberView = itemView.findViewById(R.id.shop_detail_item_tv_number);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }


        }
    }


    public AddShoppingCartListener addCartListener;

    public void setAddShoppingCartListener(AddShoppingCartListener listener) {
        this.addCartListener = listener;
    }


    /**
     * action is incr or decr, num is the number of units to change by, and view is the control
     * that triggered the request.
     */
    public interface AddShoppingCartListener {
        //flag: true 为点击添加购物车按钮，反之为修改商品数量
        void onAddToCart(boolean flag, int pos, BrandMaterialsInfo item, String action, int num, View view);
    }


}
