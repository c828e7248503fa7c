/*
 * Shows the user's browsing footprint of articles as rows of the same classic_case_item layout.
 * Binding fills in the cover, title, video badge, author details for user-posted work, and the
 * area, room and style summary, in the same way as the collection list. Unlike the collection
 * list, each row shows whether the article is currently favourited. Tapping the favourite area
 * does not change the adapter: it reports the position and the current flag to
 * IUnCollectionListeners. The owner is expected to update the data, and onBindPayloads can then
 * redraw just the icon and count.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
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

/**
 * Extends the shared base adapter, which supplies the inherited datas list, context,
 * itemClickListener and getItem used below.
 */
public class MyFootprintAdapter extends BaseRecyclerViewAdapter<FavoritesInfo, MyFootprintAdapter.ViewHolder> {

    public MyFootprintAdapter(Context context) {
        super(context);
    }

    /**
     * Public and may stay null. If it is null, taps on the favourite area do nothing, because this
     * adapter makes no change of its own.
     */
    public IUnCollectionListeners unCollectionListener;

    @Override
    public int getItemLayoutId() {
        // Shares the row layout, and so the view ids, with MyCollectionAdapter.
        return R.layout.classic_case_item;
    }


    @Override
    public long getItemId(int position) {
        // The id is the row's slot, not anything from the item.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Indexes the inherited datas list directly, so position must be within its size.
        FavoritesInfo proBean = datas.get(position);
        FavoritesInfo.ArticleInfoRespDTO articleInfoResp = proBean.getArticleInfoResp();
        // When the article info is null no views are filled, and no favourite click handler is
        // attached for this bind.
        if (articleInfoResp != null) {

            // Only "UserOpus" rows get an avatar and name. An empty avatar falls back to the
            // default head icon, and an empty nick falls back to a fixed placeholder label.
            if ("UserOpus".equals(articleInfoResp.getSourceType())) {
                if (!TextUtils.isEmpty(proBean.getAvatar())) {
                    GlideUtil.loadAvatar(context,
                            proBean.getAvatar(), holder.logoImage);
                } else {
                    holder.logoImage.setImageResource(R.mipmap.icon_head);
                }
                if (!TextUtils.isEmpty(proBean.getNick())) {
                    holder.nameText.setText(proBean.getNick());
                } else {
                    holder.nameText.setText("游客");
                }
            }
            // Video rows show the badge and take the cover from the thumbnail in the extend data.
            // An empty url is passed when the extend data is missing.
            if ("Video".equals(articleInfoResp.getDetailType())) {
                holder.articleTypeImage.setVisibility(View.VISIBLE);
                holder.articleTypeImage.setImageResource(R.mipmap.icon_home_list_video);
                FavoritesInfo.ArticleInfoRespDTO.ExtendDataDTO extend = articleInfoResp.getExtendData();
                if (extend != null) {
                    String url = extend.getThumbnailUrl();
                    GlideUtil.loadCornerImage(context,
                            url, 20, false, false, true, true, holder.pictureView);
                } else {
                    GlideUtil.loadCornerImage(context, "", 20, false, false, true, true, holder.pictureView);
                }

            } else {
                // Non-video rows hide the badge and use the first image, or an empty url when the
                // list is null or empty.
                holder.articleTypeImage.setVisibility(View.GONE);
                String imageUrl = "";
                if (articleInfoResp.getImages() != null && articleInfoResp.getImages().size() > 0) {
                    imageUrl = articleInfoResp.getImages().get(0);
                }
                GlideUtil.loadCornerImage(context,
                        imageUrl, 20, false, false, true, true, holder.pictureView);

                String typeName = "";
                String typeSpaceName = "";
                int typeArea = 0;
                String typeUnit = "m²";
                FavoritesInfo.ArticleInfoRespDTO articleInfoRespDTO = proBean.getArticleInfoResp();
                if (articleInfoRespDTO != null) {
                    FavoritesInfo.ArticleInfoRespDTO.CategoryDTO category = articleInfoRespDTO.getCategory();
                    if (category != null) {
                        String group = category.getGroup();
                        if (!TextUtils.isEmpty(group)) {
                            // A style label is produced only for group "case" with a channel from
                            // c1 to c8. Otherwise typeName stays empty and the type text below is
                            // not set.
                            if ("case".equals(group)) {
                                String channel = category.getChannel();
                                if (!TextUtils.isEmpty(channel)) {
                                    //风格
                                    if ("c1".equals(channel)) {
                                        typeName = "北欧极简";
                                    } else if ("c2".equals(channel)) {
                                        typeName = "现代简约";
                                    } else if ("c3".equals(channel)) {
                                        typeName = "美式田园";
                                    } else if ("c4".equals(channel)) {
                                        typeName = "日式";
                                    } else if ("c5".equals(channel)) {
                                        typeName = "新中式";
                                    } else if ("c6".equals(channel)) {
                                        typeName = "地中海";
                                    } else if ("c7".equals(channel)) {
                                        typeName = "奶油风";
                                    } else if ("c8".equals(channel)) {
                                        typeName = "原木风";
                                    } else {
                                        typeName = "";
                                    }
                                }
                            }
                        }
                    }
                    FavoritesInfo.ArticleInfoRespDTO.ExtendDataDTO extendData = articleInfoRespDTO.getExtendData();
                    if (extendData != null) {
                        // S1 to S4 map to room-count labels. Any other value gives an empty label,
                        // which is then left out of the summary.
                        String spaceId = extendData.getSpaceType();
                        if (!TextUtils.isEmpty(spaceId)) {
                            if ("S1".equals(spaceId)) {
                                typeSpaceName = "一居";
                            } else if ("S2".equals(spaceId)) {
                                typeSpaceName = "二居";
                            } else if ("S3".equals(spaceId)) {
                                typeSpaceName = "三居";
                            } else if ("S4".equals(spaceId)) {
                                typeSpaceName = "四居";
                            } else {
                                typeSpaceName = "";
                            }
                        }
                        ClassicCaseAreaInfo areaInfo = extendData.getAreaInfo();
                        if (areaInfo != null) {
                            // A null area becomes 0 and drops the area part. The unit comes from
                            // the area info as given, and falls back to "m²" only when there is no
                            // area info.
                            typeArea = areaInfo.getArea() == null ? 0 : areaInfo.getArea();
                            typeUnit = areaInfo.getUnit();
                        } else {
                            typeArea = 0;
                            typeUnit = "m²";
                        }
                    }
                }


                // Joins the non-empty parts with " • ". For example, area 120, unit "m²", S4 and
                // c5 give "120m² • 四居 • 新中式". With no area info and S2 the result is "二居 • 新中式".
                if (!TextUtils.isEmpty(typeName)) {
                    holder.typeText.setVisibility(View.VISIBLE);
                    holder.typeText.setText(
                            (typeArea > 0 ? (typeArea + typeUnit) + " • " : "") +
                                    (!TextUtils.isEmpty(typeSpaceName) ? (typeSpaceName + " • ") : "") +
                                    typeName
                    );

                }
            }
            holder.contentText.setText(articleInfoResp.getTitle());
            holder.collectionCountText.setText(NumberUnitUtil.formatNumber(articleInfoResp.getFavorites(), false));
            // The icon follows the article's own favourite flag. The handler below captures this
            // same article object, so a flag changed on it is what the next tap reports.
            if (articleInfoResp.getFavoritesFlag()) {
                holder.collectionImage.setImageResource(R.mipmap.home_collection_sel);
            } else {
                holder.collectionImage.setImageResource(R.mipmap.home_collection);
            }

            //收藏/取消收藏
            holder.collectionLayout.setOnClickListener(view -> onUnCollectClick(position, articleInfoResp, view));

        }
    }



