/*
 * Lists chat friends for sharing, reusing the same row layout and view ids as the fans share list.
 * Each row shows the friend's avatar and nickname; tapping the row reports through the inherited
 * item click listener with its current adapter position and item, and tapping the action button
 * reports the bind-time position to OnSharedFansListener when one is set.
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
import com.calmero.core.model.resp.UserFriendListBody;
import com.calmero.yxjapp.R;

public class SharedProductToImFriendAdapter extends BaseRecyclerViewAdapter<UserFriendListBody.FriendStatus, SharedProductToImFriendAdapter.ViewHolder> {

    public SharedProductToImFriendAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.shared_product_to_fans_item;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are only reused for the row they were created
        // for.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserFriendListBody.FriendStatus info = datas.get(position);
        // An empty avatar shows the bundled head icon; an empty nickname shows the fixed guest
        // label instead.
        if (TextUtils.isEmpty(info.getAvatar())) {
            holder.picView.setImageResource(R.mipmap.icon_head);
        } else {
            GlideUtil.loadAvatar(context, info.getAvatar(), holder.picView);
        }
        holder.nameView.setText(TextUtils.isEmpty(info.getNick()) ? "游客" : info.getNick());
        //分享
        holder.actionView.setOnClickListener(v -> onFansClicked(position, v));
    }

    /**
     * Called from the action button with the position captured when the row was bound; nothing
     * happens until a listener is set.
     */
    private void onFansClicked(int position, View view) {
        if (fansListener != null) {
            fansListener.onFans(position);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView picView;
        public TextView nameView, actionView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            picView = itemView.findViewById(R.id.shared_product_to_fans_item_pic);
            nameView = itemView.findViewById(R.id.shared_product_to_fans_item_tv_name);
            actionView = itemView.findViewById(R.id.shared_product_to_fans_item_tv_btn);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Taken at click time rather than bind time so it matches the row's current place
                // in the list.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }
    }

    public OnSharedFansListener fansListener;

    public void setOnSharedFansListener(OnSharedFansListener listener) {
        this.fansListener = listener;
    }

    public interface OnSharedFansListener {
        void onFans(int pos);
    }


}
