/*
 * Lists products with a checkbox each and keeps the checked state by position in a static map
 * shared by all instances, which is cleared whenever an instance is created. Binding reads the map
 * to set each checkbox, and a tap on the check area flips the box and writes the new value back.
 * replaceData seeds map entries for incoming rows before handing the list to the base adapter.
 * refreshCheckedItems passes each recorded position to the base adapter's updateItem, and the
 * payload bind path only resets the checkbox from the map.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.ProductToFansInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductToFansAdapter extends BaseRecyclerViewAdapter<ProductToFansInfo, ProductToFansAdapter.ViewHolder> {

    // Checked state per item position, reset whenever an adapter is created
    public static HashMap<Integer, Boolean> checkedStates;

    public ProductToFansAdapter(Context context) {
        super(context);
        checkedStates = new HashMap<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the position it was
        // created for, which keeps the position captured in the check-area lambda tied to its row.
        return position;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.product_follow_item;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindPayloads(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        //只刷新选中状态
        boolean b = checkedStates.get(position) == null ? false : checkedStates.get(position);
        // The payloads are not inspected; any partial bind just restores the checkbox from the
        // map, and a missing entry reads as unchecked.
        holder.checkBox.setChecked(b);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // A position missing from the map counts as unchecked; testing for null first avoids
        // unboxing a null Boolean.
        boolean b = checkedStates.get(position) == null ? false : checkedStates.get(position);
        holder.checkBox.setChecked(b);

        ProductToFansInfo item = getItem(position);

        holder.titleView.setText(item.getCommodityTitle());

        // A null spec name shows empty text, and a null spec price below shows "0".
        if(item.getSpecName() != null){
            holder.typeView.setText(item.getSpecName());
        }else {
            holder.typeView.setText("");
        }

        if(item.getSpecPrice() != null){
            holder.moneyView.setText(String.valueOf(item.getSpecPrice()));
        }else {
            holder.moneyView.setText("0");
        }

        // Here the image list is not null-checked, so getCommodityMainImages must return a
        // non-null list; an empty list passes an empty string.
        GlideUtil.loadRoundedImage(context,item.getCommodityMainImages().size() > 0 ? item.getCommodityMainImages().get(0) : "",
                DisplayUtils.dpToPx(context,7f), holder.picView);

        holder.checkContainer.setOnClickListener(v-> toggleChecked(holder,position,v));
    }

    /**
     * Marks positions 0 to list size minus 1 unchecked before handing the list to the base
     * adapter; when the list replaces the old one, earlier entries are removed from the map first.
     */
    public void replaceData(List<ProductToFansInfo> list,boolean isOpenLoadMore) {
        if (isOpenLoadMore) {
            checkedStates.clear();
        }
        // Example: a list of 3 sets keys 0, 1 and 2 to false; when the map was not cleared, those
        // keys are overwritten and any higher keys keep their earlier values.
        for (int i = 0; i < list.size(); i++) {
            checkedStates.put(i,false);
        }

        addDatas(list,isOpenLoadMore);
    }

    /**
     * The new value is the inverse of what the checkbox now shows. For example, an unchecked box
     * at position 4 stores true under key 4 and is then shown checked.
     */
    public static void toggleChecked(ViewHolder holder, int position, View v) {
        boolean checked = !holder.checkBox.isChecked();

        checkedStates.put(position,checked);

        holder.checkBox.setChecked(checked);
    }

    public void refreshCheckedItems() {
        // Every key must be a valid index into datas, since datas.get fails for a position past
        // the current list; the position is passed both as the index and as the third argument to
        // updateItem.
        for (Map.Entry<Integer, Boolean> entry : checkedStates.entrySet()) {
            Integer position = entry.getKey();
            ProductToFansInfo item = datas.get(position);
            updateItem(position, item, position);
        }
    }

    /**
     * Returns the shared map itself, so callers see later toggles, and changes they make affect
     * the next bind.
     */
    public static HashMap<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        public LinearLayout checkContainer ;
        public CheckBox checkBox ;
        public ImageView picView ;
        public TextView titleView ;
        public TextView typeView ;
        public TextView moneyView ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            checkContainer = itemView.findViewById(R.id.product_follow_item_lin_ck_select);
            checkBox = itemView.findViewById(R.id.product_follow_item_ck_select);
            picView = itemView.findViewById(R.id.product_follow_item_pic);
            titleView = itemView.findViewById(R.id.product_follow_item_tv_title);
            typeView = itemView.findViewById(R.id.product_follow_item_tv_type);
            moneyView = itemView.findViewById(R.id.product_follow_item_tv_money);
        }

        @Override
        public void onClick(View v) {
            // The position comes from getAdapterPosition at tap time, not from the bind.
            int position = getAdapterPosition();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns true only when a long-click listener received the event; without one the
            // press is not consumed.
            if (itemLongClickListener != null) {
                int position = getAdapterPosition();
                itemLongClickListener.onItemLongClick(v, position, getItem(position));
                return true;
            }
            return false;
        }
    }
}
