/*
 * Binds system notification rows in a RecyclerView: each item's message supplies the send time and
 * a typed body, and the body's type string picks the title text, the text colors and whether the
 * separate content line is shown. The data list, the context and the click listeners are inherited
 * from BaseRecyclerViewAdapter. The ViewHolder passes clicks and long clicks to those inherited
 * listeners, along with the row's current position and its item.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.SystemNotificationInfo;

public class SystemNotificationAdapter extends BaseRecyclerViewAdapter<SystemNotificationInfo, SystemNotificationAdapter.ViewHolder> {

    public SystemNotificationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.system_notification_item;
    }

    /**
     * Returns the position itself, so every row has its own view type and RecyclerView only hands
     * a holder back to the position it was created for. Fields that a branch below leaves
     * untouched therefore keep that same row's earlier values.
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
        // datas is the inherited list, indexed by the position RecyclerView passes in. When
        // message is null nothing is set, so the row keeps whatever the layout or an earlier bind
        // left there.
        SystemNotificationInfo systemNotificationInfo = datas.get(position);
        SystemNotificationInfo.MessageDTO message = systemNotificationInfo.getMessage();
        if (message != null){
            // A null or empty send time becomes an empty string, so the time view is cleared
            // rather than keeping old text.
            holder.time.setText(TextUtils.isEmpty(message.getSendTime())?"":message.getSendTime());
            SystemNotificationInfo.MessageDTO.MessageBodyDTO messageBody = message.getMessageBody();
            if (messageBody != null){
                String messageType = messageBody.getMessageType();
                String messageContent = messageBody.getMessageContent();
                // Hidden first on every bind; only the withdrawToAccount branch shows it again, so
                // no other type can display a leftover content line.
                holder.content.setVisibility(View.GONE);
                // Most types show messageContent as the title, set both title and reason to the
                // c3D3D3D color, and use a fixed reason text; only UserCertification uses a
                // different reason text. The matches are exact and case-sensitive. A type that
                // matches no branch leaves the title, the reason and their colors unchanged.
                if ("articleRecommend".equals(messageType)){
                    holder.title.setText(messageContent);
                    holder.title.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setText("感谢您的信任");
                }else if ("confirmDelivery".equals(messageType)){
                    holder.title.setText(messageContent);
                    holder.title.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setText("感谢您的信任");
                }else if ("CommodityShare".equals(messageType)){
                    holder.title.setText(messageContent);
                    holder.title.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setText("感谢您的信任");
                }else if ("UserCertification".equals(messageType)){
                    holder.title.setText(messageContent);
                    holder.title.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setText("感谢您的入驻");
                }else if ("userFollowUser".equals(messageType)){
                    holder.title.setText(messageContent);
                    holder.title.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setText("感谢您的信任");
                }else if ("userBuyService".equals(messageType)){
                    holder.title.setText(messageContent);
                    holder.title.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setText("感谢您的信任");
                }else if ("autoConfirmReceipt".equals(messageType)){
                    holder.title.setText(messageContent);
                    holder.title.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setText("感谢您的信任");
                }else if ("articleThumbsUp".equals(messageType)){
                    holder.title.setText(messageContent);
                    holder.title.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setText("感谢您的信任");
                }else if ("withdrawToAccount".equals(messageType)){
                    holder.title.setText("提现到账！");
                    holder.title.setTextColor(Color.parseColor("#FF6555"));
                    holder.content.setVisibility(View.VISIBLE);
                    holder.content.setText(messageContent);
                    holder.reason.setTextColor(context.getResources().getColor(R.color.c3D3D3D));
                    holder.reason.setText("感谢您的信任");
                }
            }
        }
    }
    /**
     * Non-static so the click handlers can reach the adapter's inherited listeners and getItem.
     * The whole item view is the click target, and it is wired once per holder in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public TextView title;
        public TextView content;
        public TextView time;
        public TextView reason;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            title = itemView.findViewById(R.id.system_notification_item_tv_title);
            content = itemView.findViewById(R.id.system_notification_item_tv_content);
            time = itemView.findViewById(R.id.system_notification_item_tv_time);
            reason = itemView.findViewById(R.id.system_notification_item_tv_reason);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The position is read when the click happens, not captured at bind time, so it
                // follows any moves since the row was bound.
                int adapterPosition = getAdapterPosition();
                itemClickListener.onItemClick(v, adapterPosition, getItem(adapterPosition));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (itemLongClickListener != null) {
                int adapterPosition = getAdapterPosition();
                itemLongClickListener.onItemLongClick(v, adapterPosition, getItem(adapterPosition));
                // Returning true consumes the long press, so no ordinary click follows. With no
                // listener it returns false, and the event continues as usual.
                return true;
            }
            return false;
        }
    }
}
