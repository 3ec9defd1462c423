/*
 * Builds RemoteConfigMapper2 objects from a RemoteConfigMapper3 provider and a RemoteConfigMapper
 * provider. get resolves both and passes them to newInstance, which calls the RemoteConfigMapper2
 * constructor with the same argument order.
 */
package com.brinotix.common.framework.api.mapper;

import javax.inject.Provider;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class RemoteConfigMapper2_Factory implements dagger.internal.Factory<RemoteConfigMapper2> {
    /**
     * The fields are declared out of constructor order. The "first" provider supplies
     * RemoteConfigMapper3 and the "second" supplies RemoteConfigMapper.
     */
    private final Provider<RemoteConfigMapper> secondDependencyProvider;
    /**
     * Read first in get, so a failure here means the RemoteConfigMapper provider is never called.
     */
    private final Provider<RemoteConfigMapper3> firstDependencyProvider;

    /**
     * RemoteConfigMapper3 comes before RemoteConfigMapper, even though the numbering might suggest
     * otherwise. The create and newInstance methods keep this same order.
     */
    public RemoteConfigMapper2_Factory(Provider<RemoteConfigMapper3> provider, Provider<RemoteConfigMapper> provider2) {
        this.firstDependencyProvider = provider;
        this.secondDependencyProvider = provider2;
    }

    /**
     * Both providers are read on every call, RemoteConfigMapper3 first. Nothing is cached between
     * calls.
     */
    @Override
    public RemoteConfigMapper2 get() {
        return newInstance(this.firstDependencyProvider.get(), this.secondDependencyProvider.get());
    }

    /**
     * Forwards both providers to the constructor unchanged and in the same positions.
     */
    public static RemoteConfigMapper2_Factory create(Provider<RemoteConfigMapper3> provider, Provider<RemoteConfigMapper> provider2) {
        return new RemoteConfigMapper2_Factory(provider, provider2);
    }

    /**
     * Builds directly from two resolved mappers; since the two parameter types differ, passing
     * them swapped fails to compile.
     */
    public static RemoteConfigMapper2 newInstance(RemoteConfigMapper3 remoteConfigMapper3, RemoteConfigMapper remoteConfigMapper) {
        return new RemoteConfigMapper2(remoteConfigMapper3, remoteConfigMapper);
    }
}
