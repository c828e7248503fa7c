/*
 * Shows refund orders as cards, each with the shop name, the formatted refund amount, a status
 * label and a nested list of refunded goods drawn by OrderRefundListChildAdapter. The status sets
 * the label text, its color and which action buttons appear. When the first button is tapped, its
 * visible text decides which listener method receives the tap. Taps on the card go through the
 * inherited item click listener, while the two buttons report to the OnMenuOperationClickListener
 * given to setListener.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.R;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.BigDecimalUtils;
import com.calmero.yxjapp.bean.response.OrderRefundListInfo;

import java.util.List;

public class OrderRefundListAdapter extends BaseRecyclerViewAdapter<OrderRefundListInfo, OrderRefundListAdapter.ViewHolder> {

    public OnMenuOperationClickListener listener;

    public OrderRefundListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only handed back to the
        // position it was created for.
        return position;
    }

    @Override
    public int getItemLayoutId() {
        return com.calmero.yxjapp.R.layout.order_list_item;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids follow rows by place rather than by content.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        OrderRefundListInfo item = datas.get(position);

        holder.getTitleView().setText(item.getShopName());
        holder.getTotalAmountView().setText(String.valueOf(BigDecimalUtils.formatAmount(item.getRefundAmount())));
        // Only these three status values change the label and the buttons. "Approval" shows the
        // progress button and hides delete. "Pass" and "Reject" hide both buttons and differ only
        // in text and in color: the theme color versus the component library's gray text color.
        if("Approval".equals(item.getStatus())){
            holder.getStatusView().setText("售后中");
            holder.getStatusView().setTextColor(context.getResources().getColor(com.calmero.yxjapp.R.color.theme_color));

            holder.getCancelButton().setVisibility(View.VISIBLE);
            holder.getCancelButton().setText("查看进度");

            holder.getDelButton().setVisibility(View.GONE);
        }else if("Pass".equals(item.getStatus())){
            holder.getStatusView().setText("售后完成");
            holder.getStatusView().setTextColor(context.getResources().getColor(com.calmero.yxjapp.R.color.theme_color));

            holder.getCancelButton().setVisibility(View.GONE);

            holder.getDelButton().setVisibility(View.GONE);
        }else if("Reject".equals(item.getStatus())){
            holder.getStatusView().setText("售后关闭");
            holder.getStatusView().setTextColor(context.getResources().getColor(R.color.text_818080));

            holder.getCancelButton().setVisibility(View.GONE);

            holder.getDelButton().setVisibility(View.GONE);
        }

        List<OrderRefundListInfo.DetailsDTO> details = item.getDetails();
        if(details != null && details.size() > 0){
            // A new layout manager and child adapter are created on each bind that has details, so
            // the nested list shows this card's current details.
            holder.getDetailsView().setLayoutManager(new LinearLayoutManager(context));
            OrderRefundListChildAdapter childAdapter = new OrderRefundListChildAdapter(context);
            holder.getDetailsView().setAdapter(childAdapter);

            childAdapter.setItems(details);
        }

        // The bind-time position is captured, and both lambdas replace any listener from an
        // earlier bind.
        holder.getDelButton().setOnClickListener(v->onDeleteClick(position, v));
        holder.getCancelButton().setOnClickListener(v-> onStatusButtonClick(holder, position, v));
    }

    public void setListener(OnMenuOperationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Delete taps are reported through onActionClick, the same callback the status button uses
     * when it is not showing progress.
     */
    private void onDeleteClick(int position, View v) {
        if(listener != null){
            listener.onActionClick(position, getItem(position));
        }
    }

    /**
     * The text set during binding routes the tap. "查看进度", which is set only for Approval, goes to
     * onProgressClick, and any other text goes to onActionClick. Nothing happens while no listener
     * is set.
     */
    private void onStatusButtonClick(ViewHolder holder, int position, View v) {
        if(listener != null){
            String buttonText = holder.getCancelButton().getText().toString();
            if("查看进度".equals(buttonText)){
                listener.onProgressClick(position, getItem(position));
            }else {
                listener.onActionClick(position, getItem(position));
            }
        }
    }

    /**
     * Both callbacks receive the position and the item read through getItem at that position.
     */
    public interface OnMenuOperationClickListener{
        void onProgressClick(int position, OrderRefundListInfo info);
        void onActionClick(int position, OrderRefundListInfo info);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView titleView;
        public TextView statusView ;
        public RecyclerView detailsView ;
        public TextView totalAmountView ;
        public TextView cancelButton ;
        public TextView payButton ;
        public TextView delButton ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder itself handles taps on the whole card through onClick below.
            itemView.setOnClickListener(this);

            titleView = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_tv_title);
            statusView = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_tv_status);
            detailsView = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_recycler_view);
            totalAmountView = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_tv_total_amount);
            cancelButton = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_tv_cancel_order);
            payButton = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_tv_pay);
            delButton = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_tv_del_order);

            // Touches on the nested list are passed on to the item view
            detailsView.setOnTouchListener((v, event) -> itemView.onTouchEvent(event));
        }


        @Override
        public void onClick(View v) {
            // The position is read at tap time with getAdapterPosition, so it reflects the
            // holder's current place in the adapter.
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getStatusView() {
            return statusView;
        }

        public RecyclerView getDetailsView() {
            return detailsView;
        }

        public TextView getTotalAmountView() {
            return totalAmountView;
        }

        public TextView getCancelButton() {
            return cancelButton;
        }

        public TextView getDelButton() {
            return delButton;
        }
    }
}
