package com.calmero.yxjapp.ui.activity.message;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.base.BaseView;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.MessageFriendInfo;
import com.calmero.yxjapp.bean.response.MessageUnreadCounterInfo;
import com.calmero.yxjapp.bean.response.SystemNotificationInfoResponse;
import com.calmero.yxjapp.bean.response.SystemNotificationLastInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityMsgNotificationBinding;
import com.calmero.yxjapp.ui.adapter.MsgNotificationAdapter;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.popup.MenuPopup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Message list screen. Row 0 is always the system administrator entry, added before the friend
 * rows, and it cannot be deleted. The item click and long click handlers depend on that position.
 */
public class MsgNotificationActivity extends BaseMvpActivity<ActivityMsgNotificationBinding, BaseView, BasePresenter> implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener<MessageFriendInfo>, BaseRecyclerViewAdapter.OnItemLongClickListener<MessageFriendInfo> {

    public MsgNotificationAdapter adapter;
    public int touchX;
    public boolean loaded = false;

    @Override
    public void initViews() {

        binding.topLayout.titleText.setText("消息通知");

        initRecyclerView();

        setListeners();

        //首次加载
        showProgressDialog();
        // This starts a chain that sets the row order. The unread count is loaded first, then the
        // system notification row is added, then the friend list is appended after it. The
        // progress dialog shown above is dismissed at the end of that chain.
        loadUnreadCounter();

        //清除通知badge
        JPushInterface.setBadgeNumber(getApplicationContext(), -1);
    }

    /**
     * Backing list that the adapter is filled from. Click handlers index into this list by adapter
     * position, so it must stay in the same order as the adapter's rows.
     */
    public List<MessageFriendInfo> messages;

