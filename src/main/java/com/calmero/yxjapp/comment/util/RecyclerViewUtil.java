/*
 * Holds one list at a time: bind attaches a single shared listener and release detaches it.
 */
package com.calmero.yxjapp.comment.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Closes the soft keyboard when the user starts dragging the comment list it is bound to.
 */
public class RecyclerViewUtil {
    private RecyclerView recyclerView;

    /**
     * One listener instance, so removeOnScrollListener in release finds the same object bind
     * added.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Uses the view passed in, not the field, so it acts on whichever list scrolled.
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    };

    public void bind(RecyclerView recyclerView) {
        // Detaching first means rebinding, even to the same list, never leaves the listener added
        // twice.
        release();
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void release() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
    }
}
