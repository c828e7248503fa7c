/*
 * Binds one order-confirmation card per merchant. Each card shows the hold-user name as its title
 * and passes that merchant's cart items to a nested OrderConfirmCommodityAdapter. The arrival-info
 * block is hidden when the first item has no region or no province. A remarks row opens
 * OrderRemarksDialog, and a non-empty remark entered there goes both into the row's label and onto
 * the bound ShoppingCartMerchantInfo through setRemake, so the data item carries the remark as
 * well as the view.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;
import com.calmero.yxjapp.weight.dialog.OrderRemarksDialog;

import java.util.List;

public class OrderConfirmAdapter extends BaseRecyclerViewAdapter<ShoppingCartMerchantInfo, OrderConfirmAdapter.ViewHolder> {


    public OrderConfirmAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.order_confirm_item;
    }

    /**
     * Returning the position gives every row its own view type, so a holder bound for one position
     * is only ever reused for that same position.
     */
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
        ShoppingCartMerchantInfo info = getItem(position);

        holder.titleText.setText(info.getHoldUserName());


        List<ShoppingCartInfo> commodities = info.getCommodities();

        holder.commodityList.setLayoutManager(new LinearLayoutManager(context));
        // A new layout manager and child adapter are created on every bind instead of being kept
        // in the holder.
        OrderConfirmCommodityAdapter commodityAdapter = new OrderConfirmCommodityAdapter(context);
        holder.commodityList.setAdapter(commodityAdapter);
        commodityAdapter.addDatas(commodities,false);

        // Arrival info is judged from the first commodity alone, so each merchant is expected to
        // hold at least one item; get(0) on an empty list throws.
        ShoppingCartInfo.RegionDTO region = commodities.get(0).getRegion();


        //到货信息如果为空则隐藏
        if(region == null){
            holder.arrivalInfoLayout.setVisibility(View.GONE);
        }else{
            if(region.getProvince() == null){
                holder.arrivalInfoLayout.setVisibility(View.GONE);
            }
        }


        holder.remarksLayout.setOnClickListener((View view) ->{
            OrderRemarksDialog remarksDialog = new OrderRemarksDialog(context);
            remarksDialog.show();

            remarksDialog.setOnClickListeners((String remark) -> {
                // A null or empty remark leaves both the label and the stored remark unchanged;
                // otherwise the label also switches to the text_1d colour.
                if(!TextUtils.isEmpty(remark)){
                    holder.remarksText.setText(remark);
                    holder.remarksText.setTextColor(context.getResources().getColor(R.color.text_1d));
                    // The item is fetched again by the position captured at bind time, so the
                    // remark is stored on whatever item sits at that index when the dialog reports
                    // back.
                    getItem(position).setRemake(remark);
                }
            });
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public RecyclerView commodityList;
        public RelativeLayout remarksLayout;
        public TextView remarksText;
        public RelativeLayout arrivalInfoLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.order_item_tv_title);
            commodityList = itemView.findViewById(R.id.order_item_recycler_view);
            remarksLayout = itemView.findViewById(R.id.order_item_rel_remarks);
            remarksText = itemView.findViewById(R.id.order_item_tv_remarks);
            arrivalInfoLayout = itemView.findViewById(R.id.order_item_rel_arrival_info);
        }
    }


}