    /**
     * Overrides the base adapter's payload hook to redraw only the favourite icon and count from
     * the current data, leaving the picture and texts as they are. A null item or null article
     * info leaves the row unchanged.
     */
    @Override
    public void onBindPayloads(ViewHolder holder, int position, List<Object> payloads) {
        FavoritesInfo proBean = datas.get(position);
        if (proBean != null) {
            FavoritesInfo.ArticleInfoRespDTO articleInfoResp = proBean.getArticleInfoResp();
            if (articleInfoResp != null) {
                if (articleInfoResp.getFavoritesFlag()) {
                    holder.collectionImage.setImageResource(R.mipmap.home_collection_sel);
                } else {
                    holder.collectionImage.setImageResource(R.mipmap.home_collection);
                }
                // Here a null favourite count is shown as 0, whereas the full bind passes the
                // value on unchecked.
                holder.collectionCountText.setText(NumberUnitUtil.formatNumber(articleInfoResp.getFavorites() == null ? 0 : articleInfoResp.getFavorites(), false));

            }
        }
    }


    /**
     * Makes no change to the data or the row itself. It reports the bound position and the flag as
     * it is at tap time, so true means the article is favourited right now and the owner should
     * remove the favourite.
     */
    private void onUnCollectClick(int position, FavoritesInfo.ArticleInfoRespDTO articleInfoResp, View view) {
        if (this.unCollectionListener != null) {
            unCollectionListener.onFavoriteToggled(position, articleInfoResp.getFavoritesFlag());
        }
    }


    /**
     * Looks up each child view of the shared row layout once. Clicks on the whole row go to the
     * adapter's item-click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * 类型
         */
        public TextView typeText;
        /**
         * 内容
         */
        public TextView contentText;
        /**
         * 图片
         */
        public RoundedImageView pictureView;
        /**
         * 文章类型
         */
        public ImageView articleTypeImage;


        /**
         * 头像
         */
        public ImageView logoImage;
        /**
         * 用户名称
         */
        public TextView nameText;

        public LinearLayout collectionLayout;
        public ImageView collectionImage;
        public TextView collectionCountText;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row reports item clicks. The favourite area gets its own listener during
            // the full bind.
            itemView.setOnClickListener(this);
            typeText = itemView.findViewById(R.id.classic_case_item_tv_type);
            contentText = itemView.findViewById(R.id.classic_case_item_tv_content);
            pictureView = itemView.findViewById(R.id.classic_case_item_pic);
            articleTypeImage = itemView.findViewById(R.id.classic_case_item_im_article_type);

            logoImage = itemView.findViewById(R.id.classic_case_item_im_logo);
            nameText = itemView.findViewById(R.id.classic_case_item_tv_name);
            collectionLayout = itemView.findViewById(R.id.classic_case_item_lin_collection);
            collectionImage = itemView.findViewById(R.id.classic_case_item_im_collection);
            collectionCountText = itemView.findViewById(R.id.classic_case_item_tv_collection_num);

        }

        @Override
        public void onClick(View view) {
            // The position is read at click time through getAdapterPosition, and the matching item
            // is passed to the listener.
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                itemClickListener.onItemClick(view, position, getItem(position));
            }
        }
    }

    /**
     * Replaces any earlier listener. With null set, favourite taps are ignored.
     */
    public void setUnCollectionListener(IUnCollectionListeners listener) {
        this.unCollectionListener = listener;
    }

    /**
     * Receives the row position and the favourite state before the tap. The implementer does the
     * toggle and refreshes the row.
     */
    public interface IUnCollectionListeners {
        void onFavoriteToggled(int position, boolean favorite);
    }

}
