/*
 * Builds one event stream from a holder's events by splitting them into two filtered branches and
 * merging the results. Each branch observes the events on the component's scheduler and flat-maps
 * them through its own handler, and the merged stream is then passed through share().
 */
package com.belrorix.camerakit.internal;

public final class CombinedStateSource extends LambdaBase implements Supplier {
    public final CameraStateHolder owner;

    public CombinedStateSource(CameraStateHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        CameraStateHolder holder = this.owner;
        // Both branches start from the same events stream and scheduler; only the primary branch
        // maps each event before its handler, while the secondary branch goes straight from its
        // filter to its handler.
        return EventStream.merge(
                        holder
                                .events.observeOn(((CameraKitComponent) holder.component).scheduler)
                                .filter(PrimaryEventFilter.INSTANCE)
                                .map(PrimaryEventMapper.INSTANCE)
                                .flatMap(new PrimaryEventHandler(this.owner)),
                        holder
                                .events.observeOn(((CameraKitComponent) holder.component).scheduler)
                                .filter(SecondaryEventFilter.INSTANCE)
                                .flatMap(new SecondaryEventHandler(this.owner)))
                .share();
    }
}
