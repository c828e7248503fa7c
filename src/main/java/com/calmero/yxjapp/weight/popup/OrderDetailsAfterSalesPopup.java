/*
 * Shows a bottom dialog, 70% of the screen tall, listing an order's sub-orders so the user can
 * pick which ones to apply for after-sales. Each row tap flips the checked flag stored on that
 * sub-order object and redraws the list, so selection state lives in the caller's objects. Submit
 * gathers the flagged items in list order. It shows a toast and stays open if none are flagged,
 * otherwise it passes them to the listener. Cancel dismisses.
 */
package com.calmero.yxjapp.weight.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.OrderDetailsResponse;
import com.calmero.yxjapp.ui.adapter.OrderDetailsAfterSalesAdapter;

import java.util.ArrayList;

/*
 * 订单详情 申请售后
 */
public class OrderDetailsAfterSalesPopup extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private ArrayList<OrderDetailsResponse.SubOrderDetailInfosDTO> subOrderInfoList;

    /**
     * The list must be non-null: onCreate hands it to the adapter and submit iterates it. Its
     * elements are mutated in place by row taps.
     */
    public OrderDetailsAfterSalesPopup(@NonNull Context context, ArrayList<OrderDetailsResponse.SubOrderDetailInfosDTO> subOrderInfoList) {
        super(context, R.style.popup_dialog);
        mContext = context;
        this.subOrderInfoList = subOrderInfoList;
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        // The Activity cast is required. The height is truncated to int, e.g. a 2000-pixel screen
        // gives 1400.
        int screenHeigh = (int) (DisplayUtils.getScreenHeight((Activity) mContext) * 0.7);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        attributes.width = metrics.widthPixels;
        attributes.height = screenHeigh;
        onWindowAttributesChanged(attributes);
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_order_details_after_sales_im_cancel:
                dismiss();
                break;
            case R.id.popup_order_details_after_sales_tv_btn:
                // Without a listener, submit does nothing, not even the empty-selection check.
                if (mOnCommitClickListener != null) {

                    // Holds the same objects, not copies, and keeps their original order.
                    ArrayList<OrderDetailsResponse.SubOrderDetailInfosDTO> list = new ArrayList<>();
                    for (OrderDetailsResponse.SubOrderDetailInfosDTO info : subOrderInfoList) {
                        if (info.isCheckClick()) {
                            list.add(info);
                        }
                    }

                    if (list.size() == 0) {
                        ToastUtils.showToast(mContext, "请选择商品");
                        // The early return keeps the dialog open so the user can still make a
                        // selection.
                        return;
                    }
                    // The dialog is not dismissed after a successful submit.
                    mOnCommitClickListener.onCommitClick(list);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_order_details_after_sales);
        initViews();
        ImageView iv_cancel = findViewById(R.id.popup_order_details_after_sales_im_cancel);
        TextView tv_btn = findViewById(R.id.popup_order_details_after_sales_tv_btn);
        RecyclerView recyclerView = findViewById(R.id.popup_order_details_after_sales_recycler_view);

        iv_cancel.setOnClickListener(this);
        tv_btn.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        OrderDetailsAfterSalesAdapter adapter = new OrderDetailsAfterSalesAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position) -> {
            // position indexes subOrderInfoList directly, which holds because the adapter is given
            // this same list below.
            OrderDetailsResponse.SubOrderDetailInfosDTO info = subOrderInfoList.get(position);
            info.setCheckClick(!info.isCheckClick());
            subOrderInfoList.set(position, info);
            // Redraws every row, because the check state is read from the data objects.
            adapter.notifyDataSetChanged();
        });
        // Items are supplied after the click handler is attached, so the first rendered rows can
        // already respond.
        adapter.setItems(subOrderInfoList);
    }

    private OnCommitClickListener mOnCommitClickListener;

    public void setOnCommitClickListener(OnCommitClickListener onCommitClickListener) {
        mOnCommitClickListener = onCommitClickListener;
    }

    public interface OnCommitClickListener {
        void onCommitClick(ArrayList<OrderDetailsResponse.SubOrderDetailInfosDTO> list);
    }
}
