package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Observable source that, for each subscriber, creates a new ticker, registers it in a shared
 * registry, emits it once and never completes.
 */
public final class SubscriptionHandler implements ObservableOnSubscribe {
    public final TickerRegistry subscriptions;

    public SubscriptionHandler(TickerRegistry tickerRegistry) {
        this.subscriptions = tickerRegistry;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Ticker ticker = new Ticker();
        ObservableEmitter createEmitter = emitter;
        // Registers the ticker and removes it again once the emitter is disposed
        if (!createEmitter.isDisposed()) {
            // Setting the removal action before adding means disposal at any later point takes the
            // ticker back out of the registry.
            createEmitter.setDisposable(Disposable.fromAction(new TickerRemoval(this.subscriptions, ticker)));
            this.subscriptions.tickers.add(ticker);
        }
        // Checked again so nothing is emitted if the subscriber disposed during registration.
        if (!createEmitter.isDisposed()) {
            createEmitter.onNext(ticker);
        }
    }
}
