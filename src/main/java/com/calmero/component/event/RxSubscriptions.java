/*
 * Static CompositeDisposable that collects bus subscriptions so RxBus.dispose can end them all at
 * once.
 */
package com.calmero.component.event;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the RxBus subscriptions of the screens so that they can be ended in one place.
 */
public class RxSubscriptions {
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable disposable) {
        subscriptions.add(disposable);
    }

    /**
     * Removes and disposes the subscription.
     */
    public static void remove(Disposable disposable) {
        subscriptions.remove(disposable);
    }

    public static void clear() {
        // clear disposes everything held but leaves the container usable, so add still works
        // afterwards, unlike dispose.
        subscriptions.clear();
    }
}
