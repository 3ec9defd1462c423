/*
 * Provider that builds a new SessionComponent on every get call from an Observable, a StateStore
 * and a Marker fetched from its three providers at that moment.
 */
package com.belrorix.camerakit.internal;

import dagger.internal.Preconditions;
import io.reactivex.rxjava3.core.Observable;
import javax.inject.Provider;

public final class SessionProvider2 implements Provider {

    public final UnwrappingProvider firstProvider;
    public final ValueHolder secondProvider;
    public final Provider schedulersProvider;

    public SessionProvider2(
        UnwrappingProvider firstProvider,
        ValueHolder secondProvider,
        Provider schedulersProvider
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
        // Only the scheduler marker is null-checked, under the name qualifiedSchedulers; the other
        // two values pass through as given, and a provider returning the wrong type fails its
        // cast.
        Preconditions.checkNotNull(schedulers, "qualifiedSchedulers");
        return new SessionComponent(firstArg, secondArg, schedulers);
    }
}
