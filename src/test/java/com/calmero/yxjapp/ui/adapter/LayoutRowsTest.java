/*
 * Drives real screens started through AppRun, using helpers inherited from ScreenTest, and checks
 * three list rows. A product card's shop tap must lead to ShopDetailActivity. A text sent in chat
 * must appear in the chat list without a "关闭" button. A finished service order must not show its
 * confirm view. The chat test stops the activity's static message thread itself, and the @After
 * closes the screens, so each test begins with no screen left open.
 */
package com.calmero.yxjapp.ui.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.HandlerThread;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.calmero.yxjapp.AppRun;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.activity.ScreenTest;
import com.calmero.yxjapp.ui.activity.custom_service.CustomServiceActivity;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.activity.product.ShopDetailActivity;

import org.junit.After;
import org.junit.Test;

import java.util.Map;

/** List rows whose containers hold their views and whose state-dependent views start hidden. */
public class LayoutRowsTest extends ScreenTest {

    @After
    public void closeScreens() throws InterruptedException {
        // Runs after every test, including failing ones, so no screen from one test carries into
        // the next.
        AppRun.close();
    }

    @Test
    public void theProductCardsShopTapOpensTheShop() throws Exception {
        AppRun.startStandIns();
        MainActivity main = AppRun.start();
        // Switches the bottom bar to the tab that lists products; the wait below holds until a
        // card naming the shop is on screen.
        main.binding.bottomNavigationBar.findViewById(R.id.rel_third).performClick();
        await("product listed", () -> shows(main, "好物店"));
        clickText(main, "好物店");
        // The screen tapped on and the class expected are passed to next, which requires that the
        // tap led to ShopDetailActivity.
        next(main, ShopDetailActivity.class);
    }

    @Test
    public void aTextISendShowsNoHouseCardButtons() throws Exception {
        login();
        // Describes the chat partner as a designer; the head and description are left empty.
        Bundle extras = new Bundle();
        extras.putString("chatUserId", "u1");
        extras.putString("chatUserName", "Designer");
        extras.putString("chatUserHead", "");
        extras.putString("chatUserType", "DESIGN");
        extras.putString("chatUserDesc", "");
        extras.putString("chatUserCertificationId", "c1");
        ChatConsultationActivity chat = open(ChatConsultationActivity.class, extras);
        type(chat, chat.binding.messageEditText.getId(), "你好");
        ((TextView) chat.binding.messageEditText).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The thread is kept in a static field that outlives the activity, so the test takes it
        // here in order to stop it at the end.
        HandlerThread sender = ChatConsultationActivity.chatMessageThread;
        assertTrue(shows(chat, "你好"));
        assertTrue(AppRun.shows(chat.binding.chatRecyclerView, "你好"));
        // Searches only inside the chat list, so a "关闭" elsewhere on the screen does not count.
        assertFalse(AppRun.shows(chat.binding.chatRecyclerView, "关闭"));
        // quitSafely lets messages that are already due run, and join waits until the thread has
        // ended, so no send work outlives the test.
        sender.quitSafely();
        sender.join();
        ChatConsultationActivity.chatMessageThread = null;
    }

    @Test
    public void aFinishedServiceOffersNoConfirm() throws Exception {
        login();
        // login must come first, because the order's ownerId is read from the current user.
        server.put("serviceOrder", Map.of("serviceOrderId", "so7", "title", "地板安装", "status", "Finish", "price", 100,
                "number", 1, "totalPrice", 100, "ownerId", UserInfoProvide.getCurrentUser().getUserId()));
        CustomServiceActivity services = open(CustomServiceActivity.class, null);
        await("listed", () -> shows(services, "已完成"));
        // isShown also requires every ancestor to be visible; findViewById returns the first
        // matching view, which is the view of the only listed row.
        assertFalse(services.findViewById(R.id.platform_service_list_item_tv_confirm_service).isShown());
    }
}
