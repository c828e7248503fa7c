/*
 * Renders a category menu where each row shows a name and, for the selected row, an icon on a
 * white background. Selection is read from each item's isClick flag and is not changed here; row
 * taps go to the inherited item click listener with the current adapter position and item, leaving
 * it to the caller to update flags and rebind.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.CommodityCategoryInfo;

import java.util.List;

public class ShopDetailMenuAdapter extends BaseRecyclerViewAdapter<CommodityCategoryInfo, ShopDetailMenuAdapter.ViewHolder> {

    public ShopDetailMenuAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindPayloads(ViewHolder holder, int position, List<Object> payloads) {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shop_detail_menu;
    }

    /**
     * Ids and view types both equal the position, so each row has its own type and an id that
     * follows the position rather than the item if rows move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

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
        CommodityCategoryInfo info = datas.get(position);
        holder.nameView.setText(info.getName());
        // Both branches set the icon and the background, so a rebound row never keeps the look of
        // the other state.
        if (info.isClick()) {
            //选中
            holder.iconView.setVisibility(View.VISIBLE);
            // Row 0 gets a drawable background instead of a plain colour, in its selected or
            // unselected variant; the other selected rows use flat white.
            if (position == 0) {
                holder.layout.setBackgroundResource(R.drawable.shape_shop_detail_menu_white_top_rectangle_bg);
            } else {
                holder.layout.setBackgroundColor(Color.WHITE);
            }

        } else {
            //未选中
            holder.iconView.setVisibility(View.GONE);
            if (position == 0) {
                holder.layout.setBackgroundResource(R.drawable.shape_shop_detail_menu_gray_top_rectangle_bg);
            } else {
                // Unselected rows other than the first use the flat grey #F7F8FA.
                holder.layout.setBackgroundColor(Color.parseColor("#F7F8FA"));
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout layout;
        public TextView nameView;
        public ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            layout = (RelativeLayout) itemView.findViewById(R.id.item_shop_detail_menu_layout);
            nameView = itemView.findViewById(R.id.item_shop_detail_menu_tv);
            iconView = itemView.findViewById(R.id.item_shop_detail_menu_im);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }


        }
    }


}
