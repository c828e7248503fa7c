package com.calmero.component.app;

/**
 * 用一个模块的MVP模式的Presenter需要继承此类而不继承Application.ActivityLifecycleCallbacks，这样
 * 模块的Activity就不需要重写生命周期过程
 */
public abstract class MvpPresenter implements IPresenter {
}
