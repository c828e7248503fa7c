/*
 * Stores service orders on the backend for a freshly logged-in user and checks the service list
 * and the order details screen against them. Orders the user placed carry ownerId and show on the
 * first tab. Orders the user provides carry provideServiceUserId and show on the 我提供的 tab.
 * Deleting a finished order from its details hands back its list position and removes it from the
 * list.
 */
package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.ServiceOrderResponse;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.custom_service.CustomServiceDetailsActivity;
import com.calmero.yxjapp.ui.activity.product.PlatformServiceActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ServiceActivitiesTest extends ScreenTest {

    /**
     * Copies the fields every order needs into a HashMap, since Map.of is immutable and callers
     * add owner and provider fields. A price of 100 times a number of 1 gives the totalPrice of
     * 100.
     */
    private static Map<String, Object> order(String id, String title, String status) {
        Map<String, Object> order = new HashMap<>(Map.of("serviceOrderId", id, "title", title, "status", status,
                "price", 100, "number", 1, "totalPrice", 100));
        return order;
    }

    @Test
    public void theServicesOrderedAndProvidedAreListedOnTheirTabs() throws Exception {
        login();
        String me = UserInfoProvide.getCurrentUser().getUserId();
        // The in-service order must show its provider's nick and its status text on the first tab.
        Map<String, Object> ordered = order("so1", "水电改造", "InService");
        ordered.put("ownerId", me);
        ordered.put("provideServiceUserNick", "李师傅");
        server.put("serviceOrder", ordered);
        // An unpaid order of the same user is stored too, and the first tab must leave it out.
        Map<String, Object> unpaid = order("so2", "墙面翻新", "WaitPay");
        unpaid.put("ownerId", me);
        server.put("serviceOrder", unpaid);
        Map<String, Object> provided = order("so3", "全屋保洁", "Finish");
        provided.put("provideServiceUserId", me);
        provided.put("userNick", "张女士");
        server.put("serviceOrder", provided);

        PlatformServiceActivity services = open(PlatformServiceActivity.class, null);
        await("ordered listed", () -> shows(services, "水电改造"));
        assertTrue(shows(services, "李师傅") && shows(services, "服务中"));
        assertFalse(shows(services, "墙面翻新"));
        // Presses the confirm-service button of the first row found by id, which is the in-service
        // order, the only row shown.
        services.findViewById(R.id.platform_service_list_item_tv_confirm_service).performClick();
        clickInDialog("确认");
        // Confirming reloads the list, and reloading is over once no progress dialog shows; no
        // toast may have appeared.
        await("reloaded", () -> services.progressDialog == null || !services.progressDialog.isShowing());
        assertNull(toast());

        // Switches to the provided tab by its label.
        clickText(services, "我提供的");
        await("provided listed", () -> shows(services, "全屋保洁"));
        assertTrue(shows(services, "张女士") && shows(services, "已完成"));
        // The ordered service must not appear under this tab.
        assertFalse(shows(services, "水电改造"));
    }

    @Test
    public void aFinishedOrderDeletedFromItsDetailsIsReportedBack() throws Exception {
        login();
        Map<String, Object> done = order("so9", "地板安装", "Finish");
        done.put("ownerId", UserInfoProvide.getCurrentUser().getUserId());
        server.put("serviceOrder", done);
        // The details screen takes the order as a serializable extra, so the test builds it with
        // the fields it shows.
        ServiceOrderResponse item = new ServiceOrderResponse();
        item.setServiceOrderId("so9");
        item.setTitle("地板安装");
        item.setStatus("Finish");
        item.setTotalPrice(new BigDecimal("100"));
        Bundle extras = new Bundle();
        extras.putSerializable("serviceOrderInfo", item);
        // position and currentTab go back with the result, and position 3 must return unchanged.
        extras.putInt("position", 3);
        extras.putInt("currentTab", 0);
        CustomServiceDetailsActivity details = open(CustomServiceDetailsActivity.class, extras);
        assertTrue(shows(details, "已完成") && shows(details, "地板安装"));
        // The right-hand title button deletes the finished order.
        click(details, R.id.include_tv_right);
        await("deleted", details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertEquals(3, shadowOf(details).getResultIntent().getIntExtra("position", -1));

        PlatformServiceActivity services = open(PlatformServiceActivity.class, null);
        // The list reloads from the backend, which no longer holds the order.
        await("list loaded", () -> services.progressDialog == null || !services.progressDialog.isShowing());
        assertFalse(shows(services, "地板安装"));
    }
}
