/*
 * Binds decoration knowledge articles to list rows, each showing a rounded cover image, a title
 * and a short description. The base adapter supplies the data list, the context and the item click
 * listener; this class picks the row layout, builds a holder that finds the row's views once, and
 * fills them in onBindViewHolder. A tap on a row goes back through the holder to the shared item
 * click listener with the row's position and item.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.DecorationKnowledgeInfo;

import java.util.List;

public class DecorationKnowledgeAdapter extends BaseRecyclerViewAdapter<DecorationKnowledgeInfo, DecorationKnowledgeAdapter.ViewHolder> {
    @Override
    public int getItemLayoutId() {
        return R.layout.decoration_knowledge_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView only reuses a
        // holder for the position it was built for.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    protected DecorationKnowledgeAdapter() {
        // Passes null to the base constructor instead of a context.
        super(null);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DecorationKnowledgeInfo item = datas.get(position);
        List<String> images = item.getImages();
        // Only the first image is used as the cover; a null list, an empty list or an empty first
        // URL all hide the picture.
        if (images != null && images.size() > 0) {
            if (TextUtils.isEmpty(images.get(0))) {
                // INVISIBLE rather than GONE keeps the picture's space, so titles stay aligned
                // whether or not a row has a cover.
                holder.picture.setVisibility(View.INVISIBLE);
            } else {
                holder.picture.setVisibility(View.VISIBLE);
                // The 7dp corner radius is converted to pixels for the current screen density
                // before it is handed to the loader.
                GlideUtil.loadRoundedImage(context, images.get(0), DisplayUtils.dp2px(context, 7.0F), holder.picture);
            }
        } else {
            holder.picture.setVisibility(View.INVISIBLE);
        }

        holder.title.setText(item.getTitle());
        DecorationKnowledgeInfo.SimpleTextDescDTO simpleTextDesc = item.getSimpleTextDesc();
        // When the item has no description object, the content text is not touched here.
        if (simpleTextDesc != null) {
            String desc = simpleTextDesc.getDesc();
            // A null or empty description is shown as an empty string.
            holder.content.setText(TextUtils.isEmpty(desc) ? "" : desc);
        }
    }

    /**
     * Besides the views that are bound, the holder also looks up a like count and a collection
     * count; this adapter does not set them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView picture;
        public TextView title;
        public TextView content;
        public TextView fabulous;
        public TextView collection;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            picture = itemView.findViewById(R.id.decoration_knowledge_item_pic);
            title = itemView.findViewById(R.id.decoration_knowledge_item_tv_title);
            content = itemView.findViewById(R.id.decoration_knowledge_item_tv_content);
            fabulous = itemView.findViewById(R.id.decoration_knowledge_item_tv_fabulous);
            collection = itemView.findViewById(R.id.decoration_knowledge_item_tv_collection);
        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored until a listener has been set on the adapter.
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                itemClickListener.onItemClick(view, position, getItem(position));
            }
        }
    }
}
