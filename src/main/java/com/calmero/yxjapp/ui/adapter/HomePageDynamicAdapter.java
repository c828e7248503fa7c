/*
 * Binds MyDynamicInfo posts into waterfall cards showing a picture, the title, an avatar and
 * nickname, a video marker, and a favorites count with an on/off icon. The avatar URL and nickname
 * come from the constructor and are shared by every card. A tap on the favorites area reports the
 * position and the item's current favorites flag through dispatchCollectionToggle to
 * IUnCollectionListeners. The adapter itself never changes the flag or the count. onBindPayloads
 * redraws just the icon and count from datas, so changes made to an item show after that refresh.
 * Row taps go to the base adapter's itemClickListener.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.NumberUnitUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.MyDynamicInfo;

import java.util.List;

/**
 * 首页动态适配器
 */
public class HomePageDynamicAdapter extends BaseRecyclerViewAdapter<MyDynamicInfo, HomePageDynamicAdapter.ViewHolder> {
    /**
     * Shared by all cards. An empty avatarUrl shows the default head icon, and an empty nickname
     * leaves the name text as it was.
     */
    public String avatarUrl, nickname;

    @Override
    public int getItemLayoutId() {
        return R.layout.fragment_home_tab_waterfall_flow_item_vertical;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only rebound to the same position and
        // never carries state from another card.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public HomePageDynamicAdapter(Context context, String avatarUrl, String nickname) {
        super(context);
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
    }

    /**
     * Optional; when null, favorites taps do nothing.
     */
    public IUnCollectionListeners listener;

    /**
     * 取消收藏回调
     */
    public interface IUnCollectionListeners {
        void onCollectionChanged(int position, boolean isFavorites); // 定义接口的方法
    }

    public void setCollectionListener(IUnCollectionListeners listener) {
        this.listener = listener;
    }

    /**
     * Passes the flag as it stands before any toggle. For example, a card currently shown as
     * favorited reports true, and the listener decides what to do with it.
     */
    private void dispatchCollectionToggle(int pos, MyDynamicInfo info, View view) {
        if (listener != null) {
            listener.onCollectionChanged(pos, info.getFavoritesFlag());
        }
    }

    /**
     * 参数载入
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final MyDynamicInfo info = datas.get(position);
        // A null entry leaves the holder as it was created or last bound.
        if (null != info) {
            //头像和名称
            if (TextUtils.isEmpty(avatarUrl)) {
                holder.logo.setImageResource(R.mipmap.icon_head);
            } else {
                GlideUtil.loadAvatar(context, avatarUrl, holder.logo);
            }
            if (!TextUtils.isEmpty(nickname)) {
                holder.nameText.setText(nickname);
            }
            // Only detailType "Video" shows the video marker and uses extendData's thumbnail. Any
            // other type hides the marker with GONE and uses the first of images.
            if ("Video".equals(info.getDetailType())) {
                holder.articleTypeIcon.setVisibility(View.VISIBLE);
                holder.articleTypeIcon.setImageResource(R.mipmap.icon_home_list_video);
                MyDynamicInfo.ExtendDataDTO extendDataDTO = info.getExtendData();
                if (null != extendDataDTO) {
                    String videoUrl = extendDataDTO.getThumbnailUrl();
                    GlideUtil.loadRoundedImage(context, videoUrl, 20, false, false, true, true, holder.picture);
                } else {
                    GlideUtil.loadRoundedImage(context, "", 20, false, false, true, true, holder.picture);
                }
            } else {
                holder.articleTypeIcon.setVisibility(View.GONE);
                String imgUrl = "";
                if (info.getImages() != null && info.getImages().size() > 0) {
                    imgUrl = info.getImages().get(0);
                }
                GlideUtil.loadRoundedImage(context, imgUrl, 20, false, false, true, true, holder.picture);
            }
            holder.contentText.setText(info.getTitle());
            //数量
            int num = info.getFavorites() != null ? info.getFavorites() : 0;
            holder.collectionCountText.setText(NumberUnitUtil.formatNumber(num, false));
            //收藏
            if (info.getFavoritesFlag()) {
                holder.collectionIcon.setImageResource(R.mipmap.home_collection_sel);
            } else {
                holder.collectionIcon.setImageResource(R.mipmap.home_collection);
            }
            //收藏点击
            holder.collectionLayout.setOnClickListener(v -> {
                dispatchCollectionToggle(position, info, v);
            });
        }
    }

    @Override
    public void onBindPayloads(ViewHolder holder, int position, List<Object> payloads) {
        final MyDynamicInfo info = datas.get(position);
        // A null entry is skipped, the same as in onBindViewHolder.
        if (null != info) {
            if (info.getFavoritesFlag()) {
                holder.collectionIcon.setImageResource(R.mipmap.home_collection_sel);
            } else {
                holder.collectionIcon.setImageResource(R.mipmap.home_collection);
            }
            //数量
            int num = info.getFavorites() != null ? info.getFavorites() : 0;
            holder.collectionCountText.setText(NumberUnitUtil.formatNumber(num, false));
        }
    }

    /**
     * ViewHolder类
     */
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView contentText;
        public ImageView picture;
        public ImageView articleTypeIcon;
        public ImageView logo;
        public TextView nameText;
        public LinearLayout collectionLayout;
        public ImageView collectionIcon;
        public TextView collectionCountText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole card is the click target; the favorites area gets its own listener in
            // onBindViewHolder.
            itemView.setOnClickListener(this);
            contentText = itemView.findViewById(R.id.waterfall_flow_item_tv_content);
            picture = itemView.findViewById(R.id.waterfall_flow_item_pic);
            articleTypeIcon = itemView.findViewById(R.id.waterfall_flow_item_im_article_type);
            logo = itemView.findViewById(R.id.waterfall_flow_item_im_logo);
            nameText = itemView.findViewById(R.id.waterfall_flow_item_tv_name);
            collectionLayout = itemView.findViewById(R.id.waterfall_flow_item_lin_collection);
            collectionIcon = itemView.findViewById(R.id.waterfall_flow_item_im_collection);
            collectionCountText = itemView.findViewById(R.id.waterfall_flow_item_tv_collection_num);
        }

        /**
         * item点击
         *
         * @param v
         */
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The position is read at click time, so it reflects moves made since the last
                // bind.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }
    }
}
