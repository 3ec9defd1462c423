/*
 * Exposes an event stream taken from a channel component that is built through a factory. The
 * constructor wires the ready source and two event streams into that factory and wraps it in a
 * CachingProvider. stream reads the component's channel stream, and start subscribes to that
 * stream.
 */
package com.belrorix.camerakit.internal;

public final class ChannelSource implements StreamSource {
    public final Provider2 source;

    public ChannelSource(ReadyRiSource readySource, EventStream firstStream, EventStream secondStream) {
        ReadyRiProvider provider = new ReadyRiProvider(readySource);
        InstanceHolder holder = new InstanceHolder(firstStream);
        InstanceHolder secondHolder = new InstanceHolder(secondStream);
        ChannelSourceFactory factory = new ChannelSourceFactory(provider, holder, secondHolder);
        this.source = new CachingProvider(factory);
    }

    @Override // com.belrorix.camerakit.internal.StreamSource
    public final EventStream stream() {
        // Each call reads the component's channel stream, rejects null, and switch-maps it with
        // the shared ChannelSwitchMapper.
        EventStream channelStream = (EventStream) ((ChannelComponent) this.source.get()).channelStream.getValue();
        Preconditions2.checkNotNull(channelStream, "<this>");
        EventStream mapped = channelStream.switchMap(ChannelSwitchMapper.INSTANCE);
        return mapped;
    }

    @Override // com.belrorix.camerakit.internal.StreamSource
    public final CancelHandle start() {
        // Subscribes with stub item and completion handlers and the shared error consumer, and the
        // returned handle is the only way to stop this subscription.
        return stream().subscribe(FunctionStubs.EMPTY_CONSUMER, FunctionStubs.ERROR_CONSUMER, FunctionStubs.EMPTY_ACTION);
    }
}
