/*
 * Main screen of the app: it hosts four tab fragments in one container and routes events from the
 * shared RxBus to whichever of them exist. initData wires the two bottom bars, opens tab 0,
 * subscribes to login, push, chat and recommend events, and, for a user with a token, registers
 * the push device and opens an article named in the launch intent through the presenter, whose
 * answer arrives in showArticleH5. Saving state sets a static flag and starts a heartbeat timer;
 * the next onResume checks the IM channel and, if it is down, posts MyRunnable to a static
 * background HandlerThread to reconnect. The static instance field lets MyRunnable reach the live
 * activity and its home fragment.
 */
package com.calmero.yxjapp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.calmero.client.JimClient;
import com.calmero.component.app.AppManager;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.event.RxBus;
import com.calmero.component.event.RxSubscriptions;
import com.calmero.component.net.NetworkType;
import com.calmero.component.utils.DeviceUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.core.model.resp.ChatMessageResp;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.LoginStatus;
import com.calmero.yxjapp.bean.SettingRecommendStatus;
import com.calmero.yxjapp.bean.response.ArticleH5Info;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.databinding.ActivityMainBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.jpush.NotificationUtils;
import com.calmero.yxjapp.ui.activity.decoration.GraphicDetailsActivity;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.activity.message.MessageActivity;
import com.calmero.yxjapp.ui.activity.video.VideoPlayerActivity;
import com.calmero.yxjapp.ui.fragment.main.AtHomeLifeFragment;
import com.calmero.yxjapp.ui.fragment.main.HomeFragment;
import com.calmero.yxjapp.ui.fragment.main.MyFragment;
import com.calmero.yxjapp.ui.fragment.main.RenovationFragment;
import com.calmero.yxjapp.ui.presenter.MainPresenter;
import com.calmero.yxjapp.ui.view.MainViewContract;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.calmero.yxjapp.webview.ArticleBrowserActivity;
import com.calmero.yxjapp.weight.BottomNavigationBar;
import com.calmero.yxjapp.weight.BottomNavigationCenterBar;
import com.calmero.yxjapp.weight.popup.PublishArticleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.tio.core.ChannelContext;

/**
 * Serves as its own MVP view and as click listener for both bottom bars; initViews sets the static
 * instance before initData, so code that reads instance sees this activity once the screen is
 * built.
 */
