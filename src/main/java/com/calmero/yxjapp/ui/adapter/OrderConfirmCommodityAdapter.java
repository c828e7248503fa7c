/*
 * Binds one row for each cart item inside a merchant's confirmation card, showing the first main
 * image with rounded corners, the title, price, spec name and quantity. Each position is its own
 * view type, so a holder is only rebound for the position it was built for.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;

public class OrderConfirmCommodityAdapter extends BaseRecyclerViewAdapter<ShoppingCartInfo, OrderConfirmCommodityAdapter.ViewHolder> {


    public OrderConfirmCommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.order_confirm_commodity_item;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShoppingCartInfo info = getItem(position);
        // An image load is issued only when the list exists and has at least one entry; otherwise
        // the picture view is not touched in this bind.
        if(info.getMainImages() != null && info.getMainImages().size() > 0){
            GlideUtil.loadRoundImage(context, info.getMainImages().get(0), DisplayUtils.dp2px(context,7.0F), holder.pictureView);
        }
        holder.nameText.setText(info.getTitle());

        // The price is shown through its plain toString, without the BigDecimalUtils amount
        // formatting that the order-details adapters apply.
        holder.priceText.setText(info.getPrice().toString());

        holder.specText.setText("规格："+ info.getSpecName());

        // A quantity of 3 shows as "x3", and the spec name gets a fixed label prefix.
        holder.quantityText.setText("x" + info.getNumber());



    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView pictureView;
        public TextView nameText;
        public TextView priceText;
        public TextView specText;
        public TextView quantityText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            pictureView = itemView.findViewById(R.id.order_confirm_commodity_item_pic);
            nameText = itemView.findViewById(R.id.order_confirm_commodity_item_tv_name);
            priceText = itemView.findViewById(R.id.order_confirm_commodity_item_tv_money);
            specText = itemView.findViewById(R.id.order_confirm_commodity_item_tv_type);
            quantityText = itemView.findViewById(R.id.order_confirm_commodity_item_tv_number);
        }

    }
}
