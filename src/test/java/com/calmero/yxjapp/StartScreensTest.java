package com.calmero.yxjapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calmero.client.ChatRun;
import com.calmero.client.TcpHelper;
import com.calmero.component.okhttp.OkHttpUtils;
import com.calmero.core.model.requst.ChatMessage;
import com.calmero.core.model.requst.LoginReqInfo;
import com.calmero.core.model.resp.ChatMessageResp;
import com.calmero.core.packets.Command;
import com.calmero.core.packets.MessageType;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.activity.message.CustomerServiceCenterActivity;
import com.calmero.yxjapp.ui.activity.message.MessageActivity;
import com.calmero.yxjapp.ui.activity.setting.CitySelectActivity;
import com.calmero.yxjapp.ui.adapter.CustomerServiceCenterAdapter;
import com.calmero.yxjapp.ui.adapter.MessageChatAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.tio.core.Node;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;


/** The start's screens at work: the service centre answers, the city picker hands its city back to
 * the home tab, the message screen lists the chats that the chat stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @After
    public void closeScreens() throws InterruptedException {
        AppRun.close();
    }

    @Test
    public void theServiceCentreAnswersACommonProblemAndATypedOne() {
        CustomerServiceCenterActivity activity = AppRun.open(CustomerServiceCenterActivity.class, null);
        // The outer list's first row holds a nested list of common problems.
        RecyclerView problems = ((CustomerServiceCenterAdapter.ViewHolder) activity.binding.recyclerView
                .findViewHolderForAdapterPosition(0)).topRecyclerView;
        // Idling lets the nested list lay out its rows before one is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the second problem adds the question as item 1 and its answer as item 2.
        problems.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("如何申请退款？", activity.adapter.getItem(1).getContent());
        assertTrue(activity.adapter.getItem(2).getContent().contains("申请售后"));

        activity.binding.editText.setText("能开发票吗");
        activity.binding.sendText.performClick();
        // The typed question becomes item 3 with type 2, and the tip about a human agent follows
        // as item 4.
        assertEquals(2, activity.adapter.getItem(3).getType());
        assertEquals(activity.getString(R.string.customer_service_artificial_tip), activity.adapter.getItem(4).getContent());
    }

    @Test
    public void aPickedCityReachesTheHomeTab() throws Exception {
        AppRun.startStandIns();
        MainActivity main = AppRun.start();
        // Constants.needLocation is static and stays false for later tests in the same class
        // loader.
        Constants.needLocation = false;
        main.homeFragment.binding.linearLayoutThird.performClick();
        // The home tab asks for the picker's result; Robolectric records the request instead of
        // starting the picker.
        ShadowActivity.IntentForResult picking = shadowOf(main).getNextStartedActivityForResult();
        // The picker is opened by hand with the recorded intent.
        CitySelectActivity picker = AppRun.open(CitySelectActivity.class, picking.intent);
        picker.binding.clearEditText.setText("西安");
        shadowOf(Looper.getMainLooper()).idle();
        // The first search result for 西安 is picked, which sets the result and finishes the picker.
        picker.searchFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's result intent back to MainActivity as Android would, after which the
        // home tab shows 西安市 and the province is stored as 陕西省.
        shadowOf(main).receiveResult(picking.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("西安市", ((TextView) main.homeFragment.binding.textViewFirst).getText().toString());
        assertEquals("陕西省", Constants.selectedProvince);
    }

    /** The token that the backend stand-in gives this phone at an SMS login, as LoginActivity gets it. */
    private static String backendToken(String phone) throws IOException {
        String api = AppRun.backend.apiBaseUrl();
        OkHttpUtils.getOkHttpClient().newCall(new Request.Builder().url(api + "/v1/code/sms")
                .post(new FormBody.Builder().add("phone", phone).build()).build()).execute().close();
        FormBody login = new FormBody.Builder().add("phone", phone).add("code", AppRun.backend.smsCode(phone)).build();
        try (okhttp3.Response response = OkHttpUtils.getOkHttpClient().newCall(new Request.Builder()
                .url(api + "/v1/login-registration/phone").post(login).build()).execute()) {
            return JSON.parseObject(response.body().string()).getJSONObject("data").getString("token");
        }
    }

    @Test
    public void theMessageScreenListsTheChatsAndCountsANewMessage() throws Exception {
        AppRun.startStandIns();
        // Connects to the port that startStandIns put into yxj.imPort.
        ChatRun.connect(new Node("127.0.0.1", Integer.getInteger("yxj.imPort")));
        LoginReqInfo login = new LoginReqInfo();
        login.setToken(backendToken("13400000001"));
        // Logs in over TCP with the backend token; the anonymous Answer subclass carries String as
        // the expected answer type.
        Constants.imToken = (String) ChatRun.ask(Command.LOGIN_HANDLER, login, new ChatRun.Answer<String>() {});
        Constants.imConnected = true;
        TcpHelper.signChat(ChatMessage.ofText("userA", "userB", MessageType.Text, "明天来量房"), Constants.imToken, null);

        MessageActivity activity = AppRun.open(MessageActivity.class, null);
        View list = activity.chatFragment.binding.chatRecycler;
        // Waits for the list to show both 游客 and the sent text.
        assertTrue(AppRun.settle(() -> AppRun.shows(list, "游客", "明天来量房")));

        ChatMessageResp received = new ChatMessageResp();
        received.setFrom("userB");
        received.setMsgType(MessageType.Text.getNumber());
        received.setContent("好的");
        received.setCreateTime(System.currentTimeMillis());
        // Delivered straight to the screen's static instance, without going over TCP.
        MessageActivity.instance.onChatMessageReceived(received);
        assertTrue(AppRun.settle(() -> AppRun.shows(list, "好的")));
        // The chat is row 0, and its unread badge counts the one new message.
        assertEquals("1", ((MessageChatAdapter.ViewHolder) activity.chatFragment.binding.chatRecycler
                .findViewHolderForAdapterPosition(0)).unreadCount.getText().toString());
    }
}
