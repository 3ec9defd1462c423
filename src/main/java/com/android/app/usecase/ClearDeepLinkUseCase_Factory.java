/*
 * This Dagger factory holds a provider for the deep link manager. The component calls create once
 * with that provider, then get() whenever it needs a ClearDeepLinkUseCase. get() asks the provider
 * for a manager and builds the use case through newInstance, which other generated code can also
 * call directly with a manager it already holds.
 */
package com.android.app.usecase;

import com.android.app.repository.DeepLinkManager;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new ClearDeepLinkUseCase on every get() from the deep link manager.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ClearDeepLinkUseCase_Factory implements Factory<ClearDeepLinkUseCase>
{
    /**
     * The manager is kept as a provider, so it is only fetched when get() runs.
     */
    private final javax.inject.Provider<DeepLinkManager> deepLinkRepositoryProvider;

    public ClearDeepLinkUseCase_Factory(javax.inject.Provider<DeepLinkManager> deepLinkRepositoryProvider) {
        this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    }

    @Override
    public ClearDeepLinkUseCase get() {
        // The manager is resolved per call, so whether it matches the one SaveDeepLinkUseCase sees
        // depends on its binding's scope.
        return newInstance(deepLinkRepositoryProvider.get());
    }

    /**
     * Wraps the provider in a new factory. Nothing is fetched until get().
     */
    public static ClearDeepLinkUseCase_Factory create(
            javax.inject.Provider<DeepLinkManager> deepLinkRepositoryProvider) {
        return new ClearDeepLinkUseCase_Factory(deepLinkRepositoryProvider);
    }

    /**
     * Passes the manager straight to the use case constructor.
     */
    public static ClearDeepLinkUseCase newInstance(DeepLinkManager deepLinkRepository) {
        return new ClearDeepLinkUseCase(deepLinkRepository);
    }
}
