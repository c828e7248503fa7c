/*
 * Lists followers or fans, each row showing an avatar, a name and an action button used for
 * sharing. Rows come from the base adapter's datas list; a tap on the whole row goes to the
 * inherited item click listener with the row's current adapter position, while a tap on the action
 * button goes to OnSharedFansListener with the position the row was bound at.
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

public class SharedProductToFansAdapter extends BaseRecyclerViewAdapter<FollowAndFansInfo, SharedProductToFansAdapter.ViewHolder> {

    public SharedProductToFansAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.shared_product_to_fans_item;
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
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
        FollowAndFansInfo info = datas.get(position);
        // An empty avatar URL falls back to the bundled head icon, and an empty name to the fixed
        // guest label.
        if (TextUtils.isEmpty(info.getAvatar())) {
            holder.picView.setImageResource(R.mipmap.icon_head);
        } else {
            GlideUtil.loadAvatar(context, info.getAvatar(), holder.picView);
        }
        holder.nameView.setText(TextUtils.isEmpty(info.getName()) ? "游客" : info.getName());
        //分享
        holder.actionView.setOnClickListener(v -> onFansClicked(position, v));
    }

    /**
     * Does nothing when no share listener has been set.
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
                // Read at click time so the reported position reflects any moves since binding.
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
