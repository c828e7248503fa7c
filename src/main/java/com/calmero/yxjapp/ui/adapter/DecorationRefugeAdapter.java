/*
 * Binds list rows that each show a title, a description and a tag. The tag is not part of the
 * data: it is looked up from the title against eight fixed section titles, each paired with a
 * fixed count text. A tap on a row is passed through the holder to the base adapter's item click
 * listener.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.DecorationRefugeInfo;

public class DecorationRefugeAdapter extends BaseRecyclerViewAdapter<DecorationRefugeInfo, DecorationRefugeAdapter.ViewHolder> {

    public DecorationRefugeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.decoration_refuge_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never shared between positions.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DecorationRefugeInfo item = datas.get(position);
        holder.title.setText(item.getTitle());

        DecorationRefugeInfo.SimpleTextDescDTO simpleTextDesc = item.getSimpleTextDesc();
        // Without a description object, the content view keeps whatever text it already had.
        if (simpleTextDesc != null) {
            String desc = simpleTextDesc.getDesc();
            holder.content.setText(TextUtils.isEmpty(desc) ? "" : desc);
        }

        // The eight titles below are matched exactly against the item title, and each one is
        // paired with the tag declared in the same order after them.
        String designTitle = "设计篇";
        String entranceTitle = "玄关篇";
        String livingDiningTitle = "客餐厅篇";
        String kitchenTitle = "厨房篇";
        String bathroomTitle = "卫生间篇";
        String balconyTitle = "阳台篇";
        String bedroomTitle = "卧室篇";
        String furnitureTitle = "家具篇";
        String designTag = "10个避坑点";
        String entranceTag = "6个避坑点";
        String livingDiningTag = "16个避坑点";
        String kitchenTag = "13个避坑点";
        String bathroomTag = "15个避坑点";
        String balconyTag = "8个避坑点";
        String bedroomTag = "15个避坑点";
        String furnitureTag = "15个避坑点";

        // The titles are tested in order and the first match wins. A kitchen title gets
        // kitchenTag. A null or unknown title matches none of them, because equals on a literal
        // returns false for null, and falls through to designTag.
        if (designTitle.equals(item.getTitle())) {
            holder.tag.setText(designTag);
        } else if (entranceTitle.equals(item.getTitle())) {
            holder.tag.setText(entranceTag);
        } else if (livingDiningTitle.equals(item.getTitle())) {
            holder.tag.setText(livingDiningTag);
        } else if (kitchenTitle.equals(item.getTitle())) {
            holder.tag.setText(kitchenTag);
        } else if (bathroomTitle.equals(item.getTitle())) {
            holder.tag.setText(bathroomTag);
        } else if (balconyTitle.equals(item.getTitle())) {
            holder.tag.setText(balconyTag);
        } else if (bedroomTitle.equals(item.getTitle())) {
            holder.tag.setText(bedroomTag);
        } else if (furnitureTitle.equals(item.getTitle())) {
            holder.tag.setText(furnitureTag);
        } else {
            holder.tag.setText(designTag);
        }
    }

    /**
     * Holds the three text views that are bound and forwards row taps to the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public TextView content;
        public TextView tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            title = itemView.findViewById(R.id.decoration_refuge_item_tv_title);
            content = itemView.findViewById(R.id.decoration_refuge_item_tv_content);
            tag = itemView.findViewById(R.id.decoration_refuge_item_tv_tag);
        }

        @Override
        public void onClick(View view) {
            // Nothing happens on a tap until an item click listener has been set.
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                itemClickListener.onItemClick(view, position, getItem(position));
            }
        }
    }
}
