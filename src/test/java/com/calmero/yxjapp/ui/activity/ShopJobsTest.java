package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.calmero.component.utils.SPUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.custom_service.CustomServiceActivity;
import com.calmero.yxjapp.ui.activity.custom_service.CustomServiceDetailsActivity;
import com.calmero.yxjapp.ui.activity.custom_service.CustomServiceOrderConfirmActivity;
import com.calmero.yxjapp.ui.activity.personal.MyWalletActivity;
import com.calmero.yxjapp.ui.activity.product.BrandMaterialsActivity;
import com.calmero.yxjapp.ui.activity.product.GuideShoppingActivity;
import com.calmero.yxjapp.ui.activity.product.OrderAfterSalesRefundActivity;
import com.calmero.yxjapp.ui.activity.product.OrderApplyAfterSalesActivity;
import com.calmero.yxjapp.ui.activity.product.OrderConfirmActivity;
import com.calmero.yxjapp.ui.activity.product.OrderDetailsActivity;
import com.calmero.yxjapp.ui.activity.product.OrderListActivity;
import com.calmero.yxjapp.ui.activity.product.PayResultActivity;
import com.calmero.yxjapp.ui.activity.product.ProductDetailsActivity;
import com.calmero.yxjapp.ui.activity.product.ShoppingCartActivity;
import com.calmero.yxjapp.utils.UserTypeUtils;
import com.calmero.yxjapp.weight.dialog.OrderPayDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Services ordered, orders paid from the wallet, received and taken to after-sales, through their screens. */
public class ShopJobsTest extends ScreenTest {

    /**
     * Id of the logged-in user; with no current user the call throws a NullPointerException, so
     * every helper that calls it needs login() first.
     */
    private static String me() {
        return UserInfoProvide.getCurrentUser().getUserId();
    }

    /**
     * Text of a TextView by id; any other view type fails the cast.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Gives the user an address in the same province and city as the certification the first test
     * registers for provider w1.
     */
    private static void address() {
        server.put("address", Map.of("ownerId", me(), "name", "王芳", "phone", "13800001111", "province", "浙江省",
                "city", "杭州市", "county", "西湖区", "detail", "文三路 1 号"));
    }

    /** A service order of the user's, with a provider who has a certification in 浙江省 杭州市. */
    private static void serviceOrder(String id, String title, String status) {
        // Map.of takes at most ten pairs, so the order starts as a mutable HashMap copy and the
        // two remaining fields are added with put.
        Map<String, Object> order = new HashMap<>(Map.of("serviceOrderId", id, "ownerId", me(), "title", title, "status", status,
                "price", 100, "number", 1, "totalPrice", 100, "provideServiceUserId", "w1", "provideServiceUserNick", "李师傅",
                "provideServiceUserType", "WORKER"));
        order.put("remake", "周末上门");
        order.put("serviceProject", "厨房");
        // The status string decides the row's label; for example, InService appears as 服务中 in the
        // details test.
        server.put("serviceOrder", order);
    }

    /** An order of one line that the shop has shipped (the seller's part, which the app never posts). */
    private static void shippedOrder() {
        server.put("order", Map.of("orderId", "o-" + me(), "mainOrderId", "o-" + me(), "ownerId", me(), "status", "InDelivery",
                "holdUserName", "地板店", "totalPrice", 25, "payInfos", List.of()));
        // The line also has more than ten fields and so gets the same HashMap treatment; its
        // totalPrice of 25 is 12.5 times 2.
        Map<String, Object> line = new HashMap<>(Map.of("subOrderId", "s-" + me(), "mainOrderId", "o-" + me(), "ownerId", me(),
                "status", "InDelivery", "commodityId", "floor", "commodityTitle", "木地板", "commodityHoldUserName", "地板店",
                "commodityHoldUserId", "shop-f", "specId", "box", "specName", "一箱"));
        line.put("price", 12.5);
        line.put("number", 2);
        line.put("totalPrice", 25);
        line.put("canRefund", true);
        server.put("suborder", line);
    }

