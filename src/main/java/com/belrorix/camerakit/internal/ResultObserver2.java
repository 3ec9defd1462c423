/*
 * Metrics sink that wraps each received value in a NextEvent and emits it through a
 * SerializedSink. The sink sits over the given event observable, lifted with an EventOperator
 * built from the stream config. Disposal and its status are delegated to the container passed in,
 * which is also handed to each emit.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ResultObserver2 implements MetricsEventSink, Disposable {
    public final DisposableContainer subscriber;
    public final SerializedSink disposable;

    public ResultObserver2(Observable eventSource, DisposableContainer disposableContainer, StreamConfig streamConfig) {
        this.subscriber = disposableContainer;
        EventChain eventChain = eventSource.lift(new EventOperator(streamConfig));
        this.disposable = new SerializedSink(eventChain);
    }

    @Override // com.belrorix.camerakit.internal.MetricsEventSink
    public final void onNext(Object obj) {
        Emitters.emit(this.disposable, this.subscriber, new NextEvent(obj));
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
        ((Disposable) this.subscriber).dispose();
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        return ((Disposable) this.subscriber).isDisposed();
    }
}
