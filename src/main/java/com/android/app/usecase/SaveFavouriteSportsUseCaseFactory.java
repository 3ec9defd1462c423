/*
 * Dagger factory that turns two providers, one for the sports repository and one for the favourite
 * notification scheduler, into a SaveFavouriteSportsUseCase. The constructor or create() stores
 * the providers; get() pulls one value from each and passes them to newInstance(), which calls the
 * use case constructor. No provider is touched before get() runs, so building the factory does not
 * build its dependencies.
 */
package com.android.app.usecase;

import com.android.app.repository.SportsRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory for SaveFavouriteSportsUseCase; its scheduler dependency is also built fresh
 * per request by that binding's factory.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SaveFavouriteSportsUseCaseFactory implements Factory<SaveFavouriteSportsUseCase>
{
    /**
     * Held for the factory's lifetime and queried once per get(); whatever the provider returns,
     * including a shared instance, is what the use case receives.
     */
    private final javax.inject.Provider<SportsRepository> userFavouritesRepositoryProvider;

    private final javax.inject.Provider<FavouriteNotificationScheduler> onBoardingFavouriteNotificationPatchProvider;

    public SaveFavouriteSportsUseCaseFactory(
            javax.inject.Provider<SportsRepository> userFavouritesRepositoryProvider,
            javax.inject.Provider<FavouriteNotificationScheduler> onBoardingFavouriteNotificationPatchProvider) {
        this.userFavouritesRepositoryProvider = userFavouritesRepositoryProvider;
        this.onBoardingFavouriteNotificationPatchProvider = onBoardingFavouriteNotificationPatchProvider;
    }

    @Override
    public SaveFavouriteSportsUseCase get() {
        // Sports repository first, then scheduler, matching the constructor; both are resolved on
        // each call.
        return newInstance(userFavouritesRepositoryProvider.get(), onBoardingFavouriteNotificationPatchProvider.get());
    }

    /**
     * Static entry point equal to the public constructor, with the same argument order: repository
     * provider first.
     */
    public static SaveFavouriteSportsUseCaseFactory create(
            javax.inject.Provider<SportsRepository> userFavouritesRepositoryProvider,
            javax.inject.Provider<FavouriteNotificationScheduler> onBoardingFavouriteNotificationPatchProvider) {
        return new SaveFavouriteSportsUseCaseFactory(userFavouritesRepositoryProvider, onBoardingFavouriteNotificationPatchProvider);
    }

    /**
     * Static builder that forwards both dependencies unchanged with no validation.
     */
    public static SaveFavouriteSportsUseCase newInstance(SportsRepository userFavouritesRepository,
            FavouriteNotificationScheduler onBoardingFavouriteNotificationPatch) {
        return new SaveFavouriteSportsUseCase(userFavouritesRepository, onBoardingFavouriteNotificationPatch);
    }
}
