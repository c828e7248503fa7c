package com.calmero.client.listener;

import com.calmero.core.ImChannelContext;
import com.calmero.core.ImPacket;

/**
 * No-op listener for callers that need no connection, decode, send or close events.
 */
public class DefaultImClientListener implements ImClientListener {
    @Override
    public void onAfterConnected(ImChannelContext imChannelContext, boolean b, boolean b1) throws Exception {

    }

    @Override
    public void onAfterDecoded(ImChannelContext imChannelContext, ImPacket imPacket, int i) throws Exception {

    }

    @Override
    public void onAfterReceivedBytes(ImChannelContext imChannelContext, int i) throws Exception {

    }

    @Override
    public void onAfterSent(ImChannelContext imChannelContext, ImPacket imPacket, boolean b) throws Exception {

    }

    @Override
    public void onAfterHandled(ImChannelContext imChannelContext, ImPacket imPacket, long l) throws Exception {

    }

    @Override
    public void onBeforeClose(ImChannelContext imChannelContext, Throwable throwable, String s, boolean b) throws Exception {

    }
}
