/*
 * Wraps an upstream Flow so that collecting it sends every upstream value through a
 * MappingFlowCollector. That collector is built from the downstream collector and the view model.
 * Nothing runs until collect is called, and each call makes a fresh collector.
 */
package com.ixsafen.blazesdk.features.videos.widgets.viewmodels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the upstream flow through a {@link MappingFlowCollector} bound to the view model.
 */
public final class MappingFlow implements Flow {
    public final Flow upstream;
    public final VideosWidgetViewModel viewModel;

    public MappingFlow(Flow upstream, VideosWidgetViewModel viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new MappingFlowCollector(collector, viewModel), continuation);
        // If upstream suspends, the COROUTINE_SUSPENDED marker is returned so the caller suspends
        // too. Otherwise collection has finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
