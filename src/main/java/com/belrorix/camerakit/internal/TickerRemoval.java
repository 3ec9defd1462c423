/*
 * An RxJava Action that, when run, takes one ticker out of the registry's shared set; running it
 * again, or for a ticker already gone, leaves the set unchanged.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Action;

/**
 * Removes a subscriber's ticker from the registry when its subscription is disposed.
 */
public final class TickerRemoval implements Action {
    public final TickerRegistry registry;
    public final Ticker ticker;

    public TickerRemoval(TickerRegistry registry, Ticker ticker) {
        this.registry = registry;
        this.ticker = ticker;
    }

    @Override
    public final void run() {
        this.registry.tickers.remove(this.ticker);
    }
}
