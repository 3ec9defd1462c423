/*
 * Provides a session config. The configured value is returned when present; otherwise a new
 * SessionConfig is built from the channel, the library and application info, the no-network
 * transformer, a component on the schedulers holder's scheduler, and the context. Every dependency
 * is read and null-checked on each call, even when the configured value makes them unneeded, so a
 * null dependency fails the call either way.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Scheduler;
import android.content.ContextWrapper;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class SessionConfigProvider implements Provider {
    public final ValueHolder configProvider;
    public final DelegatingProvider channel;
    public final ValueHolder libraryInfoProvider;
    public final ValueHolder applicationInfoProvider;
    public final Provider noNetworkTransformerProvider;
    public final Provider schedulersProvider;
    public final ValueHolder contextProvider;

    public SessionConfigProvider(ValueHolder configProvider, DelegatingProvider channel, ValueHolder libraryInfoProvider, ValueHolder applicationInfoProvider, Provider noNetworkTransformerProvider, Provider schedulersProvider, ValueHolder contextProvider) {
        this.configProvider = configProvider;
        this.channel = channel;
        this.libraryInfoProvider = libraryInfoProvider;
        this.applicationInfoProvider = applicationInfoProvider;
        this.noNetworkTransformerProvider = noNetworkTransformerProvider;
        this.schedulersProvider = schedulersProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // This value may be null, and whether it is decides which branch below runs.
        SessionConfig config = (SessionConfig) this.configProvider.value;
        DelegatingProvider channel = this.channel;
        LibraryInfo libraryInfo = (LibraryInfo) this.libraryInfoProvider.value;
        AppInfo applicationInfo = (AppInfo) this.applicationInfoProvider.value;
        // Both Provider dependencies are invoked on every call, before the configured value is
        // checked.
        NoNetworkTransformer noNetworkTransformer = (NoNetworkTransformer) this.noNetworkTransformerProvider.get();
        Marker schedulers = (Marker) this.schedulersProvider.get();
        Context context = (Context) this.contextProvider.value;
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(libraryInfo, "libraryInfo");
        Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
        Intrinsics.checkNotNullParameter(noNetworkTransformer, "noNetworkTransformerProvider");
        Intrinsics.checkNotNullParameter(schedulers, "schedulersProvider");
        Intrinsics.checkNotNullParameter(context, "context");
        if (config == null) {
            DottedPath path = new DottedPath("DefaultSession.Module#cofConfigurationMapProvider");
            Scheduler scheduler = schedulers.scheduler;
            // The component is labelled with a fixed dotted path and runs on the scheduler carried
            // by the schedulers holder.
            CameraKitComponent component = new CameraKitComponent(path, scheduler);
            ChannelWrapper channelWrapper = new ChannelWrapper(channel);
            ContextWrapper contextHolder = new ContextWrapper(context);
            NullDefaults nullDefaults = NullDefaults.INSTANCE;
            ResourceIds resourceIds = ResourceIds.INSTANCE;
            // A new instance is built on every call while configProvider holds null; the result is
            // not stored back.
            config = new SessionConfig(channelWrapper, libraryInfo, applicationInfo, component, noNetworkTransformer, nullDefaults, resourceIds, contextHolder);
        }

        return config;
    }
}
