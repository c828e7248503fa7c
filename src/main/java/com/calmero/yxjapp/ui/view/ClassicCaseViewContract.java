/*
 * Defines the past-works view: one callback for a list of classic cases and a separate payloadless
 * callback for when there are none.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.ClassicCaseInfo;

import java.util.List;

public interface ClassicCaseViewContract {

    interface IClassicCaseView extends BaseView {
        //历史作品
        void showClassicCases(List<ClassicCaseInfo> response);

        //历史作品为空
        void showCaseEmpty();
    }


    interface IClassicCaseLister {

    }
}
