/*
 * Binds the home feed's waterfall cards and forwards taps on the favorite button to a listener. A
 * full bind fills the avatar and nickname from user info. It also fills the cover and type icon
 * from article info: a video thumbnail with a video icon, or else the first image with a size
 * suffix. The title, favorite count and an icon that follows the article's favorite flag come
 * last. onBindPayloads redraws only the icon and count from the current data, so a flag or count
 * change can be shown without reloading images; the adapter never changes those values itself, and
 * a favorite tap only checks login and reports the position and current flag through
 * IUnCollectionListeners.
 */
package com.calmero.yxjapp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.base.Constants;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.NumberUnitUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.HomeInfo;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 首页 瀑布流
 */
public class HomeTabWaterfallFlowAdapter extends BaseRecyclerViewAdapter<HomeInfo, HomeTabWaterfallFlowAdapter.HomeTabWaterfallFlowViewHolder> {

    /**
     * Public and possibly null; onCollectionClick skips the callback when it is unset.
     */
    public IUnCollectionListeners unCollectionListener;

    public HomeTabWaterfallFlowAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.fragment_home_tab_waterfall_flow_item_vertical;
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal the index, so an id follows the slot, not the article in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same row.
        return position;
    }

    @Override
    public HomeTabWaterfallFlowViewHolder createViewHolder(View view) {
        return new HomeTabWaterfallFlowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTabWaterfallFlowViewHolder holder, int position) {
        HomeInfo info = datas.get(position);
        HomeInfo.SimpleUserInfoRespDTO simpleUserInfoRespDTO = info.getSimpleUserInfoResp();
        // Null user info leaves the avatar and name views as they are.
        if (simpleUserInfoRespDTO != null) {
            if (!TextUtils.isEmpty(simpleUserInfoRespDTO.getAvatar())) {
                GlideUtil.loadAvatar(context, simpleUserInfoRespDTO.getAvatar(), holder.logoImage);
            } else {
                // The default head image is loaded through GlideUtil as well, rather than set
                // directly, so it goes through the same avatar loading as a remote URL.
                GlideUtil.loadAvatarResource(context, R.mipmap.icon_head, holder.logoImage);
            }
            if (!TextUtils.isEmpty(simpleUserInfoRespDTO.getNick())) {
                holder.nameText.setText(simpleUserInfoRespDTO.getNick());
            } else {
                holder.nameText.setText("游客");
            }
        }
        HomeInfo.ArticleInfoRespDTO articleInfoRespDTO = info.getArticleInfoResp();
        if (articleInfoRespDTO != null) {
            // Video rows show the video type icon; all other rows hide it.
            if ("Video".equals(articleInfoRespDTO.getDetailType())) {
                holder.articleTypeIcon.setVisibility(View.VISIBLE);
                holder.articleTypeIcon.setImageResource(R.mipmap.icon_home_list_video);
                HomeInfo.ArticleInfoRespDTO.ExtendDataDTO extendDataDTO = articleInfoRespDTO.getExtendData();
                if (extendDataDTO != null) {
                    String videoCover = extendDataDTO.getThumbnailUrl();
                    GlideUtil.loadRoundedCornerImage(context, videoCover, 20, false, false, true, true, holder.picture);
                } else {
                    GlideUtil.loadRoundedCornerImage(context, "", 20, false, false, true, true, holder.picture);
                }
            } else {
                holder.articleTypeIcon.setVisibility(View.GONE);
                String imageUrl = "";
                List<String> imgList = articleInfoRespDTO.getImages();
                if (imgList != null && articleInfoRespDTO.getImages().size() > 0) {
                    // Constants.compressSmallStyle is appended only to the first image URL of
                    // non-video rows; video thumbnails are loaded without it.
                    imageUrl = articleInfoRespDTO.getImages().get(0) + Constants.compressSmallStyle;
                }
                GlideUtil.loadRoundedCornerImage(context, imageUrl, 20, false, false, true, true, holder.picture);
            }
            holder.contentText.setText(!TextUtils.isEmpty(articleInfoRespDTO.getTitle()) ? articleInfoRespDTO.getTitle() : "");
            // A null favorite count is shown as 0; onBindPayloads applies the same rule.
            holder.collectionCountText.setText(NumberUnitUtil.formatNumber(articleInfoRespDTO.getFavorites() != null ? articleInfoRespDTO.getFavorites() : 0, false));
            // getFavoritesFlag is used as a boolean here and in onBindPayloads.
            if (articleInfoRespDTO.getFavoritesFlag()) {
                holder.collectionIcon.setImageResource(R.mipmap.home_collection_sel);
            } else {
                holder.collectionIcon.setImageResource(R.mipmap.home_collection);
            }
            // Position and the article object are captured at bind time. onBindPayloads does not
            // rebind this listener.
            holder.collectionLayout.setOnClickListener(v -> onCollectionClick(position, articleInfoRespDTO, v));
        }
    }

    //局部刷新
    @Override
    public void onBindPayloads(HomeTabWaterfallFlowViewHolder holder, int position, List<Object> payloads) {
        // The payloads list itself is never read; whatever it holds, the icon and count are
        // redrawn from the current datas entry.
        HomeInfo info = datas.get(position);
        // Nothing is redrawn for a null entry.
        if (info == null) {
            return;
        }
        HomeInfo.ArticleInfoRespDTO articleInfoRespDTO = info.getArticleInfoResp();
        if (articleInfoRespDTO != null) {
            if (articleInfoRespDTO.getFavoritesFlag()) {
                holder.collectionIcon.setImageResource(R.mipmap.home_collection_sel);
            } else {
                holder.collectionIcon.setImageResource(R.mipmap.home_collection);
            }
            int favorites = articleInfoRespDTO.getFavorites() != null ? articleInfoRespDTO.getFavorites() : 0;
            holder.collectionCountText.setText(NumberUnitUtil.formatNumber(favorites, false));
        }
    }

    private void onCollectionClick(int position, HomeInfo.ArticleInfoRespDTO articleInfoRespDTO, View view) {
        // The context must be an Activity because of this cast; when the login check fails, the
        // tap is dropped and no listener call is made.
        if (!LoginStatusUtils.checkLogin((Activity) context)) {
            return;
        }
        if (unCollectionListener != null) {
            // Passes the flag as it is before the tap, and neither the flag nor the count is
            // changed here; the visible state only changes after the data is updated and the row
            // is rebound.
            unCollectionListener.onFavoritesChanged(position, articleInfoRespDTO.getFavoritesFlag());
        }
    }

    /**
     * Card taps go through this holder's onClick to the base adapter's listener, while the
     * favorite button is wired separately in onBindViewHolder.
     */
    public class HomeTabWaterfallFlowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView contentText;
        public RoundedImageView picture;
        public ImageView articleTypeIcon;
        public ImageView logoImage;
        public TextView nameText;
        public LinearLayout collectionLayout;
        public ImageView collectionIcon;
        public TextView collectionCountText;

        public HomeTabWaterfallFlowViewHolder(@NonNull View itemView) {
            super(itemView);
            // itemView 的点击事件
            itemView.setOnClickListener(this);
            contentText = itemView.findViewById(R.id.waterfall_flow_item_tv_content);
            picture = itemView.findViewById(R.id.waterfall_flow_item_pic);
            articleTypeIcon = itemView.findViewById(R.id.waterfall_flow_item_im_article_type);
            logoImage = itemView.findViewById(R.id.waterfall_flow_item_im_logo);
            nameText = itemView.findViewById(R.id.waterfall_flow_item_tv_name);
            collectionLayout = itemView.findViewById(R.id.waterfall_flow_item_lin_collection);
            collectionIcon = itemView.findViewById(R.id.waterfall_flow_item_im_collection);
            collectionCountText = itemView.findViewById(R.id.waterfall_flow_item_tv_collection_num);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Reads the holder's position at click time and passes the matching item from the
                // base adapter.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }
    }

    public void setUnCollectionListener(IUnCollectionListeners unCollectionListener) {
        this.unCollectionListener = unCollectionListener;
    }

    /**
     * The boolean is the article's favorite flag as read at tap time, before any change.
     */
    public interface IUnCollectionListeners {
        void onFavoritesChanged(int position, boolean favoritesFlag);
    }
}
