/*
 * Binds user rows for either a follow list or a fans list. followMode, set through setFollowData
 * before new data is added, chooses which pair of button labels to use and whether the settings
 * icon is shown. A tap on the follow button reports the opposite of the item's current follow
 * state to OnFollowListener; the adapter does not change the item itself. A tap on the settings
 * icon goes to OnFollowSettingListener. A partial rebind through onBindPayloads refreshes only the
 * button and the fan count. showFollowButton is shared by both bind paths, so full and partial
 * binds draw the button the same way.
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
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.FollowAndFansInfo;

import java.util.List;

public class FollowAndFansAdapter extends BaseRecyclerViewAdapter<FollowAndFansInfo, FollowAndFansAdapter.ViewHolder> {
    /**
     * True for the follow list. It switches the button labels and makes the settings icon visible.
     */
    public boolean followMode;
    public OnFollowListener followListener;
    public OnFollowSettingListener settingListener;

    @Override
    public int getItemLayoutId() {
        return R.layout.follow_and_fans_item;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Sends the wanted new state: an item with follows true yields onFollowChanged(false,
     * position), and an unfollowed item yields true. Nothing is sent if no listener is set.
     */
    private void onFollowClick(FollowAndFansInfo item, int position, View v) {
        if (followListener != null) {
            if (item.getFollows()) {
                followListener.onFollowChanged(false, position);
            } else {
                followListener.onFollowChanged(true, position);
            }
        }
    }

    /**
     * Forwards only the position, and only when a settings listener is set.
     */
    private void onSettingIconClick(int position, View v) {
        if (settingListener != null) {
            settingListener.onSettingClick(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FollowAndFansInfo item = datas.get(position);
        // An empty avatar URL shows the bundled default head image instead of loading one.
        if (TextUtils.isEmpty(item.getAvatar())) {
            holder.avatar.setImageResource(R.mipmap.icon_head);
        } else {
            GlideUtil.loadAvatar(context, item.getAvatar(), holder.avatar);
        }
        // The remark takes priority, then the name. When both are null or empty, the fixed guest
        // label is shown.
        holder.name.setText(TextUtils.isEmpty(item.getRemake()) ? TextUtils.isEmpty(item.getName()) ? "游客" : item.getName() : item.getRemake());
        // A null fan count is shown as 0.
        holder.count.setText("粉丝：" + (item.getFansNumber() == null ? "0" : item.getFansNumber()));
        // The button shows the follow state as a payload refresh does.
        showFollowButton(holder, item);
        if (followMode) {
            // The icon is only made visible here; outside follow mode it keeps the visibility it
            // already has.
            holder.settingIcon.setVisibility(View.VISIBLE);
        }

        // The lambdas capture the item and position at bind time, so a click reports the row as it
        // was last bound.
        holder.followButton.setOnClickListener(v -> onFollowClick(item, position, v));

        holder.settingIcon.setOnClickListener(v -> onSettingIconClick(position, v));
    }

    /**
     * followMode is set before addDatas so rows bound from the new data already use the new mode.
     * isLoadMore is passed on to the base adapter unchanged.
     */
    public void setFollowData(List<FollowAndFansInfo> datas, boolean isLoadMore, boolean followMode) {
        this.followMode = followMode;
        addDatas(datas, isLoadMore);
    }

    @Override
    public void onBindPayloads(ViewHolder holder, int position, List<Object> payloads) {
        // Reads the current item, so a follow state or fan count changed in the data shows up
        // without reloading the avatar or name.
        FollowAndFansInfo item = getItem(position);
        showFollowButton(holder, item);
        holder.count.setText("粉丝：" + (item.getFansNumber() == null ? "0" : item.getFansNumber()));
    }

    /**
     * Four cases. In follow mode, followed gives the grey selected shape with the followed label,
     * and not followed gives the unselected shape with white text and the follow label. In fans
     * mode, the same two styles carry the mutual-follow and follow-back labels instead.
     */
    private void showFollowButton(ViewHolder holder, FollowAndFansInfo item) {
        if (followMode) {
            if (item.getFollows()) {
                holder.followButton.setBackgroundResource(R.drawable.shape_follow_select);
                holder.followButton.setText("已关注");
                holder.followButton.setTextColor(context.getResources().getColor(com.calmero.component.R.color.text_818080));
            } else {
                holder.followButton.setBackgroundResource(R.drawable.shape_follow_unselect);
                holder.followButton.setText("关注");
                holder.followButton.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            if (item.getFollows()) {
                holder.followButton.setBackgroundResource(R.drawable.shape_follow_select);
                holder.followButton.setText("互相关注");
                holder.followButton.setTextColor(context.getResources().getColor(com.calmero.component.R.color.text_818080));
            } else {
                holder.followButton.setBackgroundResource(R.drawable.shape_follow_unselect);
                holder.followButton.setText("回关");
                holder.followButton.setTextColor(context.getResources().getColor(R.color.white));
            }
        }
    }

    public void setOnFollowListener(OnFollowListener listener) {
        this.followListener = listener;
    }

    public void setOnFollowSettingListener(OnFollowSettingListener listener) {
        this.settingListener = listener;
    }

    public interface OnFollowListener {
        void onFollowChanged(boolean isFollow, int position);
    }

    public interface OnFollowSettingListener {
        void onSettingClick(int position);
    }

    /**
     * Looks up the row views once and sends taps on the whole row to the base adapter's item click
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView avatar;
        public TextView name;
        public TextView count;
        public TextView followButton;
        public ImageView settingIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            avatar = itemView.findViewById(R.id.follow_and_fans_item_pic);
            name = itemView.findViewById(R.id.follow_and_fans_item_tv_name);
            count = itemView.findViewById(R.id.follow_and_fans_item_tv_count);
            followButton = itemView.findViewById(R.id.follow_and_fans_item_tv_btn);
            settingIcon = itemView.findViewById(R.id.follow_and_fans_item_im_setting);
        }

        @Override
        public void onClick(View view) {
            // Row taps are ignored until an item click listener is set.
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                itemClickListener.onItemClick(view, position, getItem(position));
            }
        }
    }

    public FollowAndFansAdapter(Context context) {
        super(context);
    }
}
