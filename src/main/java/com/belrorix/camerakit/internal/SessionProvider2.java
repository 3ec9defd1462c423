package com.belrorix.camerakit.internal;

/**
 * Builds a SessionComponent from two upstream providers plus the qualified schedulers.
 */
public final class SessionProvider2 implements Provider2 {

    public final UnwrappingProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final Provider2 schedulersProvider;

    public SessionProvider2(
        UnwrappingProvider firstProvider,
        InstanceProvider secondProvider,
        Provider2 schedulersProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        Observable firstArg = ((Observable) firstProvider.get());
        StateStore secondArg = ((StateStore) secondProvider.get());
        Marker schedulers = ((Marker) schedulersProvider.get());
        // Only the schedulers are null-checked; the first two arguments pass through as given.
        Preconditions.checkNotNull(schedulers, "qualifiedSchedulers");
        return new SessionComponent(firstArg, secondArg, schedulers);
    }
}
