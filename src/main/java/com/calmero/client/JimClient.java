/*
 * Keeps a single client connection in static fields shared by all callers. getInstance lazily
 * creates one JimClient, connect opens the TioClient and stores its channel context, and stop
 * tears both down. While a TioClient exists, connect only returns the stored context, so a second
 * connect needs stop first. The two reConnect methods are synchronized on the instance and reuse
 * the stored context. The isFirstReConnect flag set by the no-argument form makes the node-based
 * form a no-op until stop clears it.
 */
package com.calmero.client;

import com.calmero.client.config.ImClientConfig;
import com.calmero.client.handler.ChatMessageCallback;
import com.calmero.core.handler.DelegatePacketProcessHandlers;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.tio.client.ClientChannelContext;
import org.tio.client.ClientTioConfig;
import org.tio.client.TioClient;
import org.tio.core.Node;

/**
 * J-IM 客户端&nbsp;&nbsp;&nbsp;
 */
public class JimClient implements Serializable
{

    public static JimClient jimClient = null;
    public static TioClient tioClient = null;
    public static ClientChannelContext context = null;
    public static boolean isFirstReConnect = false;

    public ClientChannelContext getClientChannelContext()
    {
        if (context == null)
        {
            return null;
        }
        return context;
    }

    public static JimClient getInstance()
    {

        if (jimClient == null)
        {
            jimClient = new JimClient();
        }
        return jimClient;
    }

    private static Logger log = LoggerFactory.getLogger(JimClient.class);

    /**
     * 连接
     *
     * @param node         ip和端口
     * @param imClientConfig
     */
    public ClientChannelContext connect(Node node, ImClientConfig imClientConfig) throws Exception
    {
        // The default timeout is 5, passed as timeoutInMills straight to TioClient.connect.
        return connect(node, 5, imClientConfig);
    }

    public ClientChannelContext connect(Node node, Integer timeoutInMills, ImClientConfig imClientConfig) throws Exception
    {
        log.warn("J-IM client connect");
        if (tioClient != null)
        {
            // 如果已经连接
            return context;
        }
        // The tio config must be a ClientTioConfig, or this cast throws ClassCastException.
        tioClient = new TioClient((ClientTioConfig) imClientConfig.getTioConfig());
        context = tioClient.connect(node, imClientConfig.getBindIp(), imClientConfig.getBindPort(), timeoutInMills);
        if (context != null)
        {
            log.info("IM client connect");
            // A new ChatMessageCallback is registered on every successful connect, including one
            // made through the node-based reConnect.
            DelegatePacketProcessHandlers.regPacketProcessHandler(new ChatMessageCallback());
            return context;
        }
        else
        {
            // When no context comes back the client is stopped, so the next connect tries again.
            stop();
        }
        return context;
    }

    public synchronized void reConnect() throws Exception
    {
        if (context != null && tioClient != null)
        {
            // The flag set here makes the node-based reConnect return at once until stop is called.
            isFirstReConnect = true;
            tioClient.reconnect(context, 3);
        }
        else
        {
            isFirstReConnect = false;
            // Reached when no connection was made or stop has run; the flag is cleared first, and
            // TcpHelper swallows this exception.
            throw new RuntimeException("通道的上下文不可用");
        }
    }

    public synchronized void reConnect(Node node, ImClientConfig imClientConfig) throws Exception
    {
        if (isFirstReConnect)
        {
            return;
        }

        if (context != null && tioClient != null)
        {
            tioClient.reconnect(context, 3);
        }
        else
        {
            // With nothing stored, falls back to a full connect with the default timeout of 5.
            connect(node, 5, imClientConfig);
        }
    }

    public void stop()
    {
        if (context != null)
        {
            context = null;
        }
        if (tioClient != null)
        {
            tioClient.stop();
            tioClient = null;
        }
        isFirstReConnect = false;
    }

}
