/*
 * Shows one profile's articles, each as a row with a cover image, a title, the shared avatar and
 * name, and a favorites count and icon, followed by a single bottom row of rating figures.
 * updateData replaces the list and the owner fields, then refreshes everything. replaceItem swaps
 * or appends a single article. When it is given a payload, the row redraws only its favorites
 * state, through updateCollectionState. Row taps go to OnItemClickListener with the layout
 * position. Favorites taps go to IUnCollectionListeners with the position and the current flag,
 * and the adapter doesn't change that flag itself.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.Constants;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.NumberUnitUtil;
import com.calmero.component.view.StarRatingBar;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.RenovationDetailInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valviza.video_lib.video.util.CTTourIconFont;

import java.util.List;

public class RenovationListDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Positions 0 to size-1 map to articles, and position size is the bottom row. replaceItem
     * removes and adds entries in place, so this must be a mutable list.
     */
    public List<RenovationDetailInfo.ArticleListDTO> articles;

    /**
     * avatarUrl and userName are shared by every content row, not taken from each article.
     */
    public String avatarUrl;
    public String userName;

    public String extraInfo;

    /**
     * Keeps the caller's list object itself, so later replaceItem calls change that same list.
     * notifyDataSetChanged rebinds every row, including the bottom one.
     */
    public void updateData(String name, String avatar, String info, List<RenovationDetailInfo.ArticleListDTO> list) {
        avatarUrl = avatar;
        userName = name;
        extraInfo = info;
        articles = list;
        this.notifyDataSetChanged();
    }

    /**
     * With an empty list nothing happens, not even an append at index 0. An index above size is
     * also ignored. index == size appends and reports an insertion; a smaller index replaces the
     * entry and reports a change. For example, with size 3, index 1 replaces, index 3 appends and
     * pushes the bottom row to position 4, and index 4 does nothing. A null payload reaches
     * onBindViewHolder as an empty list, which causes a full bind.
     */
    public void replaceItem(int index, RenovationDetailInfo.ArticleListDTO article, @Nullable Object payload) {
        if (articles.size() == 0) {
            return;
        }
        if (index > articles.size()) {
            return;
        }
        // appending must be worked out before the list changes, because the add on the next lines
        // increases the size.
        boolean appending = index == articles.size();
        if (index < articles.size()) {
            articles.remove(index);
        }
        articles.add(index, article);

        if (appending) {
            this.notifyItemInserted(index);
        } else {
            this.notifyItemChanged(index, payload);
        }
    }

    public RenovationListDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The +1 is the bottom statistics row. A null list reports no rows at all, so nothing
        // binds before updateData is called.
        return articles == null ? 0 : articles.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position right after the last article is type 2. For example, with 5 articles,
        // positions 0 to 4 are type 1 and position 5 is type 2.
        if (position == articles.size()) {
            return 2; // 底部统计信息
        }
        return 1; // 内容条目
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only ever returns 1 or 2, so one of the cases below always assigns the
        // holder.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.renovation_list_details_item, parent, false);
                holder = new ContentViewHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.renovation_list_details_bottom_item, parent, false);
                holder = new BottomViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The branch is chosen by the holder's view type, and the instanceof checks guard each
        // cast.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
                if (holder instanceof ContentViewHolder) {
                    ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                    // Type 1 positions are always below articles.size(), so get is within range.
                    RenovationDetailInfo.ArticleListDTO articleListDTO = articles.get(position);
                    ContentViewHolder.getTitleView(contentViewHolder).setText(articleListDTO.getTitle());

                    // The comparison is exact and case-sensitive. Video rows take the thumbnail
                    // from extendData, and when extendData is null an empty URL is loaded instead.
                    if ("Video".equals(articleListDTO.getDetailType())) {
                        RenovationDetailInfo.ArticleListDTO.ExtendDataDTO extendData = articleListDTO.getExtendData();
                        if (extendData != null) {
                            String playUrl = extendData.getThumbnailUrl();
                            GlideUtil.loadRoundedImage(context,
                                    playUrl, 20, false, false, true, true, ContentViewHolder.getPicView(contentViewHolder));
                        } else {
                            GlideUtil.loadRoundedImage(context,
                                    "", 20, false, false, true, true, ContentViewHolder.getPicView(contentViewHolder));
                        }
                    } else {
                        // Other rows use the first image with the compression style suffix
                        // appended. When there are no images, no load call is made for this row.
                        if (articleListDTO.getImages() != null && articleListDTO.getImages().size() > 0) {
                            String image = articleListDTO.getImages().get(0);
                            GlideUtil.loadRoundedImage(context,
                                    image + Constants.compressSmallStyle, 20, false, false, true, true, ContentViewHolder.getPicView(contentViewHolder));
                        }
                    }
                    if (TextUtils.isEmpty(avatarUrl)) {
                        ContentViewHolder.getLogoView(contentViewHolder).setImageResource(R.mipmap.icon_head);
                    } else {
                        GlideUtil.loadAvatar(context,
                                avatarUrl, ContentViewHolder.getLogoView(contentViewHolder));
                    }
                    ContentViewHolder.getNameView(contentViewHolder).setText(userName);
                    // A null favorites count is shown as 0 before NumberUnitUtil formats it.
                    ContentViewHolder.getCollectionCountView(contentViewHolder).setText(NumberUnitUtil.formatNumber(articleListDTO.getFavorites() != null ? articleListDTO.getFavorites().intValue() : 0, false));
                    if (articleListDTO.getFavoritesFlag()) {
                        ContentViewHolder.getCollectionIcon(contentViewHolder).setImageResource(R.mipmap.home_collection_sel);
                    } else {
                        ContentViewHolder.getCollectionIcon(contentViewHolder).setImageResource(R.mipmap.home_collection);
                    }
                    // Both the position and the article are captured at bind time, and each rebind
                    // replaces the listeners.
                    ContentViewHolder.getCollectionLayout(contentViewHolder).setOnClickListener((v) -> onCollectionClick(position, articleListDTO, v));
                    // notifyItemClick reads the layout position when the tap happens, not the
                    // bound position.
                    ContentViewHolder.getRootView(contentViewHolder).setOnClickListener((v -> notifyItemClick(holder, v)));
                }
                break;
            case 2:
                if (holder instanceof BottomViewHolder) {
                    BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;

                    // The score, stars, progress values and labels are fixed literals here, not
                    // read from articles or from updateData.
                    BottomViewHolder.getScoreText(bottomViewHolder).setText("4.8");
                    BottomViewHolder.getStarRating(bottomViewHolder).setStar(4.6f);
                    BottomViewHolder.getProgressBar1(bottomViewHolder).setProgress(96);
                    BottomViewHolder.getProgressBar2(bottomViewHolder).setProgress(98);
                    BottomViewHolder.getProgressBar3(bottomViewHolder).setProgress(96);

                    BottomViewHolder.getProgressLabel1(bottomViewHolder).setText("4.8");
                    BottomViewHolder.getProgressLabel2(bottomViewHolder).setText("4.9");
                    BottomViewHolder.getProgressLabel3(bottomViewHolder).setText("4.8");
                }
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Any other list takes the partial path, whatever
        // it contains.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            updateCollectionState(holder, position, payloads);
        }
    }

    /**
     * Only the favorites icon and the count are redrawn, using the same rules as the full bind.
     * The contents of payloads are never inspected.
     */
    public final void updateCollectionState(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        RenovationDetailInfo.ArticleListDTO entity = articles.get(position);
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            if (entity.getFavoritesFlag()) {
                ContentViewHolder.getCollectionIcon(contentViewHolder).setImageResource(R.mipmap.home_collection_sel);
            } else {
                ContentViewHolder.getCollectionIcon(contentViewHolder).setImageResource(R.mipmap.home_collection);
            }
            ContentViewHolder.getCollectionCountView(contentViewHolder).setText(NumberUnitUtil.formatNumber(entity.getFavorites() == null ? 0 : entity.getFavorites().intValue(), false));
        }
    }

    /**
     * Reports the flag as it is at tap time, before any change. The adapter doesn't flip it
     * itself, and view isn't used.
     */
    private void onCollectionClick(int position, RenovationDetailInfo.ArticleListDTO entity, View view) {
        if (unCollectionListener != null) {
            unCollectionListener.onCollectionChanged(position, entity.getFavoritesFlag());
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        public final View collectionIcon;
        public final RoundedImageView picView;
        public final ImageView logoView;
        public final ImageView collectionIconView;
        public final TextView nameView;
        public final TextView titleView;
        public final TextView collectionCountView;
        public final CTTourIconFont videoPlayer;
        public final LinearLayout collectionLayout;

        public ContentViewHolder(@NonNull View view) {
            super(view);
            // The field named collectionIcon holds the row's root view, which getRootView returns
            // for row taps. The favorites icon image is collectionIconView.
            this.collectionIcon = view;
            this.titleView = view.findViewById(R.id.renovation_list_details_item_tv_title);
            this.picView = view.findViewById(R.id.renovation_list_details_item_pic);
            this.logoView = view.findViewById(R.id.renovation_list_details_item_im_logo);
            this.nameView = view.findViewById(R.id.renovation_list_details_item_tv_name);
            this.collectionLayout = view.findViewById(R.id.renovation_list_details_item_lin_collection);
            this.collectionIconView = view.findViewById(R.id.renovation_list_details_item_im_collection);
            this.collectionCountView = view.findViewById(R.id.renovation_list_details_item_tv_collection_num);
            this.videoPlayer = view.findViewById(R.id.renovation_list_details_item_video_player);
        }

        public static View getRootView(ContentViewHolder holder) {
            return holder.collectionIcon;
        }

        public static TextView getTitleView(ContentViewHolder holder) {
            return holder.titleView;
        }

        public static ImageView getCollectionIcon(ContentViewHolder holder) {
            return holder.collectionIconView;
        }

        public static RoundedImageView getPicView(ContentViewHolder holder) {
            return holder.picView;
        }

        public static ImageView getLogoView(ContentViewHolder holder) {
            return holder.logoView;
        }

        public static TextView getNameView(ContentViewHolder holder) {
            return holder.nameView;
        }

        public static LinearLayout getCollectionLayout(ContentViewHolder holder) {
            return holder.collectionLayout;
        }

        public static TextView getCollectionCountView(ContentViewHolder holder) {
            return holder.collectionCountView;
        }

    }

    /**
     * Holds the views of the bottom statistics row. It is created only for view type 2.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public final TextView scoreText;
        public final StarRatingBar starRating;
        public final ProgressBar progressBar1;
        public final ProgressBar progressBar2;
        public final ProgressBar progressBar3;
        public final TextView progressLabel1;
        public final TextView progressLabel2;
        public final TextView progressLabel3;

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            scoreText = itemView.findViewById(R.id.renovation_list_details_bottom_item_num);
            starRating = itemView.findViewById(R.id.renovation_list_details_bottom_item_star_rating);
            progressBar1 = itemView.findViewById(R.id.renovation_list_details_bottom_item_progress1);
            progressBar2 = itemView.findViewById(R.id.renovation_list_details_bottom_item_progress2);
            progressBar3 = itemView.findViewById(R.id.renovation_list_details_bottom_item_progress3);
            progressLabel1 = itemView.findViewById(R.id.renovation_list_details_bottom_item_progress1_tv);
            progressLabel2 = itemView.findViewById(R.id.renovation_list_details_bottom_item_progress2_tv);
            progressLabel3 = itemView.findViewById(R.id.renovation_list_details_bottom_item_progress3_tv);
        }

        public static TextView getScoreText(BottomViewHolder holder) {
            return holder.scoreText;
        }

        public static StarRatingBar getStarRating(BottomViewHolder holder) {
            return holder.starRating;
        }

        public static ProgressBar getProgressBar1(BottomViewHolder holder) {
            return holder.progressBar1;
        }

        public static ProgressBar getProgressBar2(BottomViewHolder holder) {
            return holder.progressBar2;
        }

        public static ProgressBar getProgressBar3(BottomViewHolder holder) {
            return holder.progressBar3;
        }

        public static TextView getProgressLabel1(BottomViewHolder holder) {
            return holder.progressLabel1;
        }

        public static TextView getProgressLabel2(BottomViewHolder holder) {
            return holder.progressLabel2;
        }

        public static TextView getProgressLabel3(BottomViewHolder holder) {
            return holder.progressLabel3;
        }

    }

    /**
     * isCollected is the article's favorites flag at the moment of the tap.
     */
    public interface IUnCollectionListeners {
        void onCollectionChanged(int position, boolean isCollected);
    }

    public OnItemClickListener itemClickListener;
    public IUnCollectionListeners unCollectionListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Passes holder.itemView, which is the root view the click listener was set on, together with
     * the layout position at tap time.
     */
    private void notifyItemClick(RecyclerView.ViewHolder holder, View view) {
        int position = holder.getLayoutPosition();
        itemClickListener.onItemClicked(holder.itemView, position);
    }

    public void setUnCollectionListener(IUnCollectionListeners unCollectionListener) {
        this.unCollectionListener = unCollectionListener;
    }


    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }
}
