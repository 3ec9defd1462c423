/*
 * This Dagger factory keeps an account repository provider and builds an EmailLanguageUseCase on
 * each get(). create wraps the provider once at component setup. get() fetches the repository and
 * passes it through newInstance, the same path generated code uses when it already holds one.
 */
package com.android.app.usecase;

import com.android.app.repository.AccountRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new EmailLanguageUseCase on every get(); no instance is cached here.
 */
@ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class EmailLanguageUseCaseFactory implements Factory<EmailLanguageUseCase>
{
    /**
     * Only the provider is stored, so the repository is fetched per get().
     */
    private final javax.inject.Provider<AccountRepository> userRepositoryProvider;

    public EmailLanguageUseCaseFactory(javax.inject.Provider<AccountRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public EmailLanguageUseCase get() {
        // Account repository is resolved per call so its own scope decides sharing.
        return newInstance(userRepositoryProvider.get());
    }

    /**
     * Wraps the provider and calls nothing.
     */
    public static EmailLanguageUseCaseFactory create(
            javax.inject.Provider<AccountRepository> userRepositoryProvider) {
        return new EmailLanguageUseCaseFactory(userRepositoryProvider);
    }

    /**
     * Passes the repository straight to the use case constructor.
     */
    public static EmailLanguageUseCase newInstance(AccountRepository userRepository) {
        return new EmailLanguageUseCase(userRepository);
    }
}
