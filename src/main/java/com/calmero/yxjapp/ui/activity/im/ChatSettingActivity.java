/*
 * Chat settings screen for one conversation partner. It reads the partner's id and profile fields
 * from the launching intent and loads that partner's do-not-disturb and shield flags over the TCP
 * client to preset two switches. It then sends a request whenever either switch is slid. Each
 * network call runs from a Runnable posted to its own HandlerThread: one for the initial
 * friend-status load, one for do-not-disturb and one for shield. onDestroy quits and clears all
 * three threads and their handlers, and unregisters the packet handlers for the three commands
 * used here.
 */
package com.calmero.yxjapp.ui.activity.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calmero.client.Callback;
import com.calmero.client.TcpHelper;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.utils.ToastUtils;
import com.calmero.core.handler.DelegatePacketProcessHandlers;
import com.calmero.core.model.requst.ShieldMessageRequest;
import com.calmero.core.model.requst.UserDoNotDisturbRequest;
import com.calmero.core.model.resp.UserFriendListBody;
import com.calmero.core.packets.Command;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.databinding.ActivityChatSettingBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.utils.LoginStatusUtils;

import java.util.List;

public class ChatSettingActivity extends BaseMvpActivity<ActivityChatSettingBinding, BaseView, BasePresenter> implements View.OnClickListener {

    public String chatUserId;
    public String chatUserName;
    public String chatUserDesc;
    public String chatUserType;
    public String chatUserHead;
    public String chatUserCertificationId;
    public UserInfo userInfo;

    /**
     * Static, so the runnable and thread references are shared by every instance of this activity,
     * while chatHandler belongs to each instance.
     */
    public static UserFriendRunnable userFriendRunnable;
    public static HandlerThread chatMessageThread;
    public Handler chatHandler;


