/*
 * Callback for incoming chat packets that republishes them on the app-wide RxBus. On success it
 * logs the ChatMessageResp as JSON and posts it unchanged. On failure it reports the error code
 * and message through two response objects, one plain and one guide variant, each sent on the bus.
 */
package com.calmero.yxjapp.ui.activity.im;

import android.util.Log;

import com.calmero.client.Callback;
import com.calmero.component.event.RxBus;
import com.calmero.component.json.JsonUtil;
import com.calmero.core.model.resp.ChatMessageResp;
import com.calmero.core.model.resp.SendChatMessageResp;
import com.calmero.core.model.resp.SendGuideChatMessageResp;
import com.calmero.core.packets.Command;

public class ImMessageHandler extends Callback<ChatMessageResp> {

    /**
     * Both response objects are created once per handler and reused, so every failure overwrites
     * and resends the same instances.
     */
    public final SendChatMessageResp sendChatMessageResp = new SendChatMessageResp();
    public final SendGuideChatMessageResp sendGuideChatMessageResp = new SendGuideChatMessageResp();

    @Override
    public void onSuccess(ChatMessageResp response) {
        Log.e("-jim-", "收到新消息：" + JsonUtil.getInstance().toJson(response));
        RxBus.getDefault().post(response);
    }

    @Override
    public void onFailed(int errCode, String errMessage) {
        Log.e("-jim-", "发送消息异常: code=" + errCode + "  message: " + errMessage);
        sendChatMessageResp.setCode(errCode);
        sendChatMessageResp.setMessage(errMessage);
        RxBus.getDefault().send(sendChatMessageResp);

        sendGuideChatMessageResp.setCode(errCode);
        sendGuideChatMessageResp.setMessage(errMessage);
        RxBus.getDefault().send(sendGuideChatMessageResp);
    }

    /**
     * Ties this handler to the number of the friend chat command.
     */
    @Override
    public int getHandlerCode() {
        return Command.FRIEND_USER_CHAT.getNumber();
    }
}
