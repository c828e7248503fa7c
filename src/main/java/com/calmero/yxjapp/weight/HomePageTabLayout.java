/*
 * Inherits everything from RenovationDetailsTabLayout unchanged, including the page list and
 * no-data view ids that class uses.
 */
package com.calmero.yxjapp.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Personal home page header that scrolls away before the tab pages' waterfall lists scroll.
 */
public class HomePageTabLayout extends RenovationDetailsTabLayout {

    public HomePageTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
