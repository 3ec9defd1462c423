package com.belrorix.camerakit.internal;

public final class ReactiveSourceHolder implements EventChannel {
    public final ReactiveConfig config;
    public final EventRelay scheduler;
    public final Consumer2 flow;
    public final DeferredStream source;

    public ReactiveSourceHolder(ReactiveConfig config) {
        this.config = config;
        EventRelay relay = Relays.create();
        EventSink lifecycle = relay;
        this.scheduler = relay;
        this.flow = value -> lifecycle.accept(value);
        StreamSupplier supplier = new StreamSupplier(this);
        this.source = new DeferredStream(supplier);
    }

    @Override // com.belrorix.camerakit.internal.EventChannel
    public final Consumer2 input() {
        throw null;
    }

    @Override // com.belrorix.camerakit.internal.EventChannel
    public final EventStream output() {
        throw null;
    }
}
