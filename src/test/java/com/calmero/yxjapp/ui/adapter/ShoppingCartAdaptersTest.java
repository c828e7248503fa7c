/*
 * Wires ShoppingCartMerchantAdapter into a RecyclerView under Robolectric, with a Handler that
 * keeps a copy of every message the adapter sends. setUp loads one merchant with three items: two
 * on the shelf and one "UnShelve". Tests click views inside the rows, then read the total from the
 * latest message whose what is 10. layout must run after every click, so that rows rebound from
 * the changed data can be found and read.
 */
package com.calmero.yxjapp.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The cart's merchant and item adapters, wired as ShoppingCartActivity wires them. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartAdaptersTest {
    /**
     * Kept in the order the handler received the messages; lastTotal and the final what check both
     * rely on that order.
     */
    private final List<Message> sent = new ArrayList<>();
    private RecyclerView list;
    private ShoppingCartMerchantAdapter merchants;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Handler updateHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Copied because the framework recycles the original message once handleMessage
                // returns, which would clear its what and obj.
                sent.add(Message.obtain(msg));
            }
        };
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Gives the list a window, so that measure and layout produce real child rows.
        activity.setContentView(list);
        merchants = new ShoppingCartMerchantAdapter(activity, updateHandler);
        list.setAdapter(merchants);
        ShoppingCartMerchantInfo shop = new ShoppingCartMerchantInfo();
        shop.setHoldUserId("u1");
        shop.setHoldUserName("店A");
        shop.setStatus("Shelve");
        shop.setCommodities(new ArrayList<>(Arrays.asList(
                item("灯", "3.50", 2, "Shelve"), item("柜", "10", 1, "Shelve"), item("桌", "5", 1, "UnShelve"))));
        merchants.updateMerchants(Collections.singletonList(shop), true);
        layout();
    }

    private static ShoppingCartInfo item(String title, String price, int number, String status) {
        ShoppingCartInfo info = new ShoppingCartInfo();
        info.setTitle(title);
        // Built from a string, so 3.50 stays exact and the expected total of 17 is reached without
        // rounding.
        info.setPrice(new BigDecimal(price));
        info.setNumber(number);
        info.setStatus(status);
        return info;
    }

    private void layout() {
        // Runs the posted work first, so every adapter change is applied before the list is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        // A height of 4000 px fits the merchant row and all its item rows; findViewByPosition
        // finds only laid-out children and otherwise returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private View merchantRow() {
        return list.getLayoutManager().findViewByPosition(0);
    }

    private View itemRow(int position) {
        // Item rows sit in a nested RecyclerView inside the merchant row, so positions here count
        // items of that merchant only.
        RecyclerView items = merchantRow().findViewById(R.id.shopping_cart_merchant_item_recycler_view);
        return items.getLayoutManager().findViewByPosition(position);
    }

    private BigDecimal lastTotal() {
        // Scans from the newest message backwards, so a later total replaces an earlier one.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).what == 10) {
                return (BigDecimal) sent.get(i).obj;
            }
        }
        // Fails the test when no message with what 10 was ever sent.
        throw new AssertionError("no total sent");
    }

    private static boolean checked(View row, int id) {
        return ((CheckBox) row.findViewById(id)).isChecked();
    }

    @Test
    public void bindsRowsAndTotalsTheSelectedItems() {
        assertEquals("店A", ((TextView) merchantRow().findViewById(R.id.shopping_cart_merchant_item_tv_name)).getText().toString());
        assertEquals("灯", ((TextView) itemRow(0).findViewById(R.id.shopping_cart_item_tv_title)).getText().toString());
        assertEquals("2", ((TextView) itemRow(0).findViewById(R.id.shopping_cart_item_tv_number)).getText().toString());
        View offShelf = itemRow(2);
        // An off-shelf item hides its checkbox and shows the invalid image in its place.
        assertEquals(View.GONE, offShelf.findViewById(R.id.shopping_cart_item_ck_select).getVisibility());
        assertEquals(View.VISIBLE, offShelf.findViewById(R.id.shopping_cart_item_img_invalid).getVisibility());

        // Selecting the merchant selects its items on the shelf: 2 x 3.50 + 10.
        merchantRow().findViewById(R.id.shopping_cart_merchant_item_lin_ck_select).performClick();
        layout();
        // compareTo ignores scale, which equals would not: 2 x 3.50 + 1 x 10 gives 17.00, and
        // 17.00 does not equal 17.
        assertEquals(0, lastTotal().compareTo(new BigDecimal("17")));
        assertTrue(checked(merchantRow(), R.id.shopping_cart_merchant_item_ck_select));
        assertTrue(checked(itemRow(1), R.id.shopping_cart_item_ck_select));
        // The off-shelf third item stays unselected even though its merchant was selected.
        assertFalse(merchants.getItem(0).getCommodities().get(2).getSelect());

        // Unselecting one item updates the total and clears the merchant's selection.
        itemRow(0).findViewById(R.id.shopping_cart_item_lin_ck_select).performClick();
        layout();
        // With 灯 unselected, only 柜 remains selected: 1 x 10 = 10.
        assertEquals(0, lastTotal().compareTo(BigDecimal.TEN));
        assertFalse(merchants.getItem(0).getSelect());
        assertFalse(checked(merchantRow(), R.id.shopping_cart_merchant_item_ck_select));
        // The item click ends with a message whose what is 11, sent after the total.
        assertEquals(11, sent.get(sent.size() - 1).what);
    }

    @Test
    public void anItemOffTheShelfIsReportedInsteadOfSelected() {
        List<Object> reported = new ArrayList<>();
        // The listener receives the merchant's position and a list of item positions, which join
        // to "0:[2]".
        merchants.setInvalidListener((merchant, items) -> reported.add(merchant + ":" + items));
        itemRow(2).findViewById(R.id.shopping_cart_item_lin_ck_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("0:[2]"), reported);
        assertFalse(merchants.getItem(0).getCommodities().get(2).getSelect());
        // A click on an off-shelf item sends no message at all, not even a total.
        assertTrue(sent.isEmpty());
    }
}
