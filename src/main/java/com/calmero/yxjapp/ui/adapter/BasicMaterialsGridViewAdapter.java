/*
 * Shows one shop's commodities as cards, each with a name, a minimum cost price and the first main
 * image. The list is set as a whole through setCommodities, which redraws everything. A card tap
 * reports only the holder's current adapter position to the registered listener, and the caller
 * maps that position back to a commodity. The first card gets an extra 10dp left margin.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BasicMaterialsInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BasicMaterialsGridViewAdapter extends RecyclerView.Adapter<BasicMaterialsGridViewAdapter.InnerHolder> {

    public Context context;
    /**
     * Held by reference; null is treated as empty by getItemCount.
     */
    public List<BasicMaterialsInfo.CommodityListDTO> commodities;
    public OnItemClickListener itemClickListener;

    public BasicMaterialsGridViewAdapter(Context context) {
        this.context = context;
    }

    public void setCommodities(List<BasicMaterialsInfo.CommodityListDTO> commodities) {
        this.commodities = commodities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (commodities != null) {
            return commodities.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions.
        return position;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the parent's context with no root, so the layout's root parameters come
        // from the item layout alone.
        View view = View.inflate(parent.getContext(), R.layout.item_basic_materials_gridview, null);
        InnerHolder holder = new InnerHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        BasicMaterialsInfo.CommodityListDTO data = commodities.get(position);
        // Only position 0 has its left margin set here, to 10dp converted to pixels; the layout
        // params must be LinearLayout ones or the cast throws.
        if (position == 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.layout.getLayoutParams();
            layoutParams.leftMargin = DisplayUtils.dp2px(context, 10);
            holder.layout.setLayoutParams(layoutParams);
        }

        holder.name.setText(data.getTitle());
        // Shows the minimum cost price using its own toString, with no currency sign added.
        holder.money.setText(data.getMinCostPrice().toString());

        List<String> pics = data.getMainImages();
        // With no images, no load is started and the icon keeps whatever it showed before.
        if (pics != null && pics.size() > 0) {
            String pic = pics.get(0);
            GlideUtil.loadImage(context, pic, holder.icon);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Non-static so the click handler can reach the adapter's itemClickListener.
     */
    public class InnerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RoundedImageView icon;
        public TextView name;
        public TextView money;
        public LinearLayout layout;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.commodity_gridview_item_icon);
            name = itemView.findViewById(R.id.commodity_gridview_item_tv_name);
            money = itemView.findViewById(R.id.commodity_gridview_item_tv_money);
            layout = itemView.findViewById(R.id.commodity_gridview_item_layout);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Read at click time, so the position reflects any moves since the bind.
            int pos = getAdapterPosition();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(pos);
            }
        }
    }
}
