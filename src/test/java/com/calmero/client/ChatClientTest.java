/*
 * Runs the app's chat client against a local ChatServer that knows two tokens, going through
 * ChatRun so every call passes through JimClient's static client and context. The first test keeps
 * user B connected, opens a second connection for user A, and then switches JimClient.context
 * between the two to act as either user: A sends, B receives, both check history, unread and
 * friend lists, and B shields A. The second test checks the refusal codes for a bad login, a
 * command before login and a send after the connection is closed. Every connection opened is
 * recorded, so the teardown can close each one before stopping the server.
 */
package com.calmero.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calmero.client.ChatRun.Answer;
import com.calmero.core.ImStatus;
import com.calmero.core.handler.DelegatePacketProcessHandlers;
import com.calmero.core.model.requst.ChatMessage;
import com.calmero.core.model.requst.LoginReqInfo;
import com.calmero.core.model.requst.ShieldMessageRequest;
import com.calmero.core.model.requst.UserHistoryMessageReq;
import com.calmero.core.model.resp.ChatMessageResp;
import com.calmero.core.model.resp.UserFriendListBody;
import com.calmero.core.model.resp.UserHistoryMessageResp;
import com.calmero.core.model.resp.UserUnReadMessageBody;
import com.calmero.core.packets.Command;
import com.calmero.core.packets.MessageType;
import com.calmero.stubs.chat.ChatServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.tio.client.ClientChannelContext;
import org.tio.core.Node;
import org.tio.core.Tio;

