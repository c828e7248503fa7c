package com.xuexiang.xupdate;

import android.content.Context;

/**
 * Stand-in for XUpdate (not served here): the entry of a version check.
 */
public class XUpdate {
    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
