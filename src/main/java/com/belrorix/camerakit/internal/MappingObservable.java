/*
 * Observable operator that, for each subscriber, subscribes a MappingObserver wrapping that
 * subscriber and the mapper to the upstream source.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class MappingObservable extends SourceStream {
    public final Mapper mapper;

    public MappingObservable(Observable upstream, Mapper mapper) {
        super(upstream);
        this.mapper = mapper;
    }

    @Override // com.belrorix.camerakit.internal.EventStream
    public final void subscribeActual(Observer observer) {
        // A new MappingObserver for each subscription keeps subscribers independent of each other.
        this.source.subscribe(new MappingObserver(observer, this.mapper));
    }
}