/**
 * The chat client (JimClient, TcpHelper, Callback, MyImClientHandler) against the chat stand-in,
 * configured as HomeFragment configures it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatClientTest {
    private ChatServer server;
    private Node node;
    /**
     * Every connection made by connect, including B's after JimClient stops referring to it, so
     * that stopAll can close each one.
     */
    private final List<ClientChannelContext> contexts = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Binding port 0 makes the OS choose a free port; the socket is closed again so that the
        // chat server can bind that port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The server resolves tokens through tokens::get, so a token missing from the map resolves
        // to null; the refusal test sends such a token and expects C401.
        Map<String, ChatServer.User> tokens = new HashMap<>();
        // The second argument is the nickname that the friend list reports later, where B sees
        // "A".
        tokens.put("tokenA", new ChatServer.User("userA", "A", null));
        tokens.put("tokenB", new ChatServer.User("userB", "B", null));
        server = new ChatServer(tokens::get);
        server.start(port);
        node = new Node("127.0.0.1", port);
    }

    @After
    public void stopAll() {
        // Client connections are closed before the server stops, and ChatRun.drop then clears
        // JimClient's static fields so the next test connects afresh.
        for (ClientChannelContext context : contexts) {
            Tio.remove(context, "test over");
        }
        ChatRun.drop();
        server.stop();
    }

    private void connect() throws Exception {
        contexts.add(ChatRun.connect(node));
    }

    private Object login(String token) throws Exception {
        LoginReqInfo info = new LoginReqInfo();
        info.setTerminal("Android");
        info.setToken(token);
        return ChatRun.ask(Command.LOGIN_HANDLER, info, new Answer<String>() {});
    }

    @Test
    public void messageIsRelayedKeptAndShielded() throws Exception {
        connect();
        // Logging in as B succeeds with a string answer of 36 characters.
        assertEquals(36, ((String) login("tokenB")).length());
        // user B stays connected on its own client; JimClient connects user A
        ClientChannelContext contextB = JimClient.context;
        // B's context is saved first; clearing both static fields then makes the next connect open
        // a second connection instead of reusing B's.
        JimClient.tioClient = null;
        JimClient.context = null;
        connect();
        login("tokenA");

        // Saved so that A's connection can be switched back in once B has acted.
        ClientChannelContext contextA = JimClient.context;

        // both ends answer under FRIEND_USER_CHAT: B's copy to onSuccess, A's send result to onFailed
        CompletableFuture<Object> received = new CompletableFuture<>();
        // onSuccess completes received with B's incoming copy, while A's own send result arrives
        // through onFailed and completes the Answer's own future with its code.
        Answer<ChatMessageResp> sendResult = new Answer<ChatMessageResp>() {
            @Override
            public void onSuccess(ChatMessageResp model) {
                received.complete(model);
            }
        };
        // The code ties this callback to the FRIEND_USER_CHAT command number before it is
        // registered.
        sendResult.setCode(Command.FRIEND_USER_CHAT.getNumber());
        DelegatePacketProcessHandlers.regPacketProcessHandler(sendResult, true);
        // Sent over JimClient.context, which is A's connection at this point.
        TcpHelper.signChat(ChatMessage.ofText("userA", "userB", MessageType.Text, "hello"), "imToken", null);
        ChatMessageResp message = (ChatMessageResp) received.get(5, TimeUnit.SECONDS);
        assertEquals("userA", message.getFrom());
        assertEquals("hello", message.getContent());
        // sendResult.get() returns the C210 status that reached onFailed, separate from the model
        // held in received.
        assertEquals(ImStatus.C210.getCode(), sendResult.get());

        // Asked on A's connection for the conversation with userB, using index 1 and size 30; it
        // holds the message just sent.
        UserHistoryMessageReq history = new UserHistoryMessageReq();
        history.setTo("userB");
        history.setIndex(1);
        history.setSize(30);
        UserHistoryMessageResp sent = (UserHistoryMessageResp) ChatRun.ask(Command.USER_HISTORY_QUERY, history, new Answer<UserHistoryMessageResp>() {});
        assertEquals("hello", sent.getData().get(0).getContent());

        // From here until the switch back, every ask runs on B's connection.
        JimClient.context = contextB;
        // B's unread list from userA holds the relayed message, matched by id.
        UserUnReadMessageBody unread = (UserUnReadMessageBody) ChatRun.ask(Command.FRIEND_USER_UNREAD_MESSAGE_LIST, "userA", new Answer<UserUnReadMessageBody>() {});
        assertEquals(message.getId(), unread.getChatMessages().get(0).getId());
        history.setTo("userA");
        // For B, history with userA is empty while the message is still unread; after
        // USER_READ_All_MESSAGE the same query returns that one message.
        assertTrue(((UserHistoryMessageResp) ChatRun.ask(Command.USER_HISTORY_QUERY, history, new Answer<UserHistoryMessageResp>() {})).getData().isEmpty());
        assertEquals(true, ChatRun.ask(Command.USER_READ_All_MESSAGE, "userA", new Answer<Boolean>() {}));
        // After the read-all, A shows up in B's friend list with nickname A, zero unread and
        // "hello" as the last message.
        List<UserFriendListBody.FriendStatus> friends = ((UserFriendListBody) ChatRun.ask(Command.USER_FRIEND_LIST, null, new Answer<UserFriendListBody>() {})).getMessageStatuses();
        assertEquals("A", friends.get(0).getNick());
        assertEquals(0, (int) friends.get(0).getUnReadCount());
        assertEquals("hello", friends.get(0).getLastMessage().getContent());
        assertEquals(1, ((UserHistoryMessageResp) ChatRun.ask(Command.USER_HISTORY_QUERY, history, new Answer<UserHistoryMessageResp>() {})).getData().size());

        // B shields A: A's next message is refused with C212
        ShieldMessageRequest shield = new ShieldMessageRequest();
        shield.setRemove(true);
        shield.setTargetUserId("userA");
        assertEquals(true, ChatRun.ask(Command.USER_SHIELD_ACTION, shield, new Answer<Boolean>() {}));
        // Back on A's connection; a fresh Answer collects the refusal code through onFailed.
        JimClient.context = contextA;
        Answer<ChatMessageResp> refused = new Answer<ChatMessageResp>() {};
        refused.setCode(Command.FRIEND_USER_CHAT.getNumber());
        DelegatePacketProcessHandlers.regPacketProcessHandler(refused, true);
        TcpHelper.signChat(ChatMessage.ofText("userA", "userB", MessageType.Text, "again"), "imToken", null);
        assertEquals(ImStatus.C212.getCode(), refused.get());
    }

    @Test
    public void refusedCommandsReachOnFailed() throws Exception {
        connect();
        // A token that the server's map lacks is refused at login with C401.
        assertEquals(ImStatus.C401.getCode(), login("unknown token"));
        // a command before login is refused by the server too
        assertEquals(ImStatus.C401.getCode(), ChatRun.ask(Command.USER_FRIEND_LIST, null, new Answer<UserFriendListBody>() {}));
        // Closes the connection from the client side, then polls up to 500 × 10 ms (about 5 s)
        // until t-io marks the context removed, so that the next send finds it closed.
        Tio.remove(JimClient.context, "closed");
        for (int i = 0; i < 500 && !JimClient.context.isRemoved; i++) {
            Thread.sleep(10);
        }
        // With no live connection, the send ends in onFailed with C600.
        assertEquals(ImStatus.C600.getCode(), ChatRun.ask(Command.USER_FRIEND_LIST, null, new Answer<UserFriendListBody>() {}));
    }
}
