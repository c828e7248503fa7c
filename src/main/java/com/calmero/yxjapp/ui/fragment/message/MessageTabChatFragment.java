/*
 * Lists the user's IM conversations, fetched over the TCP client with Command.USER_FRIEND_LIST.
 * They are kept in chats, which is mirrored into the adapter. Incoming messages reorder the list
 * in place, a tap clears the unread count and opens the chat screen, and a long press shows a menu
 * whose delete action calls the HTTP friend-remove endpoint. No presenter or MVP view is used;
 * both getters return null. chats is the shared state read and changed by showChats,
 * onChatMessageReceived and deleteChat, and its order is the display order, with index 0 on top.
 */
package com.calmero.yxjapp.ui.fragment.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.client.Callback;
import com.calmero.client.TcpHelper;
import com.calmero.component.base.BaseMvpFragment;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.base.BaseView;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.ToastUtils;
import com.calmero.core.handler.DelegatePacketProcessHandlers;
import com.calmero.core.model.resp.ChatMessageResp;
import com.calmero.core.model.resp.UserFriendListBody;
import com.calmero.core.packets.Command;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.FragmentMessageTabChatBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.activity.message.MsgNotificationActivity;
import com.calmero.yxjapp.ui.adapter.MessageChatAdapter;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.popup.MenuPopup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 消息页的聊天页签：IM 好友会话列表（最后一条消息、未读数），点击进入聊天
 */
public class MessageTabChatFragment extends BaseMvpFragment<FragmentMessageTabChatBinding, BaseView, BasePresenter>
        implements BaseRecyclerViewAdapter.OnItemClickListener<UserFriendListBody.FriendStatus>, BaseRecyclerViewAdapter.OnItemLongClickListener<UserFriendListBody.FriendStatus> {

    public MessageChatAdapter adapter;
    public final List<UserFriendListBody.FriendStatus> chats = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_tab_chat;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public BaseView getMvpView() {
        return null;
    }

    @Override
    public void initViews() {
        binding.chatRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the current user when it is created, so a later account change is
        // not reflected in this adapter.
        adapter = new MessageChatAdapter(getActivity(), UserInfoProvide.getCurrentUser());
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        binding.chatRecycler.setAdapter(adapter);
        binding.noDataLayout.noDataText.setText("暂无消息");
        loadChats();
    }

    /**
     * 向 IM 服务请求好友会话列表；未连接或未登录 IM 时显示连接断开
     */
    public void loadChats() {
        // Both the connection flag and a non-empty token are required. If either is missing, the
        // disconnected layout is shown and the list keeps whatever it last displayed.
        if (!Constants.imConnected || TextUtils.isEmpty(Constants.imToken)) {
            binding.noConnectLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.noConnectLayout.setVisibility(View.GONE);
        TcpHelper.send(Command.USER_FRIEND_LIST, Constants.imToken, new Callback<UserFriendListBody>() {
            @Override
            public void onSuccess(UserFriendListBody content) {
                // The handler for USER_FRIEND_LIST is unregistered when a reply of either kind
                // arrives.
                DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.USER_FRIEND_LIST.getNumber());
                // The reply is moved onto the UI thread before touching views. It is dropped if
                // the fragment is no longer attached to an activity.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> showChats(content.getMessageStatuses()));
                }
            }

            @Override
            public void onFailed(int ret, String msg) {
                // A failed fetch changes nothing on screen and shows no message.
                DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.USER_FRIEND_LIST.getNumber());
            }
        });
    }

    public void showChats(List<UserFriendListBody.FriendStatus> list) {
        // A null list is treated as empty, which shows the no-data container.
        chats.clear();
        if (list != null) {
            chats.addAll(list);
        }
        adapter.replaceData(chats);
        binding.noDataLayout.noDataContainer.setVisibility(chats.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 收到新消息：该会话移到最前，最后一条消息更新，未读数加一；新会话则重新拉取列表
     */
    public void onChatMessageReceived(ChatMessageResp message) {
        // Conversations are matched by friend user id against the message sender. Example: the
        // chat at index 3 with 2 unread gets the new last message, 3 unread, and moves to index 0.
        // The loop returns straight after moving it, so iteration does not continue over the
        // changed list.
        for (UserFriendListBody.FriendStatus chat : chats) {
            if (TextUtils.equals(chat.getFriendUserId(), message.getFrom())) {
                chat.setLastMessage(message);
                chat.setUnReadCount(chat.getUnReadCount() + 1);
                chats.remove(chat);
                chats.add(0, chat);
                adapter.replaceData(chats);
                return;
            }
        }
        // A sender with no conversation yet triggers a full reload from the server instead of
        // inserting a row locally.
        loadChats();
    }

    @Override
    public void onItemClick(View itemView, int position, UserFriendListBody.FriendStatus chat) {
        // The unread count is cleared locally before the chat opens, and only that row is redrawn.
        chat.setUnReadCount(0);
        adapter.notifyItemChanged(position);
        Bundle bundle = new Bundle();
        bundle.putString("chatUserId", chat.getFriendUserId());
        // An empty nickname is shown as "游客" on the chat screen.
        bundle.putString("chatUserName", TextUtils.isEmpty(chat.getNick()) ? "游客" : chat.getNick());
        bundle.putString("chatUserHead", chat.getAvatar());
        openActivityWithExtras(ChatConsultationActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(View view, int position, UserFriendListBody.FriendStatus chat) {
        MenuPopup menuPopup = new MenuPopup(context);
        // The popup content is measured first so its width is known before positioning.
        menuPopup.getContentView().measure(MsgNotificationActivity.toMeasureSpec(menuPopup.getWidth()), MsgNotificationActivity.toMeasureSpec(menuPopup.getHeight()));
        // 菜单右边缘对齐会话行的右边缘
        int x = view.getWidth() - menuPopup.getContentView().getMeasuredWidth();
        // Example: a 1080px-wide row and a 300px-wide menu give x = 780, so the menu's right edge
        // meets the row's right edge.
        PopupWindowCompat.showAsDropDown(menuPopup, view, x, 0, Gravity.START);
        // The popup is passed along so deleteChat can dismiss it, which happens only on a
        // successful delete.
        menuPopup.setOnDeleteListener(() -> deleteChat(menuPopup, position, chat));
    }

    /**
     * 删除会话：服务端返回 200 且 data 为 true 时移除该行并关闭菜单
     */
    public final void deleteChat(MenuPopup menuPopup, int position, UserFriendListBody.FriendStatus chat) {
        // The progress dialog is dismissed in both callbacks, whatever the outcome.
        showProgressDialog();
        HttpUtils.newGetBuilder()
                .url(HttpConfig.friendRemoveUrl)
                .addParams("userId", chat.getFriendUserId())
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
                        // On any failure the menu stays open and only a toast is shown.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (Boolean.TRUE.equals(response.getData())) {
                                // The row is removed from both chats and the adapter, using the
                                // position captured at long-press time.
                                chats.remove(chat);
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
}