public class MainActivity extends BaseMvpActivity<ActivityMainBinding, MainViewContract.IMainView, MainPresenter>
        implements MainViewContract.IMainView, BottomNavigationBar.onBottomNavClickListener, BottomNavigationCenterBar.onBottomNavClickListener {

    public interface ILocationCallBack {
    }

    /**
     * Set in initViews and cleared in onDestroy; onResume and MyRunnable dereference it, so they
     * depend on it being set while they run.
     */
    public static MainActivity instance = null;
    /**
     * The four tab fragments are created lazily by switchFragment and stay null until their tab is
     * first chosen, which is why every handler null-checks them before use.
     */
    public HomeFragment homeFragment = null;
    public RenovationFragment renovationFragment = null;
    public AtHomeLifeFragment atHomeLifeFragment = null;
    public MyFragment myFragment = null;
    /**
     * Each of these four holds a subscription made in initData and is also registered with
     * RxSubscriptions there.
     */
    public Disposable loginStatusDisposable;
    public Disposable pushMsgDisposable;
    public Disposable chatMsgDisposable;
    public Disposable recommendDisposable;
    /**
     * Lets retryDeviceBind register the device at most once; onDeviceBound clears it so that no
     * registration happens afterwards.
     */
    public boolean canRetryDeviceBind = true;
    /**
     * Starts true, is replaced from the user record in initData and by SettingRecommendStatus
     * events, and is pushed to atHomeLifeFragment each time tab 2 is shown.
     */
    public boolean receiveRecommend = true;
    /**
     * Goes false in onNetworkUnavailable; the next onNetworkChanged sees false, sets it back and
     * runs its refresh once. Because it starts true, a network change before any loss triggers
     * nothing.
     */
    public boolean resumed = true;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; with the initial 0
     * the first press always shows the toast rather than exiting.
     */
    public long lastBackPressTime = 0;
    /**
     * Incremented by notifyNewMessage and reset to 0 in onResume when the IM channel is found
     * down.
     */
    public int unreadMsgCount = 0;
    /**
     * Timer and task are created by startTimers, scheduled only in onSaveInstanceState, and
     * cancelled and nulled by cancelTimers.
     */
    public Timer heartbeatTimer;
    public TimerTask heartbeatTask;
    /**
     * Static so it survives until the next onResume of any instance: onSaveInstanceState sets it,
     * and onResume consumes it to run the IM connection check once.
     */
    public static boolean isOnActivityResult;
    /**
     * 处理断网重连
     */
    public static Handler reconnectHandler;
    /**
     * Thread and runnable are built lazily in onResume and torn down in onDestroy; being static,
     * they are shared across activity instances.
     */
    public static HandlerThread reconnectThread;
    public static MyRunnable reconnectRunnable;
    /**
     * Opened in initData; the login handler, network handler and initData read the "isThirdParty"
     * flag from it, so it has to be set before any of them run.
     */
    public SharedPreferences configPrefs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter getPresenter() {
        return new MainPresenter();
    }

    @Override
    public MainViewContract.IMainView getView() {
        return this;
    }

    @SuppressLint("NonConstantResourceId")
    public final void initData() {
        JimClient.getInstance();

        binding.bottomNavigationBar.setOnListener(this);
        binding.centerNavigationBar.setOnListener(this);
        // Opened before the subscriptions below, since handleLoginStatus reads it as soon as a
        // login event arrives.
        configPrefs = getSharedPreferences("config", Context.MODE_PRIVATE);

        // Tab 0 is the home tab, so this call creates HomeFragment and adds it to the container.
        int currentTab = 0;
        switchFragment(currentTab);

        //登录状态改变监听
        loginStatusDisposable = RxBus.getDefault().toFlowable(LoginStatus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoginStatus);
        // Each of the four subscriptions moves to the main thread before its handler, because
        // every handler touches fragments or views.
        RxSubscriptions.add(loginStatusDisposable);

        // Plain String events on the bus count as push notices; handlePushMessage acts only on
        // "pushNewMsg".
        pushMsgDisposable = RxBus.getDefault().toFlowable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePushMessage);
        RxSubscriptions.add(pushMsgDisposable);

        chatMsgDisposable = RxBus.getDefault().toFlowable(ChatMessageResp.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleChatMessage);
        RxSubscriptions.add(chatMsgDisposable);

        recommendDisposable = RxBus.getDefault().toFlowable(SettingRecommendStatus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRecommendStatus);
        RxSubscriptions.add(recommendDisposable);

        /**
         * 登录后重新注册推送设备号
         */
        UserInfo userInfo = UserInfoProvide.getCurrentUser();
        // Only a user with a non-empty token gets push registration and launch-intent handling; a
        // logged-out start skips both.
        if (null != userInfo && !TextUtils.isEmpty(userInfo.getToken())) {
            // The user's stored preference overrides the default of true before any tab-2 switch
            // reads it.
            receiveRecommend = userInfo.getReceiveRecommend();
            // The pref defaults to false, so the device is registered here only when
            // "isThirdParty" has been stored as true.
            boolean isThirdParty = configPrefs.getBoolean("isThirdParty", false);
            if (isThirdParty) registerDevice();

            // 打开 Intent 中指定的文章
            Intent mainIntent = getIntent();
            if (null != mainIntent) {
                String type = mainIntent.getStringExtra("type");
                String articleId = mainIntent.getStringExtra("id");
                // Both extras must be non-empty and the type must be one of three values. Example:
                // type "Video" with id "42" calls loadArticleH5("42"); type "Image" is ignored and
                // no dialog appears. The dialog is dismissed by showArticleH5, showMainError or
                // onError.
                if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(articleId) && ("Video".equals(type) || "Html".equals(type) || "Json".equals(type))) {
                    showProgressDialog();
                    presenter.loadArticleH5(articleId);
                }
            }
        }
    }

    /**
     * The two checks are independent, so an event with both flags set runs the login branch and
     * then the logout branch.
     */
    private void handleLoginStatus(LoginStatus loginStatus) throws Exception {
        if (loginStatus.isLogin()) {
            if (null != homeFragment) homeFragment.onLoginChanged(true);
            if (null != renovationFragment) renovationFragment.onLogin(true);
            if (null != atHomeLifeFragment) atHomeLifeFragment.onLogin(true);
            if (null != myFragment) myFragment.refreshLoginState();
            boolean isThirdParty = configPrefs.getBoolean("isThirdParty", false);
            // Logging in registers the device again under the same "isThirdParty" condition as
            // initData.
            if (isThirdParty) registerDevice();
        }
        if (loginStatus.isLogout()) {
            // Login data is cleared before the fragments are told, so their logout handlers run
            // after the clear.
            BaseApp.getInstance().clearLoginData();
            if (null != homeFragment) homeFragment.onLogoutChanged(true);
            if (null != renovationFragment) renovationFragment.onLogout(true);
            if (null != atHomeLifeFragment) atHomeLifeFragment.onLogout(true);
            if (null != myFragment) myFragment.onLogout(true);
        }
    }

    /**
     * Any other string is ignored, and myFragment is never refreshed here.
     */
    private void handlePushMessage(String type) throws Exception {
        if ("pushNewMsg".equals(type)) {
            if (homeFragment != null) homeFragment.refreshUnreadCount();
            if (renovationFragment != null) renovationFragment.refreshUnreadCount();
            if (atHomeLifeFragment != null) atHomeLifeFragment.refreshUnreadCount();
        }
    }

    /**
     * MessageActivity gets the message only when it is the front activity;
     * ChatConsultationActivity gets it when in front or when it exists anywhere in AppManager's
     * records. notifyNewMessage runs in every case, even when there is no current activity.
     */
    private void handleChatMessage(ChatMessageResp message) throws Exception {
        Activity current = AppManager.currentActivity();
        if (null != current) {
            if (MessageActivity.class.equals(current.getClass())) {
                if (MessageActivity.instance != null) {
                    MessageActivity.instance.onChatMessageReceived(message);
                }
            }

            if (ChatConsultationActivity.class.equals(current.getClass())) {
                if (ChatConsultationActivity.activeInstance != null) {
                    ChatConsultationActivity.activeInstance.receiveMessage(message);
                }
            } else {
                // This branch covers a chat consultation screen that exists but is not in front,
                // e.g. when MessageActivity is on top of it.
                if (AppManager.isActivityExist(ChatConsultationActivity.class)) {
                    if (ChatConsultationActivity.activeInstance != null) {
                        ChatConsultationActivity.activeInstance.receiveMessage(message);
                    }
                }
            }
        }
        notifyNewMessage(message);
    }

    /**
     * Storing the flag lets a later switch to tab 2 reapply it to a fragment that did not exist
     * yet when the event arrived.
     */
    private void handleRecommendStatus(SettingRecommendStatus managerRecommendStatus) throws Exception {
        receiveRecommend = managerRecommendStatus.getRecommend();
        if (homeFragment != null) homeFragment.setRecommendTabVisible(managerRecommendStatus.getRecommend());
        if (atHomeLifeFragment != null)
            atHomeLifeFragment.setReceiveRecommend(managerRecommendStatus.getRecommend());
    }

    @Override
    public void initViews() {
        // Must come before initData so the static instance is valid by the time subscriptions and
        // handlers can fire.
        instance = this;
        initData();
    }

    /**
     * Hides every fragment the manager holds, then creates or shows the one for position, all in
     * one transaction. Positions 0 to 3 are home, renovation, at-home-life and my; any other value
     * leaves every fragment hidden.
     */
    public void switchFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A fragment hidden here and shown again below ends up shown, because the later show in
        // the same transaction wins.
        List<Fragment> list = fragmentManager.getFragments();
        if (!list.isEmpty()) {
            for (Fragment fragment : list) {
                fragmentTransaction.hide(fragment);
            }
        }
        switch (position) {
            case 0:
                if (null == homeFragment) {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.layout_fragment, homeFragment);
                    // The listener is attached only on creation; scrolling the home tabs updates
                    // the bottom bar's home icon.
                    homeFragment.setScrollTabListener(homeTab -> {
                        binding.bottomNavigationBar.setHomeTabImg(homeTab);
                    });
                } else {
                    fragmentTransaction.show(homeFragment);
                    // isVisible is read before commit, so it reflects the state before this
                    // switch: it is true only when the tab was already showing, i.e. the user
                    // tapped the current tab, which then refreshes or loads; coming from another
                    // tab it is false and nothing reloads.
                    if (homeFragment.isVisible()) {
                        if (homeFragment.hasLoadedData()) {
                            homeFragment.refreshStatus();
                        } else {
                            homeFragment.loadData();
                        }
                    }
                }
                if (null != homeFragment) {
                    // The home tab's status bar follows the static isTopBarSolid flag, while the
                    // other tabs always pass true.
                    homeFragment.setStatusBarMode(this, HomeFragment.isTopBarSolid);
                }
                break;
            case 1:
                if (null == renovationFragment) {
                    renovationFragment = new RenovationFragment();
                    fragmentTransaction.add(R.id.layout_fragment, renovationFragment);
                } else {
                    fragmentTransaction.show(renovationFragment);
                    if (renovationFragment.isVisible()) {
                        if (renovationFragment.hasLoadedData()) {
                            renovationFragment.refreshStatus();
                        } else {
                            renovationFragment.loadData();
                        }
                    }
                }
                if (null != renovationFragment) {
                    renovationFragment.setStatusBarMode(this, true);
                }
                break;
            case 2:
                if (null == atHomeLifeFragment) {
                    atHomeLifeFragment = new AtHomeLifeFragment();
                    fragmentTransaction.add(R.id.layout_fragment, atHomeLifeFragment);
                } else {
                    fragmentTransaction.show(atHomeLifeFragment);
                    if (atHomeLifeFragment.isVisible()) {
                        // When the tab is reselected the flag is applied before the refresh or
                        // load, so that work sees the current value.
                        atHomeLifeFragment.setReceiveRecommend(receiveRecommend);

                        if (atHomeLifeFragment.hasLoadedData()) {
                            atHomeLifeFragment.refreshStatus();
                        } else {
                            atHomeLifeFragment.loadData();
                        }
                    }
                }
                if (null != atHomeLifeFragment) {
                    // Applied on every switch to tab 2, including the first one that just created
                    // the fragment.
                    atHomeLifeFragment.setReceiveRecommend(receiveRecommend);
                    atHomeLifeFragment.setStatusBarMode(this, true);
                }
                break;
            case 3:
                if (null == myFragment) {
                    myFragment = new MyFragment();
                    fragmentTransaction.add(R.id.layout_fragment, myFragment);
                } else {
                    // Unlike the other tabs, reselecting this tab triggers no refresh or load.
                    fragmentTransaction.show(myFragment);
                }
                if (null != myFragment) {
                    myFragment.setStatusBarMode(this, true);
                }
                break;
        }

        // commit schedules the transaction rather than applying it at once, which is why isVisible
        // above still saw the old state.
        fragmentTransaction.commit();
    }

    /**
     * A cancelled Timer cannot schedule again and a cancelled TimerTask cannot be scheduled again,
     * so both are nulled to make startTimers build new ones.
     */
    public final void cancelTimers() {
        if (null != heartbeatTimer) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        if (null != heartbeatTask) {
            heartbeatTask.cancel();
            heartbeatTask = null;
        }
    }

    /**
     * Only creates the timer and task; the caller schedules them, and onSaveInstanceState calls
     * cancelTimers first so both are fresh.
     */
    public final void startTimers() {
        if (null == heartbeatTimer) {
            heartbeatTimer = new Timer();
        }
        if (null == heartbeatTask) {
            heartbeatTask = new TimerTask() {
                @Override
                public void run() {
                    ChannelContext clientChannelContext = JimClient.getInstance().getClientChannelContext();
                    if (null != clientChannelContext && !clientChannelContext.isClosed && !clientChannelContext.isRemoved) {
                        if (Constants.imConnected) {

                        }
                    }

                    // Runs on the timer thread; when the client's static context is null it
                    // finishes this activity and ends the whole process.
                    if (JimClient.context == null) {
                        finish();
                        System.exit(0);
                    }
                }
            };
        }
    }

    /**
     * Builds the device-binding payload from the push registration id and device info and sends it
     * through the presenter. The same payload is built in retryDeviceBind.
     */
    public final void registerDevice() {
        String bindId = JPushInterface.getRegistrationID(getApplicationContext());
        String uniqueFlag = DeviceUtils.getDeviceId(context);
        String deviceName = DeviceUtils.getDeviceName();
        String deviceBrand = DeviceUtils.getDeviceBrand();
        String deviceType = "Andiron";
        String platform = "Android";

        JSONObject object = new JSONObject();
        object.put("bindId", bindId);
        object.put("platformDesc", platform);
        // Name and brand are joined by a space, e.g. name "X1" and brand "Acme" give "X1 Acme".
        object.put("deviceName", deviceName + " " + deviceBrand);
        object.put("uniqueFlag", uniqueFlag);
        object.put("deviceType", deviceType);

        presenter.bindPushDevice(object);
    }

    @Override
    public void onNetworkChanged(NetworkType networkType) {
        super.onNetworkChanged(networkType);
        if (!resumed) {
            resumed = true;
            UserInfo userInfo = UserInfoProvide.getCurrentUser();
            if (null != userInfo && !TextUtils.isEmpty(userInfo.getToken())) {
                boolean isThirdParty = configPrefs.getBoolean("isThirdParty", false);
                if (isThirdParty) registerDevice();
            }

            if (null != homeFragment && homeFragment.isVisible()) {
                // Both run on the visible home fragment: a full load followed by a status refresh.
                homeFragment.loadData();
                homeFragment.refreshStatus();
            }
            if (null != myFragment) {
                myFragment.refreshLoginState();
            }
        }
    }

    @Override
    public void onNetworkUnavailable() {
        super.onNetworkUnavailable();
        resumed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops any heartbeat left running from an earlier state save.
        cancelTimers();

        if (null != instance) {
            instance = null;
        }

        if (null != reconnectHandler) {
            // Pending posts of the runnable are removed before the handler is dropped, then the
            // thread's looper is quit.
            reconnectHandler.removeCallbacks(reconnectRunnable);
            reconnectHandler = null;
            reconnectRunnable = null;
        }

        if (null != reconnectThread) {
            reconnectThread.quit();
            reconnectThread = null;
        }

        // Disposes through the default bus instance rather than through the four disposable
        // fields.
        RxBus.getDefault().dispose();
    }

    @Override
    public boolean onIconClick(int id, int position) {
        // While the home guide is at step 0 or 1, a tab tap re-shows the guide and returns false
        // without switching; if homeFragment is null the tap switches as usual.
        if (Constants.homeGuideShowing && Constants.homeGuideStep < 2) {
            if (null != homeFragment) {
                homeFragment.showHomeGuide();
                return false;
            }
        }

        switchFragment(position);
        return true;
    }

    @Override
    public void onCenterIconClick() {
        // The login check comes first, so a logged-out user is sent to login without seeing the
        // guide.
        if (!LoginStatusUtils.checkLogin(this)) return;

        if (Constants.homeGuideShowing && Constants.homeGuideStep < 2) {
            if (null != homeFragment) {
                homeFragment.showHomeGuide();
                return;
            }
        }

        new PublishArticleDialog(this).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Presses within 2000 ms of the last toast exit. Example: last at 0, press at 10,000 shows
        // the toast and stores 10,000; a press at 11,500 (difference 1,500) exits; a press at
        // 12,500 instead (2,500) shows the toast again. Returning true stops the default back
        // handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            /**加入返回键双击处理逻辑*/
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showShort(context, "再按一次退出悦宅App");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                // System.exit ends the whole process, not just this activity.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The saved client replaces the singleton only when it is null, i.e. when the process was
        // recreated; a live client is kept.
        if (null == JimClient.jimClient) {
            JimClient.jimClient = (JimClient) savedInstanceState.getSerializable("JimClient");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks that state was saved so the next onResume checks the IM connection.
        isOnActivityResult = true;
        outState.putSerializable("JimClient", JimClient.getInstance());
        outState.putBoolean("isResume", isOnActivityResult);

        UserInfo userInfo = UserInfoProvide.getCurrentUser();
        // For a logged-in user a fresh timer and task run first after 2000 ms, then every 4000 ms,
        // until onResume cancels them.
        if (null != userInfo && !TextUtils.isEmpty(userInfo.getToken())) {
            cancelTimers();
            startTimers();
            heartbeatTimer.schedule(heartbeatTask, 2000, 4000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after a state save; an ordinary resume does nothing extra here.
        if (isOnActivityResult) {
            isOnActivityResult = false;
            ChannelContext channelContext = JimClient.getInstance().getClientChannelContext();
            if (null == channelContext) {
                // When the client has no channel, the static context is used as a fallback before
                // judging the connection.
                channelContext = JimClient.context;
            }
            // Any one of the four conditions counts as disconnected; unread count, IM token and
            // connected flag are then reset.
            if (null == channelContext || channelContext.isClosed || channelContext.isRemoved || !Constants.imConnected) {
                instance.unreadMsgCount = 0;
                Constants.imToken = "";
                Constants.imConnected = false;
                // This early return also skips cancelTimers below, so in that case the heartbeat
                // started in onSaveInstanceState keeps running.
                if (JimClient.isFirstReConnect) {
                    return;
                }
                if (null == reconnectThread) {
                    reconnectThread = new HandlerThread("myThread");
                    reconnectThread.start();
                }
                if (null == reconnectHandler) {
                    reconnectHandler = new Handler(reconnectThread.getLooper());
                }
                if (null == reconnectRunnable) {
                    reconnectRunnable = new MyRunnable();
                }
                // Posting moves the reconnect off the main thread onto the background looper.
                reconnectHandler.post(reconnectRunnable);
            }

            cancelTimers();
        }
    }

    /**
     * Tries a plain reconnect; if that throws, retries with the home fragment's server node and
     * client config. A null instance or homeFragment throws inside the inner try and is swallowed
     * there, as is any second failure.
     */
    public static class MyRunnable implements Runnable {
        @Override
        public void run() {
            try {
                JimClient.getInstance().reConnect();
            } catch (Exception e) {
                try {
                    JimClient jimClient = JimClient.getInstance();
                    HomeFragment homeFragment = instance.homeFragment;
                    jimClient.reConnect(homeFragment.imServerNode, homeFragment.imClientConfig);
                } catch (Exception ex) {

                }
            }
        }
    }

    @Override
    public void onDeviceBound() {
        canRetryDeviceBind = false;
    }

    @Override
    public void retryDeviceBind() {
        // The flag is cleared before sending, so if this retry fails too, a further call sends
        // nothing: one retry per activity instance.
        if (canRetryDeviceBind) {
            canRetryDeviceBind = false;
            String bindId = JPushInterface.getRegistrationID(getApplicationContext());
            String uniqueFlag = DeviceUtils.getDeviceId(context);
            String deviceName = DeviceUtils.getDeviceName();
            String deviceBrand = DeviceUtils.getDeviceBrand();
            String deviceType = "Andiron";
            String platform = "Android";

            JSONObject object = new JSONObject();
            object.put("bindId", bindId);
            object.put("platformDesc", platform);
            object.put("deviceName", deviceName + " " + deviceBrand);
            object.put("uniqueFlag", uniqueFlag);
            object.put("deviceType", deviceType);
            presenter.bindPushDevice(object);
        }
    }

    /**
     * A null message changes nothing, not even the count. The system notification is shown only
     * when the message is not do-not-disturb and neither message screen exists; the unread count
     * rises for every non-null message, do-not-disturb included. myFragment is not refreshed.
     */
    public final void notifyNewMessage(ChatMessageResp message) {
        if (null == message) {
            return;
        }

        //判断消息是否是免打扰
        if (!message.isDoNotDisturb()) {
            if (!AppManager.isActivityExist(MessageActivity.class)) {
                if (!AppManager.isActivityExist(ChatConsultationActivity.class)) {
                    NotificationUtils.showChatNotification(this, message);
                }
            }
        }

        unreadMsgCount++;
        if (homeFragment != null) {
            homeFragment.refreshUnreadCount();
        }

        if (renovationFragment != null) {
            renovationFragment.refreshUnreadCount();
        }

        if (atHomeLifeFragment != null) {
            atHomeLifeFragment.refreshUnreadCount();
        }
    }

    public void handleOpenTarget(String type, String articleId) {
        // Applies the same three-type filter as initData; any other type is ignored and no dialog
        // is shown.
        if ("Video".equals(type) || "Html".equals(type) || "Json".equals(type)) {
            showProgressDialog();
            presenter.loadArticleH5(articleId);
        }
    }

    @Override
    public void showArticleH5(ArticleH5Info articleH5Info) {
        dismissProgressDialog();
        if ("UserOpus".equals(articleH5Info.getSourceType())) {
            String detailType = articleH5Info.getDetailType();
            if ("Video".equals(detailType)) {
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                intent.putExtra("isBack", true);
                intent.putExtra("videoPosition", 0);
                intent.putExtra("videoId", articleH5Info.getArticleId());
                intent.putExtra("videoTitle", articleH5Info.getTitle());
                intent.putExtra("videoUrl", articleH5Info.getDetailUrl());
                intent.putExtra("videoThumbsUpNum", articleH5Info.getThumbsUp());
                intent.putExtra("videoCommentNum", articleH5Info.getCommentNumber());
                intent.putExtra("videoFavoritesNum", articleH5Info.getFavorites());
                intent.putExtra("videoSharedNum", articleH5Info.getShareNumber());
                intent.putExtra("isCollection", articleH5Info.getFavoritesFlag());
                ArticleH5Info.SimpleUserInfoRespDTO simpleUserInfoRespDTO = articleH5Info.getSimpleUserInfo();
                // User fields and extend data are added only when simple user info exists; extend
                // data is read inside this check, so without user info no certification id or
                // thumbnail is passed even if extend data exists.
                if (null != simpleUserInfoRespDTO) {
                    String avatar = simpleUserInfoRespDTO.getAvatar();
                    String userName = simpleUserInfoRespDTO.getNick();
                    intent.putExtra("videoUserId", simpleUserInfoRespDTO.getUserId());
                    intent.putExtra("avatarHead", avatar);
                    intent.putExtra("videoUserName", userName);

                    ArticleH5Info.ExtendDataDTO extendData = articleH5Info.getExtendData();
                    if (null != extendData) {
                        intent.putExtra("certificationId", extendData.getCertificationId());
                        intent.putExtra("videoBgUrl", extendData.getThumbnailUrl());
                    }
                }
                startActivity(intent);
            } else if ("Json".equals(detailType)) {
                final Bundle bundle = new Bundle();
                // This screen gets isBack false, while the video intent above sets it to true.
                bundle.putBoolean("isBack", false);
                bundle.putInt("position", 0);
                bundle.putString("detailUrl", articleH5Info.getDetailUrl());
                bundle.putString("articleId", articleH5Info.getArticleId());
                // Null counts are replaced by 0 because putInt needs a primitive value.
                bundle.putInt("thumbsUp", articleH5Info.getThumbsUp() == null ? 0 : articleH5Info.getThumbsUp());
                bundle.putInt("favorites", articleH5Info.getFavorites() == null ? 0 : articleH5Info.getFavorites());
                bundle.putInt("shareNumber", articleH5Info.getShareNumber() == null ? 0 : articleH5Info.getShareNumber());
                bundle.putInt("commentNumber", articleH5Info.getCommentNumber() == null ? 0 : articleH5Info.getCommentNumber());
                bundle.putBoolean("isCollection", articleH5Info.getFavoritesFlag());
                ArticleH5Info.SimpleUserInfoRespDTO simpleUserInfoRespDTO = articleH5Info.getSimpleUserInfo();
                if (null != simpleUserInfoRespDTO) {
                    String avatar = simpleUserInfoRespDTO.getAvatar();
                    String userName = simpleUserInfoRespDTO.getNick();
                    bundle.putString("avatar", avatar);
                    bundle.putString("nick", userName);
                    bundle.putString("userId", simpleUserInfoRespDTO.getUserId());
                    ArticleH5Info.ExtendDataDTO extendData = articleH5Info.getExtendData();
                    if (null != extendData) {
                        bundle.putString("certificationId", extendData.getCertificationId());
                    }
                }
                // The bundle is handed to openActivityWithExtras together with
                // GraphicDetailsActivity.
                openActivityWithExtras(GraphicDetailsActivity.class, bundle);
            } else if ("Html".equals(detailType)) {
                ArticleBrowserActivity.launch(context, articleH5Info.getTitle(), articleH5Info.getDetailUrl(), articleH5Info.getArticleId(), articleH5Info.getFavorites(), false);
            }
        } else {
            // Non-"UserOpus" items always open in the browser, with the same arguments as the Html
            // case.
            ArticleBrowserActivity.launch(context, articleH5Info.getTitle(), articleH5Info.getDetailUrl(), articleH5Info.getArticleId(), articleH5Info.getFavorites(), false);
        }
    }

    @Override
    public void showMainError(String message) {
        // Only the progress dialog is dismissed; the message text is ignored.
        dismissProgressDialog();
    }

    @Override
    public void onError(String msg) {
        // Like showMainError, this only dismisses the dialog and ignores msg.
        dismissProgressDialog();
    }
}
