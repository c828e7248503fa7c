/*
 * Renders a customer-service chat in which each message uses one item layout holding three areas.
 * The message type picks the area: type 0 shows a block with a nested list of common questions,
 * type 1 shows left-side text, and type 2 shows right-side text. The nested list uses the static
 * inner adapter. A tapped question goes from that adapter's holder, through the base item-click
 * listener, to dispatchCommonProblemClick, and then on to OnCommonProblemListener with the
 * question's index and text. Each position gets its own view type, so holders are not shared
 * between messages.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.CustomerServiceCenterMsgBean;

/**
 * 客服中心 Adapter
 */
public class CustomerServiceCenterAdapter extends BaseRecyclerViewAdapter<CustomerServiceCenterMsgBean, CustomerServiceCenterAdapter.ViewHolder> {
    /**
     * Checked at click time, so it can be set before or after data arrives.
     */
    private OnCommonProblemListener commonProblemListener;

    private void dispatchCommonProblemClick(View v, int position, String content) {
        if (commonProblemListener != null) {
            commonProblemListener.onCommonProblem(position, content);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerServiceCenterMsgBean bean = datas.get(position);
        // A type other than 0, 1 or 2 changes no visibility, so the row keeps whatever state its
        // layout or an earlier bind left.
        if (bean.getType() == 0) {
            holder.leftText.setVisibility(View.GONE);
            holder.rightText.setVisibility(View.GONE);
            holder.topLayout.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on every bind of a type-0 row,
            // replacing any nested list from a previous bind.
            holder.topRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            CustomerServiceCenterCommonProblemAdapter adapter = new CustomerServiceCenterCommonProblemAdapter(context);
            holder.topRecyclerView.setAdapter(adapter);
            adapter.addDatas(bean.getCommonProblem(), false);
            // position1 is the question's index inside the nested list, not the message's position
            // in the chat.
            adapter.setOnItemClickListener((view, position1, content) -> dispatchCommonProblemClick(view, position1, content));
        } else if (bean.getType() == 1) {
            holder.rightText.setVisibility(View.GONE);
            holder.topLayout.setVisibility(View.GONE);
            holder.leftText.setVisibility(View.VISIBLE);
            holder.leftText.setText(bean.getContent());
        } else if (bean.getType() == 2) {
            holder.leftText.setVisibility(View.GONE);
            holder.topLayout.setVisibility(View.GONE);
            holder.rightText.setVisibility(View.VISIBLE);
            holder.rightText.setText(bean.getContent());
        }
    }


    public CustomerServiceCenterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.customer_service_center_item;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, matching the other adapters here that use
        // BaseRecyclerViewAdapter.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setCommonProblemListener(OnCommonProblemListener commonProblemListener) {
        this.commonProblemListener = commonProblemListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView rightText;
        public TextView leftText;
        public LinearLayout topLayout;
        public RecyclerView topRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rightText = itemView.findViewById(R.id.customer_service_center_item_right_tv);
            leftText = itemView.findViewById(R.id.customer_service_center_item_left_tv);
            topLayout = itemView.findViewById(R.id.customer_service_center_item_lin_top_layout);
            topRecyclerView = itemView.findViewById(R.id.customer_service_center_item_lin_top_recycler_view);
        }
    }

    /**
     * Lists question strings; it does not override getItemViewType, so its holders can be recycled
     * between positions, and each bind resets the title.
     */
    public static class CustomerServiceCenterCommonProblemAdapter extends BaseRecyclerViewAdapter<String, CustomerServiceCenterCommonProblemAdapter.ViewHolder> {


        public CustomerServiceCenterCommonProblemAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.customer_service_center_common_problem_item;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.titleView.setText(datas.get(position));
        }


        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView titleView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                titleView = itemView.findViewById(R.id.customer_service_center_common_problem_item_tv);
            }

            @Override
            public void onClick(View v) {
                // getItem supplies the question text that the outer adapter forwards as content.
                if (itemClickListener != null) {
                    int position = getAdapterPosition();
                    itemClickListener.onItemClick(v, position, getItem(position));
                }
            }
        }
    }


    public interface OnCommonProblemListener {
        void onCommonProblem(int position, String content);
    }
}
