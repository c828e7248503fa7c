/*
 * Drives the chat and message screens end to end against the test server and chat server, with one
 * user in the app and others on extra chat connections. onOtherPhone logs the current user in on a
 * connection of its own and hands JimClient back to the app. onPhone briefly points the static
 * JimClient.context at that connection, so say and unreadBy act as that user, and then restores
 * it. Tests call login() for the other users first and for the app user last, because onOtherPhone
 * and startApp both act on whoever login() signed in most recently. closeScreens ends the chat
 * screen's static threads, drops the extra connections and clears the chat token.
 */
package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.TextView;

import com.calmero.client.ChatRun;
import com.calmero.client.JimClient;
import com.calmero.client.TcpHelper;
import com.calmero.core.handler.DelegatePacketProcessHandlers;
import com.calmero.core.model.requst.ChatMessage;
import com.calmero.core.model.requst.LoginReqInfo;
import com.calmero.core.model.resp.UserUnReadMessageBody;
import com.calmero.core.packets.Command;
import com.calmero.core.packets.MessageType;
import com.calmero.yxjapp.AppRun;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.activity.message.MessageActivity;
import com.calmero.yxjapp.ui.activity.message.MsgNotificationActivity;
import com.calmero.yxjapp.ui.activity.message.SystemNotificationActivity;
import com.calmero.yxjapp.ui.adapter.MessageChatAdapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.tio.client.ClientChannelContext;
import org.tio.core.Node;
import org.tio.core.Tio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Chat and messages (issue 11): two users through the app against the backend and chat stand-ins. */
public class ChatJobsTest extends ScreenTest {
    /** The second chat clients, by user id. */
    private final Map<String, ClientChannelContext> otherPhones = new HashMap<>();

    /**
     * Reads the chat screen's static threads first, then closes the app, then quits and joins each
     * one. quitSafely lets messages already due run before the looper stops, and join blocks until
     * the thread has ended.
     */
    @After
    public void closeScreens() throws InterruptedException {
        // the chat screen's threads end with the screens, before the next test starts
        List<HandlerThread> threads = Arrays.asList(ChatConsultationActivity.myThread, ChatConsultationActivity.chatMessageThread,
                ChatConsultationActivity.reConnectThread, ChatConsultationActivity.readMsgThread, ChatConsultationActivity.removeChatThread);
        AppRun.close();
        for (HandlerThread thread : threads) {
            // A thread this test never started can be null, and it is skipped.
            if (thread != null) {
                thread.quitSafely();
                thread.join();
            }
        }
        // Removes each extra connection on the chat server's side as well as locally.
        for (ClientChannelContext context : otherPhones.values()) {
            Tio.remove(context, "test over");
        }
        // With the token empty again, startApp in the next test waits for a fresh chat login
        // instead of passing at once on a stale token.
        Constants.imToken = "";
    }

