/*
 * Logs a user in, stores a friend and a commodity-share message from that friend on the backend,
 * then opens the message list. The list must show the friend's row next to the system
 * administrator's row. Tapping the friend opens the shared-card screen with the commodity and its
 * spec. Tapping the administrator row opens the system notices, and their back button sets
 * RESULT_OK.
 */
package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.message.ChatNotificationActivity;
import com.calmero.yxjapp.ui.activity.message.MsgNotificationActivity;
import com.calmero.yxjapp.ui.activity.message.SystemNotificationActivity;

import org.junit.Test;

import java.util.Map;

public class MessageActivitiesTest extends ScreenTest {

    @Test
    public void theMessageListLeadsToTheSystemNoticesAndAFriendsSharedCards() throws Exception {
        login();
        String me = UserInfoProvide.getCurrentUser().getUserId();
        server.put("user", Map.of("userId", "friend1", "nick", "装修小王"));
        // The friend and message records carry the logged-in user's id as ownerId, which ties them
        // to this account.
        server.put("friend", Map.of("ownerId", me, "userId", "friend1"));
        server.put("message", Map.of("ownerId", me, "userId", "friend1", "mySend", false, "messageType", "CommodityShare",
                "title", "分享了一个商品", "commodityTitle", "实木地板", "specName", "1.2m", "specPrice", 199));
        MsgNotificationActivity messages = open(MsgNotificationActivity.class, null);
        await("rows loaded", () -> shows(messages, "装修小王"));
        assertTrue(shows(messages, "系统管理员"));

        clickText(messages, "装修小王");
        ChatNotificationActivity cards = next(messages, ChatNotificationActivity.class);
        await("cards loaded", () -> shows(cards, "实木地板"));
        assertTrue(shows(cards, "规格：1.2m"));

        // next() consumes each intent it reads, so after the friend's screen was taken only the
        // system notices intent is left for this lookup.
        clickText(messages, "系统管理员");
        SystemNotificationActivity notices = next(messages, SystemNotificationActivity.class);
        click(notices, R.id.include_lin_back);
        assertEquals(Activity.RESULT_OK, shadowOf(notices).getResultCode());
    }
}
