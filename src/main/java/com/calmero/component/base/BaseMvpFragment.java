/*
 * Base fragment that inflates its layout with data binding, ties an MVP presenter to attach and
 * detach, and offers progress dialogs, activity starts and result callbacks. The presenter is
 * attached in onAttach and detached in onDetach, the result launcher is registered in onCreate,
 * and the binding is made in onCreateView. initViews runs from onViewCreated, once the binding
 * exists. Starts routed through startActivityForResult are refused when the same target was
 * checked less than 500 ms earlier.
 */
package com.calmero.component.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.calmero.component.utils.StatusBarUtil;
import com.calmero.component.view.CustomProgressDialogBg;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * @Description Fragment 基类
 */

public abstract class BaseMvpFragment<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter> extends Fragment implements BaseMvp<V, P> {

    public B binding;

    /**
     * Set in onAttach and never cleared; the dialog methods cast it to Activity, so the host
     * context must be an Activity.
     */
    public Context context;
    public CustomProgressDialogBg progressDialog;
    public P presenter;
    public long lastStartTime;

    public String lastClassName;

    /**
     * push adds at the head and poll removes the head, so the most recently pushed callback
     * receives the next result.
     */
    public final Deque<ActivityResultCallback<ActivityResult>> resultCallbacks = new ArrayDeque<>();
    public ActivityResultLauncher<Intent> activityResultLauncher;

    public void openActivityWithExtras(Class clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Usable from onCreate onward, once activityResultLauncher has been registered.
     */
    public void launchClassForResult(Class<?> clz, ActivityResultCallback<ActivityResult> resultCallback){
        resultCallbacks.push(resultCallback);
        activityResultLauncher.launch(new Intent(getActivity(), clz));
    }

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
        // The window here is 500 ms: a repeat at uptime 1400 after a check at 1000 is refused,
        // since 1000 >= 900.
        if (className.equals(lastClassName) && (lastStartTime >= SystemClock.uptimeMillis() - 500)) {
            // 防止重复打开
            shouldStartActivity = false;
        }
        lastClassName = className;
        lastStartTime = SystemClock.uptimeMillis();
        return shouldStartActivity;
    }

    /**
     * The dialog object is kept after dismissing, so showProgressDialog reuses it. Nothing happens
     * before onAttach or while the activity is finishing.
     */
    public void dismissProgressDialog() {
        if (context != null) {
            if (progressDialog != null && progressDialog.isShowing() && !((Activity) context).isFinishing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // init present
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attachView(getMvpView());
        }
    }

    public void setStatusBarMode(Activity activity, boolean lightMode) {
        StatusBarUtil.setStatusBarMode(activity, lightMode);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per fragment instance; the fragment API only accepts
        // registration before the fragment is created.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResult);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView, so binding is set when initViews is called.
        initViews();
    }

    private void onActivityResult(ActivityResult activityResult) {
        ActivityResultCallback<ActivityResult> callback = resultCallbacks.poll();
        if (callback != null) {
            callback.onActivityResult(activityResult);
        }
    }

    public abstract void initViews();


    public void showProgressDialog() {
        if (context != null) {
            // Both creating and showing check isFinishing, so no dialog is built or shown for a
            // finishing activity.
            if (progressDialog == null && !((Activity) context).isFinishing()) {
                progressDialog = new CustomProgressDialogBg(context);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            if (progressDialog != null && !progressDialog.isShowing() && !((Activity) context).isFinishing()) {
                progressDialog.show();
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (shouldStartActivity(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    public void openActivity(Class clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    public abstract int getLayoutId();

}
