/*
 * Dagger factory that turns a WatchHistoryRepository provider into WatchProgressSaver objects. The
 * constructor or create() stores the provider, which is first called in get(); get() passes the
 * repository to newInstance(), which calls the saver's constructor with it.
 */
package com.android.app.usecase;

import com.android.app.repository.WatchHistoryRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new WatchProgressSaver on every get() from the history repository.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class WatchProgressSaver_Factory implements Factory<WatchProgressSaver>
{
    /**
     * Depends on the same repository type as WatchPositionUseCase_Factory; that binding alone
     * decides whether the two share one instance.
     */
    private final javax.inject.Provider<WatchHistoryRepository> watchHistoryRepositoryProvider;

    public WatchProgressSaver_Factory(
            javax.inject.Provider<WatchHistoryRepository> watchHistoryRepositoryProvider) {
        this.watchHistoryRepositoryProvider = watchHistoryRepositoryProvider;
    }

    @Override
    public WatchProgressSaver get() {
        // History repository is resolved per call, so sharing is decided by that binding's scope
        // alone.
        return newInstance(watchHistoryRepositoryProvider.get());
    }

    public static WatchProgressSaver_Factory create(
            javax.inject.Provider<WatchHistoryRepository> watchHistoryRepositoryProvider) {
        return new WatchProgressSaver_Factory(watchHistoryRepositoryProvider);
    }

    /**
     * Builds the saver directly from a repository.
     */
    public static WatchProgressSaver newInstance(WatchHistoryRepository watchHistoryRepository) {
        return new WatchProgressSaver(watchHistoryRepository);
    }
}
