/*
 * Lists the sub-orders of an order detail for after-sales selection. Each row shows the first
 * commodity image, the title, the formatted total price, the spec and quantity on one line, and a
 * checkbox. The checked state shown after each bind comes only from the item's isCheckClick flag,
 * so changing it means changing the data and rebinding the row. A tap on the whole row only
 * reports its position to the OnItemClickListener.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.utils.BigDecimalUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.OrderDetailsResponse;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailsAfterSalesAdapter extends RecyclerView.Adapter<OrderDetailsAfterSalesAdapter.ViewHolder> {

    public Context context;
    /**
     * Null until setItems is called; getItemCount treats null as an empty list.
     */
    public List<OrderDetailsResponse.SubOrderDetailInfosDTO> items;
    public OnItemClickListener itemClickListener;



    public OrderDetailsAfterSalesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        OrderDetailsResponse.SubOrderDetailInfosDTO res = items.get(position);

        // When there are no images, the path stays an empty string and is still handed to
        // GlideUtil.
        String mainImages = "";

        if(res.getCommodityImages() != null && res.getCommodityImages().size() > 0){
            mainImages = res.getCommodityImages().get(0);
        }
        GlideUtil.loadImage(context,mainImages,holder.pictureView);

        holder.nameText.setText(res.getCommodityTitle());
        // This shows the total price, not the unit price, converted through BigDecimal.valueOf
        // before BigDecimalUtils formats it.
        holder.priceText.setText(BigDecimalUtils.formatAmount(BigDecimal.valueOf(res.getTotalPrice())).toString());
        holder.specText.setText("已选规格："+res.getSpecName()+"  数量："+res.getNumber());
        holder.selectCheckBox.setChecked(res.isCheckClick());



        // The handler reports the position captured at bind time, and the view argument is not
        // passed on to the listener.
        holder.rootView.setOnClickListener(view -> {
            notifyItemClicked(position,view);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the layout_* attributes on the XML root are
        // not applied and the layout manager's default params are used instead.
        @SuppressLint("InflateParams") final View itemView = LayoutInflater.from(context).inflate(R.layout.order_details_after_sales_item,null);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView pictureView;
        public TextView nameText;
        public TextView priceText;
        public TextView specText;
        public CheckBox selectCheckBox;
        public View rootView;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;

            pictureView = itemView.findViewById(R.id.order_details_after_sales_item_pic);
            nameText = itemView.findViewById(R.id.order_details_after_sales_item_tv_name);
            priceText = itemView.findViewById(R.id.order_details_after_sales_item_tv_money);
            specText = itemView.findViewById(R.id.order_details_after_sales_item_tv_type);


            selectCheckBox = itemView.findViewById(R.id.order_details_after_sales_item_ck_select);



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

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Does nothing when no listener has been registered.
     */
    private void notifyItemClicked(int itemId,View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(itemId);
        }
    }
}
