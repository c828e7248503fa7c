/*
 * Sends commands to the server over the connection that JimClient holds, each as a TcpPacket whose
 * body is UTF-8 JSON written by fastjson. A supplied callback gets the command number as its
 * handler code and is registered with DelegatePacketProcessHandlers before the packet goes out.
 * Problems found before sending are reported locally through onFailed: C501 for null data and C600
 * for a missing, closed or removed context. The token overloads wrap the payload in a RequestBody
 * and try a reconnect when the context is unusable. The overload without a token sends data bare
 * and does not reconnect.
 */
package com.calmero.client;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.calmero.core.ImStatus;
import com.calmero.core.handler.DelegatePacketProcessHandlers;
import com.calmero.core.packets.Command;
import com.calmero.core.packets.Message;
import com.calmero.core.packets.PacketBody;
import com.calmero.core.tcp.TcpPacket;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import org.tio.client.ClientChannelContext;
import org.tio.core.Tio;

/**
 * 发送Tcp帮助类
 */
public class TcpHelper
{
    /**
     * Sends data itself as the JSON body with no token. Data is checked before the context, but
     * the callback is registered before the context check, so a C600 result comes after the
     * registration.
     */
    public static <T extends Serializable, D extends PacketBody>
    void send(Command command, D data, final Callback<T> callback)
    {
        if (null == data)
        {
            if (null != callback)
            {
                callback.onFailed(ImStatus.C501.getCode(), "发送内容有误");
            }
            return;
        }

        if (null != callback)
        {
            // The code must be set before registration because getHandlerCode returns it.
            callback.setCode(command.getNumber());
            DelegatePacketProcessHandlers.regPacketProcessHandler(callback);
        }

        String jsonEntity = JSON.toJSONString(data);
        // the body is kept out of the log
        Log.e("-jim-", "发送消息：" + command);
        // A missing, closed or removed context is reported to the callback as C600 and nothing is sent.
        ClientChannelContext context = JimClient.getInstance().getClientChannelContext();
        if (context ==null){
            context =JimClient.context;

        }
        if (context == null || context.isClosed || context.isRemoved)
        {
            if (null != callback)
            {
                callback.onFailed(ImStatus.C600.getCode(),
                        ImStatus.C600.getText());
            }
            return;
        }
        Tio.send(context, new TcpPacket(command, jsonEntity.getBytes(StandardCharsets.UTF_8)));
    }


    /**
     * Checks the context before data, so with no usable context a null data still yields C600
     * rather than C501.
     */
    public static <T extends Serializable, D extends Serializable>
    void send(Command command, D data, String token, final Callback<T> callback)
    {
        ClientChannelContext context = JimClient.getInstance().getClientChannelContext();
        if (context ==null){
            context =JimClient.context;

        }
        // A missing context, or a set closed or removed flag, counts as unusable: a reconnect is tried with
        // its failure ignored, and the callback still gets C600 for this send, which is not
        // retried.
        if (context == null || context.isClosed || context.isRemoved)
        {
            try
            {
                // If JimClient.context is null, reConnect throws at once and nothing is retried;
                // only a stored but closed or removed context with a live TioClient leads to a tio
                // reconnect.
                JimClient.getInstance().reConnect();
            }
            catch (Exception e)
            {

            }
            if (null != callback)
            {
                callback.onFailed(ImStatus.C600.getCode(),
                        ImStatus.C600.getText());
            }
            return;
        }

        // A null data is reported as C501 before registration, so the callback is never registered
        // in that case.
        if (null == data)
        {
            if (null != callback)
            {
                callback.onFailed(ImStatus.C501.getCode(), "发送内容有误");
            }
            return;
        }

        if (null != callback)
        {
            callback.setCode(command.getNumber());
            DelegatePacketProcessHandlers.regPacketProcessHandler(callback);
        }
        // The wire body is the JSON of this wrapper carrying token and data, not of data alone.
        RequestBody<D> requestBody = new RequestBody<>();
        requestBody.setToken(token);
        requestBody.setData(data);
        String jsonEntity = JSON.toJSONString(requestBody);
        // the token is kept out of the log
        Log.e("-jim-", "发送消息：" + JSON.toJSONString(data));
        Tio.send(context, new TcpPacket(command, jsonEntity.getBytes(StandardCharsets.UTF_8)));
    }


    /**
     * Sends only the token: the wrapper's data is never set here, and D is not bound by any
     * argument.
     */
    public static <T extends Serializable, D extends Serializable>
    void send(Command command, String token, final Callback<T> callback)
    {
        ClientChannelContext context = JimClient.getInstance().getClientChannelContext();
        if (context ==null){
            context =JimClient.context;

        }
        if (context == null || context.isClosed || context.isRemoved)
        {
            try
            {
                JimClient.getInstance().reConnect();
            }
            catch (Exception e)
            {

            }
            if (null != callback)
            {
                callback.onFailed(ImStatus.C600.getCode(),
                        ImStatus.C600.getText());
            }
            return;
        }


        if (null != callback)
        {
            callback.setCode(command.getNumber());
            DelegatePacketProcessHandlers.regPacketProcessHandler(callback);
        }
        RequestBody<D> requestBody = new RequestBody<>();
        requestBody.setToken(token);
        String jsonEntity = JSON.toJSONString(requestBody);
        // the token is kept out of the log
        Log.e("-jim-", "发送消息：" + command);
        Tio.send(context, new TcpPacket(command, jsonEntity.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Without a callback nothing is registered, and both C600 and C501 outcomes pass silently.
     */
    public static <T extends Serializable, D extends Serializable>
    void send(Command command, D data, String token)
    {
        send(command, data, token, null);
    }


    /**
     * 认证登录包绑定用户
     *
     * @param data     data
     * @param callback callback
     */
    public static <T extends Serializable, D extends PacketBody>
    void login(D data, final Callback<T> callback)
    {
        // Login uses the overload without a token.
        send(Command.LOGIN_HANDLER, data, callback);
    }

    /**
     * 用户发送的消息
     *
     * @param data     data
     * @param callback callback
     */
    public static <T extends Serializable, D extends Message>
    void signChat(D data, String token, final Callback<T> callback)
    {
        // Chat, removal and retraction all go through the token overload with a Message payload,
        // differing only in the command sent.
        send(Command.FRIEND_USER_CHAT, data, token, callback);
    }

    /**
     * 删除聊天消息
     *
     * @param data     data
     * @param callback callback
     */
    public static <T extends Serializable, D extends Message>
    void removeChat(D data, String token, final Callback<T> callback)
    {
        // Same path as signChat, under USER_MESSAGE_REMOVE.
        send(Command.USER_MESSAGE_REMOVE, data, token, callback);
    }

    /**
     * 聊天消息撤回
     *
     * @param data     data
     * @param callback callback
     */
    public static <T extends Serializable, D extends Message>
    void retChat(D data, String token, final Callback<T> callback)
    {
        // Same path, under USER_MESSAGE_RETRACT.
        send(Command.USER_MESSAGE_RETRACT, data, token, callback);
    }


}
