/*
 * Bottom sheet, half the screen tall, listing the given BankInfo entries in a vertical list.
 * onCreate binds the list and the close button; a row tap reaches the registered
 * OnItemClickListener as a bare position, and the dialog stays open for the caller to dismiss.
 * Tapping outside or on the close button dismisses it.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BankInfo;
import com.calmero.yxjapp.ui.adapter.SelectBankAdapter;

import java.util.List;

public class SelectBankDialog extends Dialog implements View.OnClickListener , BaseRecyclerViewAdapter.OnItemClickListener<BankInfo>{

    public SelectBankDialog(@NonNull Context context, List<BankInfo> data) {
        super(context, R.style.popup_dialog);
        this.mContext = context;
        this.datas = data;
    }

    private final Context mContext;
    private TextView tv_title;
    private List<BankInfo> datas;

    private OnItemClickListener mListener;

    /**
     * 设置标题
     * @param bankTitle
     */
    public void setTitle(String bankTitle) {
        // tv_title is only found in onCreate, so this must be called after the dialog has been
        // shown; null or empty titles leave the layout text unchanged. Taking String makes it an
        // overload of Dialog.setTitle(CharSequence), not a replacement.
        if (TextUtils.isEmpty(bankTitle)) {
            return;
        }
        this.tv_title.setText(bankTitle);
    }

    /**
     * Full width and half the screen height at the bottom; needs an Activity context because of
     * the cast.
     */
    private void initViews() {
        setCanceledOnTouchOutside(true);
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
        if (i == R.id.popup_select_bank_rel_close) {
            this.dismiss();
        }

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_select_bank);
        this.initViews();

        RecyclerView recyclerView = findViewById(R.id.popup_select_bank_recycler_view);
        RelativeLayout rel_close = findViewById(R.id.popup_select_bank_rel_close);
        tv_title = findViewById(R.id.popup_select_bank_tv_title);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SelectBankAdapter adapter = new SelectBankAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.addDatas(this.datas,true);
        // This dialog is the row listener and relays each tap to mListener.
        adapter.setOnItemClickListener(this);

        rel_close.setOnClickListener(this);

    }

    @Override
    public void onItemClick(View v, int position, BankInfo data) {
        // mListener is read at tap time, so it can be set before or after showing; the BankInfo is
        // dropped, so the caller must index its own list with position.
        if (null != mListener) {
            mListener.onItemClick(position);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }


}
