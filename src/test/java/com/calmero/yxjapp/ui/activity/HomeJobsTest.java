/*
 * Covers the home tab's location lookup and the screens it opens, each against the test server's
 * records. HostGeocoder replaces Geocoder only in the test that names it in @Config, and it
 * returns whatever the test put in its static list. closeScreens closes the app and resets the
 * location and city fields in Constants to empty, needLocation to true and the request count to
 * zero, so no test sees another's location. The helper methods build the records the server
 * returns for articles, providers and classic cases.
 */
package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import com.calmero.yxjapp.AppRun;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.ui.activity.decoration.ClassicCaseActivity;
import com.calmero.yxjapp.ui.activity.decoration.RenovationActivity;
import com.calmero.yxjapp.ui.activity.decoration.RenovationListDetailsActivity;
import com.calmero.yxjapp.ui.activity.decoration.SearchHistoryActivity;
import com.calmero.yxjapp.ui.activity.decoration.SearchResultListActivity;
import com.calmero.yxjapp.ui.activity.product.BrandMaterialsActivity;
import com.calmero.yxjapp.webview.ArticleBrowserActivity;
import com.calmero.yxjapp.weight.dialog.SharedDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The home tab's location and the jobs of the screens it opens: search, sharing an article,
 * renovation providers and classic cases by type and area, the 品牌主材 search box. */
public class HomeJobsTest extends ScreenTest {

