package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment. AndPermission 1.1.2 names it in overloads of
 * with(...) and defaultSettingDialog(...); javac needs the class to pick the Activity/Context ones.
 * The app never uses it.
 */
public class Fragment {
}
