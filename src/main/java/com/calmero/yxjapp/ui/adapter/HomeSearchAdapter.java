/*
 * Binds search results into one of two card styles that share a single row layout. For each
 * HomeSearchTopInfo, the category group picks the style. "misunderstanding" shows the text card
 * with title, description and a fixed tag. "decorationKnowledge" and any other group show the
 * image card with first image, title and description. Each branch makes its own block visible and
 * hides the other, and row taps go to the base adapter's item click listener with the item at the
 * tapped position.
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
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.HomeSearchTopInfo;

import java.util.List;

public class HomeSearchAdapter extends BaseRecyclerViewAdapter<HomeSearchTopInfo, HomeSearchAdapter.ViewHolder> {


    public HomeSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.home_search_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same row and
        // the two blocks' visibility does not leak between rows.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HomeSearchTopInfo info = datas.get(position);
        HomeSearchTopInfo.CategoryDTO category = info.getCategory();
        // With a null category nothing is bound, and both blocks keep the visibility the layout
        // gives them.
        if (category != null) {
            String group = category.getGroup();
            if ("decorationKnowledge".equals(group)) {
                holder.zxzsLayout.setVisibility(View.VISIBLE);
                holder.zxbkLayout.setVisibility(View.GONE);
                List<String> imgList = info.getImages();
                if (imgList != null && imgList.size() > 0) {
                    // The corner radius is 7dp converted to pixels for the current display.
                    GlideUtil.loadRoundedImage(context, imgList.get(0), DisplayUtils.dp2px(context, 7), holder.zxzsPic);
                } else {
                    // Clears the picture when there is no image, so the card shows no cover
                    // instead of an earlier one.
                    holder.zxzsPic.setImageDrawable(null);
                }
                holder.zxzsTitle.setText(info.getTitle());
                HomeSearchTopInfo.SimpleTextDescDTO simpleTextDescDTO = info.getSimpleTextDesc();
                // A null description object leaves the content text untouched, while a null or
                // empty description sets it to an empty string.
                if (simpleTextDescDTO != null) {
                    String content = simpleTextDescDTO.getDesc();
                    holder.zxzsContent.setText(!TextUtils.isEmpty(content) ? content : "");
                }
            } else if ("misunderstanding".equals(group)) {
                holder.zxbkLayout.setVisibility(View.VISIBLE);
                holder.zxzsLayout.setVisibility(View.GONE);
                holder.zxbkTitle.setText(info.getTitle());
                HomeSearchTopInfo.SimpleTextDescDTO simpleTextDescDTO = info.getSimpleTextDesc();
                if (simpleTextDescDTO != null) {
                    String content = simpleTextDescDTO.getDesc();
                    holder.zxbkContent.setText(!TextUtils.isEmpty(content) ? content : "");
                }
                // Every text card gets this same fixed tag, whatever the item contains.
                holder.zxbkTag.setText("10个避坑点");
            } else {
                holder.zxzsLayout.setVisibility(View.VISIBLE);
                holder.zxbkLayout.setVisibility(View.GONE);
                List<String> imgList = info.getImages();
                if (imgList != null && imgList.size() > 0) {
                    GlideUtil.loadRoundedImage(context, imgList.get(0), DisplayUtils.dp2px(context, 7), holder.zxzsPic);
                } else {
                    holder.zxzsPic.setImageDrawable(null);
                }
                holder.zxzsTitle.setText(info.getTitle());
                HomeSearchTopInfo.SimpleTextDescDTO simpleTextDescDTO = info.getSimpleTextDesc();
                if (simpleTextDescDTO != null) {
                    String content = simpleTextDescDTO.getDesc();
                    holder.zxzsContent.setText(!TextUtils.isEmpty(content) ? content : "");
                }
            }
        }
    }

    /**
     * Fields prefixed zxzs belong to the image-card block and those prefixed zxbk to the text-card
     * block; both are looked up once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout zxzsLayout;
        public ImageView zxzsPic;
        public TextView zxzsTitle;
        public TextView zxzsContent;
        public TextView zxzsFabulous;
        public TextView zxzsCollection;
        public LinearLayout zxbkLayout;
        public TextView zxbkTitle;
        public TextView zxbkContent;
        public TextView zxbkTag;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // itemView 的点击事件
            itemView.setOnClickListener(this);
            zxzsLayout = itemView.findViewById(R.id.home_search_item_lin_zxzs);
            zxzsPic = itemView.findViewById(R.id.home_search_item_zxzs_pic);
            zxzsTitle = itemView.findViewById(R.id.home_search_item_zxzs_tv_title);
            zxzsContent = itemView.findViewById(R.id.home_search_item_zxzs_tv_content);
            zxzsFabulous = itemView.findViewById(R.id.home_search_item_zxzs_tv_fabulous);
            zxzsCollection = itemView.findViewById(R.id.home_search_item_zxzs_tv_collection);


            zxbkLayout = itemView.findViewById(R.id.home_search_item_lin_zxbk);
            zxbkTitle = itemView.findViewById(R.id.home_search_item_zxbk_tv_title);
            zxbkContent = itemView.findViewById(R.id.home_search_item_zxbk_tv_content);
            zxbkTag = itemView.findViewById(R.id.home_search_item_zxbk_tv_tag);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Reads the holder's current position at click time and passes the matching item
                // from the base adapter.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }
    }
}
