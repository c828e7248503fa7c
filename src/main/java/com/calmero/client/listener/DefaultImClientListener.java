/*
 * Gives each of the six listener callbacks an empty body, so installing it ignores connection,
 * decode, received-byte, send, handling and close events; subclasses can override only the ones
 * they need.
 */
package com.calmero.client.listener;

import com.calmero.core.ImChannelContext;
import com.calmero.core.ImPacket;

public class DefaultImClientListener implements ImClientListener {
    @Override
    public void onAfterConnected(ImChannelContext imChannelContext, boolean isConnected, boolean isReconnect) throws Exception {

    }

    @Override
    public void onAfterDecoded(ImChannelContext imChannelContext, ImPacket imPacket, int packetSize) throws Exception {

    }

    @Override
    public void onAfterReceivedBytes(ImChannelContext imChannelContext, int receivedBytes) throws Exception {

    }

    @Override
    public void onAfterSent(ImChannelContext imChannelContext, ImPacket imPacket, boolean isSentSuccess) throws Exception {

    }

    @Override
    public void onAfterHandled(ImChannelContext imChannelContext, ImPacket imPacket, long cost) throws Exception {

    }

    /**
     * Nothing is done with the throwable or remark, and no exception is thrown.
     */
    @Override
    public void onBeforeClose(ImChannelContext imChannelContext, Throwable throwable, String remark, boolean isRemove) throws Exception {

    }
}
