/*
 * Renders service-order rows and forwards taps on the confirm button, the add-service button, the
 * picture and the whole row. The order list, context, item-click listener and getItem come from
 * BaseRecyclerViewAdapter. updateOrders hands over the data together with viewMode, which decides
 * whose name each row shows. In mode 1 the row shows the ordering user and hides both buttons. In
 * any other mode it shows the providing user, optionally prefixed by a type label, with the
 * add-service button visible. The status strings "InService" and "Finish" choose the status
 * colour, the label and whether confirm shows.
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

public class CustomServiceAdapter extends BaseRecyclerViewAdapter<ServiceOrderResponse, CustomServiceAdapter.ViewHolder> {
    private OnAddServiceClickListener addServiceListener;
    private OnHeadClickListener headClickListener;
    private OnMenuClickListener menuListener;
    /**
     * Set only by updateOrders and applied to every row; it stays at the default 0, the provider
     * view, until the first call.
     */
    private int viewMode;

    /**
     * getItem looks up the order by the position captured when the row was bound.
     */
    private void onMenuClicked(int position, View view) {
        if (menuListener != null) {
            menuListener.onMenuClick(position, getItem(position));
        }
    }

    private void onAddServiceClicked(int position, View view) {
        if (addServiceListener != null) {
            addServiceListener.onAddServiceClick(position, getItem(position));
        }
    }

    private void onHeadClicked(int position, View view) {
        if (headClickListener != null) {
            headClickListener.onHeadClick(position, getItem(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceOrderResponse orderInfo = datas.get(position);
        // An empty or null image URL falls back to the local head icon; otherwise the image is
        // loaded with 7dp rounded corners.
        if (TextUtils.isEmpty(orderInfo.getMainImage())) {
            ViewHolder.getPicView(holder).setImageResource(R.mipmap.icon_head);
        } else {
            GlideUtil.loadRoundImage(context, orderInfo.getMainImage(), DisplayUtils.dp2px(context, 7), ViewHolder.getPicView(holder));
        }
        ViewHolder.getServiceNameView(holder).setText(orderInfo.getTitle());
        // toString is called directly, so price and number must be non-null for every order.
        ViewHolder.getMoneyView(holder).setText(orderInfo.getPrice().toString());
        // A number of 3 is shown as "x3".
        ViewHolder.getNumberView(holder).setText("x" + orderInfo.getNumber().toString());
        ViewHolder.getTotalAmountView(holder).setText(String.valueOf(orderInfo.getTotalPrice()));
        // The constant string comes first so a null status does not throw; any status other than
        // these two leaves the status view and the confirm button as they were.
        if ("InService".equals(orderInfo.getStatus())) {
            // colour resource for the in-service status
            ViewHolder.getStatusView(holder).setTextColor(context.getResources().getColor(R.color.theme_color));
            ViewHolder.getStatusView(holder).setText("服务中");
            ViewHolder.getConfirmServiceView(holder).setVisibility(View.VISIBLE);
        } else if ("Finish".equals(orderInfo.getStatus())) {
            ViewHolder.getStatusView(holder).setTextColor(context.getResources().getColor(R.color.text_818080));
            ViewHolder.getStatusView(holder).setText("已完成");
            ViewHolder.getConfirmServiceView(holder).setVisibility(View.GONE);
        }
        // This block runs after the status block on purpose: in mode 1 it hides confirm even for
        // an InService order that the status block just made visible.
        if (viewMode == 1) {
            String user;
            if(!TextUtils.isEmpty(orderInfo.getUserNick())){
                user = orderInfo.getUserNick();
            }else {
                // Fallback shown when the ordering user has no nickname.
                user = "游客";
            }
            ViewHolder.getUserNameView(holder).setText(user);
            ViewHolder.getConfirmServiceView(holder).setVisibility(View.GONE);
            ViewHolder.getAddServiceView(holder).setVisibility(View.GONE);
        } else {
            String provideUser;
            // Provider view: add-service shows for every row, while confirm visibility is left to
            // the status block.
            ViewHolder.getAddServiceView(holder).setVisibility(View.VISIBLE);
            // Both branches choose the same name, with the same fallback; only a non-empty type
            // adds a label. A label L and nickname N produce "L-N".
            if (TextUtils.isEmpty(orderInfo.getProvideServiceUserType())) {
                if (!TextUtils.isEmpty(orderInfo.getProvideServiceUserNick())) {
                    provideUser = orderInfo.getProvideServiceUserNick();
                } else {
                    provideUser = "游客";
                }
                ViewHolder.getUserNameView(holder).setText(provideUser);
            } else {
                if (!TextUtils.isEmpty(orderInfo.getProvideServiceUserNick())) {
                    provideUser = orderInfo.getProvideServiceUserNick();
                } else {
                    provideUser = "游客";
                }
                ViewHolder.getUserNameView(holder).setText(UserTypeUtils.getUserTypeLabel(orderInfo.getProvideServiceUserType()) + "-" + provideUser);
            }
        }
        // Listeners are reattached on each bind so that they carry this bind's position.
        ViewHolder.getConfirmServiceView(holder).setOnClickListener(view -> onMenuClicked(position, view));
        ViewHolder.getAddServiceView(holder).setOnClickListener(view -> onAddServiceClicked(position, view));
        ViewHolder.getPicView(holder).setOnClickListener(view -> onHeadClicked(position, view));
    }

    /**
     * viewMode is set before the data is passed on, so rows bound as a result of addDatas already
     * use the new mode; clean is passed through to the base class unchanged.
     */
    public void updateOrders(List<ServiceOrderResponse> data, boolean clean, int viewMode) {
        this.viewMode = viewMode;
        this.addDatas(data, clean);
    }

    public CustomServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.custom_service_list_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so RecyclerView never reuses a holder across
        // positions; a holder only keeps state left by earlier binds of the same position.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setAddServiceClickListener(OnAddServiceClickListener addServiceListener) {
        this.addServiceListener = addServiceListener;
    }

    public void setHeadClickListener(OnHeadClickListener headClickListener) {
        this.headClickListener = headClickListener;
    }

    public void setMenuClickListener(OnMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * Non-static so that onClick can reach the adapter's itemClickListener and getItem.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView statusView;
        private ImageView picView;
        private TextView serviceNameView;
        private TextView userNameView;
        private TextView moneyView;
        private TextView numberView;
        private TextView totalAmountView;
        private TextView confirmServiceView;
        private TextView addServiceView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // A tap elsewhere on the row goes to the base item-click listener with the view, its
            // position and its order.
            itemView.setOnClickListener(this);
            statusView = itemView.findViewById(R.id.platform_service_list_item_tv_status);
            picView = itemView.findViewById(R.id.platform_service_list_item_pic);
            serviceNameView = itemView.findViewById(R.id.platform_service_list_item_tv_service_name);
            userNameView = itemView.findViewById(R.id.platform_service_list_item_tv_user_name);
            moneyView = itemView.findViewById(R.id.platform_service_list_item_tv_money);
            numberView = itemView.findViewById(R.id.platform_service_list_item_tv_number);
            totalAmountView = itemView.findViewById(R.id.platform_service_list_item_tv_total_amount);
            confirmServiceView = itemView.findViewById(R.id.platform_service_list_item_tv_confirm_service);
            addServiceView = itemView.findViewById(R.id.platform_service_list_item_tv_add_service);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }

        /**
         * The static getters take the holder as an argument; onBindViewHolder reaches every
         * subview through them.
         */
        public static TextView getAddServiceView(ViewHolder holder) {
            return holder.addServiceView;
        }

        public static TextView getConfirmServiceView(ViewHolder holder) {
            return holder.confirmServiceView;
        }

        public static TextView getMoneyView(ViewHolder holder) {
            return holder.moneyView;
        }

        public static TextView getNumberView(ViewHolder holder) {
            return holder.numberView;
        }

        public static ImageView getPicView(ViewHolder holder) {
            return holder.picView;
        }

        public static TextView getServiceNameView(ViewHolder holder) {
            return holder.serviceNameView;
        }

        public static TextView getStatusView(ViewHolder holder) {
            return holder.statusView;
        }

        public static TextView getTotalAmountView(ViewHolder holder) {
            return holder.totalAmountView;
        }

        public static TextView getUserNameView(ViewHolder holder) {
            return holder.userNameView;
        }
    }

    /**
     * Each of these three callbacks receives the row position together with its order.
     */
    public interface OnAddServiceClickListener {
        void onAddServiceClick(int position, ServiceOrderResponse order);
    }

    public interface OnMenuClickListener {
        void onMenuClick(int position, ServiceOrderResponse order);
    }

    public interface OnHeadClickListener {
        void onHeadClick(int position, ServiceOrderResponse order);
    }

}
