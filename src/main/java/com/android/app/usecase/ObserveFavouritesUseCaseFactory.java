/*
 * Wires ObserveFavouritesUseCase into the graph. The factory keeps an AccountRepository provider
 * and a SportsRepository provider. get resolves both and passes them through newInstance to the
 * constructor. The use case's login check and favourites stream therefore come from whatever those
 * bindings return at that moment.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import com.android.app.repository.SportsRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory for ObserveFavouritesUseCase; each get() builds a new one from account and
 * sports repositories.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ObserveFavouritesUseCaseFactory implements Factory<ObserveFavouritesUseCase>
{
    /**
     * Supplies the repository behind the use case's isLoggedIn check.
     */
    private final javax.inject.Provider<AccountRepository> userRepositoryProvider;

    /**
     * Supplies the repository whose observeSports stream signed-in users receive.
     */
    private final javax.inject.Provider<SportsRepository> userFavouritesRepositoryProvider;

    /**
     * Only stores the providers; resolving them waits for get.
     */
    public ObserveFavouritesUseCaseFactory(javax.inject.Provider<AccountRepository> userRepositoryProvider,
                                              javax.inject.Provider<SportsRepository> userFavouritesRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.userFavouritesRepositoryProvider = userFavouritesRepositoryProvider;
    }

    @Override
    public ObserveFavouritesUseCase get() {
        // Account comes before sports, matching the constructor; both providers are queried per
        // call.
        return newInstance(userRepositoryProvider.get(), userFavouritesRepositoryProvider.get());
    }

    /**
     * Static alternative to the constructor, with the same provider order: account, then sports.
     */
    public static ObserveFavouritesUseCaseFactory create(
            javax.inject.Provider<AccountRepository> userRepositoryProvider,
            javax.inject.Provider<SportsRepository> userFavouritesRepositoryProvider) {
        return new ObserveFavouritesUseCaseFactory(userRepositoryProvider, userFavouritesRepositoryProvider);
    }

    /**
     * Static builder that forwards both repositories unchanged with no checks.
     */
    public static ObserveFavouritesUseCase newInstance(AccountRepository userRepository,
            SportsRepository userFavouritesRepository) {
        // A direct call with repositories skips both providers.
        return new ObserveFavouritesUseCase(userRepository, userFavouritesRepository);
    }
}
