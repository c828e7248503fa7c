/*
 * Lists one merchant's cart items as rows, lets the user tick rows and change quantities, and
 * keeps the selected total in step with the server. Binding copies each item's number into its
 * row, and the tick, plus, minus and number-dialog listeners all act on the item at the bound
 * position. A quantity change builds a request holding the change as a delta and posts it as JSON
 * through updateCartNumber. The row and item get the new count only once the server answers
 * success. Changes to the selected total go to the supplied Handler as message 10, and a tick
 * change also sends message 11 with the merchant index held in position.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.request.ShopCartNumSelectRequest;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.dialog.ShoppingCartNumberSelectDialog;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 购物车 商品列表 适配器
 *
 */
public class ShoppingCartAdapter extends BaseRecyclerViewAdapter<ShoppingCartInfo, ShoppingCartAdapter.ViewHolder> {
    /**
     * Index of the merchant row that owns this list, not an item index; it is the payload of
     * message 11 so the receiver knows which merchant's tick to recompute.
     */
    public int position;
    /**
     * Receives message 10 carrying the selected total as a BigDecimal and message 11 carrying the
     * merchant index.
     */
    public final Handler handler;
    /**
     * Shared across all rows and overwritten by every bind and click. Each request takes a copy of
     * this value when it is sent, and the server callback applies that copy.
     */
    public int quantity;
    /**
     * Copied into every quantity request built here.
     */
    public String holdUserId;

    public ShoppingCartAdapter(Context context, int position, String holdUserId,
                               Handler handler) {
        super(context);
        this.handler = handler;
        this.position = position;
        this.holdUserId = holdUserId;
    }

    /**
     * Passes false as the base class's clear flag, unlike the merchant adapter, which lets its
     * caller choose.
     */
    public void updateCommodities(List<ShoppingCartInfo> shoppingCartInfos) {
        addDatas(shoppingCartInfos, false);
    }

    /**
     * Sums number times unit price over ticked items only, whatever their status, and returns zero
     * for an empty list. Example: ticked rows of 2 at 3.50 and 1 at 10, plus an unticked row of 4
     * at 5, give 2×3.50 + 1×10 = 17.00. Relies on every ticked item's number being non-null.
     */
    public BigDecimal calculateTotalPrice() {
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (int i = 0; i < getDatas().size(); i++) {
            if (getDatas().get(i).getSelect()) {
                totalAmount = totalAmount.add(new BigDecimal(getDatas().get(i).getNumber()).multiply(getDatas().get(i).getPrice()));
            }
        }
        return totalAmount;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses
        // one row's holder for another position.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.shopping_cart_item;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only items with status "Shelve" get a visible, live checkbox. Any other status dims the
        // row to half alpha and shows the invalid and no-goods images instead.
        if ("Shelve".equals(getItem(position).getStatus())) {
            holder.layout.setAlpha(1F);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.invalidIcon.setVisibility(View.GONE);
            holder.noGoodsPicture.setVisibility(View.GONE);
            holder.checkBox.setChecked(getItem(position).getSelect());
        } else {
            holder.layout.setAlpha(0.5f);
            holder.checkBox.setVisibility(View.GONE);
            holder.invalidIcon.setVisibility(View.VISIBLE);
            holder.noGoodsPicture.setVisibility(View.VISIBLE);
        }
        // A missing number shows as 1, and the parsed text is written back, so the item holds a
        // non-null number afterwards; calculateTotalPrice relies on this.
        holder.numberText.setText(getItem(position).getNumber() == null ? "1" : String.valueOf(getItem(position).getNumber()));
        String tvNumber = holder.numberText.getText().toString();
        getItem(position).setNumber(Integer.parseInt(tvNumber));
        // Overwrites the shared quantity on every bind, so it holds the last bound row's count
        // until a click sets it again.
        quantity = Integer.parseInt(tvNumber);
        holder.titleText.setText(getItem(position).getTitle());
        holder.typeText.setText(getItem(position).getSpecName());
        holder.moneyText.setText(String.valueOf(getItem(position).getPrice()));
        // The picture is loaded only when at least one main image exists, using the first one with
        // 7dp rounded corners; otherwise the view keeps whatever it already shows.
        if (getItem(position).getMainImages() != null && getItem(position).getMainImages().size() > 0) {
            GlideUtil.loadRoundImage(context, getItem(position).getMainImages().get(0), DisplayUtils.dp2px(context, 7f), holder.picture);
        }
        // Each listener captures the bind-time position rather than reading the holder's current
        // one.
        holder.selectLayout.setOnClickListener(v -> onSelectItem(position, v));
        holder.plusText.setOnClickListener(v -> onIncrease(position, holder, v));
        holder.minusText.setOnClickListener(v -> onDecrease(position, holder, v));
        holder.numberText.setOnClickListener(v -> onNumberClick(position, holder, v));
    }

