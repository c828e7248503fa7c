/*
 * Shows a small strip of followed-product images, or a single "add" cell when the adapter is not
 * in list mode. The mode is fixed by the constructor flag: list mode shows at most four images
 * from the list given to setImageUrls, and the other mode always shows one cell with the add
 * layout. Every cell, in either mode, opens ProductToFansActivity when tapped.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.ui.activity.product.ProductToFansActivity;

import java.util.List;

public class MyFollowCommodityRecyclerViewAdapter extends RecyclerView.Adapter<MyFollowCommodityRecyclerViewAdapter.FollowHolder> {

    public Context context;
    /**
     * Chooses between image mode and the single add cell; it is set only in the constructor.
     */
    public boolean showList;
    /**
     * Stays null until setImageUrls is called, and getItemCount reports 0 images until then. The
     * caller's list is stored as the same object.
     */
    public List<String> imageUrls;

    public MyFollowCommodityRecyclerViewAdapter(Context context, boolean showList) {
        this.context = context;
        this.showList = showList;
    }

    @Override
    public void onBindViewHolder(@NonNull FollowHolder holder, int position) {
        // Image cells hide the add layout and load the url at this position with rounded corners.
        // The add cell does the reverse and loads nothing.
        if (showList) {
            holder.addLayout.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(context,
                    imageUrls.get(position), 10, holder.imageView);
        } else {
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public FollowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the cell without attaching it to the parent.
        View inflate = View.inflate(parent.getContext(), R.layout.my_follow_commodity_recycler_item, null);
        return new FollowHolder(inflate);
    }

    @Override
    public int getItemCount() {
        if (showList) {
            // Caps image mode at four cells: six urls give 4, two urls give 2, and a null list
            // gives 0. In the other mode there is always exactly one cell, whatever the list
            // holds.
            return imageUrls == null ? 0 : Math.min(imageUrls.size(), 4);
        } else {
            return 1;
        }
    }


    public class FollowHolder extends RecyclerView.ViewHolder {

        public FollowHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.my_follow_item_img);
            addLayout = itemView.findViewById(R.id.my_follow_item_lin_add);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the activity from the adapter's context for every cell, without
                    // passing which image was tapped.
                    context.startActivity(new Intent(context, ProductToFansActivity.class));
                }
            });
        }

        /**
         * 展示图片
         */
        public ImageView imageView;

        /**
         * 默认显示添加加号图片
         */
        public LinearLayout addLayout;
    }


    /**
     * Swaps in the new list and redraws every cell.
     */
    public void setImageUrls(List<String> list) {
        this.imageUrls = list;
        notifyDataSetChanged();
    }
}
