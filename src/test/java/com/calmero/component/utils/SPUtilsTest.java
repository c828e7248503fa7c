/*
 * Checks SPUtils over the app_config shared preferences. Typed puts must reach the preferences
 * file and read back through their typed getters, with the default returned for missing keys. The
 * search-history store keeps at most 10 entries, newest first; it moves a repeated entry to the
 * front instead of adding it again, and keeps each preferences name separate.
 */
package com.calmero.component.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stored values (login flag, pay amount, code counter) and search histories. */
@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesPersistByTheirType() {
        SPUtils sp = SPUtils.getInstance(context);
        sp.put("isLogin", true);
        sp.put("phoneVerifyCount", 6);
        sp.put("payMoney", new BigDecimal("12.50"));
        sp.putString("token", "abc");
        // what was put is in the preferences file, not only in memory
        assertTrue(context.getSharedPreferences("app_config", Context.MODE_PRIVATE).getBoolean("isLogin", false));
        assertEquals(6, sp.getInteger("phoneVerifyCount", 0));
        // The BigDecimal reads back through getString as 12.50, with its scale kept.
        assertEquals("12.50", sp.getString("payMoney", "0"));
        assertEquals("abc", sp.getStringValue("token", ""));
        // A missing key returns the default.
        assertEquals("0", sp.getString("orderId", "0"));
    }

    @Test
    public void searchHistoryIsNewestFirstOnceEachAndCapped() {
        SPUtils sp = SPUtils.getInstance(context);
        // An empty history comes back as one empty string, not as an empty array.
        assertArrayEquals(new String[]{""}, sp.getSearchHistory(context, "search_home_history", "home_history"));
        // Saving item 1 to item 11 overflows the cap of 10, so item 1 is dropped.
        for (int i = 1; i <= 11; i++) {
            sp.saveSearchHistory("item " + i, context, "search_home_history", "home_history");
        }
        sp.saveSearchHistory("item 5", context, "search_home_history", "home_history");
        // An entry containing a comma still comes back as a single entry.
        sp.saveSearchHistory("瓷砖,地板", context, "search_home_history", "home_history");
        String[] history = sp.getSearchHistory(context, "search_home_history", "home_history");
        assertEquals(10, history.length);
        assertEquals("瓷砖,地板", history[0]);
        assertEquals("item 5", history[1]);
        assertEquals("item 11", history[2]);
        // Trace: after eleven saves the list runs from item 11 down to item 2; item 5 then moves
        // to the front, and the new entry pushes out item 2, leaving item 3 last.
        assertEquals("item 3", history[9]);
        sp.saveSearchHistory("other", context, "search_wyzx_history", "wyzx_history");
        // Clearing one preferences name leaves the other history untouched.
        sp.clearSearchHistory(context, "search_home_history");
        assertArrayEquals(new String[]{""}, sp.getSearchHistory(context, "search_home_history", "home_history"));
        assertArrayEquals(new String[]{"other"}, sp.getSearchHistory(context, "search_wyzx_history", "wyzx_history"));
    }
}