    /** The user that login() signed in last, also on a phone of their own: a second chat client
     * logged in with their token, leaving JimClient to the app. */
    private UserInfo onOtherPhone() throws Exception {
        // login() leaves its user current, so this reads the user it signed in last, before
        // anything changes it.
        UserInfo user = UserInfoProvide.getCurrentUser();
        ClientChannelContext context = ChatRun.connect(new Node("127.0.0.1", Integer.getInteger("yxj.imPort")));
        LoginReqInfo login = new LoginReqInfo();
        login.setTerminal("Android");
        login.setToken(user.getToken());
        ChatRun.ask(Command.LOGIN_HANDLER, login, new ChatRun.Answer<String>() {});
        // Removes the packet handler registered under the login command, so the app's own chat
        // login later starts without one.
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.LOGIN_HANDLER.getNumber());
        otherPhones.put(user.getUserId(), context);
        // Clearing JimClient's static client and context leaves this connection reachable only
        // through otherPhones, so the app opens its own when it starts.
        JimClient.tioClient = null;
        JimClient.context = null;
        return user;
    }

    /** Runs the request on the other phone's connection. */
    private interface Request {
        Object run() throws Exception;
    }

    /**
     * Runs the request with JimClient.context swapped to the user's extra connection, and puts the
     * app's context back in finally, even when the request throws. For a user never passed to
     * onPhone's partner onOtherPhone, the lookup gives null and the request runs without a
     * context.
     */
    private Object onPhone(UserInfo user, Request request) throws Exception {
        ClientChannelContext app = JimClient.context;
        JimClient.context = otherPhones.get(user.getUserId());
        try {
            return request.run();
        } finally {
            JimClient.context = app;
        }
    }

    /**
     * Sends one text from the user's own connection to the user id `to`. The message is built from
     * the sender's id and the receiver's id.
     */
    private void say(UserInfo from, String to, String text) throws Exception {
        onPhone(from, () -> {
            TcpHelper.signChat(ChatMessage.ofText(from.getUserId(), to, MessageType.Text, text), "imToken", null);
            return null;
        });
    }

    /** The app started for the user that login() signed in last, logged in to the chat stand-in. */
    private static void startApp() throws InterruptedException {
        // Cleared before start so the app skips its location step. HomeJobsTest sets it back to
        // true after each test.
        Constants.needLocation = false;
        AppRun.start();
        // settle returns false when no chat token appeared, and then the home tab is asked to log
        // in once more. The await below fails the test if the token is still empty after that.
        if (!AppRun.settle(() -> !TextUtils.isEmpty(Constants.imToken))) {
            // a login lost with a connection of an earlier test: the home tab logs in again, as on resume
            MainActivity.instance.homeFragment.postImLogin();
        }
        await("chat login", () -> !TextUtils.isEmpty(Constants.imToken));
    }

    /** The message list, opened from the home tab's message button. */
    private static MessageActivity openMessages(MainActivity main) {
        // Under Robolectric the click only records the start intent. The test checks which class
        // the intent targets and then opens that same intent, so its extras carry over.
        click(main, R.id.home_rel_message);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());
        return AppRun.open(MessageActivity.class, opened);
    }

    /**
     * The screen takes the peer's id and display name from these two extras. The tests pass the
     * same name the message list shows for that user.
     */
    private static ChatConsultationActivity chatWith(UserInfo user, String nick) {
        Bundle extras = new Bundle();
        extras.putString("chatUserId", user.getUserId());
        extras.putString("chatUserName", nick);
        return AppRun.open(ChatConsultationActivity.class, new Intent(BaseApp.getContext(), ChatConsultationActivity.class).putExtras(extras));
    }

    @Test
    public void theSendButtonShowsClearsAndDeliversTheMessageByUserId() throws Exception {
        AppRun.startStandIns();
        String phoneB = login();
        UserInfo b = onOtherPhone();
        login();
        String a = UserInfoProvide.getCurrentUser().getUserId();
        startApp();
        // The nick is "用户" followed by the phone from index 7. An 11-digit number therefore keeps
        // its last four digits.
        ChatConsultationActivity chat = chatWith(b, "用户" + phoneB.substring(7));
        type(chat, R.id.chat_consultation_edit, "明天来量房");
        click(chat, R.id.chat_consultation_lin_bottom_right_send_msg);
        // After a send, the input box must be empty and the text must show in the chat.
        assertEquals("", ((TextView) chat.findViewById(R.id.chat_consultation_edit)).getText().toString());
        assertTrue(shows(chat, "明天来量房"));

        // Exact list equality means a message delivered twice would fail the test, not just a
        // missing one.
        await("B has it", () -> unreadBy(b, a).equals(List.of("明天来量房")));

        // two more, sent while the send thread is held, arrive each once when it runs
        ShadowLooper sending = shadowOf(ChatConsultationActivity.chatMessageThread.getLooper());
        sending.pause();
        for (String text : List.of("二", "三")) {
            type(chat, R.id.chat_consultation_edit, text);
            click(chat, R.id.chat_consultation_lin_bottom_right_send_msg);
        }
        sending.idle();
        sending.unPause();
        // Three distinct texts, each once and in order: a resend of either queued message would
        // make the list longer.
        await("B has each once", () -> unreadBy(b, a).equals(List.of("明天来量房", "二", "三")));
    }

    /** The texts from user a that b has not read yet, asked on b's phone. */
    private List<String> unreadBy(UserInfo b, String a) {
        // Any failure of the query returns an empty list, so await keeps polling instead of
        // failing on the first error.
        try {
            UserUnReadMessageBody unread = (UserUnReadMessageBody) onPhone(b, () -> ChatRun.ask(
                    Command.FRIEND_USER_UNREAD_MESSAGE_LIST, a, new ChatRun.Answer<UserUnReadMessageBody>() {}));
            List<String> texts = new ArrayList<>();
            // The texts keep the order in which the server lists the unread messages.
            for (ChatMessage message : unread.getChatMessages()) texts.add(message.getContent());
            return texts;
        } catch (Exception e) {
            return List.of();
        }
    }

    @Test
    public void theEmojiButtonOpensTheGridAndATapFillsTheBox() throws Exception {
        // Needs no app start or chat login: the chat is opened with the current user as the peer,
        // and only local views are checked.
        login();
        ChatConsultationActivity chat = chatWith(UserInfoProvide.getCurrentUser(), "Me");
        click(chat, R.id.chat_consultation_img_expression);
        assertTrue(chat.findViewById(R.id.chat_consultation_emojicons_layout).isShown());
        GridView grid = chat.findViewById(R.id.emojicon_grid_view);
        // A click on grid position 0 must put exactly that cell's character into the empty input
        // box.
        grid.performItemClick(null, 0, 0);
        assertEquals("\uD83D\uDE00", ((TextView) chat.findViewById(R.id.chat_consultation_edit)).getText().toString());

        // A second tap on the same button hides the emoji panel again and leaves the back button
        // on screen.
        click(chat, R.id.chat_consultation_img_expression);
        assertFalse(chat.findViewById(R.id.chat_consultation_emojicons_layout).isShown());
        assertTrue(chat.findViewById(R.id.chat_consultation_lin_back).isShown());
        click(chat, R.id.chat_consultation_lin_back);
        assertTrue(chat.isFinishing());
    }

    /** A user who had no chats at the chat login gets messages from two users (as notifications
     * that Android 12 accepts); the message list then holds both chats with their counts. */
    @Test
    public void chatsThatCameAfterTheChatLoginAreListedWithTheirCounts() throws Exception {
        // Users b and c each get their own extra connection first; the app user a signs in last.
        AppRun.startStandIns();
        String phoneB = login();
        UserInfo b = onOtherPhone();
        String phoneC = login();
        UserInfo c = onOtherPhone();
        login();
        String a = UserInfoProvide.getCurrentUser().getUserId();
        startApp();
        // The friend-list handler disappears once its answer has arrived. Waiting for that makes
        // the messages below arrive after the chat login, as chats the login did not know about.
        await("the home tab's friend list answered", () -> DelegatePacketProcessHandlers.getPacketProcessHandler(Command.USER_FRIEND_LIST.getNumber()) == null);
        say(b, a, "你好");
        say(c, a, "在吗");
        say(c, a, "量房的事");
        MainActivity main = MainActivity.instance;
        // Three is one message from b plus two from c.
        await("three messages", () -> main.unreadMsgCount == 3);
        List<Notification> notifications = shadowOf((NotificationManager) main.getSystemService(NotificationManager.class)).getAllNotifications();
        // Only the first notification's PendingIntent is checked for immutability.
        assertTrue(shadowOf(notifications.get(0).contentIntent).isImmutable());

        MessageActivity messages = openMessages(main);
        String nickB = "用户" + phoneB.substring(7);
        String nickC = "用户" + phoneC.substring(7);
        await("both chats", () -> shows(messages, nickB) && shows(messages, nickC));
        Map<String, String> counts = new HashMap<>();
        // Rows 0 and 1 go into a map keyed by title, so the order of the chats in the list does
        // not matter.
        for (int i = 0; i < 2; i++) {
            MessageChatAdapter.ViewHolder row = (MessageChatAdapter.ViewHolder) messages.chatFragment.binding.chatRecycler.findViewHolderForAdapterPosition(i);
            counts.put(row.title.getText().toString(), row.unreadCount.getText().toString());
        }
        // b sent one message and c sent two, so b's row shows "1" and c's row shows "2".
        assertEquals(Map.of(nickB, "1", nickC, "2"), counts);
        assertEquals(3, main.unreadMsgCount);
    }

    @Test
    public void aLongPressOnAChatOffersItsDeletion() throws Exception {
        AppRun.startStandIns();
        String phoneB = login();
        UserInfo b = onOtherPhone();
        login();
        String a = UserInfoProvide.getCurrentUser().getUserId();
        // Stores a friend record for a with b on the test server before the app starts.
        server.put("friend", Map.of("ownerId", a, "userId", b.getUserId()));
        startApp();
        say(b, a, "你好");
        await("the message", () -> MainActivity.instance.unreadMsgCount == 1);
        MessageActivity messages = openMessages(MainActivity.instance);
        await("the chat", () -> shows(messages, "用户" + phoneB.substring(7)));
        // performLongClick returns true only when a listener handled the long press, and that
        // listener opens the popup used next.
        assertTrue(messages.chatFragment.binding.chatRecycler.findViewHolderForAdapterPosition(0).itemView.performLongClick());
        // Finds the delete entry in the most recent popup window and taps it.
        shadowOf(BaseApp.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_menu_lin_del).performClick();
        // Both the adapter and the fragment's chat list must be empty after the deletion.
        await("row gone", () -> messages.chatFragment.adapter.getItemCount() == 0);
        assertTrue(messages.chatFragment.chats.isEmpty());
    }

    @Test
    public void ignoringAllSystemNoticesKeepsThemListed() throws Exception {
        login();
        String me = UserInfoProvide.getCurrentUser().getUserId();
        // One article-recommendation notice owned by the current user, whose message id matches
        // the record's id.
        server.put("notice", Map.of("ownerId", me, "messageId", "n1", "message", Map.of("messageId", "n1",
                "messageBody", Map.of("messageType", "articleRecommend", "messageContent", "新文章：小户型收纳"))));
        // The second visit proves that opening the notice and leaving did not remove it from
        // either list.
        for (int visit = 0; visit < 2; visit++) {
            MsgNotificationActivity list = open(MsgNotificationActivity.class, null);
            await("rows loaded", () -> shows(list, "系统管理员"));
            clickText(list, "系统管理员");
            Activity notices = next(list, SystemNotificationActivity.class);
            await("notice shown", () -> ((SystemNotificationActivity) notices).adapter.getItemCount() == 1);
        }
    }

    @Test
    public void xiaomiPushBroadcastsReachTheirReceiver() {
        // Each push action is sent as an intent restricted to the app's own package. get(0) throws
        // if no receiver matches, and the assertion message names the action that failed.
        for (String action : new String[]{"com.xiaomi.mipush.RECEIVE_MESSAGE", "com.xiaomi.mipush.MESSAGE_ARRIVED", "com.xiaomi.mipush.ERROR"}) {
            Intent push = new Intent(action).setPackage(BaseApp.getContext().getPackageName());
            assertEquals(action, "com.calmero.yxjapp.jpush.XMPushReceiver",
                    BaseApp.getContext().getPackageManager().queryBroadcastReceivers(push, 0).get(0).activityInfo.name);
        }
    }
}
