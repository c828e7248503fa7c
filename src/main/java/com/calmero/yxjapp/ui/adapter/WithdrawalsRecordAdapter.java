/*
 * Binds withdrawal records into rows that show the amount, an optional fee line, and a status
 * label whose text, color and time caption depend on the record's status string. All values are
 * set in onBindViewHolder from getItem; the static ViewHolder only caches the row's views.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.WithdrawalsRecordInfo;

import java.math.BigDecimal;

public class WithdrawalsRecordAdapter extends BaseRecyclerViewAdapter<WithdrawalsRecordInfo, WithdrawalsRecordAdapter.ViewHolder> {

    public WithdrawalsRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.withdrawals_record_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only rebound at its own position. A
        // status branch that sets nothing leaves that row's earlier text in place.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawalsRecordInfo withdrawalsRecordInfo = getItem(position);
        holder.money.setText(withdrawalsRecordInfo.getAmount().toString());
        // 手续费
        if (withdrawalsRecordInfo.getRate().compareTo(BigDecimal.ZERO) > 0){
            holder.moneyRateLayout.setVisibility(View.VISIBLE);
            holder.moneyRate.setText(withdrawalsRecordInfo.getRateAmount().toString());
        }else {
            holder.moneyRateLayout.setVisibility(View.GONE);
        }
        //提现状态
        String status = withdrawalsRecordInfo.getStatus();
        // The matches are exact and case-sensitive. Each branch pairs a label and color with the
        // timestamp for that stage; for example, WaitAudit shows the apply time with a grey label.
        // Any other status changes neither the status text nor the time.
        if ("ToAccount".equals(status)){
            // 已到账
            holder.status.setText("已到账");
            holder.time.setText("通过时间："+withdrawalsRecordInfo.getToAccountTime());
            holder.status.setTextColor(context.getResources().getColor(R.color.e50271));
        }else if ("WaitAudit".equals(status)){
            // 待审核
            holder.status.setText("待审核");
            holder.time.setText("提现时间："+withdrawalsRecordInfo.getApplyTime());
            holder.status.setTextColor(Color.parseColor("#7F7F7F"));
        }else if ("Reject".equals(status)){
            //已驳回
            holder.status.setText("已驳回");
            holder.time.setText("驳回时间："+withdrawalsRecordInfo.getRejectTime());
            holder.status.setTextColor(Color.parseColor("#E1372F"));
        }
    }
    /**
     * Static because it needs nothing from the adapter. moneyRateLayout is the view that is shown
     * or hidden for the fee, while moneyRate only receives the fee text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView money;
        public LinearLayout moneyRateLayout;
        public TextView moneyRate;
        public TextView time;
        public TextView status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.withdrawals_record_item_tv_money);
            moneyRateLayout = itemView.findViewById(R.id.withdrawals_record_item_lin_money_rate);
            moneyRate = itemView.findViewById(R.id.withdrawals_record_item_tv_money_rate);
            time = itemView.findViewById(R.id.withdrawals_record_item_tv_time);
            status = itemView.findViewById(R.id.withdrawals_record_item_tv_status);
        }
    }
}
