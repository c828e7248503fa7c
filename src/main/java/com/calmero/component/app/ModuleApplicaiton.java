/*
 * Loads module entry classes by fully qualified name through reflection, caches each IApplication
 * instance in a static map keyed by that name, and passes the host Application to its
 * attachBaseContext or onCreate hook. initModules fills moduleNames from the defaultModule
 * string-array resource when unset, then attaches each listed module; createModule runs onCreate
 * for one name. Loading failures are printed and swallowed.
 */
package com.calmero.component.app;

import android.app.Application;
import android.text.TextUtils;

import com.calmero.component.R;

import java.util.HashMap;

public class ModuleApplicaiton {
    /**
     * Stays null until set directly or by loadDefaultModules, which fills it only while it is
     * still null.
     */
    public static String[] moduleNames;
    public static ModuleApplicaiton instance;
    public static HashMap<String, IApplication> applications;

    public ModuleApplicaiton() {
        if (applications == null) {
            applications = new HashMap<>();
        }
    }

    public static ModuleApplicaiton getInstance() {
        if (instance == null) {
            instance = new ModuleApplicaiton();
        }
        return instance;
    }

    public void attachModule(String name, Application application) {
        try {
            if (applications == null) {
                applications = new HashMap<>();
            }
            IApplication mApplication = applications.get(name);
            if (mApplication == null) {
                // Needs an accessible no-arg constructor; a missing class or failed instantiation
                // lands in the catch below.
                Object object = Class.forName(name).newInstance();
                if (object instanceof IApplication) {
                    mApplication = (IApplication) object;
                    // Objects that are not IApplication are not cached, so a later call for the
                    // same name creates them again.
                    applications.put(name, mApplication);
                }
            }
            if (mApplication != null) {
                mApplication.attachBaseContext(application);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void attachModules(String[] moduleNames, Application application) {
        if (applications == null) {
            applications = new HashMap<>();
        }
        if (moduleNames == null || moduleNames.length <= 0) {
            return;
        }
        for (String moduleName : moduleNames) {
            // Null and empty names are skipped rather than passed to Class.forName.
            if (TextUtils.isEmpty(moduleName))
                continue;
            attachModule(moduleName, application);
        }
    }

    public void initModules(Application application) {
        loadDefaultModules(application);
        attachModules(moduleNames, application);
    }

    public final void loadDefaultModules(Application application) {
        if (moduleNames == null) {
            moduleNames = application.getResources().getStringArray(R.array.defaultModule);
        }
    }
    /**
     * Shares the cache with attachModule, so a module attached earlier receives onCreate on that
     * same instance.
     */
    public void createModule(String name, Application application) {
        try {
            if (applications == null) {
                applications = new HashMap<>();
            }
            IApplication mApplication = applications.get(name);
            if (mApplication == null) {
                Object object = Class.forName(name).newInstance();
                if (object instanceof IApplication) {
                    mApplication = (IApplication) object;
                    applications.put(name, mApplication);
                }
            }
            if (mApplication != null) {
                mApplication.onCreate(application);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
