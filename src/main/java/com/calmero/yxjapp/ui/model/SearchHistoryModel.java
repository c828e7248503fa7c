/*
 * Keeps the ISearchHistoryLister from its constructor in a public field; no requests are made.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.SearchHistoryViewContract;

public class SearchHistoryModel {
    public SearchHistoryViewContract.ISearchHistoryLister searchHistoryLister;

    public SearchHistoryModel(SearchHistoryViewContract.ISearchHistoryLister searchHistoryLister) {
        this.searchHistoryLister = searchHistoryLister;
    }
}
