/*
 * Dagger factory for TopicSubscriptionUseCase that keeps two providers, one for
 * AppSettingsRepository and one for UserPreferenceRepository. create() and the public constructor
 * only store them; get() queries both and passes the results to newInstance(), which calls the use
 * case constructor. Because the factory holds providers rather than repositories, building it
 * never builds either repository.
 */
package com.android.app.usecase;

import com.android.app.repository.AppSettingsRepository;
import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory for TopicSubscriptionUseCase; every get() returns a new object built from two
 * repositories.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class TopicSubscriptionUseCaseFactory implements Factory<TopicSubscriptionUseCase>
{
    /**
     * Settings provider, whose value becomes the first constructor argument; the two providers
     * have different types, so passing one in place of the other does not compile.
     */
    private final javax.inject.Provider<AppSettingsRepository> preferencesRepositoryProvider;

    private final javax.inject.Provider<UserPreferenceRepository> notificationRepositoryProvider;

    public TopicSubscriptionUseCaseFactory(
            javax.inject.Provider<AppSettingsRepository> preferencesRepositoryProvider,
            javax.inject.Provider<UserPreferenceRepository> notificationRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    @Override
    public TopicSubscriptionUseCase get() {
        // Settings come before user preferences, matching the constructor; both are resolved
        // lazily on each call.
        return newInstance(preferencesRepositoryProvider.get(), notificationRepositoryProvider.get());
    }

    /**
     * Equivalent to calling the constructor; callers can build the factory through a static method
     * that takes the same arguments in the same order.
     */
    public static TopicSubscriptionUseCaseFactory create(
            javax.inject.Provider<AppSettingsRepository> preferencesRepositoryProvider,
            javax.inject.Provider<UserPreferenceRepository> notificationRepositoryProvider) {
        return new TopicSubscriptionUseCaseFactory(preferencesRepositoryProvider, notificationRepositoryProvider);
    }

    /**
     * Both parameters are passed straight through; this method adds no checks, so nulls reach the
     * constructor as given.
     */
    public static TopicSubscriptionUseCase newInstance(AppSettingsRepository preferencesRepository,
            UserPreferenceRepository notificationRepository) {
        return new TopicSubscriptionUseCase(preferencesRepository, notificationRepository);
    }
}
