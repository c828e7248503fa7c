/*
 * Process-wide event bus built on one serialized PublishSubject, plus a map that keeps the last
 * event sent for each class. The map is only touched under its own lock, and toObservable reads it
 * when the stream is built, not when a subscriber arrives.
 */
package com.calmero.component.event;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 发给当前订阅者；send 另把事件留作粘性事件，之后订阅该类型的也会收到，直到
 * removeStickyEvent。
 */
public class RxBus {
    private static final RxBus instance = new RxBus();

    /**
     * toSerialized lets post be called from several threads without breaking the subject's
     * one-at-a-time delivery.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new HashMap<>();

    public static RxBus getDefault() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void send(Object event) {
        synchronized (stickyEvents) {
            // Keyed by the event's runtime class, so a later event of that class replaces the
            // earlier one, and asking for a supertype never finds it as sticky.
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    public void removeStickyEvent(Class<?> eventType) {
        synchronized (stickyEvents) {
            stickyEvents.remove(eventType);
        }
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also passes live events of subclasses, unlike the exact-class sticky lookup
        // below.
        Observable<T> events = bus.ofType(eventType);
        synchronized (stickyEvents) {
            Object sticky = stickyEvents.get(eventType);
            // An event sent after this call but before anyone subscribes is neither
            // sticky-replayed nor buffered by the PublishSubject.
            return sticky == null ? events : events.startWith(eventType.cast(sticky));
        }
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        // BUFFER keeps every event a slow subscriber has not yet consumed, with no upper bound.
        return toObservable(eventType).toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Ends every subscription registered with RxSubscriptions and drops the sticky events.
     */
    public void dispose() {
        RxSubscriptions.clear();
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }
}
