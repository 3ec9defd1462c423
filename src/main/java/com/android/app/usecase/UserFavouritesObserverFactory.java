/*
 * Dagger factory for UserFavouritesObserver that stores a provider of AccountRepository and one of
 * SportsRepository. Building it through the constructor or create() only records the providers;
 * get() queries both and passes the results to newInstance(), which calls the observer's
 * constructor. Neither repository is requested while the factory itself is being built.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import com.android.app.repository.SportsRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory for UserFavouritesObserver; each get() builds a new observer from account and
 * sports repositories.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class UserFavouritesObserverFactory implements Factory<UserFavouritesObserver>
{
    /**
     * Supplies the observer's first constructor argument, the account repository; the sports
     * provider below supplies the second.
     */
    private final javax.inject.Provider<AccountRepository> userRepositoryProvider;

    private final javax.inject.Provider<SportsRepository> userFavouritesRepositoryProvider;

    /**
     * Stores both providers as given; a null provider would only fail later, when get() calls it.
     */
    public UserFavouritesObserverFactory(javax.inject.Provider<AccountRepository> userRepositoryProvider,
                                        javax.inject.Provider<SportsRepository> userFavouritesRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.userFavouritesRepositoryProvider = userFavouritesRepositoryProvider;
    }

    @Override
    public UserFavouritesObserver get() {
        // Account comes before sports, matching the constructor; both are resolved lazily per
        // call.
        return newInstance(userRepositoryProvider.get(), userFavouritesRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor, with the account provider first.
     */
    public static UserFavouritesObserverFactory create(
            javax.inject.Provider<AccountRepository> userRepositoryProvider,
            javax.inject.Provider<SportsRepository> userFavouritesRepositoryProvider) {
        return new UserFavouritesObserverFactory(userRepositoryProvider, userFavouritesRepositoryProvider);
    }

    /**
     * Static builder that forwards both repositories unchanged and performs no checks.
     */
    public static UserFavouritesObserver newInstance(AccountRepository userRepository,
                                                     SportsRepository userFavouritesRepository) {
        return new UserFavouritesObserver(userRepository, userFavouritesRepository);
    }
}
