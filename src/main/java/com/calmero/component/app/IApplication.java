/*
 * Module entry hooks that ModuleApplicaiton invokes reflectively, passing the host Application to
 * each.
 */
package com.calmero.component.app;

import android.app.Application;

/**
 * 模块Application入口类，如果继承或者实现这个接口，则表明是一个组件的入口类
 */
public interface IApplication {
    void attachBaseContext(Application application);

    void onCreate(Application application);
}