    /** Opens this tab of 我的订单 once the list shown first has loaded, and waits for the tab's rows. */
    private static void tab(OrderListActivity orders, String tab) throws InterruptedException {
        // The first tab's load must have ended and the tab label must be laid out, otherwise
        // clickText finds nothing and fails its assertion.
        await("first tab loaded", () -> !orders.isRefreshing && shows(orders, tab));
        clickText(orders, tab);
        await(tab + " loaded", () -> !orders.isRefreshing);
    }

    /** Opens the shipped order's details from the 待收货 tab of 我的订单. */
    private static OrderDetailsActivity shippedOrderDetails() throws InterruptedException {
        OrderListActivity orders = open(OrderListActivity.class, null);
        tab(orders, "待收货");
        assertEquals(1, orders.orderList.size());
        // clickText climbs from the shop name to the row's nearest clickable ancestor.
        clickText(orders, "地板店");
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        // Waits for the single line that shippedOrder put.
        await("details loaded", () -> details.subOrderDetails.size() == 1);
        return details;
    }

    @Test
    public void aServiceOrderedAgainForTwoReachesTheBackendAndOncePaidIsInService() throws Exception {
        login();
        address();
        // The price of 150 is what the confirm screen multiplies by the quantity (see the total
        // checked below).
        server.put("service", Map.of("type", "DEFAULT", "serviceId", "sv1", "serviceType", "DEFAULT", "title", "上门量房",
                "desc", "量房出图", "price", 150));
        // The certification's region matches the address, and the wait for regionDTO below depends
        // on this record being there.
        server.put("certification", Map.of("certificationId", "cw1", "userId", "w1", "type", "WORKER",
                "region", Map.of("province", "浙江省", "city", "杭州市"), "typeInfos", List.of(Map.of("certificationId", "cw1"))));
        // A finished order whose row offers to order its service again.
        serviceOrder("so-done", "水电改造", "Finish");
        CustomServiceActivity services = open(CustomServiceActivity.class, null);
        await("ordered service listed", () -> shows(services, "水电改造"));
        // findViewById returns the add button of the first row, which here is the only listed
        // order.
        click(services, R.id.platform_service_list_item_tv_add_service);
        // The confirm screen is started only after a backend answer, so next() may run only once
        // an intent is waiting.
        await("confirm opened", () -> shadowOf(services).peekNextStartedActivity() != null);
        CustomServiceOrderConfirmActivity confirm = next(services, CustomServiceOrderConfirmActivity.class);
        await("service, address and region loaded",
                () -> confirm.serviceInfo != null && confirm.selectAddress != null && confirm.regionDTO != null);
        // The provider is shown as its type's label and nick joined by a hyphen.
        assertEquals(UserTypeUtils.getUserTypeLabel("WORKER") + "-李师傅", text(confirm, R.id.confirm_service_order_tv_user_name));
        assertEquals("王芳", text(confirm, R.id.service_confirm_order_address_tv_name));
        assertEquals("周末上门", text(confirm, R.id.confirm_service_order_tv_remarks));
        assertEquals("厨房", text(confirm, R.id.confirm_service_order_tv_project));

        // the quantity starts at the order's one, so the first + makes two
        assertEquals("1", text(confirm, R.id.confirm_service_order_tv_number));
        click(confirm, R.id.confirm_service_order_tv_plus);
        assertEquals("2", text(confirm, R.id.confirm_service_order_tv_number));
        // 300 is 2 × 150, the service's price, not the order's 100.
        assertEquals("300", text(confirm, R.id.service_confirm_order_tv_money));
        click(confirm, R.id.service_confirm_order_tv_pay);
        // Placing the order is a request; the pay dialog opens only once it is answered.
        await("order placed", () -> ShadowDialog.getLatestDialog() instanceof OrderPayDialog);
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.order_pay_rel_wx).performClick();
        pay.findViewById(R.id.order_pay_tv_confirm).performClick();
        // Choosing WeChat with no client installed ends at this toast, so the order stays unpaid.
        await("WeChat asked", () -> "未安装微信客户端".equals(toast()));

