/*
 * Mapper that adds periodic ticks to an upstream Observable: interval ticks timed by config and
 * mapped by TickMapper are emitted until upstream emits, and upstream's own items are merged in
 * alongside. Both takeUntil and mergeWith subscribe to upstream.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import dagger.internal.Preconditions;

public final class UpstreamCombiner implements Mapper {

    public final PollingConfig config;

    public UpstreamCombiner(PollingConfig config) {
        this.config = config;
    }

    @Override
    public Object apply(Object o) {
        Observable upstream = (Observable) o;
        Preconditions.checkNotNull(upstream, "upstream");
        PollingConfig config = this.config;
        return Observable.interval(config.initialDelay, config.period, config.settings.unit)
            .map(TickMapper.INSTANCE)
            .takeUntil(upstream)
            .mergeWith(upstream);
    }
}
