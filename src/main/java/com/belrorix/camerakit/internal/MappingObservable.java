package com.belrorix.camerakit.internal;

public final class MappingObservable extends SourceStream {
    public final Mapper mapper;

    public MappingObservable(EventStream upstream, Mapper mapper) {
        super(upstream);
        this.mapper = mapper;
    }

    @Override // com.belrorix.camerakit.internal.EventStream
    public final void subscribeActual(Observer2 observer) {
        this.source.subscribe(new MappingObserver(observer, this.mapper));
    }
}
