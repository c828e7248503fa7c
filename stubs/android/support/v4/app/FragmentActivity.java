package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the old support library's FragmentActivity. AndPermission 1.1.2 (served) checks for
 * it when asking for permissions; the app's activities are AndroidX ones, so none is one of these.
 */
public class FragmentActivity extends Activity {
}
