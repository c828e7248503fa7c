/*
 * Callback typed to ChatMessage that registers under the heartbeat command's number and, on
 * success, logs the message's JSON form at error level.
 */
package com.calmero.client.handler;

import android.util.Log;

import com.calmero.client.Callback;
import com.calmero.core.model.requst.ChatMessage;
import com.calmero.core.packets.Command;

public class ChatMessageCallback extends Callback<ChatMessage> {
    public ChatMessageCallback() {
        setCode(Command.HEARTBEAT.getNumber());
    }

    @Override
    public void onSuccess(ChatMessage chatMessage) { Log.e("-jim-", "ChatMessageCallback 收到消息: " + chatMessage.toJsonString()); }
}