    /**
     * For a live item, flips its tick and rebinds all rows. It then reports the new total (message
     * 10) before the merchant index (message 11), so the receiver can recompute the merchant's
     * tick. Tapping the select area of an unavailable item instead asks the listener to delete it.
     */
    private void onSelectItem(int position, View v) {
        if ("Shelve".equals(getItem(position).getStatus())) {
            getItem(position).setSelect(!getItem(position).getSelect());
            notifyDataSetChanged();
            handler.sendMessage(handler.obtainMessage(10, calculateTotalPrice()));
            handler.sendMessage(handler.obtainMessage(11, this.position));
        } else {
            if (delInvalidListener != null) {
                delInvalidListener.onDelInvalidCommodity(position, getItem(position));
            }
        }
    }

    /**
     * Adds one to the shown count and requests an increment of 1; the row changes only when the
     * server confirms. Example: text "3" sets quantity to 4 and sends number "1" to the increment
     * URL, and success writes "4". Empty text is reset to "1" locally without a request.
     */
    private void onIncrease(int position, ViewHolder holder, View v) {
        if ("Shelve".equals(getItem(position).getStatus())) {
            if (TextUtils.isEmpty(holder.numberText.getText().toString())) {
                quantity = 1;
                holder.numberText.setText("1");
            } else {
                int num = Integer.parseInt(holder.numberText.getText().toString()) + 1;
                quantity = num;
                if (num < 1) {
                    quantity = num - 1;
                } else {
                    ShopCartNumSelectRequest shopCartNumSelectRequest = new ShopCartNumSelectRequest();
                    shopCartNumSelectRequest.setCommodityId(getItem(position).getCommodityId());
                    shopCartNumSelectRequest.setSpecId(getItem(position).getSpecId());
                    shopCartNumSelectRequest.setNumber("1");
                    shopCartNumSelectRequest.setHoldUserId(holdUserId);
                    updateCartNumber(shopCartNumSelectRequest, "incr", holder, position);
                }
            }
        }
    }

    /**
     * Mirrors onIncrease with the decrement URL, but stops at 1. With a count of 1, num becomes 0,
     * quantity is set back to 1 and no request is sent, so this path never takes the count below
     * 1.
     */
    private void onDecrease(int position, ViewHolder holder, View v) {
        if ("Shelve".equals(getItem(position).getStatus())) {
            if (TextUtils.isEmpty(holder.numberText.getText().toString())) {
                quantity = 1;
                holder.numberText.setText("1");
            } else {
                int num = Integer.parseInt(holder.numberText.getText().toString()) - 1;
                quantity = num;
                if (num < 1) {
                    quantity = num + 1;
                } else {
                    ShopCartNumSelectRequest shopCartNumSelectRequest = new ShopCartNumSelectRequest();
                    shopCartNumSelectRequest.setCommodityId(getItem(position).getCommodityId());
                    shopCartNumSelectRequest.setSpecId(getItem(position).getSpecId());
                    shopCartNumSelectRequest.setNumber("1");
                    shopCartNumSelectRequest.setHoldUserId(holdUserId);
                    updateCartNumber(shopCartNumSelectRequest, "decr", holder, position);
                }
            }
        }

    }

    /**
     * Opens the number dialog seeded with the current text and hands the chosen number to
     * onNumberSelected. Unavailable items ignore the tap.
     */
    private void onNumberClick(int position, ViewHolder holder, View v) {
        if ("Shelve".equals(getItem(position).getStatus())) {
            String num = holder.numberText.getText().toString();
            ShoppingCartNumberSelectDialog shopFilterDialog = new ShoppingCartNumberSelectDialog(context, num);
            shopFilterDialog.show();
            shopFilterDialog.setOnItemClickListener(number -> onNumberSelected(holder, position, number));
        }
    }

