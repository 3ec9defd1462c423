/*
 * Exposes screen info as reactive results. asSingle hands this bridge to ScreenInfoStreams.wrap.
 * asObservable takes the upstream publisher, lifts it through a FlowMapper that holds this bridge,
 * and returns a fresh ResultSubscriber already subscribed to it.
 */
package com.belrorix.camerakit.internal;

public final class FlowBridge implements ScreenInfoProvider {
    public final MappingObservable source;
    public final qd5 scheduler;
    public final ExtendedSource upstream;
    public final RxOptions defaultOptions;

    public FlowBridge(final MappingObservable source, final qd5 scheduler, final ExtendedSource extendedSource) {
        super();
        // Set to RxOptionsDefaults.INSTANCE here rather than passed in.
        this.defaultOptions = RxOptionsDefaults.INSTANCE;
        this.source = source;
        this.scheduler = scheduler;
        this.upstream = extendedSource;
    }

    @Override
    public final uh4 asSingle() {
        return ScreenInfoStreams.wrap(this);
    }

    @Override
    public final xd0 asObservable() {
        // upstream.get() is called and subscribed anew on each call, so every returned subscriber
        // has its own subscription.
        final FlowPublisher flowPublisher = this.upstream.get().lift(new FlowMapper(this));
        final ResultSubscriber resultSubscriber = new ResultSubscriber();
        flowPublisher.subscribe(resultSubscriber);
        return resultSubscriber;
    }
}
