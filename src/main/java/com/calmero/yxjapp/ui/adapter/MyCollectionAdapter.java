/*
 * Shows a user's favourited articles as rows of the classic_case_item layout, one FavoritesInfo
 * per row. Binding fills in the cover picture, title and favourite count, a video badge, an author
 * avatar and name for user-posted work, and a summary line of area, room count and style for
 * non-video case articles. Tapping a row goes to the inherited item-click listener. Tapping the
 * favourite area removes that row from the adapter first and then reports its position to
 * IUnCollectionListeners, so the owner can undo the favourite elsewhere.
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

/**
 * Extends the shared base adapter, which supplies the inherited datas list, context,
 * itemClickListener and getItem used below.
 */
public class MyCollectionAdapter extends BaseRecyclerViewAdapter<FavoritesInfo, MyCollectionAdapter.ViewHolder> {

    public MyCollectionAdapter(Context context) {
        super(context);
    }

    /**
     * Public and may stay null; onUnCollectClick checks it before calling, so rows can be removed
     * even when no listener has been set.
     */
    public IUnCollectionListeners unCollectionListener;

    @Override
    public int getItemLayoutId() {
        // MyFootprintAdapter uses the same row layout, so both ViewHolder classes look up the same
        // view ids.
        return R.layout.classic_case_item;
    }


    @Override
    public long getItemId(int position) {
        // The id is the row's slot, not anything from the item, so after a removal the ids move
        // with the slots rather than with the data.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for position 3 is only ever reused
        // for position 3.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        // Wraps the row view in a ViewHolder, which looks up all child views once in its
        // constructor.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Indexes the inherited datas list directly, so position must be within its size.
        FavoritesInfo proBean = datas.get(position);
        FavoritesInfo.ArticleInfoRespDTO articleInfoResp = proBean.getArticleInfoResp();
        // When the article info is null no views are filled, but the favourite click handler below
        // is still attached.
        if (articleInfoResp != null) {

            // Avatar and name are filled only for the "UserOpus" source type. An empty avatar
            // falls back to the default head icon, and an empty nick falls back to a fixed
            // placeholder label.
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
            // Video rows show the video badge and take the cover from the extend data's thumbnail.
            // Without extend data an empty url is passed, so the picture still goes through the
            // same rounded loader.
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
                // Non-video rows hide the badge and use the first image. A null or empty image
                // list gives an empty url.
                holder.articleTypeImage.setVisibility(View.GONE);
                String imageUrl = "";
                if (articleInfoResp.getImages() != null && articleInfoResp.getImages().size() > 0) {
                    imageUrl = articleInfoResp.getImages().get(0);
                }
                GlideUtil.loadCornerImage(context,
                        imageUrl, 20, false, false, true, true, holder.pictureView);

                // Defaults used when the category or extend data are missing: no style, no room
                // count, area 0 and unit "m²".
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
                            // A style label is produced only when the group is exactly "case" and
                            // the channel is one of c1 to c8. Any other channel leaves typeName
                            // empty, and then the type text below is not set at all.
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
                        // Space types S1 to S4 map to one- to four-room labels. Any other
                        // non-empty value gives an empty label, which is then dropped from the
                        // summary.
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
                            // A null area counts as 0, so the area part is left out. The unit is
                            // taken from the area info exactly as given, and the "m²" default
                            // applies only when there is no area info.
                            typeArea = areaInfo.getArea() == null ? 0 : areaInfo.getArea();
                            typeUnit = areaInfo.getUnit();
                        } else {
                            typeArea = 0;
                            typeUnit = "m²";
                        }
                    }
                }


                // Joins the area, room count and style with " • " separators, skipping empty
                // parts. For example, area 89, unit "m²", S3 and c2 give "89m² • 三居 • 现代简约". With
                // area 0 and an unknown space type the result is just "现代简约".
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
            // The favourite count is read straight from the article and formatted by
            // NumberUnitUtil.formatNumber.
            holder.collectionCountText.setText(NumberUnitUtil.formatNumber(articleInfoResp.getFavorites(), false));
            // Every bound row shows the selected favourite icon, whatever its data says.
            holder.collectionImage.setImageResource(R.mipmap.home_collection_sel);
        }
        //取消收藏
        holder.collectionLayout.setOnClickListener(view -> onUnCollectClick(position, view));
    }

    /**
     * Removes the row through the base class first, then notifies the listener. The position is
     * the one captured when the row was bound, not one re-read from the holder.
     */
    private void onUnCollectClick(int position, View view) {
        removeItem(position);
        if (this.unCollectionListener != null) {
            unCollectionListener.onUncollect(position);
        }
    }

    /**
     * Looks up each child view of the shared row layout once. Clicks on the whole row are routed
     * to the adapter's item-click listener.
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
            // The whole row reports item clicks. The favourite area gets its own listener in
            // onBindViewHolder.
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
            // Unlike the favourite click, the position is read at click time through
            // getAdapterPosition, and the item at that position is passed to the listener.
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                itemClickListener.onItemClick(view, position, getItem(position));
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off, but rows are still
     * removed.
     */
    public void setUnCollectionListener(IUnCollectionListeners listener) {
        this.unCollectionListener = listener;
    }

    /**
     * Called once per favourite tap, after that row has been removed from the adapter, with the
     * row's bound position.
     */
    public interface IUnCollectionListeners {
        void onUncollect(int position);
    }

}
