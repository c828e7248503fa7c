/*
 * Declares a one-call loader for search history and the view callback that receives the loaded
 * entries as a list.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.response.SearchHistoryInfo;

import java.util.List;

public interface SearchHistoryViewContract {
    interface ISearchHistoryLister {
        void loadSearchHistory();
    }

    interface ISearchHistoryView extends BaseView {
        void showSearchHistory(List<SearchHistoryInfo> searchHistoryInfos);

    }

}
