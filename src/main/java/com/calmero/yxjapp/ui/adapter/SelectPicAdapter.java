/*
 * Drives a picture-picker grid that shows up to maxCount chosen images and, while room remains, a
 * trailing add cell. The pics list decides both the cell count and each cell's contents:
 * getItemCount derives the count from it, onBindViewHolder picks picture or add cell per position,
 * and removePic edits it and sends matching change notifications. Taps on the add area, picture or
 * delete icon go to the OnItemClickListener with the position captured at bind time, so the
 * listener must be set before any tap.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPicAdapter extends RecyclerView.Adapter<SelectPicAdapter.ViewHolder> {

    public Context context;
    /**
     * Owned by the adapter; setPics and removePic change it in place, and onPreview hands this
     * same list object to the listener.
     */
    public List<String> pics = new ArrayList<>();

    /**
     * Replaces the contents rather than the reference, then rebinds every cell because the count
     * and every position may change.
     */
    public void setPics(List<String> pics) {
        this.pics.clear();
        this.pics.addAll(pics);
        notifyDataSetChanged();
    }

    /**
     * Upper bound on cells: once pics holds maxCount entries the add cell disappears, and entries
     * past maxCount are not shown.
     */
    public int maxCount;
    public boolean showAddButton = true;

    public SelectPicAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View item = LayoutInflater.from(context).inflate(R.layout.publish_article_item_select_pic, null);
        ViewHolder viewHolder = new ViewHolder(item);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final @NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        if (pics == null || pics.size() == 0) {
            viewHolder.addLayout.setVisibility(View.VISIBLE);
            viewHolder.picView.setVisibility(View.GONE);
            viewHolder.deleteView.setVisibility(View.GONE);
        } else {
            // A position past the last picture but still under maxCount is the add cell; with
            // maxCount 3 and two pictures, position 2 becomes the add cell.
            if (position >= pics.size() && position <= maxCount - 1) {
                //最多的图片数是maxCount
                viewHolder.deleteView.setVisibility(View.GONE);
                viewHolder.addLayout.setVisibility(View.VISIBLE);
                viewHolder.picView.setVisibility(View.GONE);
            } else {
                viewHolder.deleteView.setVisibility(View.VISIBLE);
                viewHolder.addLayout.setVisibility(View.GONE);
                viewHolder.picView.setVisibility(View.VISIBLE);
                //加载项目图片
                final String imgPath = pics.get(position);
                //包含http的，都被视为网上图片
                if (!TextUtils.isEmpty(imgPath) && (imgPath.contains("http:") || imgPath.contains("https:"))) {
                    GlideUtil.loadRoundUrlImage(context, imgPath, DisplayUtils.dp2px(context, 7), viewHolder.picView);
                } else {
                    //本地图片地址
                    GlideUtil.loadRoundLocalImage(context, imgPath, DisplayUtils.dp2px(context, 7), viewHolder.picView);
                }
            }
        }
        // Listeners are reattached on every bind because each lambda captures this bind's
        // position; the add and picture areas both get one whatever their visibility.
        viewHolder.deleteView.setOnClickListener(v -> onDeleteClick(position, v));
        viewHolder.picView.setOnClickListener(v -> onPicClick(position, v));
        viewHolder.addLayout.setOnClickListener(v -> onAddClick(position, v));
    }

    private void onAddClick(int position, View view) {
        // Repeats the bind-time add-cell test, so only a cell bound as the add cell reports onAdd.
        if (position >= pics.size() && position <= maxCount - 1) {
            itemClickListener.onAdd();
        }
    }

    private void onPicClick(int position, View view) {
        itemClickListener.onPreview(position, pics);
    }

    private void onDeleteClick(int position, View view) {
        itemClickListener.onDelete(position);
    }

    /**
     * Example with maxCount 9: no pictures gives 1 (the add cell), four pictures give 5, nine or
     * more give 9 with no add cell.
     */
    @Override
    public int getItemCount() {
        if (showAddButton){
            if (pics == null || pics.size() == 0) {
                return 1;
            } else if (pics.size() < maxCount) {
                return pics.size() + 1;
            } else {
                return maxCount;
            }
        }else {
            return pics.size();
        }

    }


    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void removePic(int position, List<String> pics) {
        if (this.pics.size() == 0)
            return;
        if (position >= this.pics.size())
            return;
        // Counted before removal: nine of nine pictures gives 9, and after one removal 8 pictures
        // plus the add cell again gives 9; the later range change rebinds rows so their listeners
        // capture the shifted positions.
        int count = getItemCount();
        this.pics.remove(position);
        notifyItemRemoved(position);
        // a full grid gets its add cell back, so the count stays
        if (getItemCount() == count) notifyItemInserted(this.pics.size());
        //刷新之后的item数据
        notifyItemRangeChanged(0, this.pics.size());
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout addLayout;
        public ImageView picView, deleteView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            addLayout = (LinearLayout) itemView.findViewById(R.id.publish_article_item_select_pic_lin_add);
            picView = itemView.findViewById(R.id.publish_article_item_select_pic_im_show_pic);
            deleteView = itemView.findViewById(R.id.publish_article_item_select_pic_iv_del);
        }
    }


    public interface OnItemClickListener {
        void onAdd();

        void onDelete(int pos);

        void onPreview(int pos, List<String> pics);
    }




}
