/*
 * Shows a bottom dialog with a caller-supplied title and a list of refund reasons, one of which is
 * marked as already chosen. onCreate inflates the layout, then initViews sizes the window and
 * binds the title and cancel icon, and initRecyclerView attaches the adapter. It then flags each
 * reason's click state from the preselected index and hands the list to the adapter. Tapping a
 * reason reports its position and description to the listener.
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

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.OrderRefundReasonResponse;
import com.calmero.yxjapp.ui.adapter.AfterSalesReasonRefundAdapter;

import java.util.List;

/**
 * 售后 退款理由
 */
public class AfterSalesReasonRefundPopup extends Dialog implements View.OnClickListener,
                                                                   BaseRecyclerViewAdapter.OnItemClickListener<OrderRefundReasonResponse> {

    private final Context mContext;
    private RecyclerView recycler_view;
    private AfterSalesReasonRefundAdapter adapter;
    private List<OrderRefundReasonResponse> mList;
    private int status;
    private String title;


    /**
     * status is a zero-based index into list; a negative or out-of-range value marks no reason,
     * e.g. status 2 on a four-item list marks only the third.
     */
    public AfterSalesReasonRefundPopup(@NonNull Context context, String title, List<OrderRefundReasonResponse> list, int status) {
        super(context, R.style.popup_dialog);
        mContext = context;
        this.title = title;
        mList = list;
        this.status = status;
    }


    /**
     * Must run after initViews, because recycler_view is looked up there and would still be null
     * otherwise.
     */
    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AfterSalesReasonRefundAdapter(mContext);
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    /**
     * The context must be an Activity for the cast; besides sizing the window to full width at the
     * bottom, this binds the title text and the cancel click.
     */
    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        attributes.width = metrics.widthPixels;
        onWindowAttributesChanged(attributes);
        window.setAttributes(attributes);

        ImageView im_cancel = findViewById(R.id.popup_after_sales_reason_refund_im_cancel);
        TextView tv_title = findViewById(R.id.popup_after_sales_reason_refund_tv_title);

        recycler_view = findViewById(R.id.popup_after_sales_reason_refund_recycler_view);

        im_cancel.setOnClickListener(this);
        tv_title.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.popup_after_sales_reason_refund_im_cancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_after_sales_reason_refund);
        initViews();
        initRecyclerView();
        // A null or empty list skips the loop, and the adapter receives no data.
        if (mList != null && mList.size() > 0) {
            // mark the reason at the preselected index as clicked
            for (int i = 0; i < mList.size(); i++) {
                OrderRefundReasonResponse orderRefundReasonResponse = mList.get(i);
                // Every item is written, so stale flags from an earlier use of the same objects
                // are cleared. The objects belong to the caller's list, so the caller sees these
                // flags too.
                orderRefundReasonResponse.setClick(status == i);
                mList.set(i, orderRefundReasonResponse);
            }
            adapter.addDatas(mList, true);
        }
    }

    private OnCommitClickListener mOnCommitClickListener;

    public void setOnCommitClickListener(OnCommitClickListener onCommitClickListener) {
        mOnCommitClickListener = onCommitClickListener;
    }


    public interface OnCommitClickListener {
        void onCommitClick(int status, String desc);
    }

    @Override
    public void onItemClick(View view, int position, OrderRefundReasonResponse data) {
        if (mOnCommitClickListener != null) {
            mOnCommitClickListener.onCommitClick(position, data.getDesc());
            dismiss();
        }
    }
}
