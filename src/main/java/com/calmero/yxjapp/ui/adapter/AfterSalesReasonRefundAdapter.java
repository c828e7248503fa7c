/*
 * Lists refund and return reasons, each row showing a text description and a check box.
 * onBindViewHolder takes the check state from the reason's isClick flag. Row taps pass the
 * position and reason to the shared itemClickListener. The adapter itself never changes isClick.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.OrderRefundReasonResponse;

/**
 * Desc 退款退货原因的adapter
 */

public class AfterSalesReasonRefundAdapter extends BaseRecyclerViewAdapter<OrderRefundReasonResponse, AfterSalesReasonRefundAdapter.ViewHolder> {
    /**
     * Holds the same context that was also passed to the base adapter.
     */
    public Context context2;
    public AfterSalesReasonRefundAdapter(Context context) {
        super(context);
        context2 = context;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_after_sales_reason_refund;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount(){
        // A null list counts as empty, so zero rows are shown.
        return datas==null?0:datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between rows.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView descView;
        public CheckBox checkBox;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            descView = itemView.findViewById(R.id.item_after_sales_reason_refund_tv_received_goods);
            checkBox = itemView.findViewById(R.id.item_after_sales_reason_refund_cb_received_goods);
        }
        @Override
        public void onClick(View view) {
            if(itemClickListener!=null){
                int position=getAdapterPosition();
                itemClickListener.onItemClick(view,position,getItem(position));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       final OrderRefundReasonResponse bean = datas.get(position);
        holder.descView.setText(bean.getDesc());
        // Both branches set the check box, so the box always follows the data and never keeps an
        // earlier check.
        if (bean.isClick())
            holder.checkBox.setChecked(true);
        else
            holder.checkBox.setChecked(false);


    }



}