    /** The host's geocoder: every Geocoder on this machine answers with the same addresses. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * The list is static and shared by every shadowed Geocoder; closeScreens replaces it with
         * a new empty one.
         */
        static List<Address> addresses = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present, so the app goes on to call getFromLocation.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults and returns the whole list.
            return addresses;
        }
    }

    @After
    public void closeScreens() throws InterruptedException {
        AppRun.close();
        HostGeocoder.addresses = new ArrayList<>();
        Constants.province = Constants.city = Constants.county = Constants.address = "";
        Constants.locationProvince = Constants.locationCity = Constants.locationDistrict = Constants.locationAddress = "";
        Constants.selectedProvince = Constants.selectedCity = "";
        Constants.needLocation = true;
        Constants.locationRequestCount = 0;
    }

    @Test
    @Config(shadows = HostGeocoder.class)
    public void withLocationGrantedTheHomeTabShowsTheCityAndChecksForUpdates() throws Exception {
        AppRun.startStandIns();
        // A GPS fix stamped with the current time, given to the enabled GPS provider as its last
        // known location.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.22);
        fix.setLongitude(108.95);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = BaseApp.getInstance().getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("陕西省");
        address.setLocality("西安市");
        address.setSubLocality("雁塔区");
        address.setAddressLine(0, "陕西省西安市雁塔区科技路");
        // The locality "西安市" is what the home tab must show once the fix has been geocoded.
        HostGeocoder.addresses = List.of(address);
        // Granting fine and coarse location lets the home tab ask for a location without a
        // permission prompt.
        shadowOf(BaseApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Constants.selectedCity = ""; // a city picked in an earlier test

        MainActivity main = AppRun.start();
        // The home tab shows the geocoded city, and needLocation is false once the location has
        // been handled.
        assertTrue(AppRun.settle(() -> "西安市".contentEquals(main.homeFragment.binding.textViewFirst.getText())));
        assertFalse(Constants.needLocation);
        // The update check is seen only through its log line under the "XUpdate" tag.
        assertTrue("update check", AppRun.settle(() -> ShadowLog.getLogsForTag("XUpdate").stream()
                .anyMatch(log -> log.msg.startsWith("version checked"))));
    }

    @Test
    public void aSearchListsTheArticlesThatMatchIt() throws Exception {
        // The query "阳台收纳" matches the first title only.
        server.put("article", article("s1", "阳台收纳的五个妙招"));
        server.put("article", article("s2", "客厅吊顶怎么选"));
        Bundle extras = new Bundle();
        extras.putString("type", "home");
        SearchHistoryActivity history = open(SearchHistoryActivity.class, extras);
        history.binding.searchEditText.setText("阳台收纳");
        // Sends the keyboard's search action, as pressing search on the keyboard would.
        history.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultListActivity results = next(history, SearchResultListActivity.class);
        await("matching article listed", () -> shows(results, "阳台收纳的五个妙招"));
        // Checked only after the match has shown, so the result list has already loaded.
        assertFalse(shows(results, "客厅吊顶怎么选"));
    }

    @Test
    public void sharingAnArticleOpensTheShareDialog() throws Exception {
        login();
        server.put("article", article("sh1", "老房翻新要注意什么"));
        // A plain activity started under Robolectric, so that next() can read the intent launch
        // started from it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleBrowserActivity.launch(caller, "老房翻新要注意什么", server.origin() + "/h5/sh1", "sh1", 0, false);
        ArticleBrowserActivity browser = next(caller, ArticleBrowserActivity.class);
        browser.binding.linShared.performClick();
        await("share dialog", () -> ShadowDialog.getLatestDialog() instanceof SharedDialog);
        // Sharing must open the dialog without showing any toast.
        assertNull(toast());
    }

    @Test
    public void aProviderListHoldsOnlyItsTypeAndTheProviderPageGoesBack() throws Exception {
        login();
        // One provider of type "MANGER" and one of type "TILE_WORKER"; the "管家监理" title must list
        // only the first.
        server.put("certification", provider("m1", "李管家", "MANGER"));
        server.put("certification", provider("t1", "张瓦工", "TILE_WORKER"));
        Bundle extras = new Bundle();
        extras.putString("title", "管家监理");
        RenovationActivity list = open(RenovationActivity.class, extras);
        await("manager listed", () -> shows(list, "李管家"));
        assertFalse(shows(list, "张瓦工"));

        clickText(list, "李管家");
        RenovationListDetailsActivity provider = next(list, RenovationListDetailsActivity.class);
        // The back button finishes the provider page.
        click(provider, R.id.renovation_list_details_img_back);
        assertTrue(provider.isFinishing());
    }

    @Test
    public void anAreaTabListsTheCasesWithinItsRange() throws Exception {
        // Cases of 52 and 140 square metres.
        server.put("classicCase", classicCase("k1", "五十平小两居", 52));
        server.put("classicCase", classicCase("k2", "一百四十平大平层", 140));
        ClassicCaseActivity cases = open(ClassicCaseActivity.class, null);
        await("cases listed", () -> shows(cases, "五十平小两居") && shows(cases, "一百四十平大平层"));
        // Child 1 of the second tab row is the area tab that keeps the 52 case and drops the 140
        // one.
        cases.binding.secondLayout.getChildAt(1).performClick();
        await("large case gone", () -> !shows(cases, "一百四十平大平层"));
        assertTrue(shows(cases, "五十平小两居"));
    }

    @Test
    public void theBrandMaterialsSearchBoxOpensTheSearch() throws Exception {
        AppRun.startStandIns();
        Bundle extras = new Bundle();
        extras.putString("title", "品牌主材");
        BrandMaterialsActivity materials = open(BrandMaterialsActivity.class, extras);
        click(materials, R.id.brand_materials_lin_search);
        next(materials, SearchHistoryActivity.class);
    }

    /**
     * An article record that is published, of HTML detail type, with no images, not favourited,
     * and written by "王师傅".
     */
    private static Map<String, Object> article(String id, String title) {
        return Map.of("status", "Publish", "articleInfoResp", Map.of("articleId", id, "title", title,
                "detailType", "Html", "sourceType", "Article", "images", List.of(), "favoritesFlag", false),
                "simpleUserInfoResp", Map.of("userId", "u1", "nick", "王师傅"));
    }

    /**
     * The provider's type decides which list shows it, and its region is 陕西省 西安市.
     */
    private static Map<String, Object> provider(String id, String nick, String type) {
        return Map.of("certificationId", id, "userId", id, "nick", nick, "type", type,
                "region", Map.of("province", "陕西省", "city", "西安市"));
    }

    /**
     * The area sits under extendData.areaInfo, and the area tabs filter on it.
     */
    private static Map<String, Object> classicCase(String id, String title, int area) {
        return Map.of("articleId", id, "title", title, "images", List.of(), "favoritesFlag", false,
                "category", Map.of("group", "case", "channel", "c2"),
                "extendData", Map.of("spaceType", "S2", "areaInfo", Map.of("area", area, "unit", "㎡")));
    }
}
