/*
 * Shows an array of strings as a list of buttons and reports which index was tapped. The array is
 * fixed at construction, and a null array gives an empty list. Each bind sets a button's text and
 * attaches a click handler that captures that bind's position. The handler passes the position to
 * the listener set through setItemClickListener.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;

public class CommonTypeBottomSelectPopupAdapter extends RecyclerView.Adapter<CommonTypeBottomSelectPopupAdapter.ViewHolder> {
    private Context context;
    private String[] items;
    private OnItemClickListeners itemClickListener;

    public CommonTypeBottomSelectPopupAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.getButton().setText(items[position]);
        // Reattached on each bind, so a recycled button reports the index of the entry it now
        // shows rather than its old one.
        holder.getButton().setOnClickListener(view -> dispatchItemClick(position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the item's XML layout parameters
        // take effect.
        View itemView = LayoutInflater.from(context).inflate(R.layout.popup_common_type_bottom_select_item, parent, false);
        return new ViewHolder(itemView);
    }

    private void dispatchItemClick(int position, View view) {
        // There is no null check here, so setItemClickListener must be called before the list can
        // be tapped, or the tap throws NullPointerException.
        itemClickListener.onItemClick(position);
    }

    public void setItemClickListener(OnItemClickListeners itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero entries.
        return items == null ? 0 : items.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final Button button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.popup_common_type_bottom_select_item_btn);
        }

        public Button getButton() {
            return button;
        }
    }

    public interface OnItemClickListeners {
        void onItemClick(int position);
    }
}
