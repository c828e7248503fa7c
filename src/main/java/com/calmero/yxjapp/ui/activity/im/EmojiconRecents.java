/*
 * Contract for recording an emoji as recently used, given a Context.
 */
package com.calmero.yxjapp.ui.activity.im;

import android.content.Context;

import com.calmero.yxjapp.bean.im.Emojicon;

public interface EmojiconRecents {
    public void addRecent(Context context, Emojicon emojicon);
}