    /**
     * Sends the difference between the chosen and shown counts as the request number and picks the
     * URL by direction. Example: shown 2 and chosen 5 sends incr with "3"; chosen 1 sends decr
     * with "1". A choice equal to the shown count takes the decr path with "0", and a choice of 0
     * or less is ignored.
     */
    private void onNumberSelected(ViewHolder holder, int position, int number) {
        int num_ = Integer.parseInt(holder.numberText.getText().toString());
        quantity = num_;
        if (number > 0) {
            if (number > num_) {
                quantity = number;
                ShopCartNumSelectRequest shopCartNumSelectRequest = new ShopCartNumSelectRequest();
                shopCartNumSelectRequest.setCommodityId(getItem(position).getCommodityId());
                shopCartNumSelectRequest.setSpecId(getItem(position).getSpecId());
                shopCartNumSelectRequest.setNumber(String.valueOf(number - num_));
                shopCartNumSelectRequest.setHoldUserId(holdUserId);
                updateCartNumber(shopCartNumSelectRequest, "incr", holder, position);
            } else {
                quantity = number;
                ShopCartNumSelectRequest shopCartNumSelectRequest = new ShopCartNumSelectRequest();
                shopCartNumSelectRequest.setCommodityId(getItem(position).getCommodityId());
                shopCartNumSelectRequest.setSpecId(getItem(position).getSpecId());
                shopCartNumSelectRequest.setNumber(String.valueOf(num_ - number));
                shopCartNumSelectRequest.setHoldUserId(holdUserId);
                updateCartNumber(shopCartNumSelectRequest, "decr", holder, position);
            }
        }
    }

    /**
     * Call only after quantity holds the target count, because the count is copied here before the
     * asynchronous post. The callback uses this copy, not the field, which later binds or clicks
     * may have changed. The type string selects the decrement URL for "decr" and the increment URL
     * for anything else.
     */
    public final void updateCartNumber(ShopCartNumSelectRequest shopCartNumSelectRequest, String type, ViewHolder holder, int position) {
        final int sentQuantity = quantity;
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(shopCartNumSelectRequest))
                .url("decr".equals(type) ? HttpConfig.shopCartDecrUrl : HttpConfig.shopCartIncrUrl)
                .build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onResponse(Response<Boolean> result, int id) {
                        // Updates happen only for code "200" with data true. A "200" with false
                        // data changes nothing and shows nothing, and any other code shows the
                        // server message.
                        if (TextUtils.equals(result.getCode(), "200")) {
                            if (result.getData()) {
                                holder.numberText.setText(String.valueOf(sentQuantity));
                                getItem(position).setNumber(sentQuantity);
                                // Keeps the item's line total in step (price 3.50 at count 4 gives
                                // 14.00), then reports the new selected total.
                                getItem(position).setTotalPrice(getItem(position).getPrice().multiply(new BigDecimal(sentQuantity)));
                                datas.get(position).setNumber(sentQuantity);
                                handler.sendMessage(handler.obtainMessage(10, calculateTotalPrice()));
                            }
                        } else {
                            ToastUtils.showToast(context, result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures only show the exception message; the row keeps its old count.
                        ToastUtils.showToast(context, e.getMessage());
                    }
                });
    }

    public void setDelInvalidListener(DelInvalidCommodityListener delInvalidListener) {
        this.delInvalidListener = delInvalidListener;
    }

    /**
     * Notified when the select area of a row whose status is not "Shelve" is tapped; when null,
     * that tap does nothing.
     */
    public DelInvalidCommodityListener delInvalidListener;

    public interface DelInvalidCommodityListener {
        void onDelInvalidCommodity(int position, ShoppingCartInfo shoppingCartInfo);
    }

    /**
     * Inner class, so the whole-row click can read the adapter's item and the base class's
     * itemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout layout;
        public LinearLayout selectLayout;
        public CheckBox checkBox;
        public ImageView picture;
        public ImageView invalidIcon;
        public ImageView noGoodsPicture;
        public TextView titleText;
        public TextView typeText;
        public TextView moneyText;
        public TextView minusText;
        public TextView numberText;
        public TextView plusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            layout = itemView.findViewById(R.id.shopping_cart_lin_layout);
            selectLayout = itemView.findViewById(R.id.shopping_cart_item_lin_ck_select);
            invalidIcon = itemView.findViewById(R.id.shopping_cart_item_img_invalid);
            checkBox = itemView.findViewById(R.id.shopping_cart_item_ck_select);
            picture = itemView.findViewById(R.id.shopping_cart_item_pic);
            noGoodsPicture = itemView.findViewById(R.id.shopping_cart_item_pic_no_goods);
            titleText = itemView.findViewById(R.id.shopping_cart_item_tv_title);
            typeText = itemView.findViewById(R.id.shopping_cart_item_tv_type);
            moneyText = itemView.findViewById(R.id.shopping_cart_item_tv_money);
            minusText = itemView.findViewById(R.id.shopping_cart_item_tv_minus);
            numberText = itemView.findViewById(R.id.shopping_cart_item_tv_number);
            plusText = itemView.findViewById(R.id.shopping_cart_item_tv_plus);
        }

        @Override
        public void onClick(View v) {
            // Reads the holder's position at click time, unlike the child-view listeners, which
            // use the bind-time position.
            int position = getAdapterPosition();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }
    }
}
