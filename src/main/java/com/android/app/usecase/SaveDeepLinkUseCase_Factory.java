/*
 * Supplies SaveDeepLinkUseCase. get resolves a DeepLinkManager from the stored provider and passes
 * it through newInstance to the constructor.
 */
package com.android.app.usecase;

import com.android.app.repository.DeepLinkManager;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new SaveDeepLinkUseCase on every get() from the deep link manager.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SaveDeepLinkUseCase_Factory implements Factory<SaveDeepLinkUseCase>
{
    /**
     * Held as a provider, so no manager is requested before get.
     */
    private final javax.inject.Provider<DeepLinkManager> deepLinkRepositoryProvider;

    /**
     * Only stores the provider.
     */
    public SaveDeepLinkUseCase_Factory(javax.inject.Provider<DeepLinkManager> deepLinkRepositoryProvider) {
        this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    }

    @Override
    public SaveDeepLinkUseCase get() {
        // The manager is resolved per call, so sharing with ClearDeepLinkUseCase depends only on
        // its binding's scope.
        return newInstance(deepLinkRepositoryProvider.get());
    }

    /**
     * Static form of the constructor.
     */
    public static SaveDeepLinkUseCase_Factory create(
            javax.inject.Provider<DeepLinkManager> deepLinkRepositoryProvider) {
        return new SaveDeepLinkUseCase_Factory(deepLinkRepositoryProvider);
    }

    /**
     * Constructor pass-through for callers that already hold a manager.
     */
    public static SaveDeepLinkUseCase newInstance(DeepLinkManager deepLinkRepository) {
        return new SaveDeepLinkUseCase(deepLinkRepository);
    }
}
