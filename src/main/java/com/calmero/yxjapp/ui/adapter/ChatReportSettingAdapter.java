/*
 * Shows a list of ChatReportInfo options, each with its name and a red or gray icon that reflects
 * its selected flag. A tap anywhere on a row goes from the ViewHolder to the base adapter's
 * itemClickListener with the current adapter position. The adapter never changes the selected flag
 * itself, so the listener must update the data and refresh the row.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.ChatReportInfo;

public class ChatReportSettingAdapter extends BaseRecyclerViewAdapter<ChatReportInfo, ChatReportSettingAdapter.ViewHolder> {
    public ChatReportSettingAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, so a holder is reused only for the same position.
        return position;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.chat_report_setting_item;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatReportInfo info = datas.get(position);
        holder.nameText.setText(info.getName());
        // Only the icon reflects selection: red when selected, gray otherwise.
        if (info.isSelect()) {
            holder.selectIcon.setImageResource(R.mipmap.icon_platform_service_red_dh);
        } else {
            holder.selectIcon.setImageResource(R.mipmap.icon_platform_service_gray_dh);
        }
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView nameText;
        public ImageView selectIcon;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Makes the whole row the click target.
            itemView.setOnClickListener(this);
            nameText = (TextView)itemView.findViewById(R.id.chat_report_setting_item_tv_name);
            selectIcon = (ImageView)itemView.findViewById(R.id.chat_report_setting_item_im_select);
        }

        @Override
        public void onClick(View v) {
            if (null != itemClickListener) {
                // Read at tap time, so the position matches the current data after inserts or
                // removals. While a layout is pending it can be RecyclerView.NO_POSITION.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }
    }
}
