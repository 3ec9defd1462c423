/*
 * Supplies ObserveUserUseCase2. get takes an AccountRepository from the stored provider and passes
 * it through newInstance to the constructor.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new ObserveUserUseCase2 on every get(); no instance is cached here.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ObserveUserUseCase2Factory implements Factory<ObserveUserUseCase2>
{
    /**
     * A provider rather than an instance, so the repository is only requested when get runs.
     */
    private final javax.inject.Provider<AccountRepository> userRepositoryProvider;

    /**
     * Stores the provider without calling it.
     */
    public ObserveUserUseCase2Factory(javax.inject.Provider<AccountRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ObserveUserUseCase2 get() {
        // Account repository is resolved per call so its own scope decides sharing.
        return newInstance(userRepositoryProvider.get());
    }

    /**
     * Static form of the constructor.
     */
    public static ObserveUserUseCase2Factory create(
            javax.inject.Provider<AccountRepository> userRepositoryProvider) {
        return new ObserveUserUseCase2Factory(userRepositoryProvider);
    }

    /**
     * Skips the provider; for a caller that already has a repository.
     */
    public static ObserveUserUseCase2 newInstance(AccountRepository userRepository) {
        return new ObserveUserUseCase2(userRepository);
    }
}
