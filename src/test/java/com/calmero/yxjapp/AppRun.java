package com.calmero.yxjapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calmero.client.ChatRun;
import com.calmero.component.okhttp.OkHttpUtils;
import com.calmero.stubs.backend.BackendServer;
import com.calmero.stubs.chat.ChatServer;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.activity.launcher.SplashActivity;
import com.calmero.yxjapp.ui.fragment.main.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as Android starts it, against the stand-ins of stubs/ on this machine: the runner
 * makes BaseApp from the manifest, then SplashActivity (the launcher) asks for consent and opens
 * MainActivity. Used by the start command (StartApp) and the start's tests.
 */
public final class AppRun {
    /**
     * Null until startStandIns first runs; that null check keeps the servers to one per class
     * loader.
     */
    public static BackendServer backend;
    public static ChatServer chat;

    /**
     * The backend and chat stand-ins on free ports, started once per class loader; the backend
     * then holds only what the app's tabs show (a banner and an article, a renovation worker, the
     * 家居生活 categories and a product). The yxj.* properties point the app at them.
     */
    public static synchronized void startStandIns() throws IOException {
        if (backend == null) {
            backend = BackendServer.shared();
            int port;
            // Port 0 asks the system for a free port; the socket is closed again so the chat
            // server can bind that port.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // The chat server resolves a login token through the backend's user record, and an
            // unknown token gives null.
            chat = new ChatServer(token -> { Map<String, Object> user = backend.user(token); return user == null ? null : new ChatServer.User((String) user.get("userId"), (String) user.get("nick"), (String) user.get("avatar")); });
            chat.start(port);
            // The app reads its chat host and port from these properties.
            System.setProperty("yxj.imHost", "127.0.0.1");
            System.setProperty("yxj.imPort", String.valueOf(port));
        }
        // the records that other test classes left would crowd the tabs' lists
        backend.clear();
        backend.put("banner", Map.of("title", "春季装修节", "bannerUrl", backend.origin() + "/img/banner.png", "link", ""));
        backend.put("article", Map.of("status", "Publish", "articleInfoResp", Map.of("articleId", "a1", "title", "小户型收纳的十个办法",
                "detailType", "Html", "sourceType", "Article", "images", List.of(), "favorites", 3, "favoritesFlag", false),
                "simpleUserInfoResp", Map.of("userId", "u1", "nick", "王师傅")));
        backend.put("certification", Map.of("certificationId", "c1", "userId", "u1", "nick", "王师傅", "type", "WOOD_WORKER",
                "desc", "木工十年", "region", Map.of("province", "陕西省", "city", "西安市")));
        backend.put("category", Map.of("id", "c4-1", "name", "收纳整理", "parentId", "C4"));
        backend.put("commodity", Map.of("commodityId", "box1", "title", "桌面收纳盒", "holdUserId", "shop1", "holdUserName", "好物店",
                "status", "Normal", "mainImages", List.of(), "minCostPrice", 29.9, "favorites", false,
                "specs", List.of(Map.of("commoditySpecId", "s1", "name", "大号", "platformPrice", 29.9, "costPrice", 29.9))));
    }

    /**
     * Every controller that open() built, in creation order; close() walks it backwards and then
     * empties it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The activity started by the intent, created and shown; close() ends it. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        // setup() takes the activity through create, start, postCreate, resume and visible.
        return controller.setup().get();
    }

    /** Ends the activities that open() made, newest first: MainActivity drops its event-bus
     * subscriptions, which would otherwise answer the events of later tests. */
    public static void close() throws InterruptedException {
        // answers still on their way reach the screens that asked for them, before those end
        settle(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Idling again runs the callbacks that the last finished calls posted, before any screen
        // ends.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = opened.size() - 1; i >= 0; i--) {
            Activity activity = opened.get(i).get();
            // The home tab connects to the chat stand-in on a thread of its own, which its
            // onDestroy lets go of: the connect posted there ends here, before the connection is
            // dropped, so a later test's client is not answered by this one.
            HomeFragment home = activity instanceof MainActivity ? ((MainActivity) activity).homeFragment : null;
            HandlerThread connecting = home == null ? null : home.connectThread;
            // An activity that already finished itself is not driven through its lifecycle a
            // second time.
            if (!activity.isDestroyed()) opened.get(i).pause().stop().destroy();
            if (connecting != null) {
                connecting.quitSafely();
                connecting.join();
            }
        }
        opened.clear();
        // ChatRun is dropped only after every screen and its connect thread have ended.
        ChatRun.drop();
    }

    /** SplashActivity started by the launcher intent (or the given one), created and shown. */
    public static SplashActivity splash(Intent intent) {
        return open(SplashActivity.class, intent);
    }

    /** Taps 同意 or 不同意 on the consent dialog that is showing. */
    public static void answerConsent(boolean agree) {
        // The latest dialog is the one SplashActivity showed; clicking the view runs that dialog's
        // own listener.
        ShadowDialog.getLatestDialog().findViewById(agree ? R.id.user_privacy_policy_dialog_tv_confirm
                : R.id.user_privacy_policy_dialog_tv_cancel).performClick();
    }

    /** The MainActivity that the activity started, created and shown as Android would. */
    public static MainActivity main(Activity from) {
        // getNextStartedActivity consumes the intent that the splash started, so a second call
        // would not return it again.
        return open(MainActivity.class, shadowOf(from).getNextStartedActivity());
    }

    /** The start with consent given: the MainActivity that the launcher opens. */
    public static MainActivity start() {
        SplashActivity splash = splash(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        answerConsent(true);
        return main(splash);
    }

    /** Runs the main looper (where okhttp's answers land) until the condition holds, for up to 10 s. */
    public static boolean settle(BooleanSupplier until) {
        // One thousand rounds of idling plus a 10 ms sleep bound the wait; the sleep gives
        // okhttp's threads time to deliver.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (until.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt ends the wait with false and restores the thread's interrupt flag.
                return false;
            }
        }
        return false;
    }

    /** The texts that the user sees under the view: shown text views with text (of a pager, only
     * the current page). */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also requires every ancestor to be visible, so text inside a hidden container is
        // skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // A ViewPager lays its pages side by side, so only the child whose left edge
                // equals the pager's scroll x is current; the third page of a 1080 px pager sits
                // at left 2160 and is read when scrollX is 2160.
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    texts.addAll(visibleTexts(child));
                }
            }
        }
        return texts;
    }

    /** Whether one of the texts contains each of the words. */
    public static boolean shows(View view, String... words) {
        // Joining with a newline keeps a word from matching across the end of one text and the
        // start of the next.
        String all = String.join("\n", visibleTexts(view));
        return Arrays.stream(words).allMatch(all::contains);
    }
}
