/*
 * Shows a grid of chosen pictures followed by an add cell, capped at maxCount cells. getItemCount
 * decides how many cells exist. onBindViewHolder decides, by position, whether a cell shows a
 * picture with a delete button or the add cell. Taps go to the single OnItemClickListener, which
 * the handlers call without a null check, so it must be set before any tap.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesSelectPicAdapter extends RecyclerView.Adapter<AfterSalesSelectPicAdapter.ViewHolder> {

    public Context context;

    /**
     * An owned list: setPics copies into it instead of keeping the caller's list.
     */
    public List<String> picPaths = new ArrayList<>();
    public int maxCount;
    /**
     * When false, only pictures are counted and the add cell never appears.
     */
    public boolean showAddButton = true;//是否显示添加按钮

    public AfterSalesSelectPicAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(context).inflate(R.layout.after_sales_item_select_pic, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With no pictures, the single cell is the add cell.
        if (picPaths == null || picPaths.size() == 0) {
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.picView.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.GONE);
        } else if (position >= picPaths.size() && position <= (maxCount - 1)) {
            holder.deleteView.setVisibility(View.GONE);
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.picView.setVisibility(View.GONE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.addLayout.setVisibility(View.GONE);
            holder.picView.setVisibility(View.VISIBLE);
            String path = picPaths.get(position);
            // Paths containing http: or https: go to loadRoundedImage; any other path goes to
            // loadLocalRoundedImage.
            if (!TextUtils.isEmpty(path) && (path.contains("http:") || path.contains("https:"))) {
                GlideUtil.loadRoundedImage(context, path, DisplayUtils.dp2px(context, 7f), holder.picView);
            } else {
                GlideUtil.loadLocalRoundedImage(context, path, DisplayUtils.dp2px(context, 7f), holder.picView);
            }
        }
        // All three handlers capture the bind-time position.
        holder.deleteView.setOnClickListener(v -> onDeleteClicked(position, v));
        holder.picView.setOnClickListener(v -> onPicClicked(position, v));
        holder.addLayout.setOnClickListener(v -> onAddClicked(position, v));
    }

    private void onAddClicked(int position, View v) {
        // Only positions past the pictures and below maxCount reach onAddPic.
        if (position >= picPaths.size() && position <= (maxCount - 1)) {
            itemClickListener.onAddPic();
        }
    }

    private void onPicClicked(int position, View v) {
        itemClickListener.onPreviewPic(position, picPaths);
    }

    private void onDeleteClicked(int position, View v) {
        itemClickListener.onDeletePic(position);
    }

    @Override
    public int getItemCount() {
        // With maxCount 3, zero pictures give 1 cell, two give 3 cells (two pictures plus add),
        // and three give 3 cells with no add cell.
        if (showAddButton) {
            if (picPaths == null || picPaths.size() == 0) {
                return 1;
            } else {
                if (picPaths.size() < maxCount) {
                    return picPaths.size() + 1;
                } else {
                    return maxCount;
                }
            }
        } else {
            return picPaths.size();
        }

    }

    public void setPics(List<String> pics) {
        picPaths.clear();
        picPaths.addAll(pics);
        notifyDataSetChanged();
    }

    public void removePic(int position, List<String> picPaths) {
        // An empty list or a position beyond the end returns without any change or notification.
        if (this.picPaths.size() == 0) return;
        if (position >= this.picPaths.size()) return;
        // The count is taken before removal. With maxCount 3 and 3 pictures there are 3 cells, and
        // after one is removed there are still 3.
        int count = getItemCount();
        this.picPaths.remove(position);
        notifyItemRemoved(position);
        // a full grid gets its add cell back, so the count stays
        if (getItemCount() == count) notifyItemInserted(this.picPaths.size());
        // Rebinds the remaining picture cells so their handlers pick up the shifted positions.
        notifyItemRangeChanged(0, this.picPaths.size());
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout addLayout;
        public ImageView picView;
        public ImageView deleteView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            addLayout = itemView.findViewById(R.id.after_sales_item_select_pic_lin_add);
            picView = itemView.findViewById(R.id.after_sales_item_select_pic_im_show_pic);
            deleteView = itemView.findViewById(R.id.after_sales_item_select_pic_iv_del);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives the adapter's own live list, not a copy.
         */
        void onPreviewPic(int position, List<String> picPaths);

        void onAddPic();

        void onDeletePic(int position);
    }
}
