package com.belrorix.camerakit.internal;

public final class EventForwarder extends BaseSource {

    public final EventSource sink;

    public EventForwarder(EventSource eventSource) {
        this.sink = eventSource;
    }

    @Override
    public final void subscribeActual(Observer3 observer3) {
        this.sink.subscribe(new ObserverAdapter(observer3));
    }
}
