/*
 * Shows a list of favorited articles as cards and lets the user remove one by tapping its favorite
 * button. onBindViewHolder reads each FavoritesInfo from the base adapter's datas list. User works
 * get the poster's avatar and nickname. Videos use their extended-data thumbnail as the cover.
 * Other articles use their first image plus a summary line built from area, room count and style
 * code. Tapping the favorite button removes the item through the base adapter and then reports the
 * position to the listener given to setUnCollectionListener; tapping elsewhere on the card goes to
 * the base adapter's item click listener.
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
import com.calmero.yxjapp.bean.request.ClassicCaseAreaInfo;
import com.calmero.yxjapp.bean.response.FavoritesInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomePageFavoritesAdapter extends BaseRecyclerViewAdapter<FavoritesInfo, HomePageFavoritesAdapter.ViewHolder> {

    /**
     * Public and possibly null; onUnCollectClick checks it before each call, so removal still
     * happens when no listener is set.
     */
    public IUnCollectionListeners unCollectionListener;


    public HomePageFavoritesAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.classic_case_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only hands a recycled holder back
        // to the same position, and views set for one row are not carried into another row.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // No bounds or null check here; the position comes from RecyclerView and is assumed to be
        // valid for datas.
        FavoritesInfo info = datas.get(position);
        FavoritesInfo.ArticleInfoRespDTO articleInfoRespDTO = info.getArticleInfoResp();
        // When the article info is null, only the favorite click listener below is bound; title,
        // picture and count keep what the layout holds.
        if (articleInfoRespDTO != null) {
            // Avatar and nickname are filled only for source type "UserOpus"; rows with other
            // sources leave the logo and name views untouched.
            if ("UserOpus".equals(articleInfoRespDTO.getSourceType())) {
                if (!TextUtils.isEmpty(info.getAvatar())) {
                    GlideUtil.loadAvatar(context, info.getAvatar(), holder.logoImage);
                } else {
                    holder.logoImage.setImageResource(R.mipmap.icon_head);
                }
                if (!TextUtils.isEmpty(info.getNick())) {
                    holder.nameText.setText(info.getNick());
                } else {
                    // Fixed fallback name used when the nickname is null or empty.
                    holder.nameText.setText("游客");
                }
            }
            if ("Video".equals(articleInfoRespDTO.getDetailType())) {
                FavoritesInfo.ArticleInfoRespDTO.ExtendDataDTO extendDataDTO = articleInfoRespDTO.getExtendData();
                if (extendDataDTO != null) {
                    String videoCover = extendDataDTO.getThumbnailUrl();
                    // Video rows take their cover from the extended data's thumbnail; when there
                    // is no extended data, the same rounded load runs with an empty URL, using the
                    // same radius and corner flags.
                    GlideUtil.loadRoundedCornerImage(context, videoCover, 20, false, false, true, true, holder.picture);
                } else {
                    GlideUtil.loadRoundedCornerImage(context, "", 20, false, false, true, true, holder.picture);
                }
            } else {
                String imageUrl = "";
                List<String> imgList = articleInfoRespDTO.getImages();
                // Guards against a null or empty image list; imageUrl then stays empty and the
                // rounded load still runs.
                if (imgList != null && articleInfoRespDTO.getImages().size() > 0) {
                    imageUrl = articleInfoRespDTO.getImages().get(0);
                }
                GlideUtil.loadRoundedCornerImage(context, imageUrl, 20, false, false, true, true, holder.picture);
                // This is the same object already null-checked above, so this branch always runs
                // when reached.
                FavoritesInfo.ArticleInfoRespDTO detailInfo = info.getArticleInfoResp();
                if (detailInfo != null) {
                    int room = 0;
                    String unit = "m²";
                    String channelName = "";
                    String spaceName = "";
                    FavoritesInfo.ArticleInfoRespDTO.CategoryDTO categoryDTOS = detailInfo.getCategory();
                    if (categoryDTOS != null) {
                        String group = categoryDTOS.getGroup();
                        // A style label is only produced for category group "case"; the codes c1
                        // to c8 map to fixed labels, and any other code leaves channelName empty.
                        if (!TextUtils.isEmpty(group) && "case".equals(group)) {
                            String channel = categoryDTOS.getChannel();
                            if (!TextUtils.isEmpty(channel)) {
                                if ("c1".equals(channel)) {
                                    channelName = "北欧极简";
                                } else if ("c2".equals(channel)) {
                                    channelName = "现代简约";
                                } else if ("c3".equals(channel)) {
                                    channelName = "美式田园";
                                } else if ("c4".equals(channel)) {
                                    channelName = "日式";
                                } else if ("c5".equals(channel)) {
                                    channelName = "新中式";
                                } else if ("c6".equals(channel)) {
                                    channelName = "地中海";
                                } else if ("c7".equals(channel)) {
                                    channelName = "奶油风";
                                } else if ("c8".equals(channel)) {
                                    channelName = "原木风";
                                }
                            }
                        }
                    }
                    FavoritesInfo.ArticleInfoRespDTO.ExtendDataDTO extendDataDTO = detailInfo.getExtendData();
                    if (extendDataDTO != null) {
                        String spaceType = extendDataDTO.getSpaceType();
                        if (!TextUtils.isEmpty(spaceType)) {
                            // Space codes S1 to S4 map to room-count labels; any other code leaves
                            // spaceName empty, and that segment is then dropped from the summary.
                            if ("S1".equals(spaceType)) {
                                spaceName = "一居";
                            } else if ("S2".equals(spaceType)) {
                                spaceName = "二居";
                            } else if ("S3".equals(spaceType)) {
                                spaceName = "三居";
                            } else if ("S4".equals(spaceType)) {
                                spaceName = "四居";
                            }
                        }
                        ClassicCaseAreaInfo areaInfo = extendDataDTO.getAreaInfo();
                        if (areaInfo != null) {
                            // The area is a boxed value, so null is skipped and room stays 0,
                            // which drops the area segment; the unit is taken from areaInfo
                            // whenever areaInfo exists.
                            if (areaInfo.getArea() != null) {
                                room = areaInfo.getArea();
                            }
                            unit = areaInfo.getUnit();
                        }
                    }
                    // The summary is only written when a style label exists. For example, room 90,
                    // unit "m²", space S2 and channel c2 give "90m² • 二居 • 现代简约"; with room 0 and
                    // no space code, only the style label remains.
                    if (!TextUtils.isEmpty(channelName)) {
                        holder.typeText.setVisibility(View.VISIBLE);
                        holder.typeText.setText((room > 0 ? room + unit + " • " : "") +
                                (!TextUtils.isEmpty(spaceName) ? spaceName + " • " : "") + channelName);
                    }
                }
            }
            holder.contentText.setText(articleInfoRespDTO.getTitle());
            // The favorite count is formatted by NumberUnitUtil, with the same false flag used in
            // the other adapter.
            holder.collectionCountText.setText(NumberUnitUtil.formatNumber(articleInfoRespDTO.getFavorites(), false));
            // Every row in this list is a favorite, so the selected icon is set unconditionally.
            holder.collectionIcon.setImageResource(R.mipmap.home_collection_sel);
        }
        // The position is captured when the row is bound, not when it is clicked.
        holder.collectionLayout.setOnClickListener(v -> onUnCollectClick(position, v));
    }


    /**
     * The row is removed first and the listener is told afterwards, so the reported position is
     * the one the row had at bind time.
     */
    private void onUnCollectClick(int position, View view) {
        removeItem(position);
        if (unCollectionListener != null) {
            unCollectionListener.onUnCollect(position);
        }
    }

    /**
     * Card taps go through this holder's onClick to the base adapter's listener, while the
     * favorite button gets its own listener in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView typeText;
        public TextView contentText;
        public RoundedImageView picture;
        public ImageView logoImage;
        public TextView nameText;
        public LinearLayout collectionLayout;
        public ImageView collectionIcon;
        public TextView collectionCountText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // itemView 的点击事件
            itemView.setOnClickListener(this);
            typeText = itemView.findViewById(R.id.classic_case_item_tv_type);
            contentText = itemView.findViewById(R.id.classic_case_item_tv_content);
            picture = itemView.findViewById(R.id.classic_case_item_pic);
            logoImage = itemView.findViewById(R.id.classic_case_item_im_logo);
            nameText = itemView.findViewById(R.id.classic_case_item_tv_name);
            collectionLayout = itemView.findViewById(R.id.classic_case_item_lin_collection);
            collectionIcon = itemView.findViewById(R.id.classic_case_item_im_collection);
            collectionCountText = itemView.findViewById(R.id.classic_case_item_tv_collection_num);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Reads the holder's position at click time, unlike the favorite button, which
                // uses the position captured at bind.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }
    }


    public void setUnCollectionListener(IUnCollectionListeners unCollectionListener) {
        this.unCollectionListener = unCollectionListener;
    }

    /**
     * Implemented by the screen that needs to react after a favorite card has been removed.
     */
    public interface IUnCollectionListeners {
        void onUnCollect(int position);
    }
}
