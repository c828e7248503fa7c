/*
 * Shows a list of image URLs as rounded thumbnails. Each URL has a fixed size-style suffix from
 * Constants appended before loading. The holder finds its single image view once and reports taps
 * with the position and URL to the base adapter's item click listener.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.base.Constants;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;

public class DecoratorRecyclerViewAdapter extends BaseRecyclerViewAdapter<String, DecoratorRecyclerViewAdapter.DecoratorHolder> {

    @Override
    public int getItemLayoutId() {
        return R.layout.decorator_recycler_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are not reused
        // across positions.
        return position;
    }

    @Override
    public DecoratorHolder createViewHolder(View itemView) {
        return new DecoratorHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DecoratorHolder holder, int position) {
        String url = datas.get(position);
        // The suffix is appended to every URL as is. The radius 10 is passed straight through
        // without a density conversion, unlike the adapter that uses dp2px.
        GlideUtil.loadRoundedImage(context, url + Constants.compressSmallStyle, 10, holder.image);
    }

    public class DecoratorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;

        public DecoratorHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            image = itemView.findViewById(R.id.decorator_recycler_item_img);
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped while no item click listener is set.
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                itemClickListener.onItemClick(view, position, getItem(position));
            }
        }
    }

    public DecoratorRecyclerViewAdapter(Context context) {
        super(context);
    }
}
