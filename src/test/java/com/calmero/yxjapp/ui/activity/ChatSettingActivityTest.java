/*
 * Runs the chat settings screen against a chat server started in the test on a free port, with
 * ChatRun logged in and one friend added. connectAs builds the server, connects, logs in and adds
 * "worker1". friend() reads that friend's status back, and the test polls it until both switches
 * have reached the server. stopChat drops the connection and stops the server after each test, so
 * every test must call connectAs, or chat stays null and stopChat throws.
 */
package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.calmero.client.ChatRun;
import com.calmero.client.ChatRun.Answer;
import com.calmero.core.model.requst.LoginReqInfo;
import com.calmero.core.model.resp.UserFriendListBody;
import com.calmero.core.packets.Command;
import com.calmero.stubs.chat.ChatServer;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.ui.activity.im.ChatReportSettingActivity;
import com.calmero.yxjapp.ui.activity.im.ChatSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.tio.core.Node;

import java.net.ServerSocket;

/** The chat settings screen against the chat stand-in, with the chat client logged in as the app does. */
public class ChatSettingActivityTest extends ScreenTest {
    private ChatServer chat;

    @After
    public void stopChat() {
        ChatRun.drop();
        chat.stop();
    }

    private void connectAs(String token) throws Exception {
        int port;
        // Port 0 lets the system pick a free port, and closing the socket in try releases that
        // port for the chat server to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Maps tokens to users: the given token is "me", "other" is worker1, and any other token
        // gets null.
        chat = new ChatServer(t -> t.equals(token) ? new ChatServer.User("me", "Me", null)
                : t.equals("other") ? new ChatServer.User("worker1", "李师傅", null) : null);
        chat.start(port);
        ChatRun.connect(new Node("127.0.0.1", port));
        LoginReqInfo login = new LoginReqInfo();
        login.setTerminal("Android");
        login.setToken(token);
        ChatRun.ask(Command.LOGIN_HANDLER, login, new Answer<String>() {});
        // The friend must be added successfully, so the friend list holds worker1 for friend() to
        // read.
        assertEquals(true, ChatRun.ask(Command.ADD_FRIEND, "worker1", new Answer<Boolean>() {}));
    }

    private static UserFriendListBody.FriendStatus friend() throws Exception {
        // Takes the first friend status, which is worker1 because it is the only friend added.
        return ((UserFriendListBody) ChatRun.ask(Command.USER_FRIEND_LIST, null, new Answer<UserFriendListBody>() {})).getMessageStatuses().get(0);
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
        // A failed query counts as not set yet, so await keeps polling.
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
