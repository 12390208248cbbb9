package com.calbetia.common.baserx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the subscriptions of a screen or presenter so they end together with it.
 */
public class RxManager {
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription m) {
        mCompositeSubscription.add(m);
    }

    /**
     * Unsubscribes everything added so far.
     */
    public void clear() {
        mCompositeSubscription.clear();
    }
}
