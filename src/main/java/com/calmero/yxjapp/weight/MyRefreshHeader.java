/*
 * Builds a header holding one centred TextView and rewrites its text as SmartRefreshLayout reports
 * state changes. When refreshing ends, it shows a success or failure line.
 */
package com.calmero.yxjapp.weight;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header: a line of text that follows the pull (下拉刷新, 释放立即刷新, 正在刷新...,
 * 刷新完成).
 */
public class MyRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final TextView stateText;

    public MyRefreshHeader(Context context) {
        super(context, null, 0);
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        addView(stateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Space above and below the text. */
    public void setPadding(int top, int bottom) {
        // Two-argument overload that keeps the current left and right padding and changes only the
        // top and bottom.
        setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                stateText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                stateText.setText("释放立即刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                stateText.setText("正在刷新...");
                break;
            // Other states, such as idle, leave the last text in place. The text starts empty
            // until the first handled state arrives.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        stateText.setText(success ? "刷新完成" : "刷新失败");
        // The returned 500 is how long, in milliseconds, the refresh layout keeps the finished
        // header and its text before closing it.
        return 500;
    }
}
