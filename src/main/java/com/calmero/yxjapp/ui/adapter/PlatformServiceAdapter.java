/*
 * Binds service orders to RecyclerView rows. Each row shows an image, title, price, quantity,
 * total, a status label and a name line, and "InService" orders also get a confirm button. The
 * hosting screen passes its tab index with every setData call; serviceType 1 switches the name
 * line to the ordering user and hides the button. Confirm taps are forwarded through
 * OnMenuClickListener with the row position and item, and whole-row taps go through the base
 * class's itemClickListener.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.ServiceOrderResponse;
import com.calmero.yxjapp.utils.UserTypeUtils;

import java.util.List;

public class PlatformServiceAdapter extends BaseRecyclerViewAdapter<ServiceOrderResponse, PlatformServiceAdapter.ViewHolder> {
    /**
     * Tab index from the last setData call; it applies to every row bound afterwards, including
     * older rows when they are rebound.
     */
    public int serviceType;

    public OnMenuClickListener menuClickListener;

    public PlatformServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.platform_service_list_item;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.menuClickListener = onMenuClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // datas is the base class's list; the position supplied by RecyclerView indexes into it.
        ServiceOrderResponse item = datas.get(position);

        //设置服务图
        if (TextUtils.isEmpty(item.getMainImage())) {
            // An empty image URL shows a placeholder; otherwise the image loads with 7dp rounded
            // corners.
            holder.getPicImage().setImageResource(R.mipmap.icon_head);
        } else {
            GlideUtil.loadRoundedImage(context, item.getMainImage(), DisplayUtils.dp2px(context, 7), holder.getPicImage());
        }

        //服务名称
        holder.getServiceNameText().setText(item.getTitle());

        // Price and quantity are shown through toString, with the quantity prefixed by "x"; for
        // example, 3 becomes "x3".
        holder.getMoneyText().setText(item.getPrice().toString());

        holder.getNumberText().setText("x" + item.getNumber().toString());

        //总价
        holder.getTotalAmountText().setText(String.valueOf(item.getTotalPrice()));

        //设置状态及按钮可见性
        if ("InService".equals(item.getStatus())) {
            // InService rows get the accent colour and a visible confirm button; Finish rows get
            // grey text and no button.
            holder.getStatusText().setTextColor(context.getResources().getColor(R.color.service_status_color));
            holder.getConfirmButton().setVisibility(View.VISIBLE);
            holder.getStatusText().setText("服务中");
        } else if ("Finish".equals(item.getStatus())) {
            holder.getStatusText().setTextColor(context.getResources().getColor(com.calmero.component.R.color.text_818080));
            holder.getConfirmButton().setVisibility(View.GONE);
            holder.getStatusText().setText("已完成");
        }

        //设置用户信息
        if (serviceType == 1) {
            // serviceType 1 shows the ordering user's nickname and hides the confirm button
            // whatever the status; an empty nickname falls back to "游客".
            holder.getUserNameText().setText(TextUtils.isEmpty(item.getUserNick()) ? "游客" : item.getUserNick());
            holder.getConfirmButton().setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(item.getProvideServiceUserType())) {
            // With no provider user type, only the provider's nickname is shown, with the same
            // "游客" fallback.
            holder.getUserNameText().setText(TextUtils.isEmpty(item.getProvideServiceUserNick()) ? "游客" : item.getProvideServiceUserNick());
        } else {
            // With a type present, the label and "-" are prefixed; for example, a typed provider
            // with no nickname shows "<label>-游客".
            holder.getUserNameText().setText(UserTypeUtils.getUserTypeLabel(item.getProvideServiceUserType()) + "-" + (TextUtils.isEmpty(item.getProvideServiceUserNick()) ? "游客" : item.getProvideServiceUserNick()));
        }

        //按钮注册事件
        holder.getConfirmButton().setOnClickListener(view -> notifyConfirm(position, view));
    }

    /**
     * Uses the position captured at bind time and looks the item up again through getItem; with no
     * listener registered the tap does nothing.
     */
    private void notifyConfirm(int position, View view) {
        if (null != menuClickListener) {
            //通知结果
            menuClickListener.onConfirmClick(position, getItem(position));
        }
    }

    /**
     * Stores the tab index before handing the list to the base class. The activity passes true
     * with a page-1 list and false with only the rows of an appended page.
     */
    public void setData(List<ServiceOrderResponse> serviceOrderInfoList, boolean isRefresh, int type) {
        this.serviceType = type;
        addDatas(serviceOrderInfoList, isRefresh);
    }

    public interface OnMenuClickListener {
        void onConfirmClick(int position, ServiceOrderResponse serviceInfo);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView statusText;
        public ImageView picImage;
        public TextView serviceNameText;
        public TextView userNameText;
        public TextView moneyText;
        public TextView numberText;
        public TextView totalAmountText;
        public TextView confirmButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The whole row reports taps to onClick below; the confirm button has its own
            // listener, set at bind time.
            itemView.setOnClickListener(this);

            statusText = itemView.findViewById(R.id.platform_service_list_item_tv_status);
            picImage = itemView.findViewById(R.id.platform_service_list_item_pic);
            serviceNameText = itemView.findViewById(R.id.platform_service_list_item_tv_service_name);
            userNameText = itemView.findViewById(R.id.platform_service_list_item_tv_user_name);
            moneyText = itemView.findViewById(R.id.platform_service_list_item_tv_money);
            numberText = itemView.findViewById(R.id.platform_service_list_item_tv_number);
            totalAmountText = itemView.findViewById(R.id.platform_service_list_item_tv_total_amount);
            confirmButton = itemView.findViewById(R.id.platform_service_list_item_tv_confirm_service);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The position is read at tap time, so it reflects any moves since binding.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }

        public ImageView getPicImage() {
            return picImage;
        }

        public TextView getServiceNameText() {
            return serviceNameText;
        }

        public TextView getMoneyText() {
            return moneyText;
        }

        public TextView getNumberText() {
            return numberText;
        }

        public TextView getTotalAmountText() {
            return totalAmountText;
        }

        public TextView getStatusText() {
            return statusText;
        }

        public TextView getConfirmButton() {
            return confirmButton;
        }

        public TextView getUserNameText() {
            return userNameText;
        }
    }
}
