/*
 * Dagger factory for WatchPositionUseCase, built around a single WatchHistoryRepository provider.
 * The constructor and create() store the provider without calling it; get() fetches a repository
 * and hands it to newInstance(), which passes it unchanged to the use case constructor.
 */
package com.android.app.usecase;

import com.android.app.repository.WatchHistoryRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Each get() makes a new WatchPositionUseCase from the history repository.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class WatchPositionUseCase_Factory implements Factory<WatchPositionUseCase>
{
    /**
     * Kept for the factory's lifetime.
     */
    private final javax.inject.Provider<WatchHistoryRepository> watchHistoryRepositoryProvider;

    public WatchPositionUseCase_Factory(
            javax.inject.Provider<WatchHistoryRepository> watchHistoryRepositoryProvider) {
        this.watchHistoryRepositoryProvider = watchHistoryRepositoryProvider;
    }

    @Override
    public WatchPositionUseCase get() {
        // History repository is looked up per call, so sharing depends only on that binding's
        // scope.
        return newInstance(watchHistoryRepositoryProvider.get());
    }

    /**
     * Static equivalent of the public constructor.
     */
    public static WatchPositionUseCase_Factory create(
            javax.inject.Provider<WatchHistoryRepository> watchHistoryRepositoryProvider) {
        return new WatchPositionUseCase_Factory(watchHistoryRepositoryProvider);
    }

    /**
     * Static path that builds the use case from a repository already held, with no provider
     * involved.
     */
    public static WatchPositionUseCase newInstance(WatchHistoryRepository watchHistoryRepository) {
        return new WatchPositionUseCase(watchHistoryRepository);
    }
}