    /**
     * Both MVP hooks return null; the screen talks to the network directly through TcpHelper
     * rather than through a presenter.
     */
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
        return R.layout.activity_chat_setting;
    }

    @Override
    public void initViews() {
        userInfo = UserInfoProvide.getUserInfo();
        // When the user is not logged in, the screen closes at once and none of the threads below
        // are started.
        if (!LoginStatusUtils.checkLogin((Activity) context)) {
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            chatUserId = intent.getStringExtra("chatUserId");
            chatUserName = intent.getStringExtra("chatUserName");
            chatUserHead = intent.getStringExtra("chatUserHead");
            chatUserType = intent.getStringExtra("chatUserType");
            chatUserDesc = intent.getStringExtra("chatUserDesc");
            chatUserCertificationId = intent.getStringExtra("chatUserCertificationId");
            // Without a partner id no request could target anyone, so the method stops after a
            // toast; the listeners and the status load are skipped.
            if (chatUserId == null) {
                ToastUtils.show(context, "该用户信息获取异常，请返回重试！");
                return;
            }
        }

        setupListeners();

        // A dedicated looper thread runs the friend-status request off the main thread; the load
        // is posted once per initViews call.
        chatMessageThread = new HandlerThread("chatMessageThread");
        chatMessageThread.start();
        chatHandler = new Handler(chatMessageThread.getLooper());
        userFriendRunnable = new UserFriendRunnable();
        chatHandler.post(userFriendRunnable);
    }

    /**
     * The top switch is wired to this empty method, so sliding it sends no request.
     */
    public static void ignoreSlide(boolean on, View view) {
        // 忽略
    }

    /**
     * Creates the disturb thread and handler on first use and reuses them afterwards. The same
     * DisturbRunnable is reposted each time, so a queued run reads enabled when it executes:
     * sliding on then off before the first run starts sends two requests that both carry false.
     */
    private void toggleDisturb(boolean on, View view) {
        if (disturbThread == null) {
            disturbThread = new HandlerThread("disturbThread");
            disturbThread.start();
        }
        if (disturbHandler == null) {
            disturbHandler = new Handler(disturbThread.getLooper());
            disturbRunnable = new DisturbRunnable();
        }
        disturbRunnable.setEnabled(on);
        disturbHandler.post(disturbRunnable);
    }

    public static HandlerThread disturbThread;
    public Handler disturbHandler;
    public static DisturbRunnable disturbRunnable;

    public class DisturbRunnable implements Runnable {
        public boolean enabled;
        public void setEnabled(boolean v) { enabled = v; }
        @Override public void run() {
            sendDoNotDisturb(enabled);
        }
    }

    /**
     * Builds the request with the switch state as its remove flag and chatUserId as the target,
     * then sends it with the IM token. The callback only logs the boolean result or the error code
     * and message, so the switch stays as the user left it.
     */
    public final void sendDoNotDisturb(boolean remove) {
        UserDoNotDisturbRequest userDoNotDisturbRequest = new UserDoNotDisturbRequest();
        userDoNotDisturbRequest.setRemove(remove);
        userDoNotDisturbRequest.setTargetUserId(chatUserId);
        TcpHelper.send(Command.USER_DO_NOT_DISTURB_ACTION, userDoNotDisturbRequest, Constants.imToken, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                Log.e("-jim-", "消息免打扰: " + response);
            }

            @Override
            public void onFailed(int errCode, String errMessage) {
                Log.e("-jim-", "消息免打扰异常: code=" + errCode + "  message: " + errMessage);
            }
        });
    }

    /**
     * Mirrors toggleDisturb for the shield switch, with its own lazily created thread, handler and
     * shared runnable.
     */
    private void toggleShield(boolean on, View view) {
        if (shieldThread == null) {
            shieldThread = new HandlerThread("shieldThread");
            shieldThread.start();
        }
        if (shieldHandler == null) {
            shieldHandler = new Handler(shieldThread.getLooper());
            shieldRunnable = new ShieldRunnable();
        }
        shieldRunnable.setEnabled(on);
        shieldHandler.post(shieldRunnable);
    }

    public static HandlerThread shieldThread;
    public Handler shieldHandler;
    public static ShieldRunnable shieldRunnable;

    public class ShieldRunnable implements Runnable {
        public boolean enabled;
        public void setEnabled(boolean v) { enabled = v; }
        @Override public void run() {
            sendShield(enabled);
        }
    }

    /**
     * Same shape as sendDoNotDisturb but under the shield command: the switch state becomes
     * remove, chatUserId the target, and both outcomes are only logged.
     */
    public final void sendShield(boolean remove) {
        ShieldMessageRequest shieldMessageRequest = new ShieldMessageRequest();
        shieldMessageRequest.setRemove(remove);
        shieldMessageRequest.setTargetUserId(chatUserId);
        TcpHelper.send(Command.USER_SHIELD_ACTION, shieldMessageRequest, Constants.imToken, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                Log.e("-jim-", "屏蔽用户: " + response);
            }

            @Override
            public void onFailed(int errCode, String errMessage) {
                Log.e("-jim-", "屏蔽用户异常: code=" + errCode + "  message: " + errMessage);
            }
        });
    }

    /**
     * Needs binding to exist; the back and report layouts share onClick, which tells them apart by
     * view id.
     */
    public final void setupListeners() {
        binding.topSwitch.setSlideListener((on, view) -> ignoreSlide(on, view));
        binding.disturbSwitch.setSlideListener((on, view) -> toggleDisturb(on, view));
        binding.shieldSwitch.setSlideListener((on, view) -> toggleShield(on, view));
        binding.backLayout.setOnClickListener(this);
        binding.reportLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back id closes the screen and the report id opens the report settings screen; any
        // other id is ignored.
        switch (v.getId()) {
            case R.id.chat_setting_lin_back:
                finish();
                break;
            case R.id.chat_setting_rel_report:
                openActivity(ChatReportSettingActivity.class);
                break;
            default:
                break;
        }
    }

    public class UserFriendRunnable implements Runnable {
        @Override
        public void run() {
            loadFriendStatus();
        }
    }

    /**
     * Requests the whole friend list, not just this partner, and scans it for the entry whose
     * friend id matches chatUserId.
     */
    public final void loadFriendStatus() {
        TcpHelper.send(Command.USER_FRIEND_LIST, Constants.imToken, new Callback<UserFriendListBody>() {
            @Override
            public void onSuccess(UserFriendListBody response) {
                Log.e("-jim-", "用户好友消息列表: " + response);
                List<UserFriendListBody.FriendStatus> messageStatuses = response.getMessageStatuses();
                // A null or empty list returns without touching the switches, which keep whatever
                // state they already had.
                if (messageStatuses == null || messageStatuses.size() <= 0) {
                    return;
                }

                // There is no break, so if several entries match, each schedules an update and the
                // last one posted wins.
                for (UserFriendListBody.FriendStatus messageStatus : messageStatuses) {
                    String friendUserId = messageStatus.getFriendUserId();
                    if (!getChatUserId(ChatSettingActivity.this).equals(friendUserId)) {
                        continue;
                    }

                    // View changes must happen on the main thread, so the update is posted there
                    // with runOnUiThread.
                    runOnUiThread(() -> updateSwitches(messageStatus));
                }
            }

            // Copies the server's do-not-disturb and shield flags straight into the two switches.
            private void updateSwitches(UserFriendListBody.FriendStatus messageStatus) {
                binding.disturbSwitch.setChecked(messageStatus.getDoNotDisturb());
                binding.shieldSwitch.setChecked(messageStatus.getShield());
            }

            @Override
            public void onFailed(int errCode, String errMessage) {
                Log.e("-jim-", "用户好友消息列表异常: code=" + errCode + "  message: " + errMessage);
            }
        });
    }

    /**
     * Static helpers that hand instance members to static callers; both binding getters return the
     * same binding object.
     */
    public static String getChatUserId(ChatSettingActivity activity) { return activity.chatUserId; }
    public static void callSendDoNotDisturb(ChatSettingActivity activity, boolean remove) { activity.sendDoNotDisturb(remove); }
    public static void callLoadFriendStatus(ChatSettingActivity activity) { activity.loadFriendStatus(); }
    public static void callSendShield(ChatSettingActivity activity, boolean remove) { activity.sendShield(remove); }
    public static ViewDataBinding getBindingForDisturb(ChatSettingActivity activity) { return activity.binding; }
    public static ViewDataBinding getBindingForShield(ChatSettingActivity activity) { return activity.binding; }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // For each feature, removeCallbacks drops pending runs before quit stops the looper. The
        // fields are nulled so the lazy checks in toggleDisturb and toggleShield would build new
        // ones.
        if (chatHandler != null) {
            chatHandler.removeCallbacks(userFriendRunnable);
            chatHandler = null;
        }
        if (chatMessageThread != null) {
            chatMessageThread.quit();
            chatMessageThread = null;
        }
        if (disturbHandler != null) {
            disturbHandler.removeCallbacks(disturbRunnable);
            disturbHandler = null;
        }
        if (disturbThread != null) {
            disturbThread.quit();
            disturbThread = null;
        }
        if (shieldHandler != null) {
            shieldHandler.removeCallbacks(shieldRunnable);
            shieldHandler = null;
        }
        if (shieldThread != null) {
            shieldThread.quit();
            shieldThread = null;
        }
        // Removes the packet process entries registered under the three command numbers this
        // screen sends.
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.USER_FRIEND_LIST.getNumber());
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.USER_DO_NOT_DISTURB_ACTION.getNumber());
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.USER_SHIELD_ACTION.getNumber());
    }
}
