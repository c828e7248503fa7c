/*
 * Binds the sub-order rows of an order detail, showing the rounded first image, title, formatted
 * unit price, spec, quantity and a refund-status label. setItems swaps in a new list and redraws
 * every row. The adapter uses a single view type, so holders are recycled across positions and
 * every field shown has to be written again on each bind.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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
import com.calmero.yxjapp.bean.response.OrderDetailsResponse;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailsChildAdapter extends RecyclerView.Adapter<OrderDetailsChildAdapter.ViewHolder> {

    public Context context;
    /**
     * Null until setItems is called; getItemCount then reports zero.
     */
    public List<OrderDetailsResponse.SubOrderDetailInfosDTO> items;


    public OrderDetailsChildAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        OrderDetailsResponse.SubOrderDetailInfosDTO res = items.get(position);

        // When the image list is null or empty, the empty path is still passed to GlideUtil along
        // with the 7 dp corner radius.
        String mainImages = "";

        if(res.getCommodityImages() != null && res.getCommodityImages().size() > 0){
            mainImages = res.getCommodityImages().get(0);
        }
        GlideUtil.loadRoundImage(context,mainImages, DisplayUtils.dp2px(context,7.0F),holder.pictureView);

        holder.nameText.setText(res.getCommodityTitle());
        // This is the unit price, whereas the after-sales list shows the total; for example, an
        // item with number 3 shows the formatted price of one unit next to "x3" rather than the
        // product.
        holder.priceText.setText(BigDecimalUtils.formatAmount(BigDecimal.valueOf(res.getPrice())).toString());
        holder.specText.setText("规格："+res.getSpecName());
        holder.quantityText.setText("x" + res.getNumber());

        // All three cases check the refund status.
        holder.refundStatusText.setText("");
        // The label is cleared just before this check because a recycled holder may still show the
        // previous item's status, and a null or empty status leaves it blank.
        if(!TextUtils.isEmpty(res.getRefundStatus())){
            // Matching is exact and case-sensitive: "Approval" maps to the in-after-sales label,
            // "Pass" to the refunded label and "Reject" to the rejected label.
            if("Approval".equals(res.getRefundStatus())){
                // If none of the cases match, the label stays empty.
                holder.refundStatusText.setText("售后中");
            }else if("Pass".equals(res.getRefundStatus())){
                holder.refundStatusText.setText("已退款");
            }else if("Reject".equals(res.getRefundStatus())){
                holder.refundStatusText.setText("已拒绝");
            }


        }

    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an item's id changes whenever the item moves in the list.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the root's layout_* attributes from the XML
        // are ignored.
        @SuppressLint("InflateParams") final View itemView = LayoutInflater.from(context).inflate(R.layout.order_list_child_item,null);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView pictureView;
        public TextView nameText;
        public TextView priceText;
        public TextView specText;
        public TextView quantityText;

        public TextView refundStatusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.order_list_child_item_pic);
            nameText = itemView.findViewById(R.id.order_list_child_item_tv_name);
            priceText = itemView.findViewById(R.id.order_list_child_item_tv_money);
            specText = itemView.findViewById(R.id.order_list_child_item_tv_type);
            quantityText = itemView.findViewById(R.id.order_list_child_item_tv_number);
            refundStatusText = itemView.findViewById(R.id.order_list_child_item_tv_refund_status);
        }
    }


    public void setItems(List<OrderDetailsResponse.SubOrderDetailInfosDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }
}
