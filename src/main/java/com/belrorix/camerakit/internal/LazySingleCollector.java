/*
 * Function that, on each call, maps the held upstream with a mapper bound to the same source and
 * blocks the calling thread until the first result arrives.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazySingleCollector extends Lambda implements Function0 {
    
    public final SourceHolder source;

    public LazySingleCollector(SourceHolder source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.upstream.mapWith(new SourceMapper(this.source)).blockingFirst();
    }
}
