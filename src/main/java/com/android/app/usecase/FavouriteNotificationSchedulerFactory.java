/*
 * This Dagger factory holds providers for the user preference and config repositories. It builds a
 * FavouriteNotificationScheduler from them on each get(). create wraps the two providers once.
 * get() fetches one of each and passes them through newInstance, which generated code can also
 * call with repositories it already has. Because nothing is cached, two schedulers share a
 * repository only if that repository's own binding is scoped.
 */
package com.android.app.usecase;

import com.android.app.repository.ConfigRepository;
import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory for FavouriteNotificationScheduler; other factories here inject it by provider,
 * so each of them gets a fresh scheduler per request.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class FavouriteNotificationSchedulerFactory implements Factory<FavouriteNotificationScheduler>
{
    /**
     * Kept as a provider, so the preference repository is fetched inside get() and not when the
     * factory is built.
     */
    private final javax.inject.Provider<UserPreferenceRepository> notificationRepositoryProvider;

    /**
     * Kept as a provider as well, and fetched after the preference repository in each get().
     */
    private final javax.inject.Provider<ConfigRepository> configRepositoryProvider;

    /**
     * Only stores the providers and calls neither.
     */
    public FavouriteNotificationSchedulerFactory(
            javax.inject.Provider<UserPreferenceRepository> notificationRepositoryProvider,
            javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public FavouriteNotificationScheduler get() {
        // User preferences come first, then config, matching the constructor; both are fetched per
        // call.
        return newInstance(notificationRepositoryProvider.get(), configRepositoryProvider.get());
    }

    /**
     * Keeps the constructor's order, preferences before config, so the two providers cannot be
     * swapped by position.
     */
    public static FavouriteNotificationSchedulerFactory create(
            javax.inject.Provider<UserPreferenceRepository> notificationRepositoryProvider,
            javax.inject.Provider<ConfigRepository> configRepositoryProvider) {
        // Builds the factory without fetching either repository.
        return new FavouriteNotificationSchedulerFactory(notificationRepositoryProvider, configRepositoryProvider);
    }

    /**
     * Direct construction path with no validation of either repository.
     */
    public static FavouriteNotificationScheduler newInstance(
            UserPreferenceRepository notificationRepository, ConfigRepository configRepository) {
        return new FavouriteNotificationScheduler(notificationRepository, configRepository);
    }
}
