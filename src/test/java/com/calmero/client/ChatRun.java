/*
 * Test helpers that drive the app's chat client through the static JimClient and TcpHelper entry
 * points. connect opens a connection and blocks until the listener reports it, ask sends one
 * command and blocks on an Answer, and drop tears the connection down between tests. All three act
 * on shared static state: JimClient.tioClient, JimClient.context and the callbacks registered by
 * command number. Tests must therefore call them in sequence and call drop after each test.
 */
package com.calmero.client;

import static org.junit.Assert.assertTrue;

import com.calmero.client.config.ImClientConfig;
import com.calmero.client.handler.MyImClientHandler;
import com.calmero.client.handler.MyImClientListener;
import com.calmero.core.ImChannelContext;
import com.calmero.core.handler.DelegatePacketProcessHandlers;
import com.calmero.core.model.requst.LoginReqInfo;
import com.calmero.core.packets.Command;

import java.io.Serializable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.tio.client.ClientChannelContext;
import org.tio.client.ReconnConf;
import org.tio.core.Node;
import org.tio.core.Tio;

/** The chat client (JimClient, TcpHelper) joined to a chat stand-in as HomeFragment joins it, for tests. */
public final class ChatRun {
    private ChatRun() {
    }

    /** Completes with the answer's model, or with the error code (the type argument names the model). */
    public abstract static class Answer<T extends Serializable> extends Callback<T> {
        /**
         * Completed by whichever of onSuccess or onFailed fires first; CompletableFuture ignores
         * any later completion.
         */
        private final CompletableFuture<Object> result = new CompletableFuture<>();

        @Override
        public void onSuccess(T model) {
            result.complete(model);
        }

        @Override
        public void onFailed(int code, String msg) {
            // The code is boxed to an Integer, so a caller tells a failure from a model by the
            // type of the object that get returns.
            result.complete(code);
        }

        public Object get() throws Exception {
            // Waits at most 5 seconds; if nothing arrives, a TimeoutException propagates and fails
            // the test.
            return result.get(5, TimeUnit.SECONDS);
        }
    }

    /** Connects JimClient to the node, configured as HomeFragment configures it, and waits until it is connected. */
    public static ClientChannelContext connect(Node node) throws Exception {
        // Counted down on the first connected event; any later connected event, such as a
        // reconnect, finds the latch already at zero and has no effect.
        CountDownLatch connected = new CountDownLatch(1);
        ImClientConfig config = ImClientConfig.newBuilder()
                .clientHandler(new MyImClientHandler())
                .clientListener(new MyImClientListener() {
                    @Override
                    public void onConnected(ImChannelContext context, boolean isConnected, boolean isReconnect) {
                        if (isConnected) connected.countDown();
                    }
                })
                .heartbeatTimeout(5000L)
                .reConnConf(new ReconnConf(5000L))
                .build();
        ClientChannelContext context = JimClient.getInstance().connect(node, 5, config);
        // Whether the connection is up is confirmed only by the latch; the test fails if no
        // connected event arrives within 5 seconds.
        assertTrue(connected.await(5, TimeUnit.SECONDS));
        return context;
    }

    /**
     * Sends a command as the screens do (a null body sends the command alone) and waits for its
     * answer, taken over from whoever asked before: TcpHelper keeps the first callback registered
     * for a command.
     */
    public static <T extends Serializable> Object ask(Command command, Serializable data, Answer<T> answer) throws Exception {
        // Unregistering first makes this call's answer the first callback registered for the
        // command.
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(command.getNumber());
        // Login goes through its own helper and needs a LoginReqInfo body; a body of any other
        // type throws ClassCastException.
        if (command == Command.LOGIN_HANDLER) {
            TcpHelper.login((LoginReqInfo) data, answer);
        } else if (data == null) {
            TcpHelper.send(command, "imToken", answer);
        } else {
            TcpHelper.send(command, data, "imToken", answer);
        }
        // Blocks for up to 5 seconds and returns either the model or the boxed error code.
        return answer.get();
    }

    /**
     * Closes JimClient's connection and forgets it (stopping a TioClient would shut down t-io's
     * shared thread pools), and lets go of the last friend-list and login answers, which would keep
     * later screens' from theirs (the home tab's login answer stays registered for its process).
     */
    public static void drop() {
        // The context is null when no connect happened or when a test has already cleared it.
        if (JimClient.context != null) Tio.remove(JimClient.context, "test over");
        // With both fields cleared, the next connect starts from no client.
        JimClient.tioClient = null;
        JimClient.context = null;
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.USER_FRIEND_LIST.getNumber());
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.LOGIN_HANDLER.getNumber());
    }
}
