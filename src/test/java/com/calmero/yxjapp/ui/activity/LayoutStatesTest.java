/*
 * Checks that views shown only in some states start hidden, and appear only when their state
 * comes. Each test signs in, puts the records it needs on the test server, opens a screen and
 * checks which views are shown. The chat screen is built straight through Robolectric and torn
 * down by hand, and the push test closes the app in finally.
 */
package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.AppRun;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.auth.AuthenticationCommitsActivity;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.activity.product.OrderDetailsActivity;
import com.calmero.yxjapp.ui.activity.product.OrderListActivity;
import com.calmero.yxjapp.ui.activity.setting.ProblemFeedbackActivity;
import com.calmero.yxjapp.webview.ArticleBrowserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/** Views that only some states show start hidden (issue 14, the activity_* layouts). */
public class LayoutStatesTest extends ScreenTest {

    @Test
    public void aShippedOrdersDetailsOfferNoCancel() throws Exception {
        login();
        String user = UserInfoProvide.getCurrentUser().getUserId();
        // the stand-in never ships an order (a seller does): the test holds one that was paid and shipped
        server.put("order", Map.of("id", "o9", "orderId", "o9", "mainOrderId", "o9", "ownerId", user, "status", "InDelivery",
                "holdUserName", "好物店", "totalPrice", 29.9, "placeOrderTime", "2026-12-01 10:00:00",
                "payInfos", List.of(Map.of("payChannel", "Ali", "amount", 29.9, "payTime", "2026-12-01 10:01:00"))));
        // The suborder carries "SF1001" in etc1, which the details screen shows once loaded; the
        // test waits on it.
        server.put("suborder", Map.of("subOrderId", "s9", "mainOrderId", "o9", "ownerId", user,
                "status", "InDelivery", "commodityId", "box1", "commodityTitle", "桌面收纳盒", "commodityHoldUserId", "shop1",
                "commodityHoldUserName", "好物店", "totalPrice", 29.9, "etc1", "SF1001"));

        OrderListActivity list = open(OrderListActivity.class, null);
        await("order listed", () -> shows(list, "好物店"));
        ((RecyclerView) list.findViewById(R.id.order_list_recycler_view)).getChildAt(0).performClick();
        OrderDetailsActivity details = next(list, OrderDetailsActivity.class);
        await("details loaded", () -> shows(details, "SF1001"));

        // A shipped order hides cancel and turns the pay button into "确认收货".
        assertFalse(details.binding.cancelOrderText.isShown());
        assertTrue(details.binding.payText.isShown());
        assertEquals("确认收货", details.binding.payText.getText().toString());
    }

    @Test
    public void theChatScreensOptionalPanelsStartHidden() throws Exception {
        login();
        Intent intent = new Intent(BaseApp.getContext(), ChatConsultationActivity.class)
                .putExtra("chatUserId", "u1").putExtra("chatUserName", "王师傅").putExtra("chatUserHead", "");
        // Built directly rather than through AppRun, so the test takes it through pause, stop and
        // destroy itself.
        ActivityController<ChatConsultationActivity> controller = Robolectric.buildActivity(ChatConsultationActivity.class, intent).setup();
        ChatConsultationActivity chat = controller.get();
        View emoji = chat.findViewById(R.id.chat_consultation_emojicons_layout);
        assertFalse(emoji.isShown());
        assertFalse(chat.findViewById(R.id.chat_consultation_add_layout).isShown());
        assertFalse(chat.findViewById(R.id.chat_consultation_lin_phone_and_wx).isShown());
        assertFalse(chat.findViewById(R.id.chat_consultation_lin_shop_home).isShown());

        // The emoji button shows its panel, and the back button stays on screen.
        click(chat, R.id.chat_consultation_img_expression);
        assertTrue(emoji.isShown());
        assertTrue(chat.findViewById(R.id.chat_consultation_lin_back).isShown());
        controller.pause().stop().destroy();
    }

    @Test
    public void anArticleOpenedFromAPushShowsNoCollectBar() throws Exception {
        AppRun.startStandIns();
        try {
            login();
            server.put("article", Map.of("articleId", "a9", "title", "小户型收纳", "detailUrl", "about:blank",
                    "detailType", "Html", "sourceType", "Article", "favorites", 3));
            // the extras that SplashActivity passes on from a push
            MainActivity main = AppRun.open(MainActivity.class, new Intent(BaseApp.getContext(), MainActivity.class)
                    .putExtra("type", "Html").putExtra("id", "a9"));
            // Waits until MainActivity has started another activity before reading it.
            await("article opened", () -> shadowOf(main).peekNextStartedActivity() != null);
            ArticleBrowserActivity article = next(main, ArticleBrowserActivity.class);
            // The collect bar stays hidden while the share button shows.
            assertFalse(article.findViewById(R.id.article_browser_bottom_layout).isShown());
            assertTrue(article.findViewById(R.id.article_browser_include_lin_shared).isShown());
        } finally {
            AppRun.close();
        }
    }

    @Test
    public void aSubmittedFeedbackOffersNoApplyAgain() throws Exception {
        login();
        ProblemFeedbackActivity feedback = open(ProblemFeedbackActivity.class, null);
        type(feedback, R.id.problem_feedback_et, "搜索很慢");
        click(feedback, R.id.problem_feedback_tv_commit);
        // The feedback screen finishing is the sign that the submission was accepted.
        await("sent", feedback::isFinishing);
        AuthenticationCommitsActivity commits = next(feedback, AuthenticationCommitsActivity.class);
        assertTrue(shows(commits, "提交成功！"));
        // The results page shows success with its re-certify button hidden.
        assertFalse(commits.findViewById(R.id.authentication_commits_tv_recertify).isShown());
    }
}
