/*
 * Checks how ModuleApplicaiton finds and starts app modules. loadDefaultModules must fill the
 * static moduleNames array, here with a single entry. Once the names are replaced, running
 * initModules and then createModule for each name must construct TestModule once, attach it and
 * then create it.
 */
package com.calmero.component.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleApplicaitonTest {
    public static class TestModule implements IApplication {
        /**
         * Static, so it records calls across instances; it is never cleared, and the expected list
         * holds exactly one of each call.
         */
        static final List<String> calls = new ArrayList<>();

        public TestModule() {
            calls.add("new");
        }

        @Override
        public void attachBaseContext(Application application) {
            calls.add("attach");
        }

        @Override
        public void onCreate(Application application) {
            calls.add("create");
        }
    }

    @Test
    public void modulesComeFromTheArrayAndAreMadeOnceThenAttachedAndCreated() {
        Application app = RuntimeEnvironment.getApplication();
        ModuleApplicaiton modules = ModuleApplicaiton.getInstance();
        // Nulled first so that loadDefaultModules has to fill the array itself rather than keep a
        // value left from earlier.
        ModuleApplicaiton.moduleNames = null;
        modules.loadDefaultModules(app);
        assertArrayEquals(new String[]{"com.valviza.video_lib.MyApplication"}, ModuleApplicaiton.moduleNames);

        // Names set before start take the array's place; the start then runs as the app's does.
        ModuleApplicaiton.moduleNames = new String[]{TestModule.class.getName(), ""};
        modules.initModules(app);
        for (String name : ModuleApplicaiton.moduleNames) {
            modules.createModule(name, app);
        }
        assertEquals(Arrays.asList("new", "attach", "create"), TestModule.calls);
    }
}
