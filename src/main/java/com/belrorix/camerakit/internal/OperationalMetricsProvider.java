/*
 * Provider that, on each get(), builds an EventSender for EventTopics.DEFAULT over a new QoSession
 * on the held WsChannel. It uses a CameraKitComponent traced under the operational-metric
 * publisher name and run on the schedulers' executor.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class OperationalMetricsProvider implements Provider {

    public final WsChannel channel;
    public final Provider noNetworkTransformerProvider;
    public final Provider schedulersProvider;

    public OperationalMetricsProvider(
            WsChannel channel,
            Provider noNetworkTransformerProvider,
            Provider schedulersProvider
    ) {
        this.channel = channel;
        this.noNetworkTransformerProvider = noNetworkTransformerProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        WsChannel channel = this.channel;
        // Both dependencies are fetched before any check, so a provider that throws fails ahead of
        // the null checks.
        NoNetworkTransformer noNetworkTransformer =
                (NoNetworkTransformer) this.noNetworkTransformerProvider.get();
        SchedulerSet schedulers =
                (SchedulerSet) this.schedulersProvider.get();

        Intrinsics.checkNotNull(channel, "channel");
        Intrinsics.checkNotNull(noNetworkTransformer, "noNetworkTransformerProvider");
        Intrinsics.checkNotNull(schedulers, "schedulersProvider");

        TraceHolder trace =
                new TraceHolder("DefaultSession.Module#operationalMetricEventPublisher");
        CameraKitComponent component =
                new CameraKitComponent(trace, schedulers.executor);

        // A new QoSession and EventSender are created on every call; nothing is cached here.
        return new EventSender(EventTopics.DEFAULT, new QoSession(channel), component, noNetworkTransformer,
                        null, 48);

    }

}
