/*
 * Lists cart merchants; each row hosts a nested ShoppingCartAdapter for that merchant's items, and
 * the merchant ticks and cart total are kept in step with the item ticks. Every bind builds a new
 * child adapter wired to messageHandler. That handler relays total messages (10) to the outer
 * Handler and, on message 11 carrying a merchant index, recomputes that merchant's tick from its
 * items. A merchant tap either ticks or unticks all its live items and reports the recomputed cart
 * total, or hands every item index to the invalid listener. Item clicks from child adapters are
 * forwarded through commodityClickListener.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车 商家列表 适配器
 *
 */
public class ShoppingCartMerchantAdapter extends BaseRecyclerViewAdapter<ShoppingCartMerchantInfo, ShoppingCartMerchantAdapter.ViewHolder> {
    /**
     * Holds only the child adapter built by the most recent bind; earlier rows' adapters are not
     * kept here.
     */
    public ShoppingCartAdapter commodityAdapter;
    /**
     * Outer receiver for message 10 carrying a total and for bare message 11 sent after tick
     * changes.
     */
    public final Handler handler;

    public ShoppingCartMerchantAdapter(Context context, Handler handler) {
        super(context);
        this.handler = handler;
    }

    public void updateMerchants(List<ShoppingCartMerchantInfo> shoppingCartMerchantInfos, boolean isClear) {
        addDatas(shoppingCartMerchantInfos, isClear);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.shopping_cart_merchant_item;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The merchant counts as live if at least one item has status "Shelve". With no items, or
        // none live, it shows the invalid icon and hides the checkbox.
        boolean isHasActive = false;
        List<ShoppingCartInfo> commodities = getItem(position).getCommodities();
        if (commodities != null && commodities.size() > 0) {
            for (ShoppingCartInfo shoppingCartInfo : commodities) {
                if ("Shelve".equals(shoppingCartInfo.getStatus())) {
                    isHasActive = true;
                }
            }
        }
        if (isHasActive) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.invalidIcon.setVisibility(View.GONE);
            holder.checkBox.setChecked(getItem(position).getSelect());
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.invalidIcon.setVisibility(View.VISIBLE);
        }
        holder.nameText.setText(getItem(position).getHoldUserName());
        // A new layout manager and child adapter are made on every bind, so a rebind after
        // notifyDataSetChanged redraws the items from the merchant's current list and select
        // flags.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The child gets this row's position, so its message 11 names this merchant. It gets
        // messageHandler rather than the outer handler, so item events pass through the merchant
        // logic first.
        commodityAdapter = new ShoppingCartAdapter(context, position, getItem(position).getHoldUserId(), messageHandler);
        holder.recyclerView.setAdapter(commodityAdapter);
        commodityAdapter.updateCommodities(getItem(position).getCommodities());
        commodityAdapter.setDelInvalidListener((commodityPosition, shoppingCartInfo) -> onInvalidCommodityTapped(position, commodityPosition, shoppingCartInfo));
        commodityAdapter.setOnItemClickListener((viewholder, commodityPosition, shoppingCartInfo) -> onCommodityClick(viewholder, commodityPosition, shoppingCartInfo));
        holder.selectLayout.setOnClickListener(v -> onMerchantSelect(position, v));
    }

    /**
     * Unlike the bind, this checks the merchant's own status, not its items'. For a live merchant,
     * the new merchant tick is copied to every "Shelve" item, rows rebind, the total across all
     * merchants goes out as message 10, and a bare 11 follows. Otherwise every item index, e.g.
     * [0, 1, 2] for three items, goes to the invalid listener.
     */
    private void onMerchantSelect(int position, View v) {
        if ("Shelve".equals(getItem(position).getStatus())) {
            getItem(position).setSelect(!getItem(position).getSelect());
            List<ShoppingCartInfo> commodities = getItem(position).getCommodities();
            if (commodities != null && commodities.size() > 0) {
                for (int i = 0; i < commodities.size(); i++) {
                    if ("Shelve".equals(commodities.get(i).getStatus())) {
                        commodities.get(i).setSelect(getItem(position).getSelect());
                    }
                }
                getItem(position).setCommodities(commodities);
            }
            notifyDataSetChanged();
            handler.sendMessage(handler.obtainMessage(10, calculateCartTotalPrice()));
            handler.sendMessage(handler.obtainMessage(11));
        } else {
            if (invalidListener != null) {
                List<ShoppingCartInfo> commodities = getItem(position).getCommodities();
                List<Integer> commodityIndexes = new ArrayList<>();
                for (int i = 0; i < commodities.size(); i++) {
                    commodityIndexes.add(i);
                }
                invalidListener.onDeleteInvalidCommodities(position, commodityIndexes);
            }
        }
    }

    /**
     * Builds a throwaway child adapter per merchant only to reuse its selected-item sum, then adds
     * the sums. These adapters are never attached to a view. Example: merchant A with 2 ticked at
     * 3.50 and merchant B with 1 ticked at 10 give 7.00 + 10.00 = 17.00.
     */
    private BigDecimal calculateCartTotalPrice() {
        BigDecimal totalPrice = BigDecimal.ZERO;
        for (int i = 0; i < getItemCount(); i++) {
            ShoppingCartAdapter adapter = new ShoppingCartAdapter(context, i, getItem(i).getHoldUserId(), messageHandler);
            adapter.updateCommodities(getItem(i).getCommodities());
            totalPrice = totalPrice.add(adapter.calculateTotalPrice());
        }
        return totalPrice;
    }

    /**
     * Wraps the single tapped item index in a list, so both delete paths share one listener shape.
     */
    private void onInvalidCommodityTapped(int position, int commodityPosition, ShoppingCartInfo shoppingCartInfo) {
        if (invalidListener != null) {
            List<Integer> commodityIndexes = new ArrayList<>();
            commodityIndexes.add(commodityPosition);
            invalidListener.onDeleteInvalidCommodities(position, commodityIndexes);
        }
    }

    private void onCommodityClick(View viewholder, int commodityPosition, ShoppingCartInfo shoppingCartInfo) {
        if (commodityClickListener != null) {
            commodityClickListener.onItemClick(viewholder, commodityPosition, shoppingCartInfo);
        }
    }

    @SuppressLint("HandlerLeak")
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Forwards the child's total unchanged; a child sums only its own merchant's items, so
            // the forwarded value is that merchant's selected sum.
            if (message.what == 10) {
                BigDecimal totalPrice = (BigDecimal) message.obj;
                handler.sendMessage(handler.obtainMessage(10, totalPrice));
            } else if (message.what == 11) {
                // The payload is the merchant index the child was built with. The merchant is
                // ticked only when every "Shelve" item is ticked, so a merchant with no live items
                // ends up ticked.
                int position = (int) message.obj;
                List<ShoppingCartInfo> commodities = getItem(position).getCommodities();
                boolean isAllTrue = true;
                for (ShoppingCartInfo shoppingCartInfo : commodities) {
                    if ("Shelve".equals(shoppingCartInfo.getStatus())) {
                        if (!shoppingCartInfo.getSelect()) {
                            isAllTrue = false;
                        }
                    }
                }
                getItem(position).setSelect(isAllTrue);
                notifyDataSetChanged();
                // Non-"Shelve" items count as true here, so they never pull the result towards
                // false.
                List<Boolean> isCommoditiesSelect = new ArrayList<>();
                List<ShoppingCartInfo> commodities2 = getItem(position).getCommodities();
                if (commodities2 != null && commodities2.size() > 0) {
                    for (int i = 0; i < commodities2.size(); i++) {
                        if ("Shelve".equals(commodities2.get(i).getStatus())) {
                            isCommoditiesSelect.add(commodities2.get(i).getSelect());
                        } else {
                            isCommoditiesSelect.add(true);
                        }
                    }
                    // Each of the three static checks that passes sets the merchant flag again,
                    // but only when position is smaller than the item count, since the loop
                    // matches i to position. It then sends a bare message 11 to the outer handler.
                    if (ShoppingCartMerchantInfo.isAllFalse(isCommoditiesSelect)) {
                        for (int i = 0; i < commodities2.size(); i++) {
                            if (i == position) {
                                getItem(position).setSelect(false);
                            }
                        }
                        handler.sendMessage(handler.obtainMessage(11));
                    }
                    if (ShoppingCartMerchantInfo.isAllTrue(isCommoditiesSelect)) {
                        for (int i = 0; i < commodities2.size(); i++) {
                            if (i == position) {
                                getItem(position).setSelect(true);
                            }
                        }
                        handler.sendMessage(handler.obtainMessage(11));
                    }
                    if (ShoppingCartMerchantInfo.isHaveOneFalse(isCommoditiesSelect)) {
                        for (int i = 0; i < commodities2.size(); i++) {
                            if (i == position) {
                                getItem(position).setSelect(false);
                            }
                        }
                        handler.sendMessage(handler.obtainMessage(11));
                    }
                }
            }
        }
    };

    public void setInvalidListener(DelInvalidCommodityListener invalidListener) {
        this.invalidListener = invalidListener;
    }

    public DelInvalidCommodityListener invalidListener;

    /**
     * parentPosition is the merchant row, and the list holds item indexes within it: one for a
     * single tapped item, or all of them for a merchant tap.
     */
    public interface DelInvalidCommodityListener {
        void onDeleteInvalidCommodities(int parentPosition, List<Integer> commoditiesPositions);
    }

    public void setOnCommodityClickListener(OnItemClickListener listener) {
        commodityClickListener = listener;
    }

    /**
     * Receives item-row clicks from every child adapter, with the position inside that merchant's
     * list; may be null.
     */
    public OnItemClickListener commodityClickListener;

    public interface OnItemClickListener {
        void onItemClick(View viewholder, int position, ShoppingCartInfo item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public LinearLayout selectLayout;
        public CheckBox checkBox;
        public ImageView invalidIcon;
        public TextView nameText;
        public RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.shopping_cart_merchant_item_layout);
            selectLayout = itemView.findViewById(R.id.shopping_cart_merchant_item_lin_ck_select);
            checkBox = itemView.findViewById(R.id.shopping_cart_merchant_item_ck_select);
            invalidIcon = itemView.findViewById(R.id.shopping_cart_merchant_item_img_invalid);
            nameText = itemView.findViewById(R.id.shopping_cart_merchant_item_tv_name);
            recyclerView = itemView.findViewById(R.id.shopping_cart_merchant_item_recycler_view);
        }
    }
}
