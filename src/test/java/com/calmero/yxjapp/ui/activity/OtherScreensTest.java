/*
 * Covers screens that each do one job: the house-info form, the guide-shopping search, the
 * certification profile text, the chat video player, the report-reason chooser with the
 * return-goods reminder, and the city search fragment. Each test drives its screen through
 * ScreenTest's helpers. It then reads the outcome back from the activity's result intent, a public
 * field, the latest toast, or the backend after the screen is opened again.
 */
package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.city.CitySelectInfo;
import com.calmero.yxjapp.bean.im.HouseInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.auth.AuthenticationCharacteristicActivity;
import com.calmero.yxjapp.ui.activity.auth.PerfectAuthenticationInfoActivity;
import com.calmero.yxjapp.ui.activity.decoration.HouseInfoActivity;
import com.calmero.yxjapp.ui.activity.im.ChatReportSettingActivity;
import com.calmero.yxjapp.ui.activity.product.GuideShoppingSearchResultActivity;
import com.calmero.yxjapp.ui.activity.product.ReturnGoodsRemindActivity;
import com.calmero.yxjapp.ui.activity.video.IMVideoPlayerActivity;
import com.calmero.yxjapp.ui.fragment.city.SearchCityFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OtherScreensTest extends ScreenTest {

    @Test
    public void theHouseInfoNeedsAnAreaAndIsHandedBack() throws Exception {
        HouseInfoActivity house = open(HouseInfoActivity.class, null);
        // Calculating before any area is typed stops with a toast asking for the house area.
        click(house, R.id.house_info_tv_calculate);
        assertEquals("请输入房屋面积", toast());
        // The area picker is built only once the area data has loaded, so the city row is tapped
        // only after optionsPicker is set.
        await("areas loaded", () -> house.optionsPicker != null);
        click(house, R.id.house_info_tv_city);
        // Confirming without turning any wheel keeps the picker's starting choice, which is the
        // three-level name asserted next.
        clickInDialog("确定");
        assertTrue(shows(house, "陕西省 西安市 雁塔区"));
        type(house, R.id.house_info_et_area, "89");
        type(house, R.id.house_info_et_budget, "15");
        click(house, R.id.house_info_tv_calculate);
        assertEquals(Activity.RESULT_OK, shadowOf(house).getResultCode());
        // The form hands back a serializable HouseInfo under "houseInfo". The chamber count of 3
        // is not typed here, so it comes from the screen itself and not from the typed fields.
        HouseInfo info = (HouseInfo) shadowOf(house).getResultIntent().getSerializableExtra("houseInfo");
        assertEquals("西安市", info.getArea().getCity());
        assertEquals(3, info.getType().getChamber());
        assertEquals("89", info.getSize());
    }

    @Test
    public void aGuideSearchListsTheMatchingGoodsAndSendsTheOnesPicked() throws Exception {
        // whole records, as other screens list the same commodities
        server.put("commodity", Map.of("commodityId", "oak", "title", "橡木地板", "status", "Normal", "mainImages", List.of(),
                "favorites", false, "holdUserName", "地板店",
                "specs", Collections.singletonList(Map.of("commoditySpecId", "s1", "name", "1.2m", "platformPrice", 199))));
        // This commodity's title shares no text with the search, so it must not appear in the
        // results.
        server.put("commodity", Map.of("commodityId", "glue", "title", "瓷砖胶", "status", "Normal", "mainImages", List.of(),
                "favorites", false, "holdUserName", "辅料店", "specs", List.of()));
        Bundle extras = new Bundle();
        // The search text reaches the screen as the "searchContent" extra.
        extras.putString("searchContent", "橡木");
        GuideShoppingSearchResultActivity search = open(GuideShoppingSearchResultActivity.class, extras);
        await("results", () -> shows(search, "橡木地板"));
        assertFalse(shows(search, "瓷砖胶"));
        // Tapping the row picks that commodity. The send button then returns RESULT_OK with
        // "commodityList", a string that holds the picked commodity's id.
        clickText(search, "橡木地板");
        click(search, R.id.guide_shopping_search_result_bottom_tv_send);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertTrue(shadowOf(search).getResultIntent().getStringExtra("commodityList").contains("oak"));
    }

    @Test
    public void aCertifiedUsersProfileTextIsEditedAndKept() throws Exception {
        login();
        UserInfo user = UserInfoProvide.getCurrentUser();
        // The cached user is given the DESIGN role and saved, and the backend certification
        // carries the same type with a Pass status, so the screen loads that record.
        user.setRole(new ArrayList<>(Collections.singletonList("DESIGN")));
        UserInfoProvide.saveUserInfo(user);
        server.put("certification", Map.of("ownerId", user.getUserId(), "certificationId", "c1", "type", "DESIGN",
                "desc", "十年设计经验", "status", "Pass"));
        PerfectAuthenticationInfoActivity info = open(PerfectAuthenticationInfoActivity.class, null);
        await("loaded", () -> shows(info, "十年设计经验"));
        click(info, R.id.perfect_authentication_rel_characteristic);
        // peek leaves the intent queued for next(), and this copy is what receiveResult needs
        // later to match the edit's result to its request.
        Intent edit = shadowOf(info).peekNextStartedActivity();
        AuthenticationCharacteristicActivity characteristic = next(info, AuthenticationCharacteristicActivity.class);
        // An empty text must be refused with a toast before anything is returned.
        type(characteristic, R.id.authentication_characteristic_et, "");
        click(characteristic, R.id.authentication_characteristic_tv_commit);
        assertEquals("请输入您的个人简介描述", toast());
        type(characteristic, R.id.authentication_characteristic_et, "擅长小户型");
        click(characteristic, R.id.authentication_characteristic_tv_commit);
        // The edit screen's result intent is delivered by hand to the profile screen, which then
        // saves the new text.
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, shadowOf(characteristic).getResultIntent());
        // Saving is over once no progress dialog is showing; a null dialog means none was ever
        // made.
        await("saved", () -> info.progressDialog == null || !info.progressDialog.isShowing());
        // A freshly opened screen reloads from the backend, so seeing the new text proves it was
        // stored and not only shown.
        PerfectAuthenticationInfoActivity again = open(PerfectAuthenticationInfoActivity.class, null);
        await("kept", () -> shows(again, "擅长小户型"));
    }

    @Test
    public void theChatVideoPlaysAndPauses() {
        Bundle extras = new Bundle();
        // The video address points at the test backend's own origin.
        extras.putString("videoUrl", server.origin() + "/video/1.mp4");
        IMVideoPlayerActivity video = open(IMVideoPlayerActivity.class, extras);
        // The background cover is hidden as soon as the player opens with a URL.
        assertEquals(View.GONE, video.findViewById(R.id.video_player_bg).getVisibility());
        click(video, R.id.video_player_center_start);
        assertEquals("\uE545", ((TextView) video.findViewById(R.id.video_player_center_start)).getText().toString());
        // Opening the player with no "videoUrl" extra must show the missing-video toast.
        open(IMVideoPlayerActivity.class, new Bundle());
        assertEquals("视频不见了~", toast());
    }

    @Test
    public void aReportReasonIsChosenAndSent() {
        ChatReportSettingActivity report = open(ChatReportSettingActivity.class, null);
        clickText(report, "垃圾广告");
        // Only the tapped reason, at index 2, is selected, and the first reason is not.
        assertTrue(report.reportReasons.get(2).isSelect());
        assertFalse(report.reportReasons.get(0).isSelect());
        // Sending the report closes the screen.
        click(report, R.id.chat_report_setting_tv_report);
        assertTrue(report.isFinishing());
        // The return-goods reminder is checked here too: its back text closes it.
        ReturnGoodsRemindActivity remind = open(ReturnGoodsRemindActivity.class, null);
        click(remind, R.id.return_goods_remind_tv_back);
        assertTrue(remind.isFinishing());
    }

    @Test
    public void theCitySearchFiltersAndHandsBackTheCity() {
        // The fragment is hosted in a bare AppCompatActivity whose whole content is one container
        // with a generated id.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        SearchCityFragment search = new SearchCityFragment();
        // commitNow attaches the fragment at once, so its views exist before the cities are set.
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), search).commitNow();
        List<CitySelectInfo> cities = new ArrayList<>();
        for (String name : new String[]{"西安市", "杭州市", "西宁市"}) {
            CitySelectInfo city = new CitySelectInfo();
            city.setCity(name);
            cities.add(city);
        }
        List<String> picked = new ArrayList<>();
        // The listener records every city handed back, so the list shows exactly what was picked
        // and how often.
        search.setListener(info -> picked.add(info.getCity()));
        search.setCities(cities);
        // Filtering by this character keeps the two names that have it and hides the third.
        search.filterCities("西");
        assertTrue(shows(host, "西安市") && shows(host, "西宁市"));
        assertFalse(shows(host, "杭州市"));
        clickText(host, "西宁市");
        assertEquals(Collections.singletonList("西宁市"), picked);
        // A text that no city matches shows noResultView.
        search.filterCities("北");
        assertEquals(View.VISIBLE, search.noResultView.getVisibility());
    }
}
