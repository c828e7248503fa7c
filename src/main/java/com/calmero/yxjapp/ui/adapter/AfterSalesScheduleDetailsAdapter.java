/*
 * Shows the items of one after-sales request on its progress page. Each row combines one product
 * entry from the inherited datas list with request-wide fields from refundInfo. setRefundInfo must
 * be called before any row binds, because every bind reads the status, and possibly the refund
 * type and reject remark, from it. The base adapter gets its layout id and holders through the
 * getItemLayoutId and createViewHolder overrides.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.BigDecimalUtils;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.OrderRefundListInfo;

/**
 * 售后进度-售后详情
 *
 */
public class AfterSalesScheduleDetailsAdapter extends BaseRecyclerViewAdapter<OrderRefundListInfo.DetailsDTO, AfterSalesScheduleDetailsAdapter.ViewHolder> {
    /**
     * Request-level data shared by every row. It stays null until setRefundInfo, and
     * onBindViewHolder dereferences it on every call.
     */
    public OrderRefundListInfo refundInfo;

    public AfterSalesScheduleDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_after_sales_schedule_detals;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own type, so holders are
        // never reused between positions.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // datas and context come from BaseRecyclerViewAdapter.
        final OrderRefundListInfo.DetailsDTO detailsDTO = datas.get(position);
        String picPath = "";
        // The first main image is shown; with no images an empty path is passed to the loader.
        if (detailsDTO.getCommodityMainImages() != null && detailsDTO.getCommodityMainImages().size() > 0) {
            picPath = detailsDTO.getCommodityMainImages().get(0);
        }
        GlideUtil.loadRoundedImage(context, picPath, DisplayUtils.dp2px(context, 7), holder.productImage);
        holder.productNameText.setText(detailsDTO.getCommodityTitle());
        // Money values get a "¥ " prefix after truncateTo2Decimals formatting.
        holder.productMoneyText.setText("¥ " + BigDecimalUtils.truncateTo2Decimals(detailsDTO.getTotalPrice()).toString());
        holder.refundIdText.setText(detailsDTO.getRefundId());
        // When an item has no reason object, only the refund type Fast shows the reason row, with
        // a fixed fast-refund label. Any other type hides the row.
        if (detailsDTO.getRefundReason()==null){
            if (refundInfo.getRefundType().equals("Fast")){
                holder.refundReasonLayout.setVisibility(View.VISIBLE);
                holder.refundReasonText.setText("极速退款");
            }else {
                holder.refundReasonLayout.setVisibility(View.GONE);
            }
        }else {
            holder.refundReasonLayout.setVisibility(View.VISIBLE);
            holder.refundReasonText.setText(detailsDTO.getRefundReason().getDesc());
        }
        holder.refundNumText.setText(String.valueOf(detailsDTO.getRefundNumber()));
        holder.refundMoneyText.setText("¥ " + BigDecimalUtils.truncateTo2Decimals(detailsDTO.getRefundAmount()).toString());
        // The extra amount row appears only when the request status is Pass, and repeats the
        // item's refund amount.
        if (refundInfo.getStatus().equals("Pass")){
            holder.smallMoneyLayout.setVisibility(View.VISIBLE);
            holder.smallMoneyText.setText("¥ " + BigDecimalUtils.truncateTo2Decimals(detailsDTO.getRefundAmount()).toString());
        }else {
            holder.smallMoneyLayout.setVisibility(View.GONE);
        }
        // The refund destination is the same fixed account-balance label for every item.
        holder.refundWayText.setText("退回到账户余额");
        // The reject remark belongs to the whole request, so every row shows the same tip whenever
        // it is non-empty.
        if (!TextUtils.isEmpty(refundInfo.getRejectRemake())){
            holder.tipLayout.setVisibility(View.VISIBLE);
            holder.tipText.setText(refundInfo.getRejectRemake());
        }else {
            holder.tipLayout.setVisibility(View.GONE);
        }
    }

    public void setRefundInfo(OrderRefundListInfo refundInfo) {
        this.refundInfo = refundInfo;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView productImage;
        public TextView productNameText;
        public TextView productMoneyText;
        public TextView refundIdText;
        public RelativeLayout refundReasonLayout;
        public TextView refundReasonText;
        public TextView refundNumText;
        public TextView refundMoneyText;
        public RelativeLayout smallMoneyLayout;
        public TextView smallMoneyText;
        public TextView refundWayText;
        public RelativeLayout tipLayout;
        public TextView tipText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.after_sales_schedule_im_product_pic);
            productNameText = itemView.findViewById(R.id.after_sales_schedule_tv_product_name);
            productMoneyText = itemView.findViewById(R.id.after_sales_schedule_tv_product_money);
            refundIdText = itemView.findViewById(R.id.after_sales_schedule_tv_refund_id);
            refundReasonLayout = itemView.findViewById(R.id.after_sales_schedule_rel_refund_reason);
            refundReasonText = itemView.findViewById(R.id.after_sales_schedule_tv_refund_reason);
            refundNumText = itemView.findViewById(R.id.after_sales_schedule_tv_refund_num);
            refundMoneyText = itemView.findViewById(R.id.after_sales_schedule_tv_refund_money);
            smallMoneyLayout = itemView.findViewById(R.id.after_sales_schedule_rel_refund_small_money);
            smallMoneyText = itemView.findViewById(R.id.after_sales_schedule_tv_refund_small_money);
            refundWayText = itemView.findViewById(R.id.after_sales_schedule_tv_refund_way);
            tipLayout = itemView.findViewById(R.id.after_sales_schedule_rel_refund_tip);
            tipText = itemView.findViewById(R.id.after_sales_schedule_tv_refund_tip);
        }
    }
}
