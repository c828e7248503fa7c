package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.calmero.client.ChatRun;
import com.calmero.component.app.AppManager;
import com.calmero.component.okhttp.OkHttpUtils;
import com.calmero.stubs.backend.BackendServer;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.db.data.UserInfoProvide;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Opens the app's screens as their callers do, against the backend stand-in on a free port. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public abstract class ScreenTest {
    protected static BackendServer server;
    private static final AtomicInteger phones = new AtomicInteger();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.shared();
    }

    @AfterClass
    public static void dropCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @After
    public void letAnswersArrive() throws InterruptedException {
        // a request still on its way would otherwise answer in the next test
        await("requests answered", ScreenTest::okhttpIdle);
        shadowOf(Looper.getMainLooper()).idle();
        // the screens a test leaves open end with its process (AppManager's list is static), and so
        // does the home tab's chat connection and its state
        for (Activity screen : AppManager.getActivities()) AppManager.removeActivity(screen);
        ChatRun.drop();
        Constants.imConnected = false;
        Constants.imToken = "";
    }

    /** Whether every request sent has been answered (its callback is then posted to the main thread). */
    protected static boolean okhttpIdle() {
        return OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0;
    }

    protected static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(BaseApp.getContext(), screen);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (okhttp answers on its own threads). */
    protected static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing this text in the dialog on top (pickers, choice dialogs). */
    protected static void clickInDialog(String text) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Clicks the view showing this text on the screen (a list row, say). */
    protected static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    private static void clickText(View root, String text) {
        View view = find(laidOut(root), text);
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(text, view != null && view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the screen shows a view with this text (list rows included). */
    protected static boolean shows(Activity screen, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(laidOut(screen.getWindow().getDecorView()), text) != null;
    }

    /** Lays the window out on a phone-sized screen, so lists have made their rows. */
    private static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen that this one started last, opened as Android would with that intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Answers the system picker that the screen opened last with a small image file. */
    protected static void pickImage(Activity screen, String name) throws Exception {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertTrue(String.valueOf(picker), picker != null && Intent.ACTION_GET_CONTENT.equals(picker.getAction()));
        File image = new File(screen.getCacheDir(), name);
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    protected static void grantImagePermissions() {
        shadowOf(BaseApp.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Logs a new user in through LoginActivity with an SMS code, as a user would. */
    protected static String login() throws InterruptedException {
        String phone = "139" + String.format("%08d", phones.incrementAndGet());
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.login_img_phone);
        type(login, R.id.login_et_phone, phone);
        click(login, R.id.login_tv_get_code);
        await("SMS code sent", () -> server.smsCode(phone) != null);
        type(login, R.id.login_et_code, server.smsCode(phone));
        click(login, R.id.login_lin_check_box);
        click(login, R.id.login_tv_confirm);
        await("login closes", login::isFinishing);
        return phone;
    }

    protected static boolean loggedIn() {
        return UserInfoProvide.getCurrentUser() != null;
    }
}
