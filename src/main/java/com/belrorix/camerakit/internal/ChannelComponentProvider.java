/*
 * Builds a service client on each get call from application info, a channel provider, a no-network
 * transformer and a scheduler set, then wraps the client in a ServiceClientHolder. The application
 * info is read from a fixed holder, while the transformer and schedulers are fetched from their
 * providers on every call, so each get produces a new client.
 */
package com.belrorix.camerakit.internal;

public final class ChannelComponentProvider implements Provider2 {
    public final InstanceHolder applicationInfoHolder;
    public final DelegatingProvider channel;
    public final Provider2 noNetworkTransformerProvider;
    public final Provider2 schedulersProvider;

    public ChannelComponentProvider(DelegatingProvider channel, InstanceHolder applicationInfoHolder, Provider2 noNetworkTransformerProvider, Provider2 schedulersProvider) {
        this.applicationInfoHolder = applicationInfoHolder;
        this.channel = channel;
        this.noNetworkTransformerProvider = noNetworkTransformerProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final Object get() {
        AppInfo applicationInfo = (AppInfo) this.applicationInfoHolder.value;
        DelegatingProvider channel = this.channel;
        NoNetworkTransformerProvider noNetworkTransformer = (NoNetworkTransformerProvider) noNetworkTransformerProvider.get();
        SchedulersProvider schedulers = (SchedulersProvider) schedulersProvider.get();
        // All four inputs are checked before anything is built, so a null one fails here with its
        // name instead of deep inside client construction.
        Preconditions2.checkNotNull(applicationInfo, "applicationInfo");
        Preconditions2.checkNotNull(channel, "channel");
        Preconditions2.checkNotNull(noNetworkTransformer, "noNetworkTransformerProvider");
        Preconditions2.checkNotNull(schedulers, "schedulersProvider");
        // The component gets an empty DottedPath and only the scheduler taken from the scheduler
        // set, and the channel provider is handed over wrapped in a ChannelSupplier.
        ServiceClient client = ServiceClientFactory.create(applicationInfo, new ChannelSupplier(channel), new CameraKitComponent(new DottedPath(""), schedulers.scheduler), noNetworkTransformer);
        return new ServiceClientHolder(client);
    }
}
