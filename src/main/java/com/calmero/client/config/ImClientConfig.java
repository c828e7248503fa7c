/*
 * Adapts the t-io client callbacks to the app's own ImClientHandler and ImClientListener. The
 * constructor builds a ClientTioConfig around two inner adapters, sets its heartbeat timeout and
 * stores it through setTioConfig. From then on, every t-io call for a connection lands in
 * TioHandler or TioListener. Each adapter wraps the raw ChannelContext in a new
 * ImClientChannelContext, casts packets to ImPacket, and forwards the call to the handler or
 * listener field. Decode errors from the handler are rethrown as t-io's own decode exception.
 */
package com.calmero.client.config;

import com.calmero.client.ImClientChannelContext;
import com.calmero.client.handler.ImClientHandler;
import com.calmero.client.listener.ImClientListener;
import com.calmero.core.ImPacket;
import com.calmero.core.config.ImConfig;
import com.calmero.core.exception.ImDecodeException;

import java.nio.ByteBuffer;

import org.tio.client.ClientTioConfig;
import org.tio.client.ReconnConf;
import org.tio.client.intf.ClientAioHandler;
import org.tio.client.intf.ClientAioListener;
import org.tio.core.ChannelContext;
import org.tio.core.TioConfig;
import org.tio.core.exception.AioDecodeException;
import org.tio.core.intf.Packet;

import lombok.Builder;
import lombok.Getter;

/**
 * 客户端配置：把 ImClientHandler / ImClientListener 接到 t-io 的 ClientTioConfig 上
 */
public class ImClientConfig extends ImConfig {
    /**
     * Final and set once in the constructor; every TioHandler call is forwarded here, so a null
     * handler fails on the first t-io callback.
     */
    private final ImClientHandler clientHandler;
    private final ImClientListener clientListener;
    @Getter
    private final String bindIp;
    @Getter
    private final Integer bindPort;

    /**
     * Lombok generates a static newBuilder() with one setter per parameter; any parameter left
     * unset keeps its Java default, so heartbeatTimeout is 0 and the objects are null unless
     * given.
     */
    @Builder(builderMethodName = "newBuilder")
    private ImClientConfig(ImClientHandler clientHandler, ImClientListener clientListener, long heartbeatTimeout,
                           ReconnConf reConnConf, String bindIp, Integer bindPort) {
        this.clientHandler = clientHandler;
        this.clientListener = clientListener;
        this.bindIp = bindIp;
        this.bindPort = bindPort;
        // The adapters are non-static inner classes, so they read this instance's clientHandler
        // and clientListener, which are already assigned above.
        ClientTioConfig clientTioConfig = new ClientTioConfig(new TioHandler(), new TioListener(), reConnConf);
        clientTioConfig.setHeartbeatTimeout(heartbeatTimeout);
        setTioConfig(clientTioConfig);
    }

    /**
     * A fresh wrapper is made on every callback, so two callbacks for the same connection never
     * receive the same ImClientChannelContext object.
     */
    private ImClientChannelContext context(ChannelContext channelContext) {
        return new ImClientChannelContext(this, channelContext);
    }

    private class TioHandler implements ClientAioHandler {
        @Override
        public Packet decode(ByteBuffer buffer, int limit, int position, int readableLength, ChannelContext channelContext) throws AioDecodeException {
            try {
                return clientHandler.decode(buffer, limit, position, readableLength, context(channelContext));
            } catch (ImDecodeException e) {
                // The handler's ImDecodeException becomes t-io's AioDecodeException, with the
                // original kept as the cause.
                throw new AioDecodeException(e);
            }
        }

        @Override
        public ByteBuffer encode(Packet packet, TioConfig tioConfig, ChannelContext channelContext) {
            // The cast assumes every packet sent through this config is an ImPacket; any other
            // Packet type throws ClassCastException here.
            return clientHandler.encode((ImPacket) packet, ImClientConfig.this, context(channelContext));
        }

        @Override
        public void handler(Packet packet, ChannelContext channelContext) throws Exception {
            clientHandler.handler((ImPacket) packet, context(channelContext));
        }

        @Override
        public Packet heartbeatPacket(ChannelContext channelContext) {
            // t-io asks for this packet when it needs to send a heartbeat, and the handler decides
            // its content.
            return clientHandler.heartbeatPacket(context(channelContext));
        }
    }

    /**
     * Passes each connection event on to clientListener unchanged, apart from wrapping the context
     * and casting packets to ImPacket.
     */
    private class TioListener implements ClientAioListener {
        @Override
        public void onAfterConnected(ChannelContext channelContext, boolean isConnected, boolean isReconnect) throws Exception {
            clientListener.onAfterConnected(context(channelContext), isConnected, isReconnect);
        }

        @Override
        public void onAfterDecoded(ChannelContext channelContext, Packet packet, int packetSize) throws Exception {
            clientListener.onAfterDecoded(context(channelContext), (ImPacket) packet, packetSize);
        }

        @Override
        public void onAfterReceivedBytes(ChannelContext channelContext, int receivedBytes) throws Exception {
            clientListener.onAfterReceivedBytes(context(channelContext), receivedBytes);
        }

        @Override
        public void onAfterSent(ChannelContext channelContext, Packet packet, boolean isSentSuccess) throws Exception {
            clientListener.onAfterSent(context(channelContext), (ImPacket) packet, isSentSuccess);
        }

        @Override
        public void onAfterHandled(ChannelContext channelContext, Packet packet, long cost) throws Exception {
            clientListener.onAfterHandled(context(channelContext), (ImPacket) packet, cost);
        }

        @Override
        public void onBeforeClose(ChannelContext channelContext, Throwable throwable, String remark, boolean isRemove) throws Exception {
            clientListener.onBeforeClose(context(channelContext), throwable, remark, isRemove);
        }
    }
}
