package com.calbetia.androidfire.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus: a posted event reaches, at once and on the posting thread, the subscribers
 * of its type that are subscribed at that moment.
 */
public class MyRxBus {
    private static final MyRxBus INSTANCE = new MyRxBus();
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static MyRxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObserverable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
