/*
 * Runs the shop's jobs through the real presenters against BackendServer.shared(), whose base URL
 * must match HttpConfig.apiBaseUrl. Each view is a dynamic proxy that stores the arguments of its
 * latest call under the method's name. await pumps the main looper until a method has been called,
 * and fails at once if onError arrives first. Every login uses a new phone number, so each test
 * works as a new user with an empty cart, address list and order list. One commodity, "tile", is
 * seeded once for the class with the spec "60x60" at 12.5, and both the cart and the order tests
 * use it.
 */
package com.calmero.yxjapp.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.utils.SPUtils;
import com.calmero.stubs.backend.BackendServer;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.request.OrderConfirmRequest;
import com.calmero.yxjapp.bean.request.ShopCartAddRequest;
import com.calmero.yxjapp.bean.response.OrderConfirmResponse;
import com.calmero.yxjapp.bean.response.OrderListInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.view.AddAddressViewContract;
import com.calmero.yxjapp.ui.view.AddressListViewContract;
import com.calmero.yxjapp.ui.view.LoginViewContract;
import com.calmero.yxjapp.ui.view.OrderListViewContract;
import com.calmero.yxjapp.ui.view.OrderViewContract;
import com.calmero.yxjapp.ui.view.ProductDetailsViewContract;
import com.calmero.yxjapp.ui.view.ShoppingCartViewContract;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The shop's jobs through the presenters, as the screens call them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BackendJobsTest {
    private static BackendServer server;
    /**
     * Shared across tests in the class; incrementAndGet yields 1, 2, ... and "%08d" turns the
     * first into "13800000001".
     */
    private static final AtomicInteger phones = new AtomicInteger();
    // presenters keep their views weakly, so the test holds them
    private final List<Object> views = new ArrayList<>();
    /**
     * Holds only the latest arguments per method name, so a repeated call replaces the earlier
     * arguments.
     */
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.shared();
        // Fails before any test if the app's HTTP config points anywhere other than this server.
        assertEquals(server.apiBaseUrl(), HttpConfig.apiBaseUrl);
        server.put("commodity", Map.of("commodityId", "tile", "title", "Floor tile", "holdUserId", "shop1",
                "holdUserName", "Tile shop", "status", "Normal", "mainImages", new ArrayList<>(), "favorites", false, "categories", Collections.singletonList(Map.of("id", "C1")), "specs",
                Collections.singletonList(Map.of("commoditySpecId", "60x60", "name", "60x60", "platformPrice", 12.5))));
    }

    /** Attaches a view of the given contract that records its calls by method name. */
    private <V extends BaseView, P extends BasePresenter<V>> P attach(P presenter, Class<V> contract) {
        V view = contract.cast(Proxy.newProxyInstance(contract.getClassLoader(), new Class<?>[]{contract}, (proxy, method, args) -> {
            // A method with no arguments is stored as an empty array, so await returns null for
            // it.
            calls.put(method.getName(), args == null ? new Object[0] : args);
            // equals answers by identity, so a presenter comparing views sees the right result;
            // every other method returns null.
            return method.getDeclaringClass() == Object.class && method.getName().equals("equals") ? proxy == args[0] : null;
        }));
        views.add(view);
        presenter.attachView(view);
        return presenter;
    }

    /** Runs the main looper until the view's method is called; returns its first argument. */
    private Object await(String method) throws InterruptedException {
        // Polls at most 500 times with a 10 ms sleep, about five seconds plus the time spent
        // running posted work.
        for (int i = 0; i < 500 && !calls.containsKey(method); i++) {
            // A reported error ends the wait at once with its message, unless onError itself is
            // the method awaited.
            if (calls.containsKey("onError") && !method.equals("onError")) fail("onError: " + calls.get("onError")[0]);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Removed so that a later await on the same name waits for a new call.
        Object[] args = calls.remove(method);
        assertNotNull(method + " was not called", args);
        return args.length > 0 ? args[0] : null;
    }

    private UserInfo login() throws InterruptedException {
        String phone = "138" + String.format("%08d", phones.incrementAndGet());
        LoginActivityPresenter presenter = attach(new LoginActivityPresenter(), LoginViewContract.ILoginView.class);
        presenter.sendSmsCode(phone);
        await("showCodeResult");
        // server.smsCode reads the code the server issued for this phone, so the send must have
        // finished first, which the wait for showCodeResult ensures.
        presenter.loginWithCode(phone, server.smsCode(phone), true, true);
        await("showLoginSuccess");
        return UserInfoProvide.getCurrentUser();
    }

    @Test
    public void loginBySmsCodeSavesTheUser() throws Exception {
        UserInfo user = login();
        assertNotNull(user.getUserId());
        assertTrue(user.getPhone().startsWith("138"));
        // The token is also stored under "token" in SPUtils and matches the saved user's token.
        assertEquals(SPUtils.getInstance(BaseApp.getContext()).getString("token", ""), user.getToken());
        assertFalse(user.getToken().isEmpty());
    }

    @Test
    public void aWrongSmsCodeReachesOnError() throws Exception {
        LoginActivityPresenter presenter = attach(new LoginActivityPresenter(), LoginViewContract.ILoginView.class);
        // No code was ever requested for this number, so "000000" is rejected.
        presenter.loginWithCode("13912345678", "000000", true, true);
        assertEquals("验证码错误", await("onError"));
        assertEquals(null, UserInfoProvide.getCurrentUser());
    }

    @Test
    public void aCartAddShowsInTheCartWithItsTotal() throws Exception {
        login();
        ProductDetailsPresenter details = attach(new ProductDetailsPresenter(), ProductDetailsViewContract.IProductDetailsView.class);
        ShopCartAddRequest add = new ShopCartAddRequest();
        add.setCommodityId("tile");
        add.setSpecId("60x60");
        add.setInitSpecNumber(3);
        details.addToCart(add);
        await("showAddedToCart");
        ShoppingCartPresenter cart = attach(new ShoppingCartPresenter(), ShoppingCartViewContract.IShoppingCartView.class);
        cart.loadShoppingCart("1");
        List<ShoppingCartMerchantInfo> shops = (List<ShoppingCartMerchantInfo>) await("showShoppingCart");
        assertEquals("Tile shop", shops.get(0).getHoldUserName());
        ShoppingCartInfo line = shops.get(0).getCommodities().get(0);
        assertEquals(Integer.valueOf(3), line.getNumber());
        // 3 units at 12.5 each give 37.5; compareTo is used because the returned value may have
        // another scale.
        assertEquals(0, new BigDecimal("37.5").compareTo(line.getTotalPrice()));
    }

    @Test
    public void anAddressAddedIsListed() throws Exception {
        login();
        AddAddressPresenter add = attach(new AddAddressPresenter(), AddAddressViewContract.IAddAddressView.class);
        AddressInfo info = new AddressInfo();
        info.setName("Li Lei");
        info.setPhone("13800001234");
        // Province, city and county go in as one space-separated string; the list reads the city
        // back as the middle part.
        info.setProvince("浙江省 杭州市 西湖区");
        info.setDetail("1 West Lake Road");
        add.requestAddAddress(info);
        await("showAddressAdded");
        AddressListPresenter list = attach(new AddressListPresenter(), AddressListViewContract.IAddressListView.class);
        list.loadAddressList();
        List<AddressInfo> addresses = (List<AddressInfo>) await("showAddressList");
        // Exactly one address is listed, because the newly logged-in user had none.
        assertEquals(1, addresses.size());
        assertEquals("Li Lei", addresses.get(0).getName());
        assertEquals("杭州市", addresses.get(0).getCity());
    }

    @Test
    public void anOrderConfirmedIsListedUnpaid() throws Exception {
        login();
        OrderPresenter order = attach(new OrderPresenter(), OrderViewContract.IOrderView.class);
        OrderConfirmRequest request = new OrderConfirmRequest();
        OrderConfirmRequest.OrderInfosDTO line = new OrderConfirmRequest.OrderInfosDTO();
        line.setCommodityId("tile");
        line.setSpecId("60x60");
        line.setNumber(2);
        request.setOrderInfos(Collections.singletonList(line));
        OrderConfirmRequest.AddressInfoDTO address = new OrderConfirmRequest.AddressInfoDTO();
        address.setName("Li Lei");
        request.setAddressInfo(address);
        order.confirmOrder(request);
        OrderConfirmResponse confirmed = (OrderConfirmResponse) await("showOrderConfirm");
        assertTrue(confirmed.getSuccess());
        OrderListPresenter list = attach(new OrderListPresenter(), OrderListViewContract.IOrderListView.class);
        list.loadOrderList(1, 10, null);
        List<OrderListInfo> orders = (List<OrderListInfo>) await("showOrderList");
        // The user is new, so the only listed order must be the one just confirmed.
        assertEquals(confirmed.getOrderId(), orders.get(0).getMainOrderId());
        assertEquals("WaitPay", orders.get(0).getStatus());
    }
}
