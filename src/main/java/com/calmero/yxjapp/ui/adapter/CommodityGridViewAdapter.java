/*
 * Shows a grid of categories, each with a name and an icon loaded from a URL, and reports taps by
 * adapter position. The display mode is fixed at construction by categoryName. When it matches the
 * C1 category's name, each item gets a 44dp square icon box and plain text, with the background
 * view hidden. Otherwise each item's own isClick flag decides whether the background shows and the
 * text is bold. No items appear until setCategories is called, and taps flow from each holder to
 * the listener given to setItemClickListener.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.TopCommodityCategory;
import com.calmero.yxjapp.bean.response.CommodityCategoryInfo;

import java.util.List;

public class CommodityGridViewAdapter extends RecyclerView.Adapter<CommodityGridViewAdapter.InnerHolder> {
    /**
     * Null until setCategories runs; getItemCount treats null as zero, so onBindViewHolder only
     * reads it after it has been set.
     */
    private List<CommodityCategoryInfo> categories;
    /**
     * Compared against the C1 name on every bind, so it must not be null.
     */
    private String categoryName;
    private Context context;
    private OnItemClickListener itemClickListener;

    public CommodityGridViewAdapter(Context context, String categoryName) {
        this.context = context;
        this.categoryName = categoryName;
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        CommodityCategoryInfo info = categories.get(position);
        holder.textView.setText(info.getName());
        // The mode is decided per adapter, not per item, so every row in one grid takes the same
        // branch.
        if (categoryName.equals(TopCommodityCategory.C1.getName())) {
            // C1 items use a fixed 44dp icon and never show the selection background
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.iconLayout.getLayoutParams();
            // Height and width get the same converted value, which keeps the icon box square.
            params.height = DisplayUtils.dp2px(context, 44);
            params.width = DisplayUtils.dp2px(context, 44);
            holder.iconBgView.setVisibility(View.GONE);
            holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            // Selection lives on the item itself and the adapter keeps no selected index, so the
            // caller must flip isClick flags and refresh for the highlight to move.
            if (info.isClick()) {
                holder.iconBgView.setVisibility(View.VISIBLE);
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.iconBgView.setVisibility(View.GONE);
                holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        // Runs after either branch, so the icon is requested on every bind whatever the mode.
        GlideUtil.loadImage(context, info.getIconUrl(), holder.iconView);
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_* attributes from the XML are not applied
        // relative to the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.commodity_gridview_item, null);
        return new InnerHolder(view);
    }

    public void setCategories(List<CommodityCategoryInfo> categories) {
        // Stores the caller's list reference, so later changes to that list show up at the next
        // bind.
        this.categories = categories;
        // Rebinds every visible item, since the adapter cannot tell which rows changed.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.size() : 0;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class InnerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout layout;
        public RelativeLayout iconLayout;
        public TextView textView;
        public ImageView iconView;
        public View iconBgView;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.commodity_gridview_item_layout);
            iconLayout = itemView.findViewById(R.id.commodity_gridview_item_icon_layout);
            textView = itemView.findViewById(R.id.commodity_gridview_item_text);
            iconView = itemView.findViewById(R.id.commodity_gridview_item_icon);
            iconBgView = itemView.findViewById(R.id.commodity_gridview_item_icon_bg);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Read at click time, so it reflects the item's current place after any inserts or
            // moves, and it is forwarded unchanged.
            int position = getAdapterPosition();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        }
    }

    /**
     * Receives the adapter position of the tapped item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
