package com.belrorix.camerakit.internal;

import android.content.Context;

/**
 * Returns the configured session config, or builds a default one from the channel, infos,
 * scheduler and context.
 */
public final class SessionConfigProvider implements Provider2 {
    public final ValueHolder configProvider;
    public final DelegatingProvider channel;
    public final ValueHolder libraryInfoProvider;
    public final ValueHolder applicationInfoProvider;
    public final Provider2 noNetworkTransformerProvider;
    public final Provider2 schedulersProvider;
    public final ValueHolder contextProvider;

    public SessionConfigProvider(ValueHolder configProvider, DelegatingProvider channel, ValueHolder libraryInfoProvider, ValueHolder applicationInfoProvider, Provider2 noNetworkTransformerProvider, Provider2 schedulersProvider, ValueHolder contextProvider) {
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
        SessionConfig config = (SessionConfig) this.configProvider.value;
        DelegatingProvider channel = this.channel;
        LibraryInfo libraryInfo = (LibraryInfo) this.libraryInfoProvider.value;
        AppInfo applicationInfo = (AppInfo) this.applicationInfoProvider.value;
        NoNetworkTransformer noNetworkTransformer = (NoNetworkTransformer) this.noNetworkTransformerProvider.get();
        SchedulerSet schedulers = (SchedulerSet) this.schedulersProvider.get();
        Context context = (Context) this.contextProvider.value;
        // These checks run even when a config is already present, so every dependency must be
        // non-null.
        Preconditions2.require(channel, "channel");
        Preconditions2.require(libraryInfo, "libraryInfo");
        Preconditions2.require(applicationInfo, "applicationInfo");
        Preconditions2.require(noNetworkTransformer, "noNetworkTransformerProvider");
        Preconditions2.require(schedulers, "schedulersProvider");
        Preconditions2.require(context, "context");
        if (config == null) {
            // Path label handed to the component together with the work scheduler.
            DottedPath path = new DottedPath("DefaultSession.Module#cofConfigurationMapProvider");
            WorkScheduler scheduler = schedulers.scheduler;
            CameraKitComponent component = new CameraKitComponent(path, scheduler);
            ChannelWrapper channelWrapper = new ChannelWrapper(channel);
            ContextHolder contextHolder = new ContextHolder(context);
            NullDefaults nullDefaults = NullDefaults.INSTANCE;
            ResourceIds resourceIds = ResourceIds.INSTANCE;
            config = new SessionConfig(channelWrapper, libraryInfo, applicationInfo, component, noNetworkTransformer, nullDefaults, resourceIds, contextHolder);
        }

        return config;
    }
}
