/*
 * Holds the ISearchResultListLister passed at construction in a public field; it defines no other
 * methods.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.SearchResultListViewContract;

public class SearchResultListModel {
    public SearchResultListViewContract.ISearchResultListLister searchResultListLister;

    public SearchResultListModel(SearchResultListViewContract.ISearchResultListLister searchResultListLister) {
        this.searchResultListLister = searchResultListLister;
    }
}
