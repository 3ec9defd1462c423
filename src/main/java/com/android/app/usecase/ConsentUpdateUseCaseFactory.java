/*
 * This Dagger factory produces ConsentUpdateUseCase instances from an account repository provider.
 * The component builds the factory once through create. Each get() fetches a repository and passes
 * it through newInstance, the same path generated code uses when it already has a repository.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new ConsentUpdateUseCase on every get(); nothing is cached here.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ConsentUpdateUseCaseFactory implements Factory<ConsentUpdateUseCase>
{
    /**
     * Only the provider is stored, so the repository is fetched per get() rather than at
     * construction.
     */
    private final javax.inject.Provider<AccountRepository> userRepositoryProvider;

    public ConsentUpdateUseCaseFactory(javax.inject.Provider<AccountRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ConsentUpdateUseCase get() {
        // Account repository is resolved per call so its own scope decides sharing.
        return newInstance(userRepositoryProvider.get());
    }

    /**
     * Wraps the provider and fetches nothing.
     */
    public static ConsentUpdateUseCaseFactory create(
            javax.inject.Provider<AccountRepository> userRepositoryProvider) {
        return new ConsentUpdateUseCaseFactory(userRepositoryProvider);
    }

    /**
     * Passes the repository straight to the use case constructor.
     */
    public static ConsentUpdateUseCase newInstance(AccountRepository userRepository) {
        return new ConsentUpdateUseCase(userRepository);
    }
}
