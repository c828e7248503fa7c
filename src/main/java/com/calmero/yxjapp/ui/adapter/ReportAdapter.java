/*
 * Shows a list of image URL strings, one image per row, loaded through GlideUtil. The base adapter
 * supplies the list, the layout inflation and the click listener. A row tap reports the adapter
 * position and that row's URL string.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;

public class ReportAdapter extends BaseRecyclerViewAdapter<String, ReportAdapter.ViewHolder> {

    /**
     * The context is kept in its own final field, next to the one held by the base adapter, and is
     * used for image loading.
     */
    public final Context context;

    public ReportAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is used as the view type, so recycled holders are only rebound at their own
        // position.
        return position;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_report;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportAdapter.ViewHolder holder, int position) {
        // Both branches make the same call. A null or empty entry is loaded as an empty string, so
        // null is never passed to GlideUtil.
        if (TextUtils.isEmpty(datas.get(position))) {
            GlideUtil.loadImage(context,
                    "", holder.imageView);
        } else {
            GlideUtil.loadImage(context,
                    datas.get(position), holder.imageView);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageView = itemView.findViewById(R.id.item_report_img);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The position is read when the tap happens, and getItem returns the URL string at
                // that position.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }
    }
}
