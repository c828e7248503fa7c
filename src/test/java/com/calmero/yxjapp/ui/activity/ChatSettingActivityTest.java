package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.calmero.client.Callback;
import com.calmero.client.JimClient;
import com.calmero.client.TcpHelper;
import com.calmero.client.config.ImClientConfig;
import com.calmero.client.handler.MyImClientHandler;
import com.calmero.client.handler.MyImClientListener;
import com.calmero.core.ImChannelContext;
import com.calmero.core.handler.DelegatePacketProcessHandlers;
import com.calmero.core.model.requst.LoginReqInfo;
import com.calmero.core.model.resp.UserFriendListBody;
import com.calmero.core.packets.Command;
import com.calmero.stubs.chat.ChatServer;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.ui.activity.im.ChatReportSettingActivity;
import com.calmero.yxjapp.ui.activity.im.ChatSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.tio.client.ReconnConf;
import org.tio.core.Node;
import org.tio.core.Tio;

import java.io.Serializable;
import java.net.ServerSocket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The chat settings screen against the chat stand-in, with the chat client logged in as the app does. */
public class ChatSettingActivityTest extends ScreenTest {
    private ChatServer chat;

    @After
    public void stopChat() {
        // closes the connection only: stopping a TioClient shuts down t-io's shared thread pools
        if (JimClient.context != null) Tio.remove(JimClient.context, "test over");
        JimClient.tioClient = null;
        JimClient.context = null;
        // the last question's answer handler would keep later screens' friend lists from theirs
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.USER_FRIEND_LIST.getNumber());
        chat.stop();
    }

    /** Completes with the answer's model, or with the error code (the type argument names the model). */
    abstract static class Answer<T extends Serializable> extends Callback<T> {
        final CompletableFuture<Object> result = new CompletableFuture<>();

        @Override
        public void onSuccess(T model) {
            result.complete(model);
        }

        @Override
        public void onFailed(int code, String msg) {
            result.complete(code);
        }
    }

    /** Sends a command as the screens do, taking over its answer from whoever asked before. */
    private static <T extends Serializable> Object ask(Command command, Serializable data, Answer<T> answer) throws Exception {
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(command.getNumber());
        if (command == Command.LOGIN_HANDLER) {
            TcpHelper.login((LoginReqInfo) data, answer);
        } else if (data == null) {
            TcpHelper.send(command, "imToken", answer);
        } else {
            TcpHelper.send(command, data, "imToken", answer);
        }
        return answer.result.get(5, TimeUnit.SECONDS);
    }

    private void connectAs(String token) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        chat = new ChatServer(t -> t.equals(token) ? new ChatServer.User("me", "Me", null)
                : t.equals("other") ? new ChatServer.User("worker1", "李师傅", null) : null);
        chat.start(port);
        CountDownLatch connected = new CountDownLatch(1);
        ImClientConfig config = ImClientConfig.newBuilder().clientHandler(new MyImClientHandler())
                .clientListener(new MyImClientListener() {
                    @Override
                    public void onConnected(ImChannelContext context, boolean isConnected, boolean isReconnect) {
                        if (isConnected) connected.countDown();
                    }
                }).heartbeatTimeout(5000L).reConnConf(new ReconnConf(5000L)).build();
        JimClient.getInstance().connect(new Node("127.0.0.1", port), 5, config);
        assertTrue(connected.await(5, TimeUnit.SECONDS));
        LoginReqInfo login = new LoginReqInfo();
        login.setTerminal("Android");
        login.setToken(token);
        ask(Command.LOGIN_HANDLER, login, new Answer<String>() {});
        assertEquals(true, ask(Command.ADD_FRIEND, "worker1", new Answer<Boolean>() {}));
    }

    private static UserFriendListBody.FriendStatus friend() throws Exception {
        return ((UserFriendListBody) ask(Command.USER_FRIEND_LIST, null, new Answer<UserFriendListBody>() {})).getMessageStatuses().get(0);
    }

    @Test
    public void doNotDisturbAndShieldAreSetOnTheChatServer() throws Exception {
        login();
        connectAs("imToken-me");
        Bundle extras = new Bundle();
        extras.putString("chatUserId", "worker1");
        extras.putString("chatUserName", "李师傅");
        ChatSettingActivity settings = open(ChatSettingActivity.class, extras);
        click(settings, R.id.chat_setting_switch_disturb);
        click(settings, R.id.chat_setting_switch_shield);
        await("both set", () -> {
            try {
                UserFriendListBody.FriendStatus status = friend();
                return status.getDoNotDisturb() && status.getShield();
            } catch (Exception e) {
                return false;
            }
        });
        click(settings, R.id.chat_setting_rel_report);
        next(settings, ChatReportSettingActivity.class);
    }
}
