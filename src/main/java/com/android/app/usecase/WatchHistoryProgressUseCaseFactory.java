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
public final class WatchHistoryProgressUseCaseFactory implements Factory<WatchProgressSaver>
{
    private final javax.inject.Provider<WatchHistoryRepository> watchHistoryRepositoryProvider;

    public WatchHistoryProgressUseCaseFactory(
            javax.inject.Provider<WatchHistoryRepository> watchHistoryRepositoryProvider) {
        this.watchHistoryRepositoryProvider = watchHistoryRepositoryProvider;
    }

    @Override
    public WatchProgressSaver get() {
        // History repository is resolved per call, so sharing is decided by that binding's scope
        // alone.
        return newInstance(watchHistoryRepositoryProvider.get());
    }

    public static WatchHistoryProgressUseCaseFactory create(
            javax.inject.Provider<WatchHistoryRepository> watchHistoryRepositoryProvider) {
        return new WatchHistoryProgressUseCaseFactory(watchHistoryRepositoryProvider);
    }

    public static WatchProgressSaver newInstance(WatchHistoryRepository watchHistoryRepository) {
        return new WatchProgressSaver(watchHistoryRepository);
    }
}
