/*
 * Holds a config, an event relay, a consumer that forwards each value into that relay, and an
 * observable built from a StreamSupplier given this holder.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ReactiveSourceHolder implements EventChannel {
    public final ReactiveConfig config;
    public final EventRelay scheduler;
    public final Consumer flow;
    public final Observable source;

    public ReactiveSourceHolder(ReactiveConfig config) {
        this.config = config;
        EventRelay relay = Relays.create();
        EventSink lifecycle = relay;
        this.scheduler = relay;
        // The lambda captures the relay through its EventSink type, so every value accepted by
        // flow goes into the same relay that is stored in scheduler.
        this.flow = value -> lifecycle.accept(value);
        StreamSupplier supplier = new StreamSupplier(this);
        this.source = new Observable(supplier);
    }

    @Override // com.belrorix.camerakit.internal.EventChannel
    public final Consumer input() {
        throw null;
    }

    @Override // com.belrorix.camerakit.internal.EventChannel
    public final Observable output() {
        throw null;
    }
}
