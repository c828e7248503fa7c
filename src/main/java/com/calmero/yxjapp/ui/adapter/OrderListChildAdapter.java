/*
 * Binds a list of sub-order entries into rows of the order_list_child_item layout. Each row shows
 * a rounded product image, the title, a formatted price, the spec name, the quantity and a refund
 * tag. The list is null until setItems is called. setItems stores the list and then rebinds every
 * row, so it is the only path for handing data over.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.utils.BigDecimalUtils;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.SubOrderInfosDTO;

import java.util.List;

public class OrderListChildAdapter extends RecyclerView.Adapter<OrderListChildAdapter.ViewHolder> {

    public Context context;
    /**
     * Filled only through setItems; while it is null the adapter reports zero rows, so
     * onBindViewHolder never indexes into it.
     */
    public List<SubOrderInfosDTO> items;

    public OrderListChildAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_list_child_item,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubOrderInfosDTO item = items.get(position);

        // Only the first main image is shown; a null or empty image list passes an empty string
        // instead, and the corner radius of 7 dp is converted to pixels for the device density.
        GlideUtil.loadRoundedImage(context,(item.getCommodityMainImages() != null && item.getCommodityMainImages().size() > 0) ? item.getCommodityMainImages().get(0) : "",
                DisplayUtils.dpToPx(context, 7), holder.picView);

        holder.nameView.setText(item.getCommodityTitle());
        holder.moneyView.setText(String.valueOf(BigDecimalUtils.formatAmount(item.getPrice())));
        holder.typeView.setText("规格：" + item.getSpecName());
        // The quantity gets an "x" prefix, so a number of 3 displays as "x3".
        holder.numberView.setText("x" + item.getNumber());

        // The refund tag is only set for these two statuses; otherwise it is cleared.
        holder.refundStatusView.setText("");
        // equals is called on the constant, so a null refund status matches neither branch and the
        // tag stays empty.
        if("Approval".equals(item.getRefundStatus())){
            holder.refundStatusView.setText("售后中");
        }else if("Pass".equals(item.getRefundStatus())){
            holder.refundStatusView.setText("已退款");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown until setItems supplies data.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<SubOrderInfosDTO> items){
        this.items = items;

        // Every row is rebound, since the new list may differ from the old one in size and in any
        // position.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView picView ;
        public TextView nameView ;
        public TextView moneyView ;
        public TextView typeView ;
        public TextView numberView ;
        public TextView refundStatusView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.order_list_child_item_pic);
            nameView = itemView.findViewById(R.id.order_list_child_item_tv_name);
            moneyView = itemView.findViewById(R.id.order_list_child_item_tv_money);
            typeView = itemView.findViewById(R.id.order_list_child_item_tv_type);
            numberView = itemView.findViewById(R.id.order_list_child_item_tv_number);
            refundStatusView = itemView.findViewById(R.id.order_list_child_item_tv_refund_status);
        }
    }
}
