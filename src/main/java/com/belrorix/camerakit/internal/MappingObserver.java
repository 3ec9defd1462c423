/*
 * Applies a mapper to each item between an upstream and a downstream observer, in both plain and
 * fused modes. In plain mode onNext maps and forwards; in fused mode the downstream pulls items
 * through poll, which maps them on the way out.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.observers.BasicFuseableObserver;
import java.util.Objects;

/**
 * Hands each item downstream through the mapper; a failing mapper ends the stream with its error.
 */
public final class MappingObserver extends BasicFuseableObserver {
    public final Mapper mapper;

    public MappingObserver(Observer downstream, Mapper mapper) {
        super(downstream);
        this.mapper = mapper;
    }

    @Override
    public final void onNext(Object item) {
        if (done) {
            return;
        }
        // When fused, the item stays in the upstream queue; the null tells the downstream to call
        // poll.
        if (sourceMode != NONE) {
            downstream.onNext(null);
            return;
        }
        Object mapped;
        // A null from the mapper becomes a NullPointerException, so it too ends the stream through
        // fail, which disposes the upstream and sends the error.
        try {
            mapped = Objects.requireNonNull(mapper.apply(item), "The mapper function returned a null value.");
        } catch (Throwable error) {
            fail(error);
            return;
        }
        downstream.onNext(mapped);
    }

    @Override
    public final int requestFusion(int mode) {
        // Refuses fusion when the downstream asks for a thread boundary, since the mapper would
        // then run on the downstream's thread.
        return transitiveBoundaryFusion(mode);
    }

    @Override
    public final Object poll() throws Throwable {
        Object item = qd.poll();
        // A null from the queue means empty and is returned as is; a mapper error propagates to
        // the caller of poll.
        return item != null ? Objects.requireNonNull(mapper.apply(item), "The mapper function returned a null value.") : null;
    }
}