    public final void initRecyclerView() {
        messages = new ArrayList<>();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgNotificationAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The x position of the last finger-down is kept so that a later long press can place the
        // popup menu beside the finger.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) ev.getX();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_lin_back:
                finish();
                break;
        }
    }

    public final void setListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position, MessageFriendInfo data) {
        // Position 0 is the system administrator row. Its unread count is cleared only when
        // SystemNotificationActivity reports RESULT_OK, which it sets on both ways of going back.
        if (position == 0) {
            launchClassForResult(SystemNotificationActivity.class, (result) -> {
                if (result.getResultCode() == Activity.RESULT_OK) {

                    messages.get(position).setUnReadNumber(0);
                    adapter.notifyDataSetChanged();
                }
            });

        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", data);
            openActivityWithExtras(ChatNotificationActivity.class, bundle);

            // The unread count is cleared when the chat is opened, without waiting for any result
            // from it.
            messages.get(position).setUnReadNumber(0);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemLongClick(View view, int position, MessageFriendInfo data) {
        // The system administrator row has no delete menu.
        if (position == 0) {
            return;
        }
        MenuPopup menuPopup = new MenuPopup(context);
        menuPopup.getContentView().measure(toMeasureSpec(menuPopup.getWidth()), toMeasureSpec(menuPopup.getHeight()));

        // The popup's right edge is placed at the touch point. For example, with touchX 600 and a
        // measured width 200, it is shown at x 400 from the row's start.
        int x = touchX - menuPopup.getContentView().getMeasuredWidth();
        PopupWindowCompat.showAsDropDown(menuPopup, view, x, 0, Gravity.START);
        menuPopup.setOnDeleteListener(() -> {
            deleteMessage(menuPopup, position, data.getUserId());
        });

    }

    /**
     * The row is removed, and the popup closed, only when the server returns code "200" and data
     * true. If the request fails, the popup stays open.
     */
    public final void deleteMessage(MenuPopup menuPopup, int position, String userId) {
        showProgressDialog();
        HttpUtils.newGetBuilder()
                .url(HttpConfig.friendRemoveUrl)
                .addParams("userId", userId)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtils.show(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (Boolean.TRUE.equals(response.getData())) {
                                // Only the adapter's copy is removed. The messages list is left as
                                // it was, so later positions in the two lists can differ.
                                adapter.removeItem(position);
                                menuPopup.dismiss();
                            } else {
                                ToastUtils.show(context, "删除失败");
                            }
                        } else {
                            ToastUtils.show(context, response.getMsg());
                        }
                    }
                });
    }

    public final void reloadMessages(boolean showLoading) {
        if (showLoading) {
            showProgressDialog();
        }
        // The server's list is appended to messages, which already holds the system row. The
        // adapter is then filled from messages. With no friends, the adapter still gets the system
        // row alone.
        HttpUtils.newGetBuilder().url(HttpConfig.friendListUrl).build().execute(new ResponseCallBack<List<MessageFriendInfo>>(List.class, MessageFriendInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressDialog();
                ToastUtils.show(context, e.getMessage());
            }

            @Override
            public void onResponse(Response<List<MessageFriendInfo>> response, int id) {
                dismissProgressDialog();
                if (TextUtils.equals(response.getCode(), "200")) {
                    List<MessageFriendInfo> friendInfoList = response.getData();
                    if (friendInfoList != null && friendInfoList.size() > 0) {
                        messages.addAll(friendInfoList);
                    }
                    adapter.addDatas(messages, true);
                } else {
                    dismissProgressDialog();
                    ToastUtils.show(context, response.getMsg());
                }

            }
        });

    }

    //加载未读消息数量
    public final void loadUnreadCounter() {
        HttpUtils.newGetBuilder().url(HttpConfig.messageUnreadCounterUrl).build().execute(new ResponseCallBack<MessageUnreadCounterInfo>(MessageUnreadCounterInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed count request still loads the system row, using an unread count of 0.
                loadSystemNotification(0);
            }

            @Override
            public void onResponse(Response<MessageUnreadCounterInfo> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    MessageUnreadCounterInfo messageUnreadCounterInfo = response.getData();
                    if (messageUnreadCounterInfo != null) {
                        Integer count = messageUnreadCounterInfo.getSystemMessage();
                        // A null, zero or negative count is shown as 0 unread.
                        if (count != null && count > 0) {
                            loadSystemNotification(count);
                        } else {
                            loadSystemNotification(0);
                        }
                    } else {
                        loadSystemNotification(0);
                    }

                } else {
                    loadSystemNotification(0);
                }
            }
        });
    }

    //手动添加系统通知实体
    public final void addSystemAdminEntry() {
        // Placeholder row with only a nickname and no last message, time or unread count. It is
        // used whenever no last system notification can be read, so row 0 always exists.
        MessageFriendInfo systemInfo = new MessageFriendInfo();
        systemInfo.setNick("系统管理员");
        messages.add(systemInfo);
    }


    //加载系统通知，插入一条系统管理员的信息
    public final void loadSystemNotification(int count) {

        // On a network error, no system row is added and the friend list is never requested, so
        // the screen stays empty.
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
                        SystemNotificationLastInfo lastMessage = response.getData().getLastMessage();
                        if (lastMessage != null) {
                            //用最后一条系统通知生成系统管理员条目
                            MessageFriendInfo friendInfo = new MessageFriendInfo();
                            friendInfo.setNick("系统管理员");
                            friendInfo.setUnReadNumber(count);

                            SystemNotificationLastInfo.MessageBodyDTO messageBody = lastMessage.getMessageBody();
                            if (messageBody != null) {
                                friendInfo.setSystemMsg(messageBody.getMessageContent());
                            }
                            friendInfo.setSystemTime(lastMessage.getSendTime());
                            messages.add(friendInfo);
                        } else {
                            addSystemAdminEntry();
                        }
                    } else {
                        addSystemAdminEntry();
                    }
                } else {
                    addSystemAdminEntry();
                }
                // The friend list is loaded only after the system row has been added, so that the
                // system row stays at position 0.
                reloadMessages(true);
            }
        });

    }


    public static int toMeasureSpec(int length) {
        // WRAP_CONTENT becomes UNSPECIFIED so the view can measure to its content. Any other value
        // is taken as an exact size. MATCH_PARENT is also negative and is not handled this way.
        int mode = length == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(length), mode);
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
        return R.layout.activity_msg_notification;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
