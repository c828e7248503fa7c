package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.auth.AuthenticationActivity;
import com.calmero.yxjapp.ui.activity.auth.AuthenticationApplyActivity;
import com.calmero.yxjapp.ui.activity.auth.AuthenticationCommitsActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class AuthenticationActivitiesTest extends ScreenTest {

    /** Picks an ID card photo as the system picker would hand it back, and waits for its upload. */
    private static void pickPhoto(AuthenticationApplyActivity apply, int side, String name) throws Exception {
        click(apply, side);
        Intent picker = shadowOf(apply).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(apply.getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void aDesignerApplicationIsSubmittedForReview() throws Exception {
        login();
        shadowOf(BaseApp.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AuthenticationActivity services = open(AuthenticationActivity.class, null);
        click(services, R.id.authentication_tv_grsjs_auth);
        await("apply opened", () -> shadowOf(services).peekNextStartedActivity() != null);
        AuthenticationApplyActivity apply = next(services, AuthenticationApplyActivity.class);
        assertEquals("DESIGN", apply.userType);
        await("OSS and areas ready", () -> apply.ossInfo != null && apply.addressPickerView != null);

        click(apply, R.id.authentication_apply_tv_commit);
        assertEquals("请获取验证码", toast());

        String phone = "135" + UserInfoProvide.getCurrentUser().getPhone().substring(3);
        type(apply, R.id.authentication_apply_et_name, "王设计");
        type(apply, R.id.authentication_apply_et_phone, phone);
        type(apply, R.id.authentication_apply_et_id_card, "11010519491231002X");
        click(apply, R.id.authentication_apply_tv_get_code);
        await("SMS code sent", () -> server.smsCode(phone) != null);
        type(apply, R.id.authentication_apply_et_code, server.smsCode(phone));
        click(apply, R.id.authentication_apply_rel_city);
        clickInDialog("确定");
        pickPhoto(apply, R.id.authentication_apply_lin_id_card_z, "front.jpg");
        await("front uploaded", () -> apply.identityFrontUrl != null);
        pickPhoto(apply, R.id.authentication_apply_lin_id_card_f, "back.jpg");
        await("back uploaded", () -> apply.identityBackUrl != null);

        click(apply, R.id.authentication_apply_tv_commit);
        clickInDialog("确认");
        await("submitted", apply::isFinishing);
        assertTrue(shows(next(apply, AuthenticationCommitsActivity.class), "提交成功！"));

        // a second visit finds the application under review
        click(services, R.id.authentication_tv_grsjs_auth);
        await("status loaded", () -> shadowOf(services).peekNextStartedActivity() != null);
        assertTrue(shows(next(services, AuthenticationCommitsActivity.class), "审核中！"));
    }
}
