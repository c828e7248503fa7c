/*
 * Differs from RenovationDetailsTabLayout only in the ids it assigns after the base constructor
 * runs: the home tab page's waterfall list and its no-data layout.
 */
package com.calmero.yxjapp.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.calmero.yxjapp.R;

/**
 * Home header (banner, channels, tabs) that scrolls away before the home tab pages' waterfall
 * lists scroll.
 */
public class HomeTabLayout extends RenovationDetailsTabLayout {

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageListId = R.id.fragment_home_tab_waterfall_flow_recycler;
        pageNoDataId = R.id.fragment_home_tab_waterfall_flow_no_data_layout;
    }
}
