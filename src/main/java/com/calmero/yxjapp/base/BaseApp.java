/*
 * Process-wide setup and helpers. attachBaseContext asks ModuleApplicaiton to initialise its
 * modules. onCreate then sets the static instance and context, installs the crash handler, creates
 * each module by name and registers MvpManager for activity callbacks. The static getters return
 * null until onCreate has run.
 */
package com.calmero.yxjapp.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.calmero.component.app.AppManager;
import com.calmero.component.app.ModuleApplicaiton;
import com.calmero.component.app.MvpManager;
import com.calmero.component.okhttp.OkHttpUtils;
import com.calmero.component.utils.SPUtils;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.utils.CrashHandler;
import com.calmero.yxjapp.utils.TokenInterceptor;
import com.tencent.tauth.Tencent;

import java.util.Arrays;
import java.util.List;

/**
 * The app's Application: loads the modules named in defaultModule, installs CrashHandler for
 * uncaught exceptions, forwards activity lifecycles to MvpManager, and holds what screens share
 * (the QQ client).
 */
public class BaseApp extends Application {
    /**
     * Set in onCreate, so it is still null while modules initialise in attachBaseContext.
     */
    public static BaseApp instance;
    public static Context appContext;
    // QQ 登录与分享，首次使用时创建
    public Tencent tencent;

    // 登录超时、账号冻结的统一处理；OkHttpUtils 的请求端全进程共用，拦截器只加一次
    static {
        OkHttpUtils.addInterceptor(new TokenInterceptor());
    }

    public static BaseApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ModuleApplicaiton.getInstance().initModules(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // 未捕获异常：保存或上报崩溃日志后结束进程
        CrashHandler.getInstance().init(this);
        // Runs after instance and appContext are set, so modules created here can use the static
        // getters.
        for (String name : ModuleApplicaiton.moduleNames) {
            ModuleApplicaiton.getInstance().createModule(name, this);
        }
        registerActivityLifecycleCallbacks(new MvpManager());
    }

    /**
     * 退出登录：清除令牌与当前用户
     */
    public void clearLoginData() {
        // The token is emptied rather than removed, and isLogin is set to false.
        SPUtils.getInstance(this).putString("token", "");
        SPUtils.getInstance(this).put("isLogin", false);
        UserInfoProvide.clearCurrentUser();
    }

    public void goToActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // Needed because the Application context has no activity task to start into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // 关闭指定的页面
    public void finishActivities(Class<?>... classes) {
        finishWhere(Arrays.asList(classes), true);
    }

    // 关闭指定页面以外的所有页面
    public void finishActivitiesExcept(Class<?>... classes) {
        finishWhere(Arrays.asList(classes), false);
    }

    private void finishWhere(List<Class<?>> classes, boolean listed) {
        for (Activity activity : AppManager.getActivities()) {
            // Compares exact classes, so a subclass of a listed screen does not match.
            // finishActivities passes true, so only matches close; the Except variant passes
            // false, so all others close.
            if (classes.contains(activity.getClass()) == listed) {
                activity.finish();
            }
        }
    }
}
