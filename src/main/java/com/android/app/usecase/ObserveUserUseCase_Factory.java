/*
 * Supplies ObserveUserUseCase. get takes an AccountRepository from the stored provider and feeds
 * it through newInstance into the constructor.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new ObserveUserUseCase on every get(); nothing is cached here.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ObserveUserUseCase_Factory implements Factory<ObserveUserUseCase>
{
    /**
     * Not called until get, so building the factory does not build a repository.
     */
    private final javax.inject.Provider<AccountRepository> userRepositoryProvider;

    /**
     * Only stores the provider.
     */
    public ObserveUserUseCase_Factory(javax.inject.Provider<AccountRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ObserveUserUseCase get() {
        // Account repository is resolved per call so its own scope decides sharing.
        return newInstance(userRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static ObserveUserUseCase_Factory create(
            javax.inject.Provider<AccountRepository> userRepositoryProvider) {
        return new ObserveUserUseCase_Factory(userRepositoryProvider);
    }

    /**
     * Constructor pass-through that needs a ready AccountRepository and no provider.
     */
    public static ObserveUserUseCase newInstance(AccountRepository userRepository) {
        return new ObserveUserUseCase(userRepository);
    }
}
