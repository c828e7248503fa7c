package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.auth.AuthenticationActivity;
import com.calmero.yxjapp.ui.activity.auth.AuthenticationApplyActivity;
import com.calmero.yxjapp.ui.activity.auth.AuthenticationCommitsActivity;

import org.junit.Test;


public class AuthenticationActivitiesTest extends ScreenTest {

    @Test
    public void aDesignerApplicationIsSubmittedForReview() throws Exception {
        login();
        grantImagePermissions();
        AuthenticationActivity services = open(AuthenticationActivity.class, null);
        click(services, R.id.authentication_tv_grsjs_auth);
        await("apply opened", () -> shadowOf(services).peekNextStartedActivity() != null);
        AuthenticationApplyActivity apply = next(services, AuthenticationApplyActivity.class);
        // The designer entry opens the form with userType DESIGN.
        assertEquals("DESIGN", apply.userType);
        // the screen fills in the account's phone when its answer comes; the applicant types over it
        await("OSS, areas and phone ready", () -> apply.ossInfo != null && apply.addressPickerView != null
                && UserInfoProvide.getCurrentUser().getPhone().equals(apply.phone));

        click(apply, R.id.authentication_apply_tv_commit);
        // Committing before a code has been requested is refused with this toast.
        assertEquals("请获取验证码", toast());

        // Swaps the first three digits of the account's phone for 135, so 13800001234 would become
        // 13500001234, a number the code is then sent to.
        String phone = "135" + UserInfoProvide.getCurrentUser().getPhone().substring(3);
        type(apply, R.id.authentication_apply_et_name, "王设计");
        type(apply, R.id.authentication_apply_et_phone, phone);
        type(apply, R.id.authentication_apply_et_id_card, "11010519491231002X");
        click(apply, R.id.authentication_apply_tv_get_code);
        await("SMS code sent", () -> server.smsCode(phone) != null);
        type(apply, R.id.authentication_apply_et_code, server.smsCode(phone));
        click(apply, R.id.authentication_apply_rel_city);
        clickInDialog("确定");
        click(apply, R.id.authentication_apply_lin_id_card_z);
        // Picks an image for the front of the ID card, which the form then uploads.
        pickImage(apply, "front.jpg");
        await("front uploaded", () -> apply.identityFrontUrl != null);
        click(apply, R.id.authentication_apply_lin_id_card_f);
        pickImage(apply, "back.jpg");
        await("back uploaded", () -> apply.identityBackUrl != null);

        click(apply, R.id.authentication_apply_tv_commit);
        // Confirms the dialog that asks before submitting.
        clickInDialog("确认");
        await("submitted", apply::isFinishing);
        assertTrue(shows(next(apply, AuthenticationCommitsActivity.class), "提交成功！"));

        // a second visit finds the application under review
        click(services, R.id.authentication_tv_grsjs_auth);
        await("status loaded", () -> shadowOf(services).peekNextStartedActivity() != null);
        // After the submit, the services entry opens the commits screen, which now reads 审核中！
        assertTrue(shows(next(services, AuthenticationCommitsActivity.class), "审核中！"));
    }
}
