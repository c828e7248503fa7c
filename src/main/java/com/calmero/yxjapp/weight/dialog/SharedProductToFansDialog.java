/*
 * Bottom sheet, half the screen tall, listing the given FollowAndFansInfo entries so an item can
 * be shared to one of them. onCreate fills a SharedProductToFansAdapter with the list and relays
 * each share tap's fan id to the OnSharedFansListener, while the cancel button dismisses. Sharing
 * to an entry does not close the dialog.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.FollowAndFansInfo;
import com.calmero.yxjapp.ui.adapter.SharedProductToFansAdapter;

import java.util.List;

public class SharedProductToFansDialog extends Dialog implements View.OnClickListener {
    private final Context mContext;
    private List<FollowAndFansInfo> fansList;

    public SharedProductToFansDialog(@NonNull Context context, List<FollowAndFansInfo> fansList) {
        super(context, R.style.popup_dialog);
        this.mContext = context;
        this.fansList = fansList;
    }


    /**
     * Docked to the bottom at full width and half the screen height; the Activity cast means an
     * Activity context is required.
     */
    private void initViews() {
        setCanceledOnTouchOutside(true); // 点击对话框以外的地方可关闭
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM); // 设置靠底部对齐
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        lp.width = dm.widthPixels; // 设置宽度
        lp.height = dm.heightPixels/2; // 设置高度
        this.onWindowAttributesChanged(lp);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.popup_shared_product_follow_bt_cancel) {
            dismiss();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_shared_product_follow);
        this.initViews();

        RecyclerView recyclerView = findViewById(R.id.shared_product_follow_recycler_view);
        Button bt_cancel = findViewById(R.id.popup_shared_product_follow_bt_cancel);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SharedProductToFansAdapter adapter = new SharedProductToFansAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.addDatas(fansList, false);

        // mListener is read on each tap, so a listener set after showing still receives it; with
        // none set, the tap is dropped.
        adapter.setOnSharedFansListener(fansid -> {
            if (null != mListener) {
                mListener.onFans(fansid);
            }
        });

        bt_cancel.setOnClickListener(this);
    }

    private OnSharedFansListener mListener;

    public void setOnSharedFansListener(OnSharedFansListener listener) {
        this.mListener = listener;
    }


    /**
     * Receives the id of the entry the adapter reported as tapped.
     */
    public interface OnSharedFansListener {
        void onFans(int fansId);
    }





}
