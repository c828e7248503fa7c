/*
 * Lists decoration budget entries as name and amount pairs in a RecyclerView. The data list and
 * context come from BaseRecyclerViewAdapter, and the layout and holder come from the overrides
 * below. Each row shows the entry's name and its value with "元" appended. Every position is given
 * its own view type.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.DecorationBudgetDetailsProjectInfo;

public class DecorationBudgetDetailsAdapter extends BaseRecyclerViewAdapter<DecorationBudgetDetailsProjectInfo, DecorationBudgetDetailsAdapter.ViewHolder> {


    /**
     * The position is read only during this call and is not captured by any listener.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DecorationBudgetDetailsProjectInfo projectInfo = datas.get(position);
        ViewHolder.getNameView(holder).setText(projectInfo.getName());
        // A value of 1200 is shown as "1200元".
        ViewHolder.getValueView(holder).setText(projectInfo.getValue()+"元");
    }

    public DecorationBudgetDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.decoration_budget_details_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the same entry's
        // position.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Private final views are reached through the static getters, which take the holder
     * explicitly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView nameView;
        private final TextView valueView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.decoration_budget_details_item_name);
            valueView = itemView.findViewById(R.id.decoration_budget_details_item_value);
        }

        public static TextView getNameView(ViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getValueView(ViewHolder holder) {
            return holder.valueView;
        }
    }
}
