/*
 * A Flow that, on each collect, collects the upstream flow through a StoryIdFilterCollector built
 * from the downstream collector and the StoriesWidgetViewModel. Each upstream value reaches that
 * wrapper rather than going straight to the caller.
 */
package com.ixsafen.blazesdk.features.stories.widgets.viewmodels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    public final StoriesWidgetViewModel transform;
    public final Flow upstream;

    public MappingFlow(Flow upstream, StoriesWidgetViewModel storiesWidgetViewModel) {
        this.upstream = upstream;
        this.transform = storiesWidgetViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new StoryIdFilterCollector(collector, this.transform), continuation);
        // Returns the suspension marker when the upstream collection suspended, so the coroutine
        // is resumed later; any other result completes with Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