        server.markPaid(SPUtils.getInstance(BaseApp.getContext()).getString("orderId", ""));
        CustomServiceActivity again = open(CustomServiceActivity.class, null);
        // The reopened list shows the paid order with its quantity as x2.
        await("paid order listed", () -> shows(again, "x2"));
        assertTrue(shows(again, "服务中"));
        assertTrue(shows(again, "上门量房") && shows(again, "300"));
    }

    @Test
    public void aServiceOrdersDetailsShowItsStatusTitleAndProviderInTheirPlaces() throws Exception {
        login();
        serviceOrder("so-on", "墙面翻新", "InService");
        CustomServiceActivity services = open(CustomServiceActivity.class, null);
        await("listed", () -> shows(services, "墙面翻新"));
        clickText(services, "墙面翻新");
        CustomServiceDetailsActivity details = next(services, CustomServiceDetailsActivity.class);
        assertEquals("服务中", text(details, R.id.custom_service_details_tv_status));
        assertEquals("墙面翻新", text(details, R.id.custom_service_details_tv_service_name));
        assertEquals(UserTypeUtils.getUserTypeLabel("WORKER") + "-李师傅", text(details, R.id.custom_service_details_tv_user_name));
    }

    /** Opens the order confirmation as 立即购买 on the product's details does: one shop with one line
     * of two boxes at 12.5, once the address and the balance have loaded. */
    private static OrderConfirmActivity buyNow() throws InterruptedException {
        // The commodity record lets the confirm screen's lookups find product floor and its spec
        // box at 12.5.
        server.put("commodity", Map.of("commodityId", "floor", "title", "木地板", "holdUserId", "shop-f", "holdUserName", "地板店",
                "status", "Normal", "mainImages", List.of(), "favorites", false, "specs", List.of(Map.of("commoditySpecId", "box", "name", "一箱", "platformPrice", 12.5))));
        ShoppingCartInfo line = new ShoppingCartInfo();
        line.setCommodityId("floor");
        line.setSpecId("box");
        line.setTitle("木地板");
        line.setSpecName("一箱");
        line.setPrice(new BigDecimal("12.5"));
        line.setNumber(2);
        line.setStatus("Normal");
        // 25.0 is 12.5 × 2, set by hand because the cart line carries its own total.
        line.setTotalPrice(new BigDecimal("25.0"));
        line.setRegion(new ShoppingCartInfo.RegionDTO());
        ShoppingCartMerchantInfo shop = new ShoppingCartMerchantInfo();
        shop.setHoldUserId("shop-f");
        shop.setHoldUserName("地板店");
        shop.setCommodities(new ArrayList<>(List.of(line)));
        Bundle extras = new Bundle();
        // Passes one shop with one line under "payList".
        extras.putParcelableArrayList("payList", new ArrayList<>(List.of(shop)));
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class, extras);
        // The balance must be positive, so callers put a wallet with a non-zero amount first;
        // otherwise await fails after its 500 rounds.
        await("address and balance loaded", () -> confirm.address != null && confirm.balance.signum() > 0);
        return confirm;
    }

    @Test
    public void theWalletPaysAnOrderItCoversWhichThenWaitsForDelivery() throws Exception {
        login();
        address();
        // 1000 covers the 25 total, so paying goes straight to the result screen with no pay
        // dialog.
        server.put("wallet", Map.of("ownerId", me(), "amount", 1000, "rate", 0));
        OrderConfirmActivity confirm = buyNow();
        click(confirm, R.id.order_tv_pay);
        // The result screen starts only after the payment request is answered.
        await("paid", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        PayResultActivity result = next(confirm, PayResultActivity.class);
        assertTrue(result.getIntent().getBooleanExtra("paySuccess", false));

        click(result, R.id.pay_result_tv_to_order);
        OrderListActivity orders = next(result, OrderListActivity.class);
        // A paid order that is not yet shipped sits under 待发货.
        tab(orders, "待发货");
        assertEquals(1, orders.orderList.size());
        clickText(orders, "地板店");
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        // A wallet payment is labelled 零钱抵扣 on the details.
        await("details loaded", () -> "零钱抵扣".equals(text(details, R.id.order_details_tv_pay_type)));
        assertEquals("实付", text(details, R.id.order_details_tv_pay_total_amount_tips));
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        // 1000 − 25 leaves 975, which the wallet shows with six decimals.
        await("balance debited", () -> shows(wallet, "975.000000"));
    }

    @Test
    public void aBalanceShortOfTheTotalLeavesTheOrderToAPaymentApp() throws Exception {
        login();
        address();
        // 10 is short of the 25 total.
        server.put("wallet", Map.of("ownerId", me(), "amount", 10, "rate", 0));
        OrderConfirmActivity confirm = buyNow();
        click(confirm, R.id.order_tv_pay);
        await("pay dialog", () -> ShadowDialog.getLatestDialog() instanceof OrderPayDialog);
        // No screen has been started, so the order waits on the pay dialog instead.
        assertNull(shadowOf(confirm).peekNextStartedActivity());
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        // The balance is still 10, now with six decimals.
        await("balance kept", () -> shows(wallet, "10.000000"));
    }

    @Test
    public void aShippedOrderConfirmedReceivedEndsTheTrade() throws Exception {
        login();
        shippedOrder();
        OrderDetailsActivity details = shippedOrderDetails();
        // On an InDelivery order this button leads to the 确认收货 choice.
        click(details, R.id.order_details_tv_pay);
        clickInDialog("确认收货");
        // The details finish once the backend has confirmed receipt.
        await("confirmed", details::isFinishing);
        OrderListActivity orders = open(OrderListActivity.class, null);
        // A newly opened list shows the order as 交易完成.
        await("trade done", () -> shows(orders, "交易完成"));
    }

    @Test
    public void aRefundWithoutAReasonIsRefusedAndWithOneIsUnderAfterSales() throws Exception {
        login();
        shippedOrder();
        // Two records under the same key; the reason dialog lists both of them.
        server.put("refundReason", Map.of("code", "R1", "desc", "不想要了"));
        server.put("refundReason", Map.of("code", "R2", "desc", "质量问题"));
        OrderDetailsActivity details = shippedOrderDetails();
        click(details, R.id.order_details_tv_return_goods);
        OrderApplyAfterSalesActivity apply = next(details, OrderApplyAfterSalesActivity.class);
        click(apply, R.id.apply_after_sales_rel_tk);
        OrderAfterSalesRefundActivity refund = next(apply, OrderAfterSalesRefundActivity.class);
        // Waits for the reason adapter and for the product line to be shown.
        await("reasons loaded", () -> refund.childAdapter != null && shows(refund, "木地板"));
        click(refund, R.id.after_sales_refund_tv_commit);
        // Committing with no reason only shows this toast and starts no screen.
        assertEquals("请选择换货原因", toast());
        assertNull(shadowOf(refund).peekNextStartedActivity());

        click(refund, R.id.after_sales_refund_rel_reason_refund);
        clickInDialog("质量问题");
        click(refund, R.id.after_sales_refund_tv_commit);
        // A successful application starts the next screen.
        await("applied", () -> shadowOf(refund).peekNextStartedActivity() != null);
        OrderListActivity orders = open(OrderListActivity.class, null);
        // The refunded order is shown as 售后中 under the 售后 tab.
        tab(orders, "售后");
        assertTrue(shows(orders, "售后中"));
    }

    @Test
    public void aProductWithoutSpecsOpensItsDetails() throws Exception {
        // No login and an empty spec list; the test passes once the title is shown without a
        // failure.
        server.put("commodity", Map.of("commodityId", "sofa", "title", "布艺沙发", "holdUserId", "shop-s", "holdUserName", "沙发店",
                "status", "Normal", "mainImages", List.of(), "favorites", false, "categories", List.of(Map.of("id", "C1")), "specs", List.of()));
        Bundle extras = new Bundle();
        extras.putString("commodityId", "sofa");
        ProductDetailsActivity details = open(ProductDetailsActivity.class, extras);
        await("details shown", () -> shows(details, "布艺沙发"));
    }

    @Test
    public void deletingOneOfAShopsTwoCartLinesKeepsTheOther() throws Exception {
        login();
        server.put("commodity", Map.of("commodityId", "lamp", "title", "台灯", "holdUserId", "shop-l", "holdUserName", "灯具店",
                "status", "Normal", "mainImages", List.of(), "favorites", false, "specs", List.of(
                        Map.of("commoditySpecId", "white", "name", "白色", "platformPrice", 30),
                        Map.of("commoditySpecId", "black", "name", "黑色", "platformPrice", 30))));
        // One cart record per spec, with ids made unique by the user id.
        for (String spec : List.of("white", "black")) {
            server.put("cart", Map.of("shopCartDetailId", spec + "-" + me(), "ownerId", me(), "commodityId", "lamp", "specId", spec, "number", 1));
        }
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, null);
        await("cart loaded", () -> shows(cart, "灯具店"));
        cart.onDeleteInvalidCommodities(0, List.of(0));
        clickInDialog("确认");
        await("line deleted", () -> myCartLines() < 2);
        assertEquals(1, myCartLines());
    }

    @Test
    public void collectingAProductWithoutSpecsFromTheBrandListLeavesNoDialogOpen() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("title", "品牌主材");
        BrandMaterialsActivity brand = open(BrandMaterialsActivity.class, extras);
        // Lets the list request finish so its answer does not arrive in the middle of the check.
        await("list loaded", ScreenTest::okhttpIdle);
        BrandMaterialsInfo product = new BrandMaterialsInfo();
        product.setCommodityId("sofa");
        product.setSpecs(new ArrayList<>());
        // A direct call with a product that has no specs; afterwards the progress dialog must be
        // absent or closed.
        brand.onCollectionClick(0, product);
        assertTrue(brand.progressDialog == null || !brand.progressDialog.isShowing());
    }

    @Test
    public void leavingTheGuideCartBeforeItLoadsClosesItsDialogAndIgnoresTheLateAnswer() throws Exception {
        login();
        server.put("commodity", Map.of("commodityId", "rug", "title", "地毯", "holdUserId", "shop-r", "holdUserName", "地毯店",
                "status", "Shelve", "mainImages", List.of(), "favorites", false, "specs", List.of(
                        Map.of("commoditySpecId", "big", "name", "大号", "platformPrice", 80))));
        server.put("cart", Map.of("shopCartDetailId", "rug-" + me(), "ownerId", me(), "commodityId", "rug", "specId", "big", "number", 1));
        // the stand-in answers nothing while its routes are held, so the cart is still loading when the user leaves
        Field routes = server.getClass().getDeclaredField("routes");
        routes.setAccessible(true);
        GuideShoppingActivity guide;
        // Inside the block the cart request is sent but cannot be answered, so the dialog is still
        // showing when the screen is paused, stopped and destroyed.
        synchronized (routes.get(server)) {
            ActivityController<GuideShoppingActivity> screen = Robolectric.buildActivity(GuideShoppingActivity.class).setup();
            guide = screen.get();
            assertTrue(guide.cartFragment.progressDialog.isShowing());
            screen.pause().stop().destroy();
        }
        // Destroying the screen must have closed the cart's progress dialog.
        assertFalse(guide.cartFragment.progressDialog.isShowing());
        // the answer then reaches the destroyed screen's callback on the main thread
        await("late answer delivered", ScreenTest::okhttpIdle);
    }

    private static long myCartLines() {
        return server.records("cart").stream().filter(line -> me().equals(line.get("ownerId"))).count();
    }
}
