package com.belrorix.camerakit.internal;

public final class OperationalMetricsProvider implements Provider2 {

    public final WsChannel channel;
    public final Provider2 noNetworkTransformerProvider;
    public final Provider2 schedulersProvider;

    public OperationalMetricsProvider(
            WsChannel channel,
            Provider2 noNetworkTransformerProvider,
            Provider2 schedulersProvider
    ) {
        this.channel = channel;
        this.noNetworkTransformerProvider = noNetworkTransformerProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        WsChannel channel = this.channel;
        NoNetworkTransformer noNetworkTransformer =
                (NoNetworkTransformer) this.noNetworkTransformerProvider.get();
        SchedulerSet schedulers =
                (SchedulerSet) this.schedulersProvider.get();

        // All three dependencies are null-checked so a missing binding fails with its name.
        Preconditions2.checkNotNull(channel, "channel");
        Preconditions2.checkNotNull(noNetworkTransformer, "noNetworkTransformerProvider");
        Preconditions2.checkNotNull(schedulers, "schedulersProvider");

        TraceHolder trace =
                new TraceHolder("DefaultSession.Module#operationalMetricEventPublisher");
        CameraKitComponent component =
                new CameraKitComponent(trace, schedulers.executor);

        // Events go to the default topic through a QoS session over the given channel.
        return new EventSender(EventTopics.DEFAULT, new QoSession(channel), component, noNetworkTransformer,
                        null, 48);

    }

}
