package com.calmero.yxjapp.ui.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.base.BaseView;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.SystemNotificationInfo;
import com.calmero.yxjapp.bean.response.SystemNotificationInfoResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivitySystemNotificationBinding;
import com.calmero.yxjapp.ui.adapter.SystemNotificationAdapter;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * System notification screen. Opening it marks all system notifications read on the server. It
 * always returns RESULT_OK, and the caller uses that to clear the unread badge on row 0.
 */
public class SystemNotificationActivity extends BaseMvpActivity<ActivitySystemNotificationBinding, BaseView, BasePresenter> implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener<SystemNotificationInfo> {

    public SystemNotificationAdapter adapter;

    @Override
    public void initViews() {
        binding.topLayout.titleText.setText("系统通知");
        initRecyclerView();
        setListeners();
        loadSystemNotifications();
        // This is sent at the same time as the list load, with no ordering between the two. Its
        // result and any error are ignored.
        markSystemNotificationsRead();
    }

    public final void setListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    public final void initRecyclerView() {
        binding.systemNotificationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemNotificationAdapter(this);
        binding.systemNotificationRecyclerView.setAdapter(adapter);

    }


    public final void markSystemNotificationsRead() {
        // The POST is sent with an empty string body. Nothing is done with the response.
        HttpUtils.newPostStringBuilder().url(HttpConfig.messageSystemIgnoreAllUrl).content("").build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(Response<Boolean> response, int id) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_lin_back:
                // The back button in the title bar returns the same result as the hardware back
                // key, so the caller clears the badge either way.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
        }
    }


    @Override
    public void onItemClick(View view, int position, SystemNotificationInfo data) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here on key down, so the result is set before finish(). The default back
        // handling would return RESULT_CANCELED instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_notification;
    }

    public final void loadSystemNotifications() {
        showProgressDialog();
        HttpUtils.newPostFormBuilder().url(HttpConfig.messageSystemListUrl).build().execute(new ResponseCallBack<SystemNotificationInfoResponse>(SystemNotificationInfoResponse.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressDialog();
                ToastUtils.show(context, e.getMessage());
            }

            @Override
            public void onResponse(Response<SystemNotificationInfoResponse> response, int id) {
                dismissProgressDialog();
                if (TextUtils.equals(response.getCode(), "200")) {
                    if (response.getData() != null) {
                        List<SystemNotificationInfo> list = response.getData().getMessageList();
                        List<SystemNotificationInfo> dataList = new ArrayList<>();
                        // Only the message types listed here are shown. Other types, and entries
                        // with no message or no body, are dropped. Type names are compared
                        // case-sensitively and in their mixed case as written.
                        if (list != null && list.size() > 0) {
                            for (SystemNotificationInfo notificationInfo : list) {
                                if (notificationInfo.getMessage() != null) {
                                    if (notificationInfo.getMessage().getMessageBody() != null) {
                                        String messageType = notificationInfo.getMessage().getMessageBody().getMessageType();
                                        if ("articleRecommend".equals(messageType)) {
                                            dataList.add(notificationInfo);
                                        } else if ("confirmDelivery".equals(messageType)) {
                                            dataList.add(notificationInfo);
                                        } else if ("CommodityShare".equals(messageType)) {
                                            dataList.add(notificationInfo);
                                        } else if ("UserCertification".equals(messageType)) {
                                            dataList.add(notificationInfo);
                                        } else if ("userFollowUser".equals(messageType)) {
                                            dataList.add(notificationInfo);
                                        } else if ("withdrawToAccount".equals(messageType)) {
                                            dataList.add(notificationInfo);
                                        } else if ("userBuyService".equals(messageType)) {
                                            dataList.add(notificationInfo);
                                        } else if ("autoConfirmReceipt".equals(messageType)) {
                                            dataList.add(notificationInfo);
                                        } else if ("articleThumbsUp".equals(messageType)) {
                                            dataList.add(notificationInfo);
                                        }
                                    }
                                }
                            }

                            // If the list is empty or fully filtered out, the views are left as
                            // the layout first set them. The adapter is never given data in that
                            // case.
                            if (dataList.size() > 0) {
                                binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                                binding.systemNotificationRecyclerView.setVisibility(View.VISIBLE);
                                adapter.addDatas(dataList, true);
                            }
                        }
                    }
                } else {
                    // A non-"200" code shows the server message. A "200" reply with null data
                    // shows nothing.
                    ToastUtils.show(context, response.getMsg());
                }
            }
        });

    }
}
