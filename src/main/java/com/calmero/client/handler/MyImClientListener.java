/*
 * Logs each client lifecycle event at debug level under one tag and leaves connection handling to
 * subclasses through onConnected.
 */
package com.calmero.client.handler;

import android.util.Log;

import com.calmero.client.listener.ImClientListener;
import com.calmero.core.ImChannelContext;
import com.calmero.core.ImPacket;

public abstract class MyImClientListener implements ImClientListener {

    @Override
    public void onAfterConnected(ImChannelContext context, boolean isConnected, boolean isReconnect) throws Exception {
        Log.d("-MyImClientListener-", "onAfterConnected   isConnected: " + isConnected + "   isReconnect: " + isReconnect);
        // Called after the log line, so subclasses receive the same connected and reconnect flags
        // that were logged.
        onConnected(context, isConnected, isReconnect);
    }

    public abstract void onConnected(ImChannelContext context, boolean isConnected, boolean isReconnect) throws Exception;

    @Override
    public void onAfterDecoded(ImChannelContext context, ImPacket packet, int packetSize) throws Exception {
        // Requires a non-null body, since toString is called on it directly; the same holds for
        // onAfterSent and onAfterHandled.
        Log.d("-MyImClientListener-", "onAfterDecoded " + packet.getBody().toString());
    }

    @Override
    public void onAfterReceivedBytes(ImChannelContext context, int receivedBytes) throws Exception {
        Log.d("-MyImClientListener-", "onAfterReceivedBytes " + receivedBytes);
    }

    @Override
    public void onAfterSent(ImChannelContext context, ImPacket packet, boolean isSentSuccess) throws Exception {
        Log.d("-MyImClientListener-", "onAfterSent " + packet.getBody().toString());
    }

    @Override
    public void onAfterHandled(ImChannelContext context, ImPacket packet, long cost) throws Exception {
        Log.d("-MyImClientListener-", "onAfterHandled " + packet.getBody().toString());
    }

    @Override
    public void onBeforeClose(ImChannelContext context, Throwable throwable, String remark, boolean isRemove) throws Exception {
        // Only the remark and removal flag are logged; the throwable passed in is not.
        Log.d("-MyImClientListener-", "onBeforeClose " + remark + "====isRemove " + isRemove);
    }
}
