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
public final class WatchHistoryUseCaseFactory implements Factory<WatchPositionUseCase>
{
    private final javax.inject.Provider<WatchHistoryRepository> watchHistoryRepositoryProvider;

    public WatchHistoryUseCaseFactory(
            javax.inject.Provider<WatchHistoryRepository> watchHistoryRepositoryProvider) {
        this.watchHistoryRepositoryProvider = watchHistoryRepositoryProvider;
    }

    @Override
    public WatchPositionUseCase get() {
        // History repository is looked up per call, so sharing depends only on that binding's
        // scope.
        return newInstance(watchHistoryRepositoryProvider.get());
    }

    public static WatchHistoryUseCaseFactory create(
            javax.inject.Provider<WatchHistoryRepository> watchHistoryRepositoryProvider) {
        return new WatchHistoryUseCaseFactory(watchHistoryRepositoryProvider);
    }

    public static WatchPositionUseCase newInstance(WatchHistoryRepository watchHistoryRepository) {
        return new WatchPositionUseCase(watchHistoryRepository);
    }
}
