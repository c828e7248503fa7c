/*
 * Shows the records exchanged with one friend. The friend arrives as a serialized
 * MessageFriendInfo under the userInfo extra and supplies the title. Its userId drives two
 * requests started together: a GET that fills the list and a form POST that marks the records
 * read. The progress dialog covers only the list request, so both list callbacks dismiss it.
 * Presenter and view are null because this screen calls the network directly.
 */
package com.calmero.yxjapp.ui.activity.message;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.MessageFriendDetailInfo;
import com.calmero.yxjapp.bean.response.MessageFriendInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityChatNotificationBinding;
import com.calmero.yxjapp.ui.adapter.ChatNotificationAdapter;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 消息记录：the goods and user cards shared between this user and the friend that
 * MsgNotificationActivity passes as "userInfo"; opening it marks that friend's messages read.
 */
public class ChatNotificationActivity extends BaseMvpActivity<ActivityChatNotificationBinding, BaseView, BasePresenter> implements View.OnClickListener {

    public ChatNotificationAdapter adapter;
    public MessageFriendInfo friend;

    @Override
    public void initViews() {
        // Read first because the title and both requests depend on it; a blank nick is shown as
        // 游客.
        friend = (MessageFriendInfo) getIntent().getSerializableExtra("userInfo");
        binding.topLayout.titleText.setText(TextUtils.isEmpty(friend.getNick()) ? "游客" : friend.getNick());
        binding.topLayout.backLayout.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatNotificationAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // Neither request waits for the other, so the read mark may finish before the list
        // arrives.
        showProgressDialog();
        loadMessages();
        markMessagesRead();
    }

    public final void loadMessages() {
        // The callback gets List plus the element class so the body's data is parsed into a list
        // of MessageFriendDetailInfo.
        HttpUtils.newGetBuilder().url(HttpConfig.userMessageListUrl).addParams("userId", friend.getUserId()).build()
                .execute(new ResponseCallBack<List<MessageFriendDetailInfo>>(List.class, MessageFriendDetailInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtils.show(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<MessageFriendDetailInfo>> response, int id) {
                        dismissProgressDialog();
                        // Only the string code 200 counts as success; any other code shows the
                        // server msg and leaves the list and empty view untouched.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            List<MessageFriendDetailInfo> messages = response.getData();
                            // A null data field is treated the same as an empty list: the no-data
                            // container replaces the recycler.
                            boolean empty = messages == null || messages.isEmpty();
                            binding.noDataLayout.noDataContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
                            binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                            if (!empty) {
                                // The list is loaded once per screen with no paging, so this
                                // single call supplies every item shown.
                                adapter.addDatas(messages, true);
                            }
                        } else {
                            ToastUtils.show(context, response.getMsg());
                        }
                    }
                });
    }

    // 消息记录已读；结果不影响界面
    public final void markMessagesRead() {
        // Both callbacks are empty, so the result, success or failure, never reaches the user or
        // the list.
        HttpUtils.newPostFormBuilder().url(HttpConfig.userMessageReadUrl).addParams("userId", friend.getUserId()).build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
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
        // Only the back layout's include_lin_back id is handled; other clicks routed here do
        // nothing.
        if (view.getId() == R.id.include_lin_back) {
            finish();
        }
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
        return R.layout.activity_chat_notification;
    }
}
