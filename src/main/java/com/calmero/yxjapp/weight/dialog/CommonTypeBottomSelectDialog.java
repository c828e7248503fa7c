/*
 * Bottom sheet as wide as the screen that lists the given strings in a vertical RecyclerView
 * through CommonTypeBottomSelectPopupAdapter. Tapping a row passes the position the adapter
 * reports to the registered listener and closes the sheet; the cancel button only closes it. The
 * listener must be set before a row is tapped. The context must be an Activity for the width
 * lookup.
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

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.ui.adapter.CommonTypeBottomSelectPopupAdapter;

/**
 * @desc 底部从下向上弹出类型选择弹窗
 */
public class CommonTypeBottomSelectDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private OnItemClickListeners mListeners;
    /**
     * Labels handed straight to the adapter, which builds the rows from them.
     */
    private String[] mList;

    public interface OnItemClickListeners {

        void onItemClick(int itemPosition);

    }

    public CommonTypeBottomSelectDialog(@NonNull Context context,String[] list) {
        super(context, R.style.popup_dialog);
        mContext = context;
        mList = list;
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        WindowManager manager = ((Activity) mContext).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        lp.width = outMetrics.widthPixels;
        onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        int itemId = view.getId();
        if (itemId == R.id.popup_profession_type_bt_cancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_common_type_bottom_select);

        initViews();

        RecyclerView recyclerView = findViewById(R.id.popup_common_type_bottom_select_recycler_view);
        Button btCancel = findViewById(R.id.popup_profession_type_bt_cancel);

        // LinearLayoutManager with only a context lays the rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CommonTypeBottomSelectPopupAdapter adapter = new CommonTypeBottomSelectPopupAdapter(mContext,mList);
        recyclerView.setAdapter(adapter);

        // mListeners is read when a row is tapped, so it can be set any time before the first tap,
        // even after show.
        adapter.setItemClickListener(itemPosition -> {
            mListeners.onItemClick(itemPosition);
            dismiss();
        });

        btCancel.setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListeners listeners) {
        mListeners = listeners;
    }

}
