package com.calmero.component.app;

import android.app.Application;

/**
 * 一般的MVP模式的Presenter 继承Android的Application.ActivityLifecycleCallbacks，
 * 可以取代Activity在onCreate、onResume、onDestroy等方法的生命周期。
 */
interface IPresenter extends Application.ActivityLifecycleCallbacks {
}
