/*
 * Wires SaveFavouriteAthletesUseCase from a SportsRepository and a FavouriteNotificationScheduler.
 * The providers are stored at construction. get resolves both and passes them through newInstance
 * to the constructor. The scheduler is requested on every get, so the use case always receives
 * one, even though it only calls it during new-user onboarding.
 */
package com.android.app.usecase;

import com.android.app.repository.SportsRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory for SaveFavouriteAthletesUseCase; it also depends on the notification
 * scheduler, itself built per request by its own factory.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class SaveFavouriteAthletesUseCaseFactory implements Factory<SaveFavouriteAthletesUseCase>
{
    /**
     * Source of the repository that saveAthletes writes to.
     */
    private final javax.inject.Provider<SportsRepository> userFavouritesRepositoryProvider;

    /**
     * Named onBoardingFavouriteNotificationPatchProvider and typed FavouriteNotificationScheduler;
     * it fills the second constructor argument.
     */
    private final javax.inject.Provider<FavouriteNotificationScheduler> onBoardingFavouriteNotificationPatchProvider;

    /**
     * Only stores the two providers; neither is called here.
     */
    public SaveFavouriteAthletesUseCaseFactory(javax.inject.Provider<SportsRepository> userFavouritesRepositoryProvider,
                                                    javax.inject.Provider<FavouriteNotificationScheduler> onBoardingFavouriteNotificationPatchProvider) {
        this.userFavouritesRepositoryProvider = userFavouritesRepositoryProvider;
        this.onBoardingFavouriteNotificationPatchProvider = onBoardingFavouriteNotificationPatchProvider;
    }

    @Override
    public SaveFavouriteAthletesUseCase get() {
        // Sports repository first, then scheduler, matching the constructor; both are resolved on
        // each call.
        return newInstance(userFavouritesRepositoryProvider.get(), onBoardingFavouriteNotificationPatchProvider.get());
    }

    /**
     * Static form of the constructor, with the same provider order: repository, then scheduler.
     */
    public static SaveFavouriteAthletesUseCaseFactory create(
            javax.inject.Provider<SportsRepository> userFavouritesRepositoryProvider,
            javax.inject.Provider<FavouriteNotificationScheduler> onBoardingFavouriteNotificationPatchProvider) {
        return new SaveFavouriteAthletesUseCaseFactory(userFavouritesRepositoryProvider, onBoardingFavouriteNotificationPatchProvider);
    }

    /**
     * Static builder that forwards both dependencies unchanged with no validation.
     */
    public static SaveFavouriteAthletesUseCase newInstance(SportsRepository userFavouritesRepository,
            FavouriteNotificationScheduler onBoardingFavouriteNotificationPatch) {
        return new SaveFavouriteAthletesUseCase(userFavouritesRepository, onBoardingFavouriteNotificationPatch);
    }
}
