/*
 * Lists BankInfo entries for choosing a card. Each row shows a logo picked from the bank name, the
 * name with a masked card number, and a check mark when isSelect is true. One entry whose name
 * equals a fixed text is drawn as the new-card row, with its own icon and an arrow in place of the
 * check. Taps report the position and the BankInfo; selection state is only read here, never
 * changed.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.StringUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BankInfo;

public class SelectBankAdapter extends BaseRecyclerViewAdapter<BankInfo, SelectBankAdapter.ViewHolder> {

    public SelectBankAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is only rebound at the position it was
        // created for.
        return position;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.select_bank_item;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BankInfo info = datas.get(position);
        String bankname = info.getBankName();
        // The check icon and visibility set here can be overwritten by the new-card branch below,
        // so this block must run first.
        if (info.isSelect()) {
            holder.checkImage.setVisibility(View.VISIBLE);
            holder.checkImage.setImageResource(R.mipmap.icon_select_bank_check);
        } else {
            holder.checkImage.setVisibility(View.GONE);
        }
        // The new-card row always shows the arrow in the check slot, whatever isSelect says. It
        // also shows its name as is, with no suffix.
        if ("使用新卡提现".equals(bankname)) {
            holder.bankNameView.setText(bankname);
            holder.bankImage.setImageResource(R.mipmap.icon_select_bank);
            holder.checkImage.setImageResource(R.mipmap.my_right_arrow);
            holder.checkImage.setVisibility(View.VISIBLE);
        } else {
            // The substrings are tested in order, and the first match sets the logo. A name that
            // matches none of them leaves bankImage as it was before this bind.
            if (bankname.contains("建设")) {
                holder.bankImage.setImageResource(R.mipmap.icon_jsyh);
            }else if (bankname.contains("中国银行")) {
                holder.bankImage.setImageResource(R.mipmap.icon_zgyh);
            }else if (bankname.contains("工商")) {
                holder.bankImage.setImageResource(R.mipmap.icon_gsyh);
            }else if (bankname.contains("农业")) {
                holder.bankImage.setImageResource(R.mipmap.icon_nyyh);
            }

            // An empty or null card number shows only the name plus the fixed suffix. Otherwise
            // the number, formatted by StringUtils.formatCardNumber, is appended in parentheses.
            if (TextUtils.isEmpty(info.getBankCardNumber())) {
                holder.bankNameView.setText(bankname + " 储蓄卡");
            } else {
                holder.bankNameView.setText(info.getBankName() + " 储蓄卡 (" + StringUtils.formatCardNumber(info.getBankCardNumber()) + ")");
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView bankImage;
        public TextView bankNameView;
        public ImageView checkImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            bankImage = itemView.findViewById(R.id.select_bank_item_img_bank);
            bankNameView = itemView.findViewById(R.id.select_bank_item_tv_bank);
            checkImage = itemView.findViewById(R.id.select_bank_item_img_check);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, and the listener gets the BankInfo at
            // that position.
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }
    }
}
