/*
 * No-argument Kotlin function that builds a stream from the owner's scheduler on each invoke. It
 * takes the EventKeys.DEFAULT stream and the EmptyHolder3 and StateEvent streams. It joins the
 * StateEvent stream with an initial StateEvent that wraps EmptyEventPayload.INSTANCE. A
 * StateCombiner holding these pieces is then applied to the events through CombinerFunction.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StreamSupplier extends Lambda implements Function0 {
    public final ReactiveSourceHolder owner;

    public StreamSupplier(ReactiveSourceHolder holder) {
        super(0);
        this.owner = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Observable events = this.owner.scheduler.observe(EventKeys.DEFAULT);
        zb3 emptyHolders = this.owner.scheduler.ofType(EmptyHolder3.class);
        zb3 stateEvents = this.owner.scheduler.ofType(StateEvent.class);
        // The StateEvent built from EmptyEventPayload.INSTANCE is passed alongside the scheduler's
        // StateEvent stream, so responses carries one event that did not come from the scheduler.
        Observable responses = Observable.F(Observable.k0(new StateEvent(EmptyEventPayload.INSTANCE)), stateEvents);
        StateCombiner combiner = new StateCombiner(emptyHolders, owner, responses);
        return events.w0(new CombinerFunction(combiner)).s0().C0();
    }
}
