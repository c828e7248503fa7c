/*
 * Stand-in for the app's chat server (HomeFragment's node), which can't be had: a small working
 * server on t-io's server side with the project's own packet codec (TcpServerDecoder /
 * TcpServerEncoder). It logs users in by the token that the client sends, relays each chat
 * message to the user it is addressed to, keeps the messages in memory, and answers the client's
 * commands (history, unread, friend list, read-all, remove, shield, do-not-disturb) with the
 * command and the StringRespBody that the client's callbacks read.
 * Start: java -cp <classpath> com.calmero.stubs.chat.ChatServer <port> [token=userId ...]
 */
package com.calmero.stubs.chat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calmero.core.ImChannelContext;
import com.calmero.core.ImPacket;
import com.calmero.core.ImStatus;
import com.calmero.core.config.ImConfig;
import com.calmero.core.exception.ImDecodeException;
import com.calmero.core.model.requst.LoginReqInfo;
import com.calmero.core.model.requst.RemoveMessageRequest;
import com.calmero.core.model.requst.UserHistoryMessageReq;
import com.calmero.core.model.resp.ChatMessageResp;
import com.calmero.core.model.resp.StringRespBody;
import com.calmero.core.model.resp.UserFriendListBody;
import com.calmero.core.model.resp.UserHistoryMessageResp;
import com.calmero.core.model.resp.UserUnReadMessageBody;
import com.calmero.core.packets.Command;
import com.calmero.core.tcp.TcpPacket;
import com.calmero.core.tcp.TcpServerDecoder;
import com.calmero.core.tcp.TcpServerEncoder;
import com.calmero.core.utils.JsonUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Function;

import org.tio.core.ChannelContext;
import org.tio.core.Tio;
import org.tio.core.TioConfig;
import org.tio.core.exception.AioDecodeException;
import org.tio.core.intf.Packet;
import org.tio.server.DefaultServerAioListener;
import org.tio.server.ServerTioConfig;
import org.tio.server.TioServer;
import org.tio.server.intf.ServerAioHandler;
import org.tio.utils.thread.pool.SynThreadPoolExecutor;

public class ChatServer implements ServerAioHandler {

    /** A user as the login token names them. */
    public static class User {
        public final String id;
        public final String nick;
        public final String avatar;

        public User(String id, String nick, String avatar) {
            this.id = id;
            this.nick = nick;
            this.avatar = avatar;
        }
    }

    private static class Member {
        final String id;
        String nick;
        String avatar;
        final Set<String> friends = new LinkedHashSet<>();
        final Set<String> doNotDisturb = new HashSet<>();
        final Set<String> shielded = new HashSet<>();

        Member(String id) {
            this.id = id;
        }
    }

    private final Function<String, User> users;
    private final ImConfig imConfig = new ImConfig();
    private final Map<String, Member> members = new HashMap<>();
    private final List<ChatMessageResp> messages = new ArrayList<>();
    /** "userId/messageId" of each message that a user removed from their side of the chat. */
    private final Set<String> removed = new HashSet<>();
    private TioServer tioServer;

    /**
     * @param users the user that a login token names, or null to refuse the login
     */
    public ChatServer(Function<String, User> users) {
        this.users = users;
    }

    public void start(int port) throws IOException {
        // its own thread pools: stopping it would shut down t-io's shared ones, which the app's client uses
        ServerTioConfig tioConfig = new ServerTioConfig("chat-stand-in", this, new DefaultServerAioListener(),
                new SynThreadPoolExecutor(4, 4, 60, new LinkedBlockingQueue<>(), Executors.defaultThreadFactory(), "chat-stand-in"),
                (ThreadPoolExecutor) Executors.newFixedThreadPool(4, ChatServer::groupThread));
        imConfig.setTioConfig(tioConfig);
        tioServer = new TioServer(tioConfig);
        tioServer.setCheckLastVersion(false);
        tioServer.start("127.0.0.1", port);
    }

