package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.personal.PersonalDataActivity;
import com.calmero.yxjapp.ui.activity.personal.PersonalDataEditActivity;
import com.calmero.yxjapp.ui.activity.personal.UpdatePagePictureActivity;
import com.calmero.yxjapp.ui.presenter.MyPresenter;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PersonalDataActivityTest extends ScreenTest {

    /**
     * Reads the text of the view with this id; the cast throws a ClassCastException if that view
     * is not a TextView.
     */
    private static String shown(PersonalDataActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aNicknameEditedShowsOnPersonalData() throws Exception {
        login();
        PersonalDataActivity data = open(PersonalDataActivity.class, null);
        click(data, R.id.personal_data_rel_nick_name);
        // next builds the editor from the very intent the row click started, so the editor
        // receives whatever extras that click put.
        PersonalDataEditActivity edit = next(data, PersonalDataEditActivity.class);
        type(edit, R.id.personal_data_edit_et, "小林装修");
        click(edit, R.id.personal_data_edit_tv_save);
        // The editor only finishes after the backend has answered the save, so the cached user can
        // be read right after.
        await("saved", edit::isFinishing);
        assertEquals("小林装修", UserInfoProvide.getCurrentUser().getNick());
        // A newly opened screen, not data, proves that the nickname is read from the cached user
        // when the screen is created.
        assertEquals("小林装修", shown(open(PersonalDataActivity.class, null), R.id.personal_data_tv_nick_name));
    }

    @Test
    public void aCityASexAndABirthdayChosenInTheirPickersAreSavedAndShownAgain() throws Exception {
        login();
        PersonalDataActivity data = open(PersonalDataActivity.class, null);
        // The city row can only open its picker once the region data has loaded; clicking earlier
        // would find no dialog to inspect.
        await("city data loaded", () -> data.cityPicker != null);
        click(data, R.id.personal_data_rel_city);
        // the picker's bar, then its wheels: the first wheel shows the provinces
        WheelView provinces = (WheelView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        // Confirming without turning any wheel saves the preselected region, which is then shown
        // as its three names joined by spaces.
        assertEquals("陕西省", String.valueOf(provinces.getAdapter().getItem(provinces.getCurrentItem())));
        clickInDialog("确定");
        await("city saved", () -> shown(data, R.id.personal_data_tv_city).equals("陕西省 西安市 雁塔区"));
        assertEquals("西安市", UserInfoProvide.getCurrentUser().getUserAddress().getCity());

        click(data, R.id.personal_data_rel_sex);
        clickInDialog("女");
        await("sex saved", () -> shown(data, R.id.personal_data_tv_sex).equals("女"));
        // The choice 女 is stored on the user as 2.
        assertEquals(Integer.valueOf(2), UserInfoProvide.getCurrentUser().getSex());

        click(data, R.id.personal_data_rel_birthday);
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument counts from zero, so 4 is May; the screen shows it unpadded, as
        // 1990-5-12.
        birthday.updateDate(1990, 4, 12);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("birthday saved", () -> shown(data, R.id.personal_data_tv_birthday).equals("1990-5-12"));

        // back on the 我的 tab, its onResume refreshes the cached user from the backend
        new MyPresenter().refreshRoles(UserInfoProvide.getCurrentUser().getToken());
        // Both are needed: no call may still be running, and the main looper must be drained so
        // that the refresh callback has rewritten the cache.
        await("user refreshed", () -> okhttpIdle() && shadowOf(Looper.getMainLooper()).isIdle());
        PersonalDataActivity again = open(PersonalDataActivity.class, null);
        // After the refresh the birthday is shown as year and month only, in a different format
        // from the one the picker wrote.
        assertEquals("1990年5月", shown(again, R.id.personal_data_tv_birthday));
        assertEquals("陕西省 西安市 雁塔区", shown(again, R.id.personal_data_tv_city));
    }

    @Test
    public void aNewAvatarAndPageBackgroundAreUploadedAndSaved() throws Exception {
        login();
        grantImagePermissions();
        PersonalDataActivity data = open(PersonalDataActivity.class, null);
        // The head row needs the upload settings, so the click waits until ossInfo has arrived.
        await("OSS ready", () -> data.ossInfo != null);
        click(data, R.id.personal_data_rel_head);
        // Answers the picker intent that the head click started with a three-byte file from the
        // cache directory.
        pickImage(data, "avatar.jpg");
        await("avatar saved", () -> UserInfoProvide.getCurrentUser().getAvatar() != null);
        assertTrue(UserInfoProvide.getCurrentUser().getAvatar().contains("UserAvatar"));

        UpdatePagePictureActivity page = open(UpdatePagePictureActivity.class, null);
        click(page, R.id.update_page_picture_tv_update);
        // This screen starts the picker only once its own upload settings arrive, so the wait is
        // on the started intent rather than on a field.
        await("OSS ready", () -> shadowOf(page).peekNextStartedActivity() != null);
        pickImage(page, "bg.jpg");
        // The background URL is kept on getUserInfo, not on the current user the avatar is checked
        // on.
        await("background saved", () -> UserInfoProvide.getUserInfo().getBgUrl() != null);
        assertTrue(UserInfoProvide.getUserInfo().getBgUrl().contains("UserBg"));
    }
}
