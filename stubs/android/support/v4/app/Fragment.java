package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment. AndPermission 1.1.2 (served) names it in some
 * overloads, so javac needs the type; the app never uses it.
 */
public class Fragment {
}
