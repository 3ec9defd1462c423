/*
 * Flow that forwards collection to an upstream flow, handing it a KeyFilterCollector built from
 * the caller's collector and the widget view model rather than the collector itself.
 */
package com.ixsafen.blazesdk.features.moments.widgets.viewmodels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlow implements Flow {
    public final Flow upstream;
    public final MomentsWidgetViewModel handler;

    public WrappedFlow(Flow upstream, MomentsWidgetViewModel handler) {
        this.upstream = upstream;
        this.handler = handler;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new KeyFilterCollector(collector, handler), continuation);
        // The suspension marker means collection resumes later; otherwise it has finished and Unit
        // signals completion.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
