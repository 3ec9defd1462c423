/*
 * Dagger factory that produces UpdateNotificationsUseCase objects from a stored
 * UserPreferenceRepository provider. The constructor and create() only keep the provider; get()
 * asks it for a repository and passes it to newInstance(), which calls the use case constructor
 * without any checks.
 */
package com.android.app.usecase;

import com.android.app.repository.UserPreferenceRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new UpdateNotificationsUseCase on every get() from the user preference repository.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class UpdateNotificationsUseCaseFactory implements Factory<UpdateNotificationsUseCase>
{
    private final javax.inject.Provider<UserPreferenceRepository> notificationRepositoryProvider;

    public UpdateNotificationsUseCaseFactory(
            javax.inject.Provider<UserPreferenceRepository> notificationRepositoryProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    @Override
    public UpdateNotificationsUseCase get() {
        // Preference repository is resolved per call so its own scope decides sharing.
        return newInstance(notificationRepositoryProvider.get());
    }

    /**
     * Same as the constructor.
     */
    public static UpdateNotificationsUseCaseFactory create(
            javax.inject.Provider<UserPreferenceRepository> notificationRepositoryProvider) {
        return new UpdateNotificationsUseCaseFactory(notificationRepositoryProvider);
    }

    /**
     * Static path for building the use case from a repository already at hand, with no provider or
     * factory object.
     */
    public static UpdateNotificationsUseCase newInstance(
            UserPreferenceRepository notificationRepository) {
        return new UpdateNotificationsUseCase(notificationRepository);
    }
}
