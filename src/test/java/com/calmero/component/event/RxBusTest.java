/*
 * Checks RxBus.getDefault() with two scenarios. A typed flowable observed on the main thread
 * receives only posts of its type, and removing it through RxSubscriptions disposes it. An event
 * passed to send is replayed to later subscribers until removeStickyEvent, and bus.dispose ends
 * the subscriptions held in RxSubscriptions.
 */
package com.calmero.component.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {
    private final RxBus bus = RxBus.getDefault();

    @Test
    public void subscriberGetsItsTypeOnTheMainThreadUntilRemoved() throws Exception {
        List<String> got = new ArrayList<>();
        Disposable d = bus.toFlowable(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(got::add);
        RxSubscriptions.add(d);
        // Posts from another thread; the Integer 1 never reaches a flowable typed to String.
        Thread poster = new Thread(() -> {
            bus.post(1);
            bus.post("pushNewMsg");
        });
        poster.start();
        poster.join();
        // observeOn queues delivery on the main looper, which Robolectric runs only when idled, so
        // idling is what delivers "pushNewMsg".
        shadowOf(Looper.getMainLooper()).idle();
        RxSubscriptions.remove(d);
        // Posted after removal, so it never reaches got.
        bus.post("late");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("pushNewMsg"), got);
        assertTrue(d.isDisposed());
    }

    @Test
    public void sentEventIsReplayedToLaterSubscribersUntilRemovedAndDisposeEndsAll() {
        List<Long> got = new ArrayList<>();
        bus.send(7L);
        // A subscriber arriving after send still gets 7 replayed, and is then disposed at once.
        bus.toObservable(Long.class).subscribe(got::add).dispose();
        bus.removeStickyEvent(Long.class);
        // After removeStickyEvent, a new subscriber gets nothing replayed.
        Disposable d = bus.toObservable(Long.class).subscribe(got::add);
        RxSubscriptions.add(d);
        bus.dispose();
        // Posted after bus.dispose; got stays [7] and the asserts expect d to have been disposed
        // by bus.dispose.
        bus.post(8L);
        assertEquals(Arrays.asList(7L), got);
        assertTrue(d.isDisposed());
    }
}
