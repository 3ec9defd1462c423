package com.belrorix.camerakit.internal;

public final class SubscriptionHandler implements SubscribeHandler {
    public final TickerRegistry subscriptions;

    public SubscriptionHandler(TickerRegistry tickerRegistry) {
        this.subscriptions = tickerRegistry;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        Ticker ticker = new Ticker();
        CreateEmitter createEmitter = (CreateEmitter) emitter;
        // Registers the ticker and removes it again once the emitter is disposed
        if (!DisposableHelper.isDisposed((Disposable) createEmitter.get())) {
            // Removal is wired before adding, so disposal always undoes the add.
            DisposableHelper.set(createEmitter, Disposable.fromAction(new TickerRemoval(this.subscriptions, ticker)));
            this.subscriptions.tickers.add(ticker);
        }
        // Checked again since disposal may happen during registration.
        if (!DisposableHelper.isDisposed((Disposable) createEmitter.get())) {
            createEmitter.onNext(ticker);
        }
    }
}
