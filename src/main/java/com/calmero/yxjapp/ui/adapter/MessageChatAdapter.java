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
import com.calmero.core.model.requst.ChatMessage;
import com.calmero.core.model.resp.UserFriendListBody;
import com.calmero.core.packets.MessageType;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.comment.util.TimeUtils;

import java.util.Date;
import java.util.List;

public class MessageChatAdapter extends BaseRecyclerViewAdapter<UserFriendListBody.FriendStatus,MessageChatAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        public ImageView icon;
        public ImageView noDisturbIcon;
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

            noDisturbIcon = itemView.findViewById(R.id.msg_notification_item_img_msg_no_disturb);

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

    public UserInfo userInfo;

    public MessageChatAdapter(Context context, UserInfo userInfo){
        super(context);
        this.userInfo = userInfo;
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
        UserFriendListBody.FriendStatus friendInfo = datas.get(position);

        holder.title.setText(TextUtils.isEmpty(friendInfo.getNick()) ? "游客": friendInfo.getNick());

        if(friendInfo.getUnReadCount()>0){
            holder.unreadCount.setVisibility(View.VISIBLE);
            holder.unreadCount.setText(friendInfo.getUnReadCount() > 99 ? "99+": String.valueOf(friendInfo.getUnReadCount()));
        }else{
            holder.unreadCount.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(friendInfo.getAvatar())){
            holder.icon.setImageResource(R.mipmap.icon_head);
        }else{
            GlideUtil.loadAvatar(context,friendInfo.getAvatar(),holder.icon);
        }

        if(friendInfo.getDoNotDisturb()){
            holder.noDisturbIcon.setVisibility(View.VISIBLE);
        }else{
            holder.noDisturbIcon.setVisibility(View.GONE);
        }

        ChatMessage data = friendInfo.getLastMessage();
        if(data != null){
            long timeStamp = data.getCreateTime();

            String sTime = TimeUtils.formatMessageTime(new Date(timeStamp),true);
            holder.time.setText(sTime);

            if(data.getMsgType()== MessageType.Image.getNumber()){
                if(data.getFrom().equals(userInfo.getUserId())){
                    holder.content.setText("发送给对方一张图片");
                }else{
                    holder.content.setText("收到一张图片");
                }
            }else if(data.getMsgType()== MessageType.Text.getNumber()){
                holder.content.setText(TextUtils.isEmpty(data.getContent()) ? "":data.getContent());
            }else if(data.getMsgType()== MessageType.Video.getNumber()){
                if(data.getFrom().equals(userInfo.getUserId())){
                    holder.content.setText("发送给对方一个视频");
                }else{
                    holder.content.setText("收到一个视频");
                }
            }else if(data.getMsgType()== MessageType.Commodity.getNumber()){
                if(data.getFrom().equals(userInfo.getUserId())){
                    holder.content.setText("发送给对方一个导购订单");
                }else{
                    holder.content.setText("收到一个导购订单");
                }
            }else if(data.getMsgType()== MessageType.HouseInfo.getNumber()){
                if(data.getFrom().equals(userInfo.getUserId())){
                    holder.content.setText("发送给对方一个房屋信息");
                }else{
                    holder.content.setText("收到一个房屋信息");
                }
            }
        }
    }

    public void replaceData(List<UserFriendListBody.FriendStatus> data){

        if(data == null){
            return;
        }

        datas.clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }
}
