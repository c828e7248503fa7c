/*
 * Binds one card per order in the order list. The status string picks the status label and its
 * colour, and it decides which of the cancel, pay and delete buttons appear and what the first two
 * say. Sub-orders go to a nested OrderListChildAdapter that is built fresh on each bind. Button
 * taps go to OnMenuOperationClickListener, and the cancel and pay handlers choose the callback by
 * reading the button's current caption, so the captions set in the status branches double as mode
 * flags. Taps on the card itself, including taps inside the nested list, reach the base adapter's
 * itemClickListener through the holder.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.R;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.BigDecimalUtils;
import com.calmero.yxjapp.bean.response.OrderListInfo;
import com.calmero.yxjapp.bean.response.SubOrderInfosDTO;

import java.util.List;

public class OrderListAdapter extends BaseRecyclerViewAdapter<OrderListInfo, OrderListAdapter.ViewHolder> {

    public OnMenuOperationClickListener menuClickListener;



    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return com.calmero.yxjapp.R.layout.order_list_item;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only rebound for its own position;
        // every recognised status still sets the visibility of all three buttons, because the
        // order at a given position may have changed status since the last bind.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // This reads the base class's datas list directly, while the click handlers use getItem.
        OrderListInfo orderListInfo = datas.get(position);

        holder.titleText.setText(orderListInfo.getHoldUserName());
        holder.totalAmountText.setText(String.valueOf(BigDecimalUtils.formatAmount(orderListInfo.getTotalPrice())));



        // An unrecognised status matches no branch, so the label, colour and buttons stay exactly
        // as the holder last had them.
        if ("WaitPay".equals(orderListInfo.getStatus())) { //待支付
            holder.statusText.setTextColor(context.getResources().getColor(com.calmero.yxjapp.R.color.theme_color));
            holder.cancelButton.setVisibility(View.VISIBLE);
            holder.payButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.statusText.setText("待支付");
            // This restores the captions taken from the layout in the ViewHolder constructor,
            // because the delivery and after-sales branches overwrite them and the click handlers
            // route on those captions.
            holder.cancelButton.setText(holder.cancelButtonText);
            holder.payButton.setText(holder.payButtonText);
        }else if ("Cancel".equals(orderListInfo.getStatus())) { //交易取消
            holder.statusText.setText("已取消");
            // This R is the imported component-library R, unlike the fully qualified app R used
            // for every other resource here.
            holder.statusText.setTextColor(context.getResources().getColor(R.color.text_818080));
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        } else if ("WaitDelivery".equals(orderListInfo.getStatus()) || "PaySuccess".equals(orderListInfo.getStatus())) { //待发货
            holder.statusText.setTextColor(context.getResources().getColor(com.calmero.yxjapp.R.color.theme_color));
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.statusText.setText("待发货");
        }else if ("InDelivery".equals(orderListInfo.getStatus()) || "DeliveryCompleted".equals(orderListInfo.getStatus())) {//待收货
            holder.statusText.setTextColor(context.getResources().getColor(com.calmero.yxjapp.R.color.theme_color));
            // This caption is what later sends a pay-button tap to onConfirmReceipt instead of
            // onPrimaryAction.
            holder.payButton.setText("确认收货");
            holder.payButton.setVisibility(View.VISIBLE);
            holder.cancelButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.statusText.setText("待收货");
        }else if ("Receipt".equals(orderListInfo.getStatus())  || "Pass".equals(orderListInfo.getStatus())) { //交易完成
            holder.statusText.setTextColor(context.getResources().getColor(com.calmero.yxjapp.R.color.theme_color));
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.statusText.setText("交易完成");


            List<SubOrderInfosDTO> subOrderDetailInfos = orderListInfo.getSubOrderDetailInfos();

            // deletable only when every sub-order can be removed
            boolean isDel = false;
            // Example: canRemove flags of true, false and true set isDel to true, then to false,
            // and stop at index 1, so the button is hidden; a null or empty list never enters the
            // loop and also leaves the button hidden.
            if(subOrderDetailInfos != null && subOrderDetailInfos.size() > 0){
                for (int i = 0; i < subOrderDetailInfos.size(); i++) {
                    if(subOrderDetailInfos.get(i).isCanRemove()){
                        isDel = true;
                    }else{
                        isDel = false;
                        break;
                    }
                }
            }

            if(isDel){
                holder.deleteButton.setVisibility(View.VISIBLE);
            }else{
                holder.deleteButton.setVisibility(View.GONE);
            }
        }else if ("Approval".equals(orderListInfo.getStatus())) { //售后中
            holder.statusText.setTextColor(context.getResources().getColor(com.calmero.yxjapp.R.color.theme_color));

            holder.payButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.statusText.setText("售后中");


            // The cancel button becomes a progress button, and its click handler recognises this
            // exact caption to call onViewProgress.
            holder.cancelButton.setVisibility(View.VISIBLE);
            holder.cancelButton.setText("查看进度");

        }



        List<SubOrderInfosDTO> subOrderDetailInfos = orderListInfo.getSubOrderDetailInfos();

        // With no sub-orders, no adapter is attached in this bind, so the nested list keeps
        // whatever adapter, if any, it already had.
        if(subOrderDetailInfos != null && subOrderDetailInfos.size() > 0){
            holder.subOrderRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            OrderListChildAdapter childAdapter = new OrderListChildAdapter(context);
            holder.subOrderRecyclerView.setAdapter(childAdapter);

            childAdapter.setItems(subOrderDetailInfos);
        }

        //取消订单
        holder.cancelButton.setOnClickListener((View view) ->{

            // Listeners are replaced on every bind and capture this bind's position, with
            // getItem(position) evaluated when the button is tapped. Changing the progress caption
            // in only one of its two places would send the tap to onCancelOrder instead.
            if(menuClickListener != null){
                if("查看进度".equals(holder.cancelButton.getText().toString())){
                    menuClickListener.onViewProgress(position, getItem(position)); //查看

                }else{
                    menuClickListener.onCancelOrder(position, getItem(position)); //取消
                }
            }
        });

        //支付订单
        holder.payButton.setOnClickListener((View view) ->{
            //确认收货

            if("确认收货".equals(holder.payButton.getText().toString())){
                if(menuClickListener != null){
                    menuClickListener.onConfirmReceipt(position, getItem(position));
                }
            }else{

                // Any other caption, including the one restored for WaitPay, ends up here.
                if(menuClickListener != null){
                    menuClickListener.onPrimaryAction(position, getItem(position));
                }
            }

        });

        //删除订单
        holder.deleteButton.setOnClickListener((View view) ->{
            // Delete is only offered in the completed branch, and there only when every sub-order
            // allows removal.
            if(menuClickListener != null){
                menuClickListener.onDeleteOrder(position, getItem(position));
            }
        });
    }


    /**
     * The class is non-static so that onClick can reach the adapter's itemClickListener and
     * getItem.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        public TextView titleText;
        public TextView statusText;
        public RecyclerView subOrderRecyclerView;
        public TextView totalAmountText;
        public TextView cancelButton;
        public TextView payButton;
        public TextView deleteButton;
        /**
         * These captions are read from the inflated layout before any bind changes them; the
         * WaitPay branch restores them.
         */
        private CharSequence cancelButtonText;
        private CharSequence payButtonText;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleText = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_tv_title);
            statusText = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_tv_status);
            subOrderRecyclerView = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_recycler_view);
            totalAmountText = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_tv_total_amount);
            cancelButton = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_tv_cancel_order);
            payButton = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_tv_pay);
            deleteButton = itemView.findViewById(com.calmero.yxjapp.R.id.order_list_item_tv_del_order);
            cancelButtonText = cancelButton.getText();
            payButtonText = payButton.getText();


            // forward touches on the nested list to the item view
            subOrderRecyclerView.setOnTouchListener((View v, MotionEvent motionEvent) -> {
                // Returning the item view's onTouchEvent result consumes the touch, so the nested
                // list does not handle it itself, and a tap inside it fires the card's click
                // listener set above.
                return itemView.onTouchEvent(motionEvent);
            });

        }


        @Override
        public void onClick(View v) {
            if (itemClickListener != null){
                // The position is looked up when the card is tapped rather than when it was bound,
                // unlike the button handlers.
                int adapterPosition = getAdapterPosition();
                itemClickListener.onItemClick(v, adapterPosition, getItem(adapterPosition));
            }
        }


    }

    public void setMenuClickListener(OnMenuOperationClickListener listener) {
        this.menuClickListener = listener;
    }

    /**
     * One callback per button action; each receives the bound position and the item found at that
     * position when the button is tapped.
     */
    public interface OnMenuOperationClickListener {
        void onConfirmReceipt(int position, OrderListInfo item);
        void onViewProgress(int position, OrderListInfo item);
        void onCancelOrder(int position, OrderListInfo item);
        void onPrimaryAction(int position, OrderListInfo item); //去支付
        void onDeleteOrder(int position, OrderListInfo item);
    }



}
