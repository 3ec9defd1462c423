/*
 * Wraps an upstream flow so each collection goes through a new ClosedCaptionCollector around the
 * caller's collector, keeping the item type unchanged.
 */
package com.ixsafen.blazesdk.closed_captions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClosedCaptionFlow<T> implements Flow<T> {
    public final Flow<T> upstream;

    public ClosedCaptionFlow(Flow<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        ClosedCaptionCollector<T> closedCaptionCollector = new ClosedCaptionCollector<>(collector);

        Object result = upstream.collect(closedCaptionCollector, continuation);
        // COROUTINE_SUSPENDED is returned as-is so the caller suspends with upstream; any other
        // result ends collection with Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
