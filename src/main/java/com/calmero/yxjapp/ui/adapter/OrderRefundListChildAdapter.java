/*
 * Binds the goods of one refund order into rows of the same order_list_child_item layout used for
 * sub-orders. Each row shows a rounded first image, the title, a formatted price, the spec name
 * and the quantity. OrderRefundListAdapter creates one of these each time it binds a card with
 * details and fills it through setItems, which stores the list and rebinds every row. Until then
 * the list is null and no rows are shown, and unlike the sub-order rows no refund tag is bound.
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
import com.calmero.yxjapp.bean.response.OrderRefundListInfo;

import java.util.List;

public class OrderRefundListChildAdapter extends RecyclerView.Adapter<OrderRefundListChildAdapter.ViewHolder> {

    public Context context;
    /**
     * Set only by setItems; a null value means the adapter reports no rows.
     */
    public List<OrderRefundListInfo.DetailsDTO> items;

    public OrderRefundListChildAdapter(Context context){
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
        OrderRefundListInfo.DetailsDTO item = items.get(position);

        // A null or empty image list passes an empty string, and the 7 dp radius is converted to
        // pixels for the device density.
        GlideUtil.loadRoundedImage(context,(item.getCommodityMainImages() != null && item.getCommodityMainImages().size() > 0) ? item.getCommodityMainImages().get(0) : "",
                DisplayUtils.dpToPx(context, 7), holder.picView);

        holder.nameView.setText(item.getCommodityTitle());
        holder.moneyView.setText(String.valueOf(BigDecimalUtils.formatAmount(item.getPrice())));
        holder.typeView.setText("规格：" + item.getSpecName());
        // A quantity of 2 is shown as "x2".
        holder.numberView.setText("x" + item.getNumber());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs before setItems.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<OrderRefundListInfo.DetailsDTO> items){
        this.items = items;

        // Every row is rebound, since the replacing list may differ in size and content.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView picView ;
        public TextView nameView ;
        public TextView moneyView ;
        public TextView typeView ;
        public TextView numberView ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.order_list_child_item_pic);
            nameView = itemView.findViewById(R.id.order_list_child_item_tv_name);
            moneyView = itemView.findViewById(R.id.order_list_child_item_tv_money);
            typeView = itemView.findViewById(R.id.order_list_child_item_tv_type);
            numberView = itemView.findViewById(R.id.order_list_child_item_tv_number);
        }
    }
}
