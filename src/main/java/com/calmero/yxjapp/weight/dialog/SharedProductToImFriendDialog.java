/*
 * Shows a bottom dialog that lists friend entries in a vertical RecyclerView and reports which row
 * was picked. The constructor stores the context and the list. onCreate inflates the layout, sizes
 * the window through initViews, fills the adapter, and forwards the adapter's row callback to the
 * listener set by setOnSharedFansListener. The cancel button is the only view wired to onClick,
 * and it just dismisses. The context must be an Activity, because initViews casts it to read the
 * display size.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.core.model.resp.UserFriendListBody;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.ui.adapter.SharedProductToImFriendAdapter;

import java.util.List;

/*
IM 我的粉丝
 */
public class SharedProductToImFriendDialog extends Dialog implements View.OnClickListener {
    private Context mContext; //上下文
    private OnSharedFansListener mListener;
    private List<UserFriendListBody.FriendStatus> messageFriendList;

    public SharedProductToImFriendDialog(@NonNull Context context, List<UserFriendListBody.FriendStatus> messageFriendList) {
        super(context, R.style.popup_dialog);
        this.mContext = context;
        this.messageFriendList = messageFriendList;

    }

    // 初始化窗口
    private void initViews() {
        // Outside taps close the dialog. The window spans the full screen width and half the
        // screen height; a 1080x2340 display, for example, gives a 1080x1170 window.
        setCanceledOnTouchOutside(true);
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setGravity(Gravity.BOTTOM);
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        lp.width = metrics.widthPixels; // 设置宽度
        lp.height = metrics.heightPixels / 2;
        onWindowAttributesChanged(lp);
        w.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_shared_product_follow_bt_cancel:
                dismiss();
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_shared_product_follow);
        initViews();
        RecyclerView mRecyclerView = findViewById(R.id.shared_product_follow_recycler_view);
        Button bt_cancel = findViewById(R.id.popup_shared_product_follow_bt_cancel);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SharedProductToImFriendAdapter mAdapter = new SharedProductToImFriendAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addDatas(messageFriendList, false);
        // The listener field is read at click time rather than here, so setOnSharedFansListener
        // may be called before or after show(). With no listener set, row taps are ignored.
        mAdapter.setOnSharedFansListener(position -> {
            if (mListener != null) {
                mListener.onFans(position);
            }
        });
        bt_cancel.setOnClickListener(this);
    }

    public void setOnSharedFansListener(OnSharedFansListener onListener) {
        this.mListener = onListener;
    }

    public interface OnSharedFansListener {
        void onFans(int position);
    }
}
