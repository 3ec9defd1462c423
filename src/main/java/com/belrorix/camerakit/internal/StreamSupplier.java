package com.belrorix.camerakit.internal;

public final class StreamSupplier extends ff2 implements tc {
    public final ReactiveSourceHolder owner;

    public StreamSupplier(ReactiveSourceHolder holder) {
        super(0);
        this.owner = holder;
    }

    @Override // com.belrorix.camerakit.internal.tc
    public final Object a() {
        uh4 events = this.owner.scheduler.observe(EventKeys.DEFAULT);
        zb3 emptyHolders = this.owner.scheduler.ofType(EmptyHolder3.class);
        zb3 stateEvents = this.owner.scheduler.ofType(StateEvent.class);
        uh4 responses = uh4.F(uh4.k0(new StateEvent(EmptyEventPayload.INSTANCE)), stateEvents);
        StateCombiner combiner = new StateCombiner(emptyHolders, owner, responses);
        return events.w0(new CombinerFunction(combiner)).s0().C0();
    }
}
