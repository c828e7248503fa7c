/*
 * Base activity that ties a data-binding layout, an MVP presenter, network-state callbacks and
 * keyboard hiding to the activity lifecycle. onCreate inflates the layout through the overridden
 * setContentView and hooks views in the inflated tree to hide the soft keyboard on touch. It then
 * sets up the status bar, registers with AppManager, attaches the presenter and calls the
 * subclass's initViews. onDestroy removes the AppManager entry, detaches the presenter and
 * unregisters the network receiver and observer. Starts routed through startActivityForResult are
 * checked by shouldStartActivity, and results from launchIntentForResult or launchClassForResult
 * go to callbacks kept in a deque.
 */
package com.calmero.component.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmero.component.app.AppManager;
import com.calmero.component.logger.LogCat;
import com.calmero.component.net.NetStateChangeObserver;
import com.calmero.component.net.NetStateChangeReceiver;
import com.calmero.component.net.NetworkType;
import com.calmero.component.utils.FoldingScreenUtils;
import com.calmero.component.utils.StatusBarUtil;
import com.calmero.component.view.CustomProgressDialogBg;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * @description 组件MVP Activity基类
 */

public abstract class BaseMvpActivity<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter> extends AppCompatActivity implements BaseMvp<V, P>, NetStateChangeObserver {

    /**
     * Set to this at the start of onCreate; the overridden setContentView inflates with it, so it
     * is assigned before the layout is set.
     */
    public Context context;
    /**
     * Created lazily by showProgressDialog and reset to null by dismissProgressDialog after a
     * dismiss, so the next show builds a new dialog.
     */
    public CustomProgressDialogBg progressDialog;

    /**
     * Set by setContentView from the inflated layout and null until onCreate has run.
     */
    public B binding;

    /**
     * Uptime in milliseconds and target name from the last intent checked by shouldStartActivity;
     * both are updated even when that start was refused.
     */
    public long lastStartTime;

    public String lastClassName;
    /**
     * Taken once from getPresenter in onCreate; when it is null, attaching in onCreate and
     * detaching in onDestroy are skipped.
     */
    public P presenter;

    public boolean firstLoad = true;

    public abstract void initViews();

    public abstract int getLayoutId();

    // The app's activities give their view as getView(); fragments use getMvpView(), since
    // Fragment.getView() is taken.
    public abstract V getView();

    @Override
    public V getMvpView() {
        return getView();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(FoldingScreenUtils.adjustContext(newBase));
    }

    //点击空白位置 隐藏软键盘
    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view supplies the window token; with nothing focused there is no token and
        // the call does nothing.
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    //显示
    public static void showSoftInput(Activity activity, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * The target is the component class name, else the action; an intent with neither is allowed
     * and leaves the stored state untouched. Example: the same class checked at uptime 5000 and
     * again at 5800 gives 5000 >= 4800, so the second start is refused. Because the time is stored
     * on refusal too, a third try at 6700 is also refused (5800 >= 5700).
     */
    public boolean shouldStartActivity(Intent intent) {
        boolean shouldStartActivity = true;

        String className;

        if (intent.getComponent() != null) {
            className = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            className = intent.getAction();
        } else {
            return shouldStartActivity;
        }
        if (className.equals(lastClassName) && (lastStartTime >= SystemClock.uptimeMillis() - 1000)) {
            // 防止重复打开
            shouldStartActivity = false;
        }
        lastClassName = className;
        lastStartTime = SystemClock.uptimeMillis();
        return shouldStartActivity;
    }

    /**
     * The field is cleared only when the dialog was showing; a dialog that was created but is
     * hidden is kept for reuse.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The dialog cannot be cancelled by touching outside it, and a second call while it is showing
     * does nothing.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialogBg(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void openActivity(Class clz) {
        startActivity(new Intent(this, clz));
    }

    public void openActivityWithExtras(Class clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onNetworkChanged(NetworkType type) {
        LogCat.log("有网");
        if (type.equals(NetworkType.NETWORK_WIFI)) {

        } else {

        }
    }

    @Override
    public void onNetworkUnavailable() {
        LogCat.log("当前网络不可用，请检查网络并重试");
    }

    /**
     * push adds at the head and onActivityResult takes from the head, so pending callbacks are
     * served most recent first.
     */
    public final Deque<ActivityResultCallback<ActivityResult>> resultCallbacks = new ArrayDeque<>();
    public ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * activityResultLauncher is assigned in onCreate only after initViews returns, so calling this
     * from initViews throws NullPointerException.
     */
    public void launchIntentForResult(Intent intent, ActivityResultCallback<ActivityResult> resultCallback) {
        resultCallbacks.push(resultCallback);
        activityResultLauncher.launch(intent);
    }

    public void launchClassForResult(Class<?> clz, ActivityResultCallback<ActivityResult> resultCallback){
        resultCallbacks.push(resultCallback);
        activityResultLauncher.launch(new Intent(this, clz));
    }

    private void onActivityResult(ActivityResult activityResult) {
        // A result with no pushed callback is ignored, for example one delivered after the activity
        // is recreated, since the deque is not saved with instance state.
        ActivityResultCallback<ActivityResult> callback = resultCallbacks.pollFirst();
        if (callback != null) {
            callback.onActivityResult(activityResult);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // The adjustment runs before super, so the superclass handles newConfig after it.
        FoldingScreenUtils.adjustConfiguration(this, newConfig);

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before setContentView, whose override inflates with
        // LayoutInflater.from(context).
        context = this;
        /*设置content view*/
        setContentView(getLayoutId());
        // The content frame's first child is the binding root just set, so the whole layout as
        // inflated now gets the keyboard listeners; views added later are not hooked.
        ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
        setUpUI(parent.getChildAt(0));
        StatusBarUtil.setStatusBar(this);
        StatusBarUtil.setStatusBarMode(this, true);
        AppManager.addActivity(this);

        // init present
        presenter = getPresenter();
        // The presenter is attached before initViews, so subclasses can use it while setting up
        // their views.
        if (presenter != null) {
            presenter.attachView(getMvpView());
        }

        initViews();

        // The launcher is registered during onCreate, before the activity starts, as the activity
        // result API requires.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResult);

        // Both registrations are undone by unregisterReceiver and unregisterObserver in onDestroy.
        NetStateChangeReceiver.registerReceiver(this);
        NetStateChangeReceiver.registerObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // The inflater calls this for each view it creates, so portrait orientation is requested
        // while the layout is being inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);

        if (presenter != null) {
            presenter.detachView();
        }

        NetStateChangeReceiver.unregisterReceiver(this);
        NetStateChangeReceiver.unregisterObserver(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // 此处是dataBinding的实现
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResID, null, false);
        super.setContentView(binding.getRoot());
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setUpUI(View view) {
        //设置非EditText的父容器实现点击空白区域隐藏软键盘
        if (!(view instanceof EditText)) {
            // EditText views are skipped so that touching a field does not close its own keyboard.
            // The listener returns false, so the touch still reaches the view's normal handling.
            view.setOnTouchListener((view1, motionEvent) -> onTouchHideKeyboard(view1, motionEvent));
        }
        //若为ViewGroup，轮询递归处理其内部view
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setUpUI(innerView);
            }
        }
    }

    private boolean onTouchHideKeyboard(View v, MotionEvent event) {
        hideSoftInput(this);
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity.startActivity also ends up in this overload, so openActivity and
        // openActivityWithExtras go through the duplicate check; a refused start is dropped
        // without notice.
        if (shouldStartActivity(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

}
