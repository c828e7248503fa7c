package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.MessageFriendDetailResponse;
import com.calmero.yxjapp.bean.response.MessageFriendInfo;

import java.util.List;

public class MsgNotificationAdapter extends BaseRecyclerViewAdapter<MessageFriendInfo, MsgNotificationAdapter.ViewHolder> {


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        public ImageView icon;
        public TextView title;
        public TextView content;
        public TextView time;
        public TextView unreadCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            icon = itemView.findViewById(R.id.msg_notification_item_img);
            title =itemView.findViewById(R.id.msg_notification_item_tv_title);
            content = itemView.findViewById(R.id.msg_notification_item_tv_content);
            time = itemView.findViewById(R.id.msg_notification_item_tv_time);
            unreadCount = itemView.findViewById(R.id.msg_notification_item_tv_num);

        }

        @Override
        public void onClick(View v) {
            if(itemClickListener!=null){
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v,position, getItem(position));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if(itemLongClickListener !=null){
                int pos = getAdapterPosition();
                itemLongClickListener.onItemLongClick(v, pos, getItem(pos));
                return true;
            }
            return false;
        }
    }

    public MsgNotificationAdapter(Context context){
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.msg_notification_item;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageFriendInfo friendInfo = datas.get(position);

        holder.title.setText(TextUtils.isEmpty(friendInfo.getNick()) ? "游客": friendInfo.getNick());

        if(friendInfo.getUnReadNumber()!=null && friendInfo.getUnReadNumber() >0){
            holder.unreadCount.setVisibility(View.VISIBLE);
            holder.unreadCount.setText(friendInfo.getUnReadNumber() > 99 ? "99+": String.valueOf(friendInfo.getUnReadNumber()));
        }else{
            holder.unreadCount.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(friendInfo.getNick()) && friendInfo.getNick().equals("系统管理员")){
            holder.icon.setImageResource(R.mipmap.icon_system_notification);
            holder.content.setText(friendInfo.getSystemMsg());
            if(!TextUtils.isEmpty(friendInfo.getSystemTime())){
                holder.time.setText(friendInfo.getSystemTime());
            }
            else{
                holder.time.setText("");
            }
        }
        else{

            if(TextUtils.isEmpty(friendInfo.getAvatar())){
                holder.icon.setImageResource(R.mipmap.icon_head);
            }else{
                GlideUtil.loadAvatar(context,friendInfo.getAvatar(),holder.icon);
            }

            MessageFriendInfo.MessagesDTO message = friendInfo.getMessage();
            if(message != null){
                String sendTime = message.getSendTime();
                if(!TextUtils.isEmpty(sendTime)){
                    holder.time.setText(sendTime);
                } else{
                    holder.time.setText("");
                }

                MessageFriendDetailResponse.MessagesDTO.MessageBodyDTO body = message.getMessageBody();
                if(body != null){
                    String msgType = body.getMessageType();

                    if("CommodityShare".equals(msgType)) {
                        List<MessageFriendDetailResponse.MessagesDTO.MessageBodyDTO.CommodityInfosDTO> goodsInfos = body.getCommodityInfos();
                        if(goodsInfos != null && goodsInfos.size() > 0) {
                            MessageFriendDetailResponse.MessagesDTO.MessageBodyDTO.CommodityInfosDTO goodsInfo = goodsInfos.get(0);

                            String msg = "分享了商品：" + goodsInfo.getCommodityTitle();
                            holder.content.setText(msg);

                        }
                    } else if("UserShare".equals(msgType)) {
                        String userName = "游客";
                        if(!TextUtils.isEmpty(body.getName()))
                            userName =body.getName();

                        String msg = "分享了名片：" + userName;

                        holder.content.setText(msg);

                    }
                }

            }
        }
    }
}