    /** A thread of the server's channel group: once stop() has closed the group, t-io's accept
     * handler ends with ShutdownChannelGroupException, which is no fault (and must not reach the
     * app's crash handler). */
    private static Thread groupThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "chat-stand-in-group");
        thread.setDaemon(true);
        thread.setUncaughtExceptionHandler((t, e) -> {
            if (!(e instanceof java.nio.channels.ShutdownChannelGroupException)) e.printStackTrace();
        });
        return thread;
    }

    public void stop() {
        tioServer.stop();
    }

    @Override
    public Packet decode(ByteBuffer buffer, int limit, int position, int readableLength, ChannelContext channelContext) throws AioDecodeException {
        try {
            return TcpServerDecoder.decode(buffer, new ImChannelContext(imConfig, channelContext));
        } catch (ImDecodeException e) {
            throw new AioDecodeException(e);
        }
    }

    @Override
    public ByteBuffer encode(Packet packet, TioConfig tioConfig, ChannelContext channelContext) {
        return TcpServerEncoder.encode((TcpPacket) packet, imConfig, new ImChannelContext(imConfig, channelContext));
    }

    @Override
    public synchronized void handler(Packet packet, ChannelContext channelContext) {
        ImPacket request = (ImPacket) packet;
        Command command = request.getCommand();
        try {
            if (command == Command.HEARTBEAT) {
                return;
            }
            if (command == Command.LOGIN_HANDLER) {
                login(channelContext, JsonUtils.byteToData(request.getBody(), LoginReqInfo.class));
                return;
            }
            Member me = channelContext.userid == null ? null : members.get(channelContext.userid);
            if (me == null) {
                answer(channelContext, command, ImStatus.C401, null);
                return;
            }
            JSONObject body = JSON.parseObject(new String(request.getBody(), StandardCharsets.UTF_8));
            if (command == Command.FRIEND_USER_CHAT) {
                chat(me, body.getObject("data", ChatMessageResp.class), channelContext);
            } else {
                answer(channelContext, command, ImStatus.C200, command(me, command, body));
            }
        } catch (RuntimeException e) {
            // a body that does not parse or lacks what the command needs
            answer(channelContext, command, ImStatus.C501, null);
        }
    }

    private void login(ChannelContext channelContext, LoginReqInfo info) {
        User user = info == null || info.getToken() == null ? null : users.apply(info.getToken());
        if (user == null) {
            answer(channelContext, Command.LOGIN_HANDLER, ImStatus.C401, null);
            return;
        }
        Tio.bindUser(channelContext, user.id);
        Member member = member(user.id);
        member.nick = user.nick;
        member.avatar = user.avatar;
        // the IM token that the client sends back with each request; the stand-in knows the user
        // by the connection that logged in
        answer(channelContext, Command.LOGIN_HANDLER, ImStatus.C200, UUID.randomUUID().toString());
    }

    /**
     * Does what the command asks and returns the data of its C200 answer.
     */
    private Object command(Member me, Command command, JSONObject body) {
        switch (command) {
            case USER_FRIEND_LIST:
                return friendList(me);
            case ADD_FRIEND:
                me.friends.add(member(body.getString("data")).id);
                return true;
            case UPDATE_FACE_USER:
                // the stand-in sends no push notifications, so whom the user faces changes nothing
                member(body.getString("data"));
                return true;
            case USER_HISTORY_QUERY:
                return history(me, body.getObject("data", UserHistoryMessageReq.class));
            case FRIEND_USER_UNREAD_MESSAGE_LIST:
                UserUnReadMessageBody unread = new UserUnReadMessageBody();
                unread.setChatMessages(unread(me, body.getString("data")));
                return unread;
            case USER_READ_All_MESSAGE:
                for (ChatMessageResp message : unread(me, body.getString("data"))) {
                    message.setUnRead(false);
                }
                return true;
            case USER_MESSAGE_REMOVE:
            case USER_MESSAGE_RETRACT:
                remove(me, command, body.getObject("data", RemoveMessageRequest.class));
                return true;
            case USER_DO_NOT_DISTURB_ACTION:
            case USER_SHIELD_ACTION:
                // remove carries the switch state: true turns it on
                JSONObject data = body.getJSONObject("data");
                Set<String> set = command == Command.USER_SHIELD_ACTION ? me.shielded : me.doNotDisturb;
                String target = member(data.getString("targetUserId")).id;
                if (data.getBooleanValue("remove")) {
                    set.add(target);
                } else {
                    set.remove(target);
                }
                return true;
            default:
                throw new IllegalArgumentException("unknown command " + command);
        }
    }

    private void chat(Member me, ChatMessageResp message, ChannelContext channelContext) {
        Member to = member(message.getTo());
        if (message.getMsgType() == null) {
            throw new IllegalArgumentException("message type missing");
        }
        if (to.shielded.contains(me.id)) {
            answer(channelContext, Command.FRIEND_USER_CHAT, ImStatus.C212, null);
            return;
        }
        message.setId(UUID.randomUUID().toString().replace("-", ""));
        message.setFrom(me.id);
        message.setCreateTime(System.currentTimeMillis());
        message.setUnRead(true);
        message.setDoNotDisturb(to.doNotDisturb.contains(me.id));
        messages.add(message);
        me.friends.add(to.id);
        to.friends.add(me.id);
        boolean online = Tio.sendToUser(imConfig.getTioConfig(), to.id, packet(Command.FRIEND_USER_CHAT, ImStatus.C200, message));
        answer(channelContext, Command.FRIEND_USER_CHAT, online ? ImStatus.C210 : ImStatus.C211, message);
    }

    private UserFriendListBody friendList(Member me) {
        List<UserFriendListBody.FriendStatus> statuses = new ArrayList<>();
        for (String id : me.friends) {
            Member friend = member(id);
            List<ChatMessageResp> chat = chat(me, id);
            UserFriendListBody.FriendStatus status = new UserFriendListBody.FriendStatus();
            status.setFriendUserId(id);
            status.setNick(friend.nick);
            status.setAvatar(friend.avatar);
            status.setUnReadCount(unread(me, id).size());
            status.setDoNotDisturb(me.doNotDisturb.contains(id));
            status.setShield(me.shielded.contains(id));
            status.setLastMessage(chat.isEmpty() ? null : chat.get(chat.size() - 1));
            statuses.add(status);
        }
        UserFriendListBody body = new UserFriendListBody();
        body.setMessageStatuses(statuses);
        return body;
    }

    /**
     * The page of read messages counted back from the newest (page 1); unread ones come through
     * the unread list, so the client does not get them twice.
     */
    private UserHistoryMessageResp history(Member me, UserHistoryMessageReq request) {
        List<ChatMessageResp> read = new ArrayList<>();
        for (ChatMessageResp message : chat(me, request.getTo())) {
            boolean inTime = (request.getStartTime() == 0 || message.getCreateTime() >= request.getStartTime())
                    && (request.getEndTime() == 0 || message.getCreateTime() <= request.getEndTime());
            if (inTime && !isUnreadFor(me, message)) {
                read.add(message);
            }
        }
        int end = Math.max(0, read.size() - (request.getIndex() - 1) * request.getSize());
        UserHistoryMessageResp response = new UserHistoryMessageResp();
        response.setData(new ArrayList<>(read.subList(Math.max(0, end - request.getSize()), end)));
        return response;
    }

    private void remove(Member me, Command command, RemoveMessageRequest request) {
        ChatMessageResp found = null;
        for (ChatMessageResp message : chat(me, request.getTargetUserId())) {
            if (message.getId().equals(request.getMessageId())) {
                found = message;
            }
        }
        if (found == null || (command == Command.USER_MESSAGE_RETRACT && !me.id.equals(found.getFrom()))) {
            throw new IllegalArgumentException("no such message of this user");
        }
        if (command == Command.USER_MESSAGE_RETRACT) {
            messages.remove(found);
        } else {
            removed.add(me.id + "/" + found.getId());
        }
    }

    /** The messages between me and the other user that I have not removed, oldest first. */
    private List<ChatMessageResp> chat(Member me, String other) {
        List<ChatMessageResp> chat = new ArrayList<>();
        for (ChatMessageResp message : messages) {
            boolean between = (me.id.equals(message.getFrom()) && message.getTo().equals(other))
                    || (me.id.equals(message.getTo()) && message.getFrom().equals(other));
            if (between && !removed.contains(me.id + "/" + message.getId())) {
                chat.add(message);
            }
        }
        return chat;
    }

    private List<ChatMessageResp> unread(Member me, String from) {
        List<ChatMessageResp> unread = new ArrayList<>();
        for (ChatMessageResp message : chat(me, from)) {
            if (isUnreadFor(me, message)) {
                unread.add(message);
            }
        }
        return unread;
    }

    private static boolean isUnreadFor(Member me, ChatMessageResp message) {
        return me.id.equals(message.getTo()) && message.getUnRead();
    }

    private Member member(String id) {
        if (id == null || id.isEmpty()) {
            throw new IllegalArgumentException("user id missing");
        }
        return members.computeIfAbsent(id, Member::new);
    }

    private void answer(ChannelContext channelContext, Command command, ImStatus status, Object data) {
        Tio.send(channelContext, packet(command, status, data));
    }

    private static TcpPacket packet(Command command, ImStatus status, Object data) {
        StringRespBody body = new StringRespBody();
        body.setCode(status.getCode());
        body.setMsg(status.getText());
        body.setData(data);
        return new TcpPacket(command, JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        Map<String, User> tokens = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            tokens.put(pair[0], new User(pair[1], pair[1], null));
        }
        new ChatServer(tokens::get).start(Integer.parseInt(args[0]));
        System.out.println("chat stand-in listening on 127.0.0.1:" + args[0]);
        // t-io's threads are daemons: keep the process up until it is killed
        Thread.currentThread().join();
    }
}
